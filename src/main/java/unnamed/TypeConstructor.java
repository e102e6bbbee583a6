/*
 * Describes a type constructor in Kotlin reflection's internal type model, exposing its
 * supertypes, its type parameters and the classifier that declares it, which may be absent.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeConstructor extends TypeConstructorMarker {
   @NotNull
   KotlinBuiltIns getBuiltIns();

   @NotNull
   Collection<KotlinType> getSupertypes();

   @NotNull
   List<TypeParameterDescriptor> getParameters();

   @Nullable
   ClassifierDescriptor getDeclarationDescriptor();

   /**
    * Yields a constructor adapted to the given refiner; callers always get a non-null result.
    */
   @NotNull
   TypeConstructor refine(@NotNull KotlinTypeRefiner kotlinTypeRefiner);

   boolean isDenotable();
}
