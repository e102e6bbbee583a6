/*
 * Chooses, once when the object is first loaded, the Delay that callers use.
 */
package unnamed

import kotlinx.coroutines.DefaultExecutor

internal object DelayProvider {

    private val MAIN_DELAY_ENABLED = SystemProps.systemProp(
        "kotlinx.coroutines.main.delay", false
    )

    /**
     * DefaultExecutor is used unless the kotlinx.coroutines.main.delay flag, default false, is on
     * and a present Main dispatcher implements Delay.
     */
    internal val DELAY : Delay = if (!MAIN_DELAY_ENABLED) DefaultExecutor
    else {
        val main = Dispatchers.Main
        if (!MainDispatchers.isMissing(main)) {
            main as? Delay ?: DefaultExecutor
        } else {
            DefaultExecutor
        }
    }
}
