package unnamed;

import android.app.Application;

/** The optional mini-game SDK, loaded by class name. */
public interface MiniGameSdk {
    void init(Application application);
}
