/*
 * Raw-typed helpers over the androidx Predicate. and, or and negate return new lambdas that are
 * evaluated at each test. and and or short-circuit, so second is not consulted once first decides.
 */
package unnamed;

import androidx.core.util.Predicate;

/** The predicate operations that PredicateWrapper routes through. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PredicateUtils {
    private PredicateUtils() {}

    public static boolean test(Predicate predicate, Object obj) {
        return predicate.test(obj);
    }

    public static Predicate and(Predicate first, Predicate second) {
        return obj -> first.test(obj) && second.test(obj);
    }

    public static Predicate or(Predicate first, Predicate second) {
        return obj -> first.test(obj) || second.test(obj);
    }

    public static Predicate negate(Predicate predicate) {
        return obj -> !predicate.test(obj);
    }
}
