/*
 * Checks which exception each CacheDbHelper call raises under Robolectric. upsert and find with a
 * valid url both throw StringIndexOutOfBoundsException, a null entry gives NullPointerException,
 * and an empty url gives IllegalArgumentException.
 */
package com.kwad.sdk.core.videocache.database

import android.app.Application
import com.kwad.sdk.core.videocache.CacheEntry
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheDbHelperTest {
    @Test
    fun upsertAndFindRunTheHiddenSql() {
        val db = CacheDbHelper(RuntimeEnvironment.getApplication())
        // The database name is hidden (""), and Android cannot resolve the path of a database without a name.
        assertThrows(StringIndexOutOfBoundsException::class.java) { db.upsert("https://v.test/a.mp4", CacheEntry("https://v.test/a.mp4", 10L, "video/mp4")) }
        assertThrows(StringIndexOutOfBoundsException::class.java) { db.find("https://v.test/a.mp4") }
        // The type differs from the calls above, so the null entry fails before whatever raised
        // the StringIndexOutOfBoundsException there.
        assertThrows(NullPointerException::class.java) { db.upsert("https://v.test/a.mp4", null) }
        assertThrows(IllegalArgumentException::class.java) { db.find("") }
    }
}
