/*
 * Turns a ThrowingDoubleSupplier into a DoubleSupplier that calls it on every getAsDouble and
 * returns a fallback, 0.0 for of, whenever it throws.
 */
package unnamed;

public interface DoubleSupplier {

    class DoubleSuppliers {
        public static DoubleSupplier of(ThrowingDoubleSupplier<Throwable> throwingSupplier) {
            return ofWithDefault(throwingSupplier, 0.0D);
        }

        public static DoubleSupplier ofWithDefault(ThrowingDoubleSupplier<Throwable> throwingSupplier, double defaultValue) {
            return new DoubleSupplier() {
                @Override
                public double getAsDouble() {
                    try {
                        return throwingSupplier.get();
                    } catch (Throwable throwable) {
                        return defaultValue;
                    }
                }
            };
        }
    }

    double getAsDouble();
}
