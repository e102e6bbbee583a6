/*
 * Provides one shared scheduled executor with a single core thread whose DiscardPolicy silently
 * drops rejected tasks, such as those submitted after shutdown, instead of throwing
 * RejectedExecutionException.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 抛弃执行器
 */
public final class SingleThreadDiscardExecutor extends ScheduledThreadPoolExecutor {

    public static final class InstanceHolder {
        public final static SingleThreadDiscardExecutor INSTANCE;
        static {
            INSTANCE = new SingleThreadDiscardExecutor();
        }

        public static SingleThreadDiscardExecutor getInstance() {
            return INSTANCE;
        }

    }

    public SingleThreadDiscardExecutor() {
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    public static SingleThreadDiscardExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

}
