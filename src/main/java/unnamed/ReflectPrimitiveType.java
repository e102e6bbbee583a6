/*
 * Wraps a reflected primitive Class, or void, as a Java type for reflection-based type loading.
 * getType maps the class to a builtin PrimitiveType through JvmPrimitiveType by class name and
 * returns null for void.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A reflected primitive type or {@code void}.
 */
public final class ReflectPrimitiveType extends ReflectJavaType implements JavaAnnotationOwner {
    @NotNull
    public final Class<?> javaClass;
    @NotNull
    public final Collection<JavaAnnotation> annotations;
    public boolean deprecated;

    public ReflectPrimitiveType(@NotNull Class<?> reflectType) {
        super();
        // Rejects a null class before any field is assigned.
        Intrinsics.checkParameterIsNotNull(reflectType, "reflectType");
        this.javaClass = reflectType;
        // The annotation collection is created once here, and getAnnotations returns this same
        // instance on every call.
        this.annotations = CollectionsKt__CollectionsKt.CO0h();
    }

    @Override
    @NotNull
    public Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override
    @Nullable
    public PrimitiveType getType() {
        // void has no PrimitiveType, so it yields null; any other class is looked up by its JVM
        // name, e.g. int.class has the name "int".
        return Intrinsics.areEqual(this.getJavaClass(), Void.TYPE) ? (PrimitiveType) null : JvmPrimitiveType.get(this.getJavaClass().getName()).getPrimitiveType();
    }

    @Override
    public boolean isDeprecated() {
        return this.deprecated;
    }

    @Override
    @NotNull
    public Collection<JavaAnnotation> getAnnotations() {
        return this.annotations;
    }
}
