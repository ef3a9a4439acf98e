package data;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Base class for statements that are compiled once and reused while not in use.
 */
public abstract class StatementCache {

  public final AtomicBoolean inUse = new AtomicBoolean(false);
  public final RoomDatabase database;
  /**
   * Volatile, so a statement compiled on one thread is seen by the others.
   */
  public volatile SupportSQLiteStatement statement;

  public abstract String createSql();

  /**
   * Creates a new Shared statement that uses the provided database.
   *
   * @param database The database to create statements on.
   */
  public StatementCache(RoomDatabase database) {
    this.database = database;
  }

  /**
   * Creates a new statement or returns the cached statement.
   * If the cached statement is already acquired, it will return a new statement.
   */
  public SupportSQLiteStatement acquire() {
    database.assertNotMainThread();
    // Only one caller at a time holds the cached statement; concurrent callers get a fresh,
    // uncached one.
    if (inUse.compareAndSet(false, true)) {
      if (statement == null) {
        statement = createStatement();
      }
      return statement;
    }
    return createStatement();
  }

  /**
   * Release the statement if it is the statement we've cached. If this is not the cached
   * statement, we won't do anything.
   *
   * @param statement The statement that you've acquired from this class
   */
  public void release(SupportSQLiteStatement statement) {
    if (statement == this.statement) {
      inUse.set(false);
    }
  }

  /**
   * createSql runs on every compile, including uncached statements, and always compiles against
   * the writable database.
   */
  public final SupportSQLiteStatement createStatement() {
    String sql = createSql();
    database.assertNotMainThread();
    database.assertNotSuspendingTransaction();
    return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
  }
}
