/*
 * Base for package fragment descriptors. It names the descriptor by the short name of its ClassId
 * and keeps the full ClassId as fqName. It builds its toString text once, in the constructor. It
 * reports SourceElement.NO_SOURCE, and visitors are routed to visitPackageFragmentDescriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class PackageFragmentImpl extends DeclarationDescriptorImpl implements PackageFragmentDescriptor {
    @NotNull
    public final ClassId fqName;

    @NotNull
    public final String description;

    public PackageFragmentImpl(@NotNull EventInfo module, @NotNull ClassId fqName) {
        // super must run first, so fqName.shortName() is called before the checks below; a null
        // fqName therefore fails here.
        super(module, PackageProvider.Companion.getEmpty(), fqName.shortName(), SourceElement.NO_SOURCE);
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
        // Fixed at construction from the toString of both arguments, giving for example "package
        // a.b of m".
        this.description = "package " + fqName + " of " + module;
    }

    @Override
    @NotNull
    public EventInfo getModule() {
        // Narrows the superclass's module to EventInfo, the type the constructor takes.
        return (EventInfo) super.getModule();
    }

    @Override
    @NotNull
    public final ClassId getFqName() {
        return this.fqName;
    }

    @Override
    public <R, D> R accept(@NotNull DeclarationDescriptorVisitor<R, D> visitor, D data) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        // Double dispatch: the visitor's package fragment method receives this fragment and the
        // caller's data, and its result is returned unchanged.
        return visitor.visitPackageFragmentDescriptor(this, data);
    }

    @Override
    @NotNull
    public SourceElement getSource() {
        SourceElement NO_SOURCE = SourceElement.NO_SOURCE;
        Intrinsics.checkNotNullExpressionValue(NO_SOURCE, "NO_SOURCE");
        return NO_SOURCE;
    }

    @Override
    @NotNull
    public String toString() {
        return this.description;
    }
}
