/*
 * Checks RetrofitHelper's request entry points (request, post, get, post2, requestPlayAuth and the
 * instance's httpRequest, postWithCallback and post) against the StandIns backend, which setUp
 * starts after giving Utils the Robolectric application. Each call goes through await: the test's
 * HttpCallback or failure handler completes a CompletableFuture while await pumps the main looper.
 * login keeps the returned access token in PreferenceHelper under the user token key before a
 * test's later calls. Assertions check both the decoded reply and what the backend recorded, such
 * as auth codes, users and make counts.
 */
package com.quaronia.finevideo.http

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.http.bean.AddMakeNumRequest
import com.quaronia.finevideo.http.bean.AuthCodeRequestData
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.GetConfigRequest
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.PayListRequest
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanResponse
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stub.StandIns
import unnamed.AppConstants
import unnamed.HttpCallback
import unnamed.PreferenceHelper
import java.io.IOException
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitHelperTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandIns.start()
    }

    /** Runs the main looper (where replies are delivered) until the call completes the future. */
    private fun <T> await(call: (CompletableFuture<T>) -> Unit): T {
        // Only the callbacks the test passes in touch this future: success completes it normally,
        // and a failure either completes it exceptionally or, when the test expects an error,
        // completes it with the Throwable as its value.
        val future = CompletableFuture<T>()
        call(future)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as the future is done or 10 seconds have passed. Each pass runs queued
        // main-looper tasks and then sleeps 5 ms.
        while (!future.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getNow returns null for a future that never completed, and also for one completed with
        // null, so both fail as "no reply". A future completed exceptionally makes getNow throw a
        // CompletionException that wraps the cause.
        return future.getNow(null) ?: throw AssertionError("no reply")
    }

    /**
     * Login type 0 with no code or phone. If the login fails, the Consumer fails the future and
     * await rethrows that failure.
     */
    private fun login(): LoginResponse = await<HttpResult<LoginResponse>> { f ->
        RetrofitHelper.post("", LoginRequest(0), object : HttpCallback<HttpResult<LoginResponse>>() {
            override fun onSuccess(t: HttpResult<LoginResponse>) { f.complete(t) }
        }, Consumer { f.completeExceptionally(it) })
    }.data.also { PreferenceHelper.putString(AppConstants.userTokenKey, it.accessToken) }

    @Test
    fun phoneLoginNeedsTheCodeTheServerSent() {
        val phone = "13800001234"
        await<Any> { f ->
            RetrofitHelper.request("", AuthCodeRequestData(phone), object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(t: HttpResult<LoginResponse>) { f.complete(t) }
            }, Consumer { f.completeExceptionally(it) })
        }
        // The backend records the code it sent for each phone. The !! fails the test if no code
        // was recorded.
        val code = StandIns.backend.authCodes[phone]!!
        fun loginWith(code: String) = await<HttpResult<LoginResponse>> { f ->
            RetrofitHelper.request("", LoginRequest(2, code, phone), object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(t: HttpResult<LoginResponse>) { f.complete(t) }
            }, fail = { f.completeExceptionally(it) })
        }
        // The wrong code always differs from the real one. If the real code is "123456" the test
        // sends "654321", otherwise it sends "123456". The backend must reject it with code 1001.
        assertEquals(1001, loginWith(if (code == "123456") "654321" else "123456").code)
        val user = loginWith(code).data
        // The login type 2 given to LoginRequest comes back as the new user's registerType.
        assertEquals(2, user.registerType)
        assertEquals(phone, StandIns.backend.users[user.userId]!!.phone)
    }

    @Test
    fun templatesCollectionsAndCountsGoThroughEachCallShape() {
        // Logs in first so the user token is stored before the list, collect and detail calls.
        login()
        val page = await<HttpResultList<VideoListResponse>> { f ->
            RetrofitHelper.instance.httpRequest("", VideoListRequest(1, 2, "c1"), object : HttpCallback<HttpResultList<VideoListResponse>>() {
                override fun onSuccess(t: HttpResultList<VideoListResponse>) { f.complete(t) }
            }) { f.completeExceptionally(it) }
        }.data
        assertEquals(listOf("t101", "t102"), page.videos[0].videoTemplates.map { it.id })
        assertTrue(page.isHasNext)
        await<Any> { f ->
            RetrofitHelper.instance.postWithCallback("", CollectRequest("t102", 1), object : HttpCallback<HttpResult<*>>() {
                override fun onSuccess(t: HttpResult<*>) { f.complete(t) }
            }, { f.completeExceptionally(it) })
        }
        val detail = await<HttpResult<VideoDetailResponse>> { f ->
            RetrofitHelper.post2("", VideoDetailRequest("t102", 1), object : HttpCallback<HttpResult<VideoDetailResponse>>() {
                override fun onSuccess(t: HttpResult<VideoDetailResponse>) { f.complete(t) }
            }, { f.completeExceptionally(it) })
        }.data
        // Reads true only because the collect call for "t102" above completed first.
        assertTrue(detail.isCollect)
        assertEquals("at_1", detail.configJsonUrl)
        // This call takes no callback, so nothing can be awaited. The loop below checks the
        // backend's makeCounts every 10 ms for up to 5 seconds and then expects exactly one make
        // of "t103".
        RetrofitHelper.service.postWithoutCallback("nice-finevideo-service/api/user_work/addMakeNumNew", AddMakeNumRequest("t103"))
        val deadline = System.currentTimeMillis() + 5000
        while (StandIns.backend.makeCounts["t103"] == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(1, StandIns.backend.makeCounts["t103"])
    }

    @Test
    fun plansConfigAndPlayAuth() {
        val plans = await<HttpResult<VIPSubscribePlanResponse>> { f ->
            RetrofitHelper.instance.post("/example-service/api/apy/queryPayGearNew", PayListRequest(0, 0),
                object : HttpCallback<HttpResult<VIPSubscribePlanResponse>>() {
                    override fun onSuccess(t: HttpResult<VIPSubscribePlanResponse>) { f.complete(t) }
                }) { f.completeExceptionally(it) }
        }.data
        assertEquals("TYPE_AUTO_RENEWAL", plans[0].commodityProperty)
        val config = await<HttpResult<GetConfigResponse>> { f ->
            RetrofitHelper.get("", GetConfigRequest("HIDE_MY_WALLET"), object : HttpCallback<HttpResult<GetConfigResponse>>() {
                override fun onSuccess(t: HttpResult<GetConfigResponse>) { f.complete(t) }
            }, Consumer { f.completeExceptionally(it) })
        }.data
        assertEquals("1", config.value)
        val play = await<HttpResult<PlayResponse>> { f ->
            RetrofitHelper.requestPlayAuth("", PlayRequest("v101", "t101", 1), object : HttpCallback<HttpResult<PlayResponse>>() {
                override fun onSuccess(t: HttpResult<PlayResponse>) { f.complete(t) }
            }, Consumer { f.completeExceptionally(it) })
        }.data
        assertEquals("v101", play.videoMeta.videoId)
        assertTrue(play.playAuth.isNotEmpty())
    }

    @Test
    fun failuresReachTheCallersConsumerOrFailLambda() {
        // The callback overrides nothing. Each failure here must reach the handler passed beside
        // it.
        val callback = object : HttpCallback<HttpResult<*>>() {}
        // A request the server cannot tell apart: HTTP 404, handed to the Consumer.
        val notFound = await<Throwable> { f -> RetrofitHelper.request("", BaseRequestData(), callback, Consumer { f.complete(it) }) }
        assertEquals(404, (notFound as HttpException).code())
        // No server at all: the connection failure goes to the fail lambda.
        val saved = System.getProperty(StandIns.HOSTS_PROPERTY)
        System.setProperty(StandIns.HOSTS_PROPERTY, "http://127.0.0.1:9")
        try {
            val down = await<Throwable> { f -> RetrofitHelper.request("", LoginRequest(0), callback, fail = { f.complete(it) }) }
            assertTrue(down is IOException)
        } finally {
            // Restores the saved host in finally, so later tests reach the backend again even if
            // the assertion above fails.
            System.setProperty(StandIns.HOSTS_PROPERTY, saved)
        }
    }
}
