package unnamed;

/** Listens for changes of the ad cache; registered through AdSdkFacade.addCacheListener. */
public interface CacheListener {
}
