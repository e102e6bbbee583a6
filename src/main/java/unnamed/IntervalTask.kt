/*
 * Base for periodic work that is handed a TaskScheduler on execute; interval defaults to 500.
 */
package unnamed

abstract class IntervalTask @JvmOverloads constructor(var interval: Long = 500) {
    var lastTime: Long = 0
    var delay: Long = 0

    abstract fun execute(scheduler: TaskScheduler)
}
