/*
 * Every public entry point, on the instance or the companion, ends in execute. The companion's get
 * sends the bean's fields as a query string, and all the rest send a POST. execute wraps a
 * blocking Retrofit call in a cold Observable that runs on an IO thread and parses the body into
 * the type found by walking the callback's superclasses. The result is delivered on the Android
 * main thread. A single lazily created instance owns the Retrofit service and a shared Gson.
 */
package com.quaronia.finevideo.http

import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.quaronia.base.net.NetHelper
import com.quaronia.finevideo.http.header.RequestJson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import unnamed.HttpCallback
import unnamed.WebUrlBuilder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The app's API client. Every call posts the request bean, wrapped with the request header, as a
 * JSON body to WebUrlBuilder's server URL plus the given path, parses the reply into the type
 * argument of the callback (HttpResult<T> and the like) and hands it to the callback on the main
 * thread. Failures (no connection, an HTTP error status, a reply that does not parse, or a
 * callback that throws) go to the caller's error consumer.
 */
class RetrofitHelper private constructor() {

    interface ApiService {
        @POST
        fun post(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

        @GET
        fun get(@Url url: String, @QueryMap query: Map<String, String>): Call<ResponseBody>
    }

    private val api: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(WebUrlBuilder.getServerUrl().trimEnd('/') + "/")
            .client(NetHelper.apiClient)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * One Gson serves every IO thread, both for writing request bodies and for parsing replies;
     * Gson instances are thread-safe.
     */
    private val gson = Gson()

    /**
     * With a null callback, the reply is read as a string and dropped. With a null error consumer,
     * a failure only prints its stack trace.
     */
    fun <T> post(
        url: String,
        data: Any,
        callback: HttpCallback<T>? = null,
        error: Consumer<Throwable>? = null
    ): Disposable = execute(url, data, false, callback, error)

    /** Posts without waiting for the reply. */
    fun post(url: String, data: Any): Disposable = execute<Any>(url, data, false, null, null)

    /**
     * Sends the same request as post. This method and the next three differ from it only in
     * requiring a callback.
     */
    fun <T> postWithCallback(
        url: String,
        data: Any,
        callback: HttpCallback<T>,
        error: Consumer<Throwable>? = null
    ): Disposable = post(url, data, callback, error)

    fun <T> request(
        url: String,
        entity: Any,
        callback: HttpCallback<T>,
        error: Consumer<Throwable>? = null
    ): Disposable = post(url, entity, callback, error)

    fun <T> httpRequest(
        url: String,
        data: Any,
        callback: HttpCallback<T>,
        error: Consumer<Throwable>? = null
    ): Disposable = post(url, data, callback, error)

    fun <T> requestPlayAuth(
        url: String,
        data: Any,
        callback: HttpCallback<T>,
        error: Consumer<Throwable>? = null
    ): Disposable = post(url, data, callback, error)

    /**
     * Like the two-argument post, this and postWithoutCallback send the request and ignore the
     * reply.
     */
    fun postSilently(url: String, data: Any): Disposable = post(url, data)

    fun postWithoutCallback(url: String, data: Any): Disposable = post(url, data)

    private fun <T> execute(
        path: String,
        data: Any,
        asGet: Boolean,
        callback: HttpCallback<T>?,
        error: Consumer<Throwable>?
    ): Disposable {
        val url = buildUrl(path)
        // fromCallable defers the work until subscribe. Anything thrown inside, including
        // HttpException and Gson errors, reaches the error consumer rather than the caller.
        return Observable.fromCallable<Any> {
            val call = if (asGet) {
                // Only top-level primitive members become query values. For
                // {page:1,name:"a",tags:[...]} the query is page=1 and name=a, with nested
                // objects, arrays and nulls dropped. A bean that does not serialize to a JSON
                // object throws here, and a GET is not wrapped in RequestJson.
                val query = gson.toJsonTree(data).asJsonObject.entrySet()
                    .filter { it.value is JsonPrimitive }
                    .associate { it.key to it.value.asString }
                api.get(url, query)
            } else {
                api.post(url, gson.toJson(RequestJson(data)).toRequestBody(JSON))
            }
            val response = call.execute()
            // Any non-2xx status becomes an HttpException carrying the response, so the error
            // consumer can read the status code.
            if (!response.isSuccessful) throw HttpException(response)
            val body = response.body()?.string().orEmpty()
            // A missing body reads as an empty string, for which Gson returns null. The elvis then
            // passes on the raw text, because a null from the callable would itself become an
            // RxJava error.
            if (callback == null) body else gson.fromJson<Any>(body, replyType(callback)) ?: body
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                @Suppress("UNCHECKED_CAST")
                callback?.accept(reply as T)
            }, error ?: Consumer { it.printStackTrace() })
    }

