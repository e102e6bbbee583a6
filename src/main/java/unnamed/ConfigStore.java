package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The auto-strategy entries kept on disk by key, the strategy package each ad unit uses, and the
 * lookup of entries by address.
 */
public class ConfigStore {
    static final String PREFS = "ygsdk_auto_strategy";
    /**
     * Ad unit "u1" is stored under "unit_package_u1".
     */
    static final String UNIT_PACKAGE = "unit_package_";
    private static final ConfigStore INSTANCE = new ConfigStore();

    private AutoStrategyManager strategyManager;

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void setStrategyManager(AutoStrategyManager strategyManager) {
        this.strategyManager = strategyManager;
    }

    public void saveItem(ResultInfo.Item item) {
        // apply writes to disk in the background; a null value removes the key.
        prefs().edit().putString(item.key, item.value).apply();
    }

    /** Records which strategy package the ad unit uses. */
    public void saveConfig(String adUnitId, String packageId) {
        prefs().edit().putString(UNIT_PACKAGE + adUnitId, packageId).apply();
    }

    /** The stored entries at the addresses; an address with nothing stored is left out. */
    public void resolveItems(List<String> addr, ResultCallback2<List<ResultInfo.Item>> callback) {
        List<ResultInfo.Item> items = new ArrayList<>();
        SharedPreferences prefs = prefs();
        for (String key : addr) {
            String value = prefs.getString(key, null);
            if (value != null) {
                items.add(new ResultInfo.Item(key, value));
            }
        }
        callback.onResult(items);
    }

    public void resolveAddrArray(JSONArray addrArray, ResultCallback2<List<ResultInfo.Item>> callback) {
        List<String> addr = new ArrayList<>();
        for (int i = 0; addrArray != null && i < addrArray.length(); i++) {
            // A null array gives an empty list.
            addr.add(addrArray.optString(i));
        }
        resolveItems(addr, callback);
    }

    static SharedPreferences prefs() {
        // The SDK application must be set before any store call.
        return AdSdk.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
