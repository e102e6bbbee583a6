package unnamed;

public class AppManager extends BaseManager {
    public AppManager() {

    }

    public static class InstanceHolder {
        public static final AppManager INSTANCE = new AppManager();

        public static AppManager getInstance() {
            return INSTANCE;
        }
    }

    public static AppManager getInstance() {
        return InstanceHolder.getInstance();
    }
}
