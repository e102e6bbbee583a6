/*
 * Runs a wrapped task and drops it after it completes. It catches any Throwable, silently ignoring
 * NoClassDefFoundError and printing the stack trace of anything else.
 */
package unnamed;

/**
 * 只执行一次的Runnable, 忽略NoClassDefFoundError, 其他异常打印堆栈
 */
public class SafeRunnable implements Runnable {

    public Runnable task;
    public long delayMillis;

    public SafeRunnable(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                // Cleared only when the task returns normally. If it throws, the reference stays
                // and a later run() calls it again.
                task = null;
            }
        } catch (Throwable e) {
            if (e instanceof NoClassDefFoundError) {
                return;
            }
            e.printStackTrace();
        }
    }

}
