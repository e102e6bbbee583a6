package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The request channels of a waterfall, one per ad network. */
public class LoadStrategy {
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();

    public Channel getChannel(AdLoader loader) {
        return channels.computeIfAbsent(String.valueOf(loader.getSourceName()), Channel::new);
    }
}
