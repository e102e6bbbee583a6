/*
 * Static pass-through to the CoreManager singleton. Each call fetches CoreManager.getInstance()
 * afresh and forwards its arguments and result unchanged. The class is abstract with only static
 * members, so it is used through the class itself, never through instances.
 */
package unnamed;

import java.util.List;

public abstract class ServiceFacade {
    public static void setUserId(String userId) {
        CoreManager.getInstance().setUserId(userId);
    }

    public static void setSdkMode(int mode) {
        CoreManager.getInstance().setSdkMode(mode);
    }

    public static void setDebugMode(boolean flag) {
        CoreManager.getInstance().setDebugMode(flag);
    }

    public static void reset() {
        CoreManager.getInstance().reset();
    }

    public static boolean isEnabled(String key) {
        return CoreManager.getInstance().isEnabled(key);
    }

    public static ItemHandle getMonitor(String key) {
        return CoreManager.getInstance().getMonitor(key);
    }

    public static List<String> getTagList() {
        return CoreManager.getInstance().getTagList();
    }

    public static ItemInfo getConfig() {
        return CoreManager.getInstance().getConfig();
    }
}
