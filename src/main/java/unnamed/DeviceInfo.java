package unnamed;

/**
 * 设备信息
 *
 */
public abstract class DeviceInfo {
    public static String getLabel() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getLabel() : "";
    }

    public static String[] getTags() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getTags() : new String[0];
    }

    public static void setBackupValue(String value) {
        SessionStore.getInstance().getDeviceStore().setBackupValue(value);
    }

    public static String getBackupValue() {
        return SessionStore.getInstance().getDeviceStore().getBackupValue();
    }

    public static int getRetryLimit() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getRetryLimit() : 5;
    }

    public static String getServerUrl() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getServerUrl() : "";
    }

    public static int getThreadCount() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getThreadCount() : 4;
    }

    public static boolean isEnabled() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.isEnabled() : false;
    }

    public static int getLogLevel() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getLogLevel() : 3;
    }

    public static int getPriority() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getPriority() : 0;
    }

    public static boolean isDebug() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.isDebug() : false;
    }

    public static String getVersion() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getVersion() : "";
    }

    public static void refresh() {
        SessionStore.getInstance().refresh();
    }

    public static String getUserId() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getUserId() : "";
    }

    public static String getName() {
        return SessionStore.getInstance().getDeviceStore().getName();
    }

    public static void setAlias(String alias) {
        SessionStore.getInstance().getDeviceStore().setAlias(alias);
    }

    public static void setName(String name) {
        SessionStore.getInstance().getDeviceStore().setName(name);
    }

    public static boolean isLoggedIn() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.isLoggedIn() : false;
    }

    public static String getRegion() {
        Session session = SessionStore.getInstance().getSession();
        return session != null ? session.getRegion() : "";
    }

    public static String getAlias() {
        return SessionStore.getInstance().getDeviceStore().getAlias();
    }
}
