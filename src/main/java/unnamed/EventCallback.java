/*
 * Listener whose single method receives each event as a non-null EventInfo.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 事件回调
 */
public interface EventCallback {
    void onEvent(@NotNull EventInfo eventInfo);
}
