/*
 * Computes double-precision constants once, when the object is initialised, and exposes them to
 * Java as static fields through @JvmField.
 */
package unnamed

import kotlin.jvm.JvmField
import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

object DoubleConstants2 {
    @JvmField
    val ln2: Double = ln(2.0)

    // Distance from 1.0 to the next larger double
    @JvmField
    val epsilon: Double = 1.0.ulp

    /**
     * The square root of 2^-52 is 2^-26, about 1.49e-8, and its reciprocal is 2^26.
     */
    @JvmField
    val sqrtEpsilon: Double = sqrt(epsilon)

    @JvmField
    val fourthRootEpsilon: Double = sqrt(sqrtEpsilon)

    @JvmField
    val inverseSqrtEpsilon: Double = 1 / sqrtEpsilon

    @JvmField
    val inverseFourthRootEpsilon: Double = 1 / fourthRootEpsilon
}
