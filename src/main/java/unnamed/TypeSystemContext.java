/*
 * Extends the base type-system context with queries over type constructors and with operations
 * that build, capture or relate type markers. The nested DefaultImpls holds a static helper that
 * receives the context explicitly as $this.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeSystemContext extends TypeSystemBaseContext {
   boolean isCapturedType(@NotNull TypeConstructorMarker constructor);

   @Nullable
   TypeParameterMarker getTypeParameterClassifier(@NotNull TypeConstructorMarker constructor);

   boolean isNothingConstructor(@NotNull TypeConstructorMarker constructor);

   @NotNull
   KotlinTypeMarker withNullability(@NotNull KotlinTypeMarker type);

   @NotNull
   KotlinTypeMarker createType(@NotNull TypeArgumentMarker argument);

   @Nullable
   KotlinTypeMarker captureFromSubtype(@NotNull KotlinTypeMarker type);

   @Nullable
   PrimitiveType getPrimitiveType(@NotNull TypeConstructorMarker constructor);

   @Nullable
   PrimitiveType getPrimitiveArrayType(@NotNull TypeConstructorMarker constructor);

   boolean isSubtypeOf(@NotNull KotlinTypeMarker subType, @NotNull SupertypeMarker superType);

   public static final class DefaultImpls {
      // Returns the type unchanged when it has no simple form.
      @NotNull
      public static KotlinTypeMarker captureFromArguments(@NotNull TypeSystemContext $this, @NotNull KotlinTypeMarker type) {
         // Each argument is passed to Intrinsics.XWC with a label before any other use.
         Intrinsics.XWC($this, "this");
         Intrinsics.XWC(type, "receiver");
         // A null here means the type has no simple form, which selects the fallback on the next
         // line.
         SimpleTypeMarker status = $this.asSimpleType(type);
         // For a simple type T the result is copyWithNullability(T, true), a nullable copy;
         // otherwise the original type object is returned as is.
         KotlinTypeMarker result = status != null ? $this.copyWithNullability(status, true) : type;
         return result;
      }
   }
}
