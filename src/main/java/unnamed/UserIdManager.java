/*
 * Stores one user id in private shared preferences, reached through a lazily created process-wide
 * instance that holds the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the host user id. */
public final class UserIdManager {
    private static volatile UserIdManager instance;
    private final SharedPreferences prefs;

    private UserIdManager(Context context) {
        prefs = context.getSharedPreferences("ygsdk_user", Context.MODE_PRIVATE);
    }

    public static UserIdManager getInstance(Context context) {
        // Double-checked locking: the volatile field and the second check give one instance even
        // when threads race on first use.
        if (instance == null) {
            synchronized (UserIdManager.class) {
                if (instance == null) {
                    instance = new UserIdManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setUserId(String userId) {
        prefs.edit().putString("user_id", userId).apply();
    }

    public String getUserId() {
        // Returns null until an id has been set.
        return prefs.getString("user_id", null);
    }
}
