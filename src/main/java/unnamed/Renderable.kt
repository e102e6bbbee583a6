/*
 * Contract for objects that draw themselves and report an integer priority.
 */
package unnamed

interface Renderable {
    fun draw()

    fun getPriority(): Int
}
