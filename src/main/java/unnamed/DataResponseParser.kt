/*
 * Turns response bodies into the requested type with a shared Moshi instance. The base parser is
 * given "0", "errorCode" and "errorMsg".
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import org.json.JSONObject

class DataResponseParser : ResponseParser("0", "errorCode", "errorMsg") {

    companion object {
        /**
         * Built once and shared by all instances, with the reflective Kotlin adapter factory.
         */
        val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
    }

    override fun <R> String.parse(succeed: Type): R? {
        // Falls back to the whole body when it has no "data" field
        var json = this
        try {
            // Any failure here keeps the whole body as the input, including a body that is not
            // valid JSON.
            json = JSONObject(this).getString("data")
        } catch (e: Exception) {
        }
        // Returns null when the chosen JSON is the literal null.
        return moshi.adapter<R>(succeed).fromJson(json)
    }
}
