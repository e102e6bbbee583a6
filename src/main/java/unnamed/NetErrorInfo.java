package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class NetErrorInfo {
    public int errorCode;
    public String errorMessage;

    public NetErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static NetErrorInfo fromVolleyError(VolleyError error) {
        if (error instanceof YGServerError) {
            return new NetErrorInfo(((YGServerError) error).getErrorCode(), error.getMessage());
        }
        return new NetErrorInfo(-1, "");
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
