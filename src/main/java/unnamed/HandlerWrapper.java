/*
 * Wraps one android.os.Handler and forwards posting, removal and query calls straight to it, while
 * the obtainMessage overloads pair each Android Message with a PooledMessage wrapper. Wrappers
 * come from a static pool shared by every HandlerWrapper instance and guarded by synchronizing on
 * the list itself. A wrapper is single-use: sending it through sendToTarget or
 * sendMessageAtFrontOfQueue clears its fields and returns it to the pool, so callers must drop
 * their reference after sending. Empty messages and runnables never touch the pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;

/** An {@link MessageHandler} implementation directly based on a {@link Handler}. */
public final class HandlerWrapper implements MessageHandler {

/**
 * A wrapper around an {@link Message} that obtains messages from a pool to minimize allocations.
 */
public static final class PooledMessage implements HandlerMessage {

@Nullable public Message message;
@Nullable public HandlerWrapper owner;

public PooledMessage() {}

/**
 * Initializes the message.
 *
 * @param message The {@link Message} to which this instance will delegate.
 * @param owner The {@link HandlerWrapper} that owns the message.
 * @return The initialized instance.
 */
@CanIgnoreReturnValue
public PooledMessage init(Message message, HandlerWrapper owner) {
this.message = message;
this.owner = owner;
return this;
}

@Override
public void sendToTarget() {
Checks.checkNotNull(message).sendToTarget();
// Recycling happens after the Android Message is queued, so the queued Message itself is
// unaffected while this wrapper is reused.
clearAndRecycle();
}

@Override
public MessageHandler getTarget() {
return Checks.checkNotNull(owner);
}

public boolean sendAtFrontOfQueue(Handler handler) {
boolean success = handler.sendMessageAtFrontOfQueue(Checks.checkNotNull(message));
clearAndRecycle();
return success;
}

/**
 * Clearing both fields before pooling means a pooled wrapper keeps no Message or owner reachable.
 */
public final void clearAndRecycle() {
message = null;
owner = null;
recycleMessage(this);
}
}

public static final int maxPoolSize = 50;

@GuardedBy("messagePool")
public static final List<PooledMessage> messagePool = new ArrayList<>(maxPoolSize);

public final Handler handler;

public HandlerWrapper(Handler handler) {
this.handler = handler;
}

@Override
public Looper getLooper() {
return handler.getLooper();
}

@Override
public HandlerMessage obtainMessage(int what, int arg1, int arg2) {
return obtainMessage().init(handler.obtainMessage(what, arg1, arg2), this);
}

@Override
public HandlerMessage obtainMessage(int what, @Nullable Object obj) {
return obtainMessage().init(handler.obtainMessage(what, obj), this);
}

@Override
public HandlerMessage obtainMessage(int what) {
return obtainMessage().init(handler.obtainMessage(what), this);
}

@Override
public HandlerMessage obtainMessage(int what, int arg1, int arg2, @Nullable Object obj) {
return obtainMessage().init(handler.obtainMessage(what, arg1, arg2, obj), this);
}

@Override
public boolean sendMessageAtFrontOfQueue(HandlerMessage message) {
// The cast accepts only PooledMessage; any other HandlerMessage implementation throws
// ClassCastException.
return ((PooledMessage) message).sendAtFrontOfQueue(handler);
}

@Override
public boolean sendEmptyMessage(int what) {
return handler.sendEmptyMessage(what);
}

@Override
public boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
return handler.sendEmptyMessageAtTime(what, uptimeMillis);
}

@Override
public boolean sendEmptyMessageDelayed(int what, int delayMs) {
return handler.sendEmptyMessageDelayed(what, delayMs);
}

@Override
public void removeMessages(int what) {
handler.removeMessages(what);
}

@Override
public boolean post(Runnable runnable) {
return handler.post(runnable);
}

@Override
public boolean postDelayed(Runnable runnable, long delayMs) {
return handler.postDelayed(runnable, delayMs);
}

@Override
public boolean postAtFrontOfQueue(Runnable runnable) {
return handler.postAtFrontOfQueue(runnable);
}

@Override
public void removeCallbacksAndMessages(@Nullable Object token) {
handler.removeCallbacksAndMessages(token);
}

@Override
public boolean hasMessages(int what) {
return handler.hasMessages(what);
}

public static PooledMessage obtainMessage() {
synchronized (messagePool) {
// Reuses the last list entry, which ArrayList removes without shifting, or allocates a new wrapper
// when the pool is empty.
return messagePool.isEmpty()
? new PooledMessage()
: messagePool.remove(messagePool.size() - 1);
}
}

public static void recycleMessage(PooledMessage message) {
synchronized (messagePool) {
// Once 50 wrappers are pooled, further recycled ones are simply not kept.
if (messagePool.size() < maxPoolSize) {
messagePool.add(message);
}
}
}
}
