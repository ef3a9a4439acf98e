package data;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

  public final Executor delegate;
  public final ArrayDeque<Runnable> tasks;

  /**
   * Non-null while a task is handed to the delegate; execute starts the chain only when this is
   * null.
   */
  public Runnable active;

  /**
   * Creates a new SerialExecutor which runs tasks on the given executor one at a time.
   *
   * @param executor The Executor to run the tasks.
   */
  public SerialExecutor(Executor executor) {
    tasks = new ArrayDeque<>();
    delegate = executor;
  }

  public synchronized void scheduleNext() {
    if ((active = tasks.poll()) != null) {
      delegate.execute(active);
    }
  }

  @Override
  public synchronized void execute(final Runnable command) {
    tasks.offer(new Runnable() {
      @Override
      public void run() {
        try {
          command.run();
        } finally {
          // Runs in finally so a throwing task still lets the next queued task start.
          scheduleNext();
        }
      }
    });
    // Tasks submitted while one runs only queue and are started by that task's finally.
    if (active == null) {
      scheduleNext();
    }
  }
}
