/*
 * Function contract with a declared arity, invoked with any number of untyped arguments.
 */
package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.3")
interface VarargFunction<out R> : FunctionType<R>, ArityFunction<R> {
    override val arity: Int

    fun invoke(vararg args: Any?): R
}
