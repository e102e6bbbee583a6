package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** Hears the account the SDK signed in with, or null when that failed. */
public interface AccountListener {
    /**
     * userInfo is null when signing in failed, so check it before use.
     */
    void onAccountResult(UserInfo userInfo);
}
