/*
 * Source element for a lazy Java package fragment. It never points to a real file, since getSource
 * returns the NO_SOURCE_FILE constant. It only keeps the fragment so that toString can print it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

import org.jetbrains.annotations.NotNull;

public final class LazyPackageSource implements SourceElement {
    @NotNull
    public final LazyJavaPackageFragment packageFragment;

    public LazyPackageSource(@NotNull LazyJavaPackageFragment packageFragment) {
        Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    @NotNull
    public SourceFile getSource() {
        SourceFile NO_SOURCE_FILE = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(NO_SOURCE_FILE, "NO_SOURCE_FILE");
        return NO_SOURCE_FILE;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the fragment, then ": ", then the key set of what the fragment's e() returns.
        return this.packageFragment + ": " + this.packageFragment.e().keySet();
    }
}
