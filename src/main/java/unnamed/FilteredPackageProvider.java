package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteredPackageProvider implements PackageProvider {
    @NotNull
    public final PackageProvider delegate;
    @NotNull
    public final Function1<QualifiedName, Boolean> fqNameFilter;
    public final boolean negated;

    public FilteredPackageProvider(@NotNull PackageProvider delegate, boolean negated, @NotNull Function1<? super QualifiedName, Boolean> fqNameFilter) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(fqNameFilter, "fqNameFilter");

        this.delegate = delegate;
        this.negated = negated;
        this.fqNameFilter = (Function1<QualifiedName, Boolean>) fqNameFilter;
    }

    public FilteredPackageProvider(@NotNull PackageProvider delegate, @NotNull Function1<? super QualifiedName, Boolean> fqNameFilter) {
        this(delegate, false, fqNameFilter);
    }

    @Override
    @Nullable
    public PackageFragment getPackageFragment(@NotNull QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return fqNameFilter.invoke(fqName) ? delegate.getPackageFragment(fqName) : null;
    }

    @Override
    public boolean doesPackageExist(@NotNull QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (fqNameFilter.invoke(fqName)) {
            return delegate.doesPackageExist(fqName);
        } else {
            return false;
        }
    }

    @NotNull
    @Override
    public Iterator<PackageFragment> iterator() {
        Iterable<PackageFragment> fragments = delegate;
        Collection<PackageFragment> matching = new ArrayList<>();
        for (PackageFragment fragment : fragments) {
            PackageFragment it = fragment;
            if (matches(it)) {
                matching.add(fragment);
            }
        }
        return ((Iterable<PackageFragment>) matching).iterator();
    }

    // True when no fragment passes the filter
    @Override
    public boolean isEmpty() {
        Iterable<PackageFragment> fragments = delegate;
        boolean any;
        if (fragments instanceof Collection && ((Collection<?>) fragments).isEmpty()) {
            any = false;
        } else {
            any = false;
            Iterator<PackageFragment> iterator = fragments.iterator();
            while (iterator.hasNext()) {
                PackageFragment fragment = iterator.next();
                if (matches(fragment)) {
                    any = true;
                    break;
                }
            }
        }
        return !any;
    }

    public final boolean matches(PackageFragment fragment) {
        QualifiedName fqName = fragment.getFqName();
        if (fqName != null) {
            return fqNameFilter.invoke(fqName);
        } else {
            return false;
        }
    }
}
