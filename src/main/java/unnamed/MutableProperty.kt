/*
 * Property type with no receiver that can also be set; its setter can also be called as a
 * one-argument function.
 */
package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty0

interface MutableProperty<V> : KProperty0<V>, KMutableProperty<V> {
    override val setter: Setter<V>
    fun set(value: V)

    interface Setter<V> : KMutableProperty.Setter<V>, Function1<V, Unit> {}
}
