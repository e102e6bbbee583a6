package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Callbacks for capture session events.
 */
@RequiresApi(21)
public interface CameraCaptureCallback {

    /**
     * Interface fields are implicitly public static final; this equals Integer.MAX_VALUE, which is
     * 2147483647.
     */
    int MAX_VALUE = Integer.MAX_VALUE;

    /**
     * Called when the capture session is closed.
     */
    void onCaptureSessionClosed(@NonNull CameraRequestContext requestContext);

    /**
     * Called when a capture starts.
     */
    void onCaptureStarted(@NonNull CameraRequestContext captureConfigId,
            @NonNull CaptureRequest request);

    /**
     * Called with a partial capture result.
     */
    void onCaptureProgressed(@NonNull CameraRequestContext requestContext,
            @NonNull CaptureRequest request, @NonNull CaptureResult partialResult);

    /**
     * Called with the complete capture result.
     */
    void onCaptureCompleted(@NonNull CameraRequestContext requestContext,
            @NonNull CaptureRequest request, @NonNull TotalCaptureResult result);

    /**
     * Called when a capture sequence is aborted.
     */
    void onCaptureSequenceAborted(@NonNull CameraSessionState sessionState);


    /**
     * Called when a single capture is lost.
     */
    void onCaptureBufferLost(@NonNull CameraRequestContext requestContext);

    /**
     * Called when captures are reset.
     */
    void onCaptureReset(@NonNull CameraSessionState sessionState);

    /**
     * Unlike the other methods, this is a query rather than an event callback.
     */
    int getState();
}
