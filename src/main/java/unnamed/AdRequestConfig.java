package unnamed;

import java.util.List;

public class AdRequestConfig {
    public String adProductId;
    public String posId;
    public boolean defaultEnabled = true;
    public boolean enableFlag;
    public boolean fromCache;
    public BidConfig bidConfig;

    // 数值类属性
    public int loadCount = 1;
    public int priority;
    public int maxCount;

    // 时间相关
    public long timeoutMillis;

    public Boolean enabledOverride;

    // 集合类型
    public List<String> excludedIds;

    /**
     * 获取当前开关状态
     * 优先返回覆盖值，没有覆盖时返回默认值
     */
    public boolean isEnabled() {
        return enabledOverride != null ? enabledOverride : defaultEnabled;
    }

    public interface ResultCode {
        int SUCCESS = 200;

        int ERROR_NETWORK = -2;

        int TIMEOUT = 500;

        int ERROR_UNKNOWN = -1;
    }
}
