/* Stand-in for JVerification (cn.jiguang.verifysdk, not served by the registry): a result callback. */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
