package unnamed;

/** Listens to the ad data the ad manager hands out. */
public interface DataListener {
}
