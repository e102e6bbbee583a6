package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/** The log categories the host turned on. */
public final class LogRegistry {
    private static final LogRegistry INSTANCE = new LogRegistry();
    private final Set<LogConfigE> enabled = EnumSet.noneOf(LogConfigE.class);

    public static LogRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(LogConfigE[] configs) {
        enabled.clear();
        if (configs != null) {
            enabled.addAll(Arrays.asList(configs));
        }
    }

    public synchronized boolean isEnabled(LogConfigE config) {
        return enabled.contains(config);
    }
}
