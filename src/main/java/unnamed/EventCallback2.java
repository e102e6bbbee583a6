package unnamed;

/** Receives the SDK events a host subscribed to through AdSdkFacade.subscribeEvent. */
public interface EventCallback2 {
}
