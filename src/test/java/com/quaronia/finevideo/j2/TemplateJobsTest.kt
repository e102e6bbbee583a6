package com.quaronia.finevideo.j2

import android.app.Application
import android.os.Bundle
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.common.db.NiceDatabase
import com.quaronia.finevideo.module.main.template.vm.PhotoShowListVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StandIns
import unnamed.LocalFace

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateJobsTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandIns.start()
    }

    /** Runs the main looper, where the replies are delivered, until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun templateListOfAClassifyComesFromTheServer() {
        val vm = PhotoShowListVM()
        // The fragment hands the classify in its arguments, all under the one hidden key.
        vm.readArguments(Bundle().apply { putString("", "c1") })
        var noMore: Boolean? = null
        vm.noMoreData.observeForever { noMore = it }
        vm.fetchList(isRefresh = true)
        idleUntil { noMore != null }
        assertEquals(listOf("t101", "t102", "t103"), vm.loadedItems.map { it.id })
        assertEquals(listOf("古风仙侠", "双人舞会", "职业照"), vm.loadedItems.map { it.name })
        assertEquals(true, noMore)
    }

    @Test
    fun recentFacesAreTheNewestFiveAndFollowDeletes(): Unit = runBlocking(Dispatchers.IO) {
        val dao = NiceDatabase.instance.localFaceDao()
        val faces = (1..6).map { LocalFace(filePath = "/faces/$it.jpg", createTime = it * 1000L) }
        faces.forEach { dao.insertFace(it) }
        assertTrue(faces.all { it.faceId > 0 })
        assertEquals(6, dao.getFaceCount())
        val recent = dao.observeRecentFaces().first()
        assertEquals((6 downTo 2).map { "/faces/$it.jpg" }, recent.map { it.filePath })

        dao.deleteFace(faces[5])
        dao.deleteAll(listOf(faces[0]))
        assertEquals((5 downTo 2).map { "/faces/$it.jpg" }, dao.observeRecentFaces().first().map { it.filePath })
        assertEquals((5 downTo 2).map { it * 1000L }, dao.getAllFaces().map { it.createTime })
    }
}
