package unnamed;

/** Callback for the ad cache of one position; registered through AdSdkFacade.setCacheListener. */
public interface CacheCallback {
}
