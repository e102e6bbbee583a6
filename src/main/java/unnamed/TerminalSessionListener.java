/*
 * Session state callback that ignores every state except Integer.MAX_VALUE, which it forwards to
 * onSessionEnded; the final override leaves subclasses only that method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class TerminalSessionListener implements CameraSessionState{

    @Override
    public final void onSessionStateChanged(@NonNull CameraCaptureCallback cameraCaptureSession, int newState) {
        if (newState == Integer.MAX_VALUE) {
            onSessionEnded(cameraCaptureSession);
        }
    }

    public abstract void onSessionEnded(@NonNull CameraCaptureCallback cameraCaptureSession);

}
