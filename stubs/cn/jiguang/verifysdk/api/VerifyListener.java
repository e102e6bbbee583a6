/* Stand-in for JVerification (cn.jiguang.verifysdk, not served by the registry): the one-tap login callback. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
