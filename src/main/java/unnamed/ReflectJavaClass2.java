/*
 * Wraps a Class object as a named reflection element. The constructor passes the name and null to
 * the parent and runs Intrinsics.XWC on the class with the label "klass" before storing it.
 * getKotlinClass converts the stored class through ReflectJavaType.INSTANCE.forClass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectJavaClass2 extends NamedReflectElement implements KotlinClassProvider {
    @NotNull
    public final Class<?> klass;

    public ReflectJavaClass2(@Nullable Name name,
            @NotNull Class<?> kClass) {
        super(name, null);
        Intrinsics.XWC(kClass, "klass");
        klass = kClass;
    }

    @Override
    @NotNull
    public AdItem getKotlinClass() {
        return ReflectJavaType.INSTANCE.forClass(this.klass);
    }
}
