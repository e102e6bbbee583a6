package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * 登陆的监听
 */
public interface LoginCallback {

    /**
     * 登陆成功的回调
     *
     * @param userInfo 登陆成功的用户信息
     */
    void onSuccess(UserInfo userInfo);

    /**
     * 登陆失败的回调
     *
     * @param error 登陆失败的原因
     */
    void onError(String error);
}
