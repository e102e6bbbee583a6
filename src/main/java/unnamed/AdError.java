/*
 * toString, and info through it, render the error as code, a hyphen and message; for example, code
 * 3 with message "timeout" gives "3-timeout", and a null message prints as "3-null".
 */
package unnamed;

/**
 * Why an ad failed: a code and a message.
 */
public class AdError {
    public int code;
    public String message;

    /**
     * Leaves code at 0 and message at null.
     */
    public AdError() {
    }

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String info() {
        return toString();
    }

    @Override
    public String toString() {
        return code + "-" + message;
    }
}
