package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计事件上报
 */
public class StatsReporter {

    public static void reportPairEvent(int value, int subValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decode("", ""), subValue);
            jsonObject.put(StringCipher.decode("", ""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.report(StringCipher.decode("", ""), jsonObject);
    }

    public static void reportSingleEvent(int value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decode("", ""), value);
            if (!TextUtils.isEmpty(AdSdkFacade.getConfig().getExtraParam())) {
                jsonObject.put(StringCipher.decode("", ""), AdSdkFacade.getConfig().getExtraParam());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.report(StringCipher.decode("", ""), jsonObject);
    }

    public static void reportSecondPairEvent(int value, int subValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decode("", ""), subValue);
            jsonObject.put(StringCipher.decode("", ""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.report(StringCipher.decode("", ""), jsonObject);
    }

    public interface Category {
        int CATEGORY_ONE = 1;
        int CATEGORY_TWO = 2;
        int CATEGORY_THREE = 3;
        int CATEGORY_FOUR = 4;
        int CATEGORY_FIVE = 5;
        int CATEGORY_SIX = 6;

    }

    public interface ErrorCode {
        int CODE_OK = 1;
        int CODE_CANCEL = 2;
        int CODE_FAIL = 3;
        int CODE_TIMEOUT = 4;
    }

    public interface ShowType {
        int SHOW_BANNER = 1;
        int SHOW_FULL = 2;
    }

    public interface LongCodes {
        String FIRST = StringCipher.decode("", "");
        String SECOND = StringCipher.decode("", "");
    }

    public interface ShortCodes {
        String FIRST = StringCipher.decode("", "");
        String SECOND = StringCipher.decode("", "");
        String THIRD = StringCipher.decode("", "");
        String FOURTH = StringCipher.decode("", "");
    }
}
