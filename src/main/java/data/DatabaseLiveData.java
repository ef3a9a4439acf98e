package data;

import androidx.lifecycle.LiveData;

import androidx.room.InvalidationLiveDataContainer;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import app.concurrent.SharedTaskExecutor;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that recomputes its value from the database whenever one of the observed
 * tables is invalidated.
 *
 * @param <T> The data type of this LiveData.
 */
public class DatabaseLiveData<T> extends LiveData<T> {
  /**
   * Starts true so the first refresh computes a value before any table is invalidated.
   */
  public final AtomicBoolean pendingRefresh = new AtomicBoolean(true);
  public final AtomicBoolean computing = new AtomicBoolean(false);
  /**
   * Guards adding the observer to the invalidation tracker so it happens only on the first
   * refresh.
   */
  public final AtomicBoolean registered = new AtomicBoolean(false);

  public final Callable<T> computer;
  public final InvalidationLiveDataContainer tables;
  public final RoomDatabase database;
  public final boolean inTransaction;
  public final InvalidationTracker.Observer observer;

  /**
   * Adds this to the container's set, then schedules a refresh on the transaction or query
   * executor, as inTransaction selects.
   */
  @Override
  protected void onActive() {
    tables.onActive(this);
    (inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()).execute(refreshRunnable);
  }

  /**
   * Removes this from the container's set; the tracker observer stays registered.
   */
  @Override
  protected void onInactive() {
    tables.onInactive(this);
  }

  public DatabaseLiveData(RoomDatabase database, InvalidationLiveDataContainer container, boolean inTransaction,
                          Callable<T> computeFunction, String[] tableNames) {
    this.database = database;
    this.inTransaction = inTransaction;
    computer = computeFunction;
    tables = container;
    // Invalidation may arrive on any thread; notifyRunnable always runs on the main thread.
    observer = new InvalidationTracker.Observer(tableNames) {
      @Override
      public void onInvalidated(Set<String> tables) {
        final SharedTaskExecutor taskExecutor = SharedTaskExecutor.getInstance();
        final Runnable notifyRunnable = DatabaseLiveData.this.notifyRunnable;
        if (taskExecutor.isMainThread()) {
          notifyRunnable.run();
        } else {
          taskExecutor.postToMainThread(notifyRunnable);
        }
      }
    };
  }

  public final Runnable refreshRunnable = new Runnable() {
    @Override
    public void run() {
      if (registered.compareAndSet(false, true)) {
        InvalidationTracker tracker = database.getInvalidationTracker();
        tracker.addWeakObserver(observer);
      }
      boolean computed;
      do {
        computed = false;
        // compute can happen only in 1 thread but no reason to lock others.
        if (computing.compareAndSet(false, true)) {
          // as long as it is invalid, keep computing.
          try {
            T value = null;
            // Keeps recomputing while invalidations arrive mid-computation; only the last value is
            // passed to postValue.
            while (pendingRefresh.compareAndSet(true, false)) {
              try {
                value = computer.call();
                computed = true;
              } catch (Exception e) {
                // Checked failures are wrapped; the finally below still releases the compute lock.
                throw new RuntimeException("Exception while computing database"
                    + " live data.", e);
              }
            }
            if (computed) {
              postValue(value);
            }
          } finally {
            // release compute lock
            computing.set(false);
          }
        }
        // check invalid after releasing compute lock to avoid the following scenario.
        // Thread A runs compute()
        // Thread A checks invalid, it is false
        // Main thread sets invalid to true
        // Thread B runs, fails to acquire compute lock and skips
        // Thread A releases compute lock
        // We've left invalid in set state. The check below recovers.
      } while (computed && pendingRefresh.get());
    }
  };

  public final Runnable notifyRunnable = new Runnable() {
    @Override
    public void run() {
      final boolean isActive = hasActiveObservers();
      // A refresh is scheduled only when hasActiveObservers() was true; otherwise pendingRefresh
      // stays set, so the next onActive() recomputes.
      if (pendingRefresh.compareAndSet(false, true)) {
        if (isActive) {
          (inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()).execute(refreshRunnable);
        }
      }
    }
  };
}
