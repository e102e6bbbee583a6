/*
 * Drives template work through the app's own view models, DAO, activities and presenters against
 * the backend started by StandIns, waiting on the main looper with idleUntil. It covers the
 * template list with and without a classify, the recent-faces DAO, and a camera shot that is
 * compressed, checked for a face, stored and returned. It also covers a photo template made into a
 * preview, and the signed-in user's history list with finish, delete and paging. facePhoto builds
 * the test image that both face tests feed in. Room and LitePal data can outlive a test in this
 * JVM, so tests clear or select their own rows.
 */
package com.quaronia.finevideo.j2

import com.quaronia.finevideo.idleUntil
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.common.db.NiceDatabase
import com.google.gson.Gson
import com.quaronia.finevideo.module.camera.FaceCameraActivity
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.making.TemplateMakingActivity
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.module.main.template.vm.PhotoShowListVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StandIns
import unnamed.LocalFace
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.http.bean.UserVideoRequest
import com.quaronia.finevideo.http.bean.VideosByDataResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.presenter.MiVideoPresenter
import com.quaronia.finevideo.mvp.presenter.VideoMakeCompletedPresenter
import com.quaronia.finevideo.vm.LoginVM
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.activity.HistoryCreationActivity
import com.quaronia.finevideo.ui.adapter.HistoryVideoAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.UserVipManager
import unnamed.VideoListContract
import unnamed.ViewContract
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class TemplateJobsTest {
    @get:Rule
    val process = AppProcess()

    @Before
    fun setUp() {
        StandIns.start()
    }

    /** Runs the main looper, where the replies are delivered, until the condition holds. */

    /** A 64x48 gradient photo, in which the cloud stand-in finds a face. */
    private fun facePhoto(file: File): File {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        // Red rises with x and green with y, with blue fixed at 90; pixel (63, 47), for example,
        // is red 252, green 235, blue 90.
        for (y in 0 until 48) for (x in 0 until 64) image.setRGB(x, y, (x * 4 shl 16) or (y * 5 shl 8) or 90)
        ImageIO.write(image, "png", file)
        return file
    }

    @Test
    fun templateListOfAClassifyComesFromTheServer() {
        val vm = PhotoShowListVM()
        // The fragment hands the classify in its arguments, all under the one hidden key.
        vm.readArguments(Bundle().apply { putString("", "c1") })
        var noMore: Boolean? = null
        // observeForever needs no lifecycle owner; noMore stays null until the list has loaded, so
        // it doubles as the done signal.
        vm.noMoreData.observeForever { noMore = it }
        vm.fetchList(isRefresh = true)
        idleUntil { noMore != null }
        // All three templates of c1 arrive on one refresh, and noMore is true, so no further page
        // is expected.
        assertEquals(listOf("t101", "t102", "t103"), vm.loadedItems.map { it.id })
        assertEquals(listOf("古风仙侠", "双人舞会", "职业照"), vm.loadedItems.map { it.name })
        assertEquals(true, noMore)
    }

    /** Without a classify the first page brings every category's group; each group adds to the page. */
    @Test
    fun theFirstPageWithoutAClassifyHoldsTheTemplatesOfEveryCategory() {
        val vm = PhotoShowListVM()
        var firstPage: List<String?>? = null
        // Each emitted page is reduced to its ids, and a non-null value marks that the first page
        // has arrived.
        vm.firstPageItems.observeForever { page -> firstPage = page.map { it.id } }
        vm.fetchList(isRefresh = true)
        idleUntil("the first page") { firstPage != null }
        val all = listOf("t101", "t102", "t103", "t201", "t202", "t301", "t302")
        assertEquals(all, firstPage)
        // loadedItems equals the first page, so nothing beyond it has been appended.
        assertEquals(all, vm.loadedItems.map { it.id })
    }

    @Test
    fun recentFacesAreTheNewestFiveAndFollowDeletes(): Unit = runBlocking(Dispatchers.IO) {
        val dao = NiceDatabase.instance.localFaceDao()
        dao.deleteAll(dao.getAllFaces()) // the database outlives a test in this JVM
        // createTime runs from 1000 to 6000, so face 6 is the newest and face 1 the oldest.
        val faces = (1..6).map { LocalFace(filePath = "/faces/$it.jpg", createTime = it * 1000L) }
        faces.forEach { dao.insertFace(it) }
        // insertFace writes the generated key back into each object, which the deletes below rely
        // on.
        assertTrue(faces.all { it.faceId > 0 })
        assertEquals(6, dao.getFaceCount())
        val recent = dao.observeRecentFaces().first()
        // The newest five by createTime, descending: 6, 5, 4, 3, 2; face 1 is left out.
        assertEquals((6 downTo 2).map { "/faces/$it.jpg" }, recent.map { it.filePath })

        // Removes the newest (6) and the oldest (1) through the two delete paths, leaving 2 to 5,
        // fewer than five, so recent lists all four newest first.
        dao.deleteFace(faces[5])
        dao.deleteAll(listOf(faces[0]))
        assertEquals((5 downTo 2).map { "/faces/$it.jpg" }, dao.observeRecentFaces().first().map { it.filePath })
        assertEquals((5 downTo 2).map { it * 1000L }, dao.getAllFaces().map { it.createTime })
    }

    @Test
    fun aShotWithAFaceIsCheckedByTheCloudKeptAndHandedBack() {
        val activity = Robolectric.buildActivity(FaceCameraActivity::class.java).setup().get()
        val shot = facePhoto(File(activity.cacheDir, "shot.png")) // the picture the camera takes
        // Feeds the file straight into compressFile, bypassing the camera; a non-null compress
        // state marks the end of compression.
        activity.viewModel.compressFile(shot)
        idleUntil { activity.viewModel.getCompressState().value != null }
        // After compression the confirm panel replaces the preview panel, which is where
        // iv_confirm lives.
        assertEquals(View.VISIBLE, activity.mBinding.clConfirm.visibility)
        assertEquals(View.GONE, activity.mBinding.clPreview.visibility)

        // iv_confirm is a view id from the com.melreria.myx resources, not the app's R.
        activity.findViewById<View>(com.melreria.myx.R.id.iv_confirm).performClick()
        idleUntil { activity.viewModel.getFaceResult().value != null }
        // One extra second of main-looper time lets delayed work after the face result run,
        // including finishing the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries a LocalFile whose path must match the view model's filePath.
        val kept = shadowOf(activity).resultIntent.getSerializableExtra("") as LocalFile
        assertEquals(activity.viewModel.filePath, kept.path)
        val faces = runBlocking { NiceDatabase.instance.localFaceDao().getAllFaces() }
        // getAllFaces lists the newest first, as the recent-faces test shows, so the kept shot is
        // at the head.
        assertEquals(kept.path, faces.first().filePath) // the newest face
    }

    @Test
    fun aPhotoTemplateIsMadeByTheCloudAndOpensThePreview() {
        val face = facePhoto(File(RuntimeEnvironment.getApplication().cacheDir, "face.png"))
        // The single LocalFace in the list points at the gradient photo, which is the face the
        // making page sends to the cloud.
        val info = FaceMakingInfo(
            "古风仙侠", "t101", 2, 0, 0, "mt_101", "at_1", "", "", "", "t101", "",
            emptyList(), 0 to 0, listOf(LocalFace(filePath = face.path, createTime = 1L)), false
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start launches from host, so the making page is then built from the exact intent that
        // start produced.
        TemplateMakingActivity.start(host, Gson().toJson(info), false, false, false)
        val making = Robolectric.buildActivity(TemplateMakingActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // peek leaves the intent queued, so nextStartedActivity below still receives the preview
        // intent.
        idleUntil { shadowOf(making).peekNextStartedActivity() != null }

        val preview = shadowOf(making).nextStartedActivity
        assertEquals(TemplatePreviewActivity::class.java.name, preview.component?.className)
        // The preview's extras share one hidden key, so the made info is read where the page keeps it.
        val output = File(making.viewModel.makingInfo!!.privateOutputFilePath)
        assertTrue(output.length() > 0) // the fused picture the cloud sent back, kept in the cache
    }

    /**
     * History: two finished templates are the signed-in user's creations, listed by the backend; one deleted, the
     * reload lists only the other. Through the screen's presenter: HistoryCreationActivity tells its replies apart
     * by hidden result codes (all ""), so its list never fills on the stand-ins.
     */
    @Test
    fun historyListsTheUsersCreationsAndForgetsADeletedOne() {
        // History is per user: this signs in through LoginVM, and getUserId below then names this
        // user.
        val login = LoginVM().apply { sendCode("13800007788") }
        idleUntil("the auth code") { StandIns.backend.authCodes["13800007788"] != null }
        login.loginByPhone("13800007788", StandIns.backend.authCodes["13800007788"]!!)
        idleUntil("the login") { UserVipManager.getLoginResponse()?.phone == "13800007788" }
        var finished = 0
        // The View2 listener only counts replies; each updateStatus is awaited before the next, so
        // finished reaches 1 and then 2.
        val completed = VideoMakeCompletedPresenter().apply { attachView(object : VideoListContract.View2 {
            override fun onResult(code: Int, data: HttpResult<*>) { finished++ }
        }) }
        // t101 is finished first, then t103.
        listOf("t101", "t103").forEachIndexed { i, id -> completed.updateStatus(id, 1); idleUntil("a finish notice") { finished == i + 1 } }

        val replies = mutableMapOf<String, IHttpResult<*>>()
        val history = MiVideoPresenter().apply { attachView(object : ViewContract.HttpResultListener {
            override fun onResult(resultCode: String, httpResult: IHttpResult<*>) { replies[resultCode] = httpResult }
            override fun onLoadFinished(which: String) {}
        }) }
        fun listed(): List<VideosByDataResponse.VideoListBean.VideosBean> {
            // Clearing first makes the wait below see only this fetch's reply, not one left from
            // an earlier fetch.
            replies.clear()
            history.fetchVideos(UserVideoRequest(1, UserVipManager.getUserId(), 30))
            idleUntil("the history") { MiVideoPresenter.TAG_VIDEOS in replies }
            return (replies[MiVideoPresenter.TAG_VIDEOS]!!.data as VideosByDataResponse).videoList.flatMap { it.videos }
        }
        // The listing is the reverse of the finishing order: t103, then t101.
        assertEquals(listOf("t103", "t101"), listed().map { it.videoTemplateId })
        // A fresh listing is fetched, and its first video, t103's, is deleted; the next listing
        // holds only t101, named 古风仙侠.
        history.deleteVideo(listed().first().id)
        idleUntil("the delete") { MiVideoPresenter.TAG_DELETE in replies }
        assertEquals(listOf("古风仙侠"), listed().map { it.name })
    }

    /**
     * History: an empty later page keeps the videos already listed. The screen's own replies never reach it on the
     * stand-ins (hidden result codes), so page 1 is handed to its onResult, and page 2, which the backend serves
     * empty, is passed on to it under the hidden code.
     */
    @Test
    fun historyKeepsItsVideosWhenALaterPageComesBackEmpty() {
        val activity = Robolectric.buildActivity(HistoryCreationActivity::class.java).setup().get()
        val page1 = VideosByDataResponse().apply {
            // isHasNext is true, so asking for a second page is allowed.
            currPage = 1; isHasNext = true
            videoList = listOf(VideosByDataResponse.VideoListBean().apply {
                videos = listOf("w1", "w2").map { w -> VideosByDataResponse.VideoListBean.VideosBean().apply { id = w } }
            })
        }
        // Page 1 goes straight into the activity's onResult, which fills the adapter with w1 and
        // w2.
        activity.onResult("", HttpResult<VideosByDataResponse>().apply { data = page1 })
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_my_creation).adapter as HistoryVideoAdapter
        assertEquals(listOf("w1", "w2"), adapter.data.map { it.id })

        var delivered = false
        MiVideoPresenter().apply { attachView(object : ViewContract.HttpResultListener {
            override fun onResult(resultCode: String, httpResult: IHttpResult<*>) { activity.onResult("", httpResult); delivered = true }
            override fun onLoadFinished(which: String) {}
        }) }.fetchVideos(UserVideoRequest(2, "u-history", 30))
        idleUntil("page 2") { delivered }
        // The empty page 2 leaves w1 and w2 in the adapter.
        assertEquals(listOf("w1", "w2"), adapter.data.map { it.id })
    }
}
