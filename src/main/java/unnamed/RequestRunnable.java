package unnamed;

import com.android.volley.Request;

/**
 * Holds a Volley request inside a Runnable and orders runnables by the requests' own compareTo.
 */
public abstract class RequestRunnable<T> implements Runnable {
  public final Request<T> request;

  public RequestRunnable(Request<T> request) {
    this.request = request;
  }

  public int compareTo(RequestRunnable<?> other) {
    // The raw cast lets requests of different result types be compared.
    return request.compareTo((Request) other.request);
  }
}
