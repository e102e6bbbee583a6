package unnamed;

import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds the body signature over the signed header. */
public final class PayloadSigner {
    private PayloadSigner() {
    }

    public static void sign(JSONObject head) throws JSONException {
        // Signs the header as it stands now, so every other field must be put first.
        head.put("sign", Convert.signRequestBody(head.toString()));
    }
}
