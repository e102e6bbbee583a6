package unnamed

import com.drake.net.exception.HttpResponseException
import com.drake.net.interfaces.ResponseConverter
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Net's converter for a JSON reply: a reply whose [code] field equals [success], or that has no such
 * field, is parsed into the requested type by [parse]; any other code fails with the reply's
 * [message] field.
 */
abstract class ResponseParser(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) : ResponseConverter {

    override fun onConvert(succeed: Type, response: Response): Any? {
        // A reply without a body gives null.
        val body = response.body?.string() ?: return null
        // A String target gets the raw body with no code check.
        if (succeed == String::class.java) return body
        val json = try {
            JSONObject(body)
        } catch (e: JSONException) {
            // A body that is not a JSON object skips the code check and is parsed as is.
            return body.parse<Any>(succeed)
        }
        // A missing code field counts as success, because the default is the success value.
        val serverCode = json.optString(code, success)
        // Without a message field, the server's code becomes the error text.
        if (serverCode != success) throw HttpResponseException(response, json.optString(message, serverCode))
        return body.parse<Any>(succeed)
    }

    abstract fun <R> String.parse(succeed: Type): R?
}
