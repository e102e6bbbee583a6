package unnamed

import android.app.Application
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the services that SDK modules provide (agreement pages, account, config, debug tools) by
 * their interface. A module registers its implementation; asking for one nobody registered gives
 * null, and callers skip the call.
 */
object ServiceLocator {
    /**
     * One implementation per interface; a later register for the same type replaces the earlier
     * one.
     */
    private val services = ConcurrentHashMap<Class<*>, Any>()
    private var application: Application? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun <T : Any> register(type: Class<T>, service: T) {
        services[type] = service
    }

    @JvmStatic
    fun <T> getService(type: Class<T>): T? = type.cast(services[type])

    @JvmStatic
    fun <T> get(type: Class<T>): T? = getService(type)

    /** The debug-tools service, when a debug module registered one. */
    @JvmStatic
    fun getDebugService(): LifecycleAware? = getService(LifecycleAware::class.java)
}
