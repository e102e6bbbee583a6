package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultQualifiers {
   @NotNull
   public final NullabilityQualifierInfo nullabilityQualifier;
   @NotNull
   public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;
   public final boolean definitelyNotNull;

   public DefaultQualifiers(@NotNull NullabilityQualifierInfo nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull) {
      super();
      Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
      Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
      this.nullabilityQualifier = nullabilityQualifier;
      this.qualifierApplicabilityTypes = (Collection<AnnotationQualifierApplicabilityType>)qualifierApplicabilityTypes;
      this.definitelyNotNull = definitelyNotNull;
   }

   public DefaultQualifiers(NullabilityQualifierInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, int mask, DefaultConstructorMarker marker) {
      this(nullabilityQualifier, qualifierApplicabilityTypes, (mask & 4) != 0 ? nullabilityQualifier.getQualifier() == NullabilityQualifier.NOT_NULL : definitelyNotNull);
   }

   public static DefaultQualifiers copy$default(DefaultQualifiers source, NullabilityQualifierInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, int mask, Object unused) {
      if ((mask & 1) != 0) {
         nullabilityQualifier = source.nullabilityQualifier;
      }

      if ((mask & 2) != 0) {
         qualifierApplicabilityTypes = source.qualifierApplicabilityTypes;
      }

      if ((mask & 4) != 0) {
         definitelyNotNull = source.definitelyNotNull;
      }

      return source.copy(nullabilityQualifier, qualifierApplicabilityTypes, definitelyNotNull);
   }

   @NotNull
   public final NullabilityQualifierInfo getNullabilityQualifier() {
      return this.nullabilityQualifier;
   }

   @NotNull
   public final Collection<AnnotationQualifierApplicabilityType> getQualifierApplicabilityTypes() {
      return this.qualifierApplicabilityTypes;
   }

   public final boolean getDefinitelyNotNull() {
      return this.definitelyNotNull;
   }

   @NotNull
   public final DefaultQualifiers copy(@NotNull NullabilityQualifierInfo nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull) {
      Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
      Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
      return new DefaultQualifiers(nullabilityQualifier, qualifierApplicabilityTypes, definitelyNotNull);
   }

   @Override
   public int hashCode() {
      int result = this.nullabilityQualifier.hashCode();
      result = (result * 31 + this.qualifierApplicabilityTypes.hashCode()) * 31;
      int notNullBit = this.definitelyNotNull ? 1 : 0;
      return result + (notNullBit != 0 ? 1 : notNullBit);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultQualifiers)) {
         return false;
      } else {
         DefaultQualifiers that = (DefaultQualifiers)other;
         if (!Intrinsics.areEqual(this.nullabilityQualifier, that.nullabilityQualifier)) {
            return false;
         } else if (!Intrinsics.areEqual(this.qualifierApplicabilityTypes, that.qualifierApplicabilityTypes)) {
            return false;
         } else {
            return this.definitelyNotNull == that.definitelyNotNull;
         }
      }
   }

   @NotNull
   @Override
   public String toString() {
      return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ')';
   }
}
