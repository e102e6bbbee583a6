package unnamed;

import android.content.Context;

/**
 * Binds the SDK account and tells the listener the account it got.
 */
public class AccountBinder {
    private AccountListener accountListener;

    public void setAccountListener(AccountListener listener) {
        this.accountListener = listener;
    }

    /** Binds an account of the given type; the listener hears the signed-in account, or null. */
    public void bind(Context context, int type, AccountListener listener) {
        UserManager userManager = ServiceLocator.getService(UserManager.class);
        userManager.fetchUserInfo(info -> {
            if (listener != null) {
                listener.onAccountResult(info);
            }
            // The listener from setAccountListener also hears every result, except when it is the
            // very object passed in, so one listener never hears a result twice.
            if (accountListener != null && accountListener != listener) {
                accountListener.onAccountResult(info);
            }
        }, error -> {
            // A failure reaches both listeners as null; the error itself is passed to neither.
            if (listener != null) {
                listener.onAccountResult(null);
            }
            if (accountListener != null && accountListener != listener) {
                accountListener.onAccountResult(null);
            }
        });
    }
}
