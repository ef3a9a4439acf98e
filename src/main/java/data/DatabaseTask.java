/*
 * Carries one SQL string and runs it in a way chosen by kind, or passes it to an event recorder.
 */
package data;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask implements arch.Function, store.EventStore.Function, inject.Deferred.Handler {
  public final String sql;
  public final int kind;

  public DatabaseTask(String str, int i) {
    kind = i;
    sql = str;
  }

 
  @Override
  public Object apply(Object obj) {
    String str = sql;
    switch (kind) {
      // Kind 0 executes the SQL on an SqlDatabase and returns null.
      case 0:
        ((sqlite.SqlDatabase) obj).execSQL(str);
        return null;
      default:
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
        // Every other kind runs the SQL first, then deletes each event with 16 or more attempts,
        // and returns null.
        sQLiteDatabase.compileStatement(str).execute();
        sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
            .execute();
        return null;
    }
  }

  @Override
  public void handle(inject.Provider provider) {
    // Gives the same SQL string to the EventRecorder obtained from the provider.
    final String str = sql;
    ((analytics.EventRecorder) provider.get()).record(str);
  }
}
