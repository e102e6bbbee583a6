package unnamed

import android.app.Application

/** Sets up the push client that suits the phone; LaunchInitializer.initPush picks one by the phone's system. */
interface PushInitializer {
    /**
     * Takes the Application, not an activity, so it can run at app start.
     */
    fun initialize(application: Application)
}
