/*
 * Callback for a task's integer progress, error message, completion and string result.
 */
package unnamed;

public interface ResultListener {
    void onProgress(int progress);

    void onError(String message);

    void onComplete();

    void onResult(String result);
}
