package unnamed

import android.app.Application
import com.quaronia.finevideo.module.newuser.bean.NewUserCashActivityConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceHelperTest {

    /** Callers read beans back with `as`/`is` checks, so a stored object must return as its own class. */
    @Test
    fun storedBeanComesBackAsItsClassAndRemoveClearsIt() {
        val config = NewUserCashActivityConfig(1, 0, 2.5, 3, 8.8, 1, 1, 0, 0)
        PreferenceHelper.putObject("cash", config)

        val back = PreferenceHelper.getObject("cash")
        assertTrue(back is NewUserCashActivityConfig)
        // assertEquals goes by equals, so a stored copy passes as well as the same instance; the
        // is check above pins the class.
        assertEquals(config, back)
        assertEquals(config, PreferenceHelper.get("cash"))

        PreferenceHelper.remove("cash")
        assertNull(PreferenceHelper.getObject("cash"))
    }

    /** Hidden keys are all alike, so one key may hold a flag while another caller reads a count. */
    @Test
    fun valueOfAnotherTypeReadsAsTheDefault() {
        PreferenceHelper.putBoolean("", true)

        // The stored flag does not leak into reads of other types: getInt gives the default
        // passed, and getLong and getString give their own defaults, 0 and an empty string.
        assertEquals(-1, PreferenceHelper.getInt("", -1))
        assertEquals(0L, PreferenceHelper.getLong(""))
        assertEquals("", PreferenceHelper.getString(""))
        // Read as its own type, the flag still comes back true.
        assertTrue(PreferenceHelper.getBoolean("", false))
    }
}
