/* Stand-in for Meizu push (com.meizu.cloud.pushsdk, not served by the registry): a status report carrying the push id. */
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
