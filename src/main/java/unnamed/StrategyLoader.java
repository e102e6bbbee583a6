package unnamed;

/** Fetches one ad unit's auto strategy and keeps it in the store under the unit's id. */
public class StrategyLoader {
    private final ConfigStore store;
    /**
     * Built from the application AdSdk holds when this loader is constructed.
     */
    private final StrategyRequestClient client = new StrategyRequestClient(AdSdk.getApplication());

    public StrategyLoader(ConfigStore store) {
        this.store = store;
    }

    public void fetch(String adUnitId, String packageId, StrategyListener<String> listener) {
        client.requestUnit(adUnitId, packageId, data -> {
            // Stored before the listener hears, so the store already holds it then; an empty
            // answer is stored as {}.
            store.saveItem(new ResultInfo.Item(adUnitId, data.toString()));
            if (listener != null) {
                listener.onSuccess(data.toString());
            }
        }, error -> {
            if (listener != null) {
                listener.onFailure(error.getMessage());
            }
        });
    }

    /** Refreshes the stored strategy without telling anyone. */
    public void fetchSilently(String adUnitId, String packageId) {
        fetch(adUnitId, packageId, null);
    }
}
