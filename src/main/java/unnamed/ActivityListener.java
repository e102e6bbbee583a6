package unnamed;

import android.app.Activity;

/** Hears the resume and pause of one registered activity. */
public interface ActivityListener {
    /**
     * Both methods receive the activity, so a listener shared by several activities can tell them
     * apart.
     */
    void onResume(Activity activity);

    void onPause(Activity activity);
}
