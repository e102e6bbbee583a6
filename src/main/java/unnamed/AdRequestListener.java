package unnamed;

/** Listens to the ad requests of one type. */
public interface AdRequestListener {
}