    companion object {

        private val JSON = "application/json; charset=utf-8".toMediaType()

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * instance.
         */
        val instance: RetrofitHelper by lazy { RetrofitHelper() }

        val service: RetrofitHelper
            get() = instance

        /** Joins WebUrlBuilder's host and a path given with or without a leading slash. */
        fun buildUrl(path: String): String =
            if (path.startsWith("http://") || path.startsWith("https://")) path
            else WebUrlBuilder.getServerUrl().trimEnd('/') + "/" + path.trimStart('/')

        /** The type argument T that the callback's class gives to HttpCallback<T>. */
        private fun replyType(callback: Any): Type {
            // The walk climbs from the callback's runtime class through its superclasses; for
            // example, object : HttpCallback<Foo>() yields Foo on the first step. Only
            // superclasses are followed, so T is found only when HttpCallback appears in that
            // class chain.
            var cls: Class<*> = callback.javaClass
            var bindings = emptyMap<TypeVariable<*>, Type>()
            while (true) {
                val sup = cls.genericSuperclass
                val raw = (if (sup is ParameterizedType) sup.rawType else sup) as Class<*>
                // This level's arguments are resolved through the bindings of the level below. So
                // class B<X> : HttpCallback<List<X>>, reached from class A : B<Foo>, yields
                // List<Foo>.
                val args = (sup as? ParameterizedType)?.actualTypeArguments
                    ?.map { resolve(it, bindings) }
                    .orEmpty()
                // A raw HttpCallback falls back to Object, and Gson then produces maps, lists,
                // strings and doubles.
                if (raw == HttpCallback::class.java) return args.firstOrNull() ?: Any::class.java
                // Pairs the raw class's own type parameters with the arguments just resolved,
                // ready for the next level up; zip stops at the shorter list.
                bindings = raw.typeParameters.zip(args).toMap()
                cls = raw
            }
        }

        /** Replaces the type variables in [t], nested ones included, with their bindings. */
        private fun resolve(t: Type, bindings: Map<TypeVariable<*>, Type>): Type = when (t) {
            is TypeVariable<*> -> bindings[t] ?: Any::class.java
            is ParameterizedType -> {
                // The reflected type still names the variables, so it is rebuilt with substituted
                // arguments. Wildcard and array types pass through the else branch unchanged.
                val args: Array<Type> = t.actualTypeArguments.map { resolve(it, bindings) }.toTypedArray()
                object : ParameterizedType {
                    override fun getActualTypeArguments(): Array<Type> = args.clone()
                    override fun getRawType(): Type = t.rawType
                    override fun getOwnerType(): Type? = t.ownerType
                }
            }
            else -> t
        }

        /**
         * All companion shortcuts from here on delegate to the single instance.
         */
        fun <T> post(
            url: String,
            data: Any,
            httpCallback: HttpCallback<T>? = null,
            errorConsumer: Consumer<Throwable>? = null
        ): Disposable = instance.post(url, data, httpCallback, errorConsumer)

        fun <T> post2(
            url: String,
            data: Any,
            callback: HttpCallback<T>,
            error: Consumer<Throwable>? = null
        ): Disposable = instance.post(url, data, callback, error)

        fun postRequest(url: String, data: Any): Disposable = instance.post(url, data)

        fun <T> postRequest(
            url: String,
            data: Any,
            callback: HttpCallback<T>? = null,
            consumerError: Consumer<Throwable>? = null
        ): Disposable = instance.post(url, data, callback, consumerError)

        fun <T> request(
            api: String,
            data: Any,
            callback: HttpCallback<T>,
            error: Consumer<Throwable>? = null
        ): Disposable = instance.post(api, data, callback, error)

        fun <T> request(
            url: String,
            data: Any,
            callback: HttpCallback<T>,
            fail: (Throwable) -> Unit
        ): Disposable = instance.post(url, data, callback, Consumer(fail))

        /** Sends the bean's plain fields as query parameters of a GET. */
        fun <T> get(
            url: String,
            data: Any,
            httpCallback: HttpCallback<T>,
            errorConsumer: Consumer<Throwable>? = null
        ): Disposable = instance.execute(url, data, true, httpCallback, errorConsumer)

        fun <T> getVodPlayUrl(
            url: String,
            data: Any,
            callback: HttpCallback<T>,
            error: Consumer<Throwable>? = null
        ): Disposable = instance.post(url, data, callback, error)

        fun <T> requestPlayAuth(
            url: String,
            data: Any,
            callback: HttpCallback<T>,
            error: Consumer<Throwable>? = null
        ): Disposable = instance.post(url, data, callback, error)

        fun <T> requestVideoList(
            url: String,
            data: Any,
            callback: HttpCallback<T>,
            error: Consumer<Throwable>? = null
        ): Disposable = instance.post(url, data, callback, error)
    }
}
