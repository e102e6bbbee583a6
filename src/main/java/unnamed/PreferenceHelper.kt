/*
 * Stores app settings in two private SharedPreferences files. prefs holds String, Int, Long,
 * Boolean and Float values; objects holds every other non-null value as Base64 text of its Java
 * serialization. put chooses a file by the value's runtime type, get looks in prefs and then in
 * objects, and remove clears a key from both. The many named getters and setters are aliases over
 * these few reads and writes. Every write uses apply, so it returns before the value reaches disk.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.blankj.utilcode.util.Utils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's key-value store. Strings and numbers live in one preference file; any other value
 * (beans, lists, doubles) is kept Java-serialized in a second file, so get(key) hands back an
 * object of the type that was put.
 */
object PreferenceHelper {
    private const val TAG = "PreferenceHelper"

    val instance: PreferenceHelper get() = this

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("finevideo", Context.MODE_PRIVATE)

    private val objects: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("finevideo_objects", Context.MODE_PRIVATE)

    /** A value stored under the key with another type reads as the default. */
    private inline fun <reified T> read(key: String, default: T): T = prefs.all[key] as? T ?: default

    @JvmStatic
    fun put(key: String, value: Any?) {
        // A null value removes the key from both files. A Float goes straight to prefs; a Double,
        // list, bean or any other type falls through to putObject.
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> prefs.edit().putFloat(key, value).apply()
            else -> putObject(key, value)
        }
    }

    @JvmStatic
    fun putValue(key: String, value: Any?) = put(key, value)

    /** The stored value of any type, or null when the key was never put. */
    @JvmStatic
    fun get(key: String): Any? = prefs.all[key] ?: getObject(key)

    /**
     * T is erased here, so the cast is unchecked and the default is returned only when nothing is
     * stored under the key in either file.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String, default: T): T = (get(key) as? T) ?: default

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T? = get(key) as? T

    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, default: String = ""): String = read(key, default)

    @JvmStatic
    fun getStringOrDefault(key: String, default: String): String = getString(key, default)

    @JvmStatic
    fun getStringValue(key: String): String = getString(key)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * For example, after putLong(k, 5L), getInt(k) gives 0, because the stored Long is not an Int.
     */
    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = read(key, default)

    @JvmStatic
    fun readInt(key: String): Int = getInt(key)

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = read(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = read(key, default)

    @JvmStatic
    fun getBooleanOrDefault(key: String, default: Boolean): Boolean = getBoolean(key, default)

    @JvmStatic
    fun getBooleanValue(key: String, default: Boolean): Boolean = getBoolean(key, default)

    @JvmStatic
    fun saveBooleanValue(key: String, value: Boolean) = putBoolean(key, value)

    /**
     * SharedPreferences has no Double type, so a Double is kept serialized in objects and read
     * back through get or getObject.
     */
    @JvmStatic
    fun putDouble(key: String, value: Double) = putObject(key, value)

    /** Keeps a Serializable value; anything else is not stored and is logged. */
    @JvmStatic
    fun putObject(key: String, value: Any?) {
        if (value == null) {
            remove(key)
            return
        }
        try {
            val bytes = ByteArrayOutputStream()
            // A value that is not Serializable, or holds a member that is not, throws here and is
            // only logged; any earlier entry under the key stays.
            ObjectOutputStream(bytes).use { it.writeObject(value as Serializable) }
            objects.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply()
        } catch (e: Exception) {
            Logger.log(android.util.Log.WARN, TAG, "putObject($key) failed", e)
        }
    }

    @JvmStatic
    fun getObject(key: String): Any? {
        // An absent key gives null. Text that no longer deserializes, for example after its class
        // changed, is logged and also gives null.
        val text = objects.getString(key, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            Logger.log(android.util.Log.WARN, TAG, "getObject($key) failed", e)
            null
        }
    }

    /**
     * The JvmName keeps this generic overload from clashing on the JVM with getObject(String),
     * whose erased signature is the same.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getObjectAs")
    fun <T> getObject(key: String): T? = getObject(key) as? T

    @JvmStatic
    fun remove(key: String) {
        // Both files are cleared so that get finds the key in neither, whichever file held it.
        prefs.edit().remove(key).apply()
        objects.edit().remove(key).apply()
    }
}
