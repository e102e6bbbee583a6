/* Stand-in for JVerification (cn.jiguang.verifysdk, not served by the registry): the pre-login callback. */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, String operator, String securityNum);
}
