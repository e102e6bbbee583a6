/*
 * Runs each command at once on the calling thread, so execute returns only after the command
 * finishes and its exceptions reach the caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

  @Override
  public final void execute(@NonNull Runnable command) {
    command.run();
  }
}
