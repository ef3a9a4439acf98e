/*
 * Serves many callback interfaces from one class, with kind choosing the branch in apply, then and
 * parse, and the KIND_ constants as shared instances. A kind without its own case reaches the
 * default branch. apply reads database facts or single cursor values, then maps finished tasks,
 * and parse reads file entries from JSON. a and extract never read kind.
 */
package data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class SwitchFunction implements arch.Function, transport.ScheduleCallback, store.EventStore.Function,
  platform.LibraryVersions.Extractor, inject.Deferred.Handler, json.ReportJsonParser.ObjectParser, util.Function,
  tasks.Continuation, com.google.firebase.storage.f_2.a_2 {
  public static final SwitchFunction KIND_1 = new SwitchFunction(1);
  public static final SwitchFunction KIND_3 = new SwitchFunction(3);
  public static final SwitchFunction KIND_4 = new SwitchFunction(4);
  public static final SwitchFunction KIND_5 = new SwitchFunction(5);
  public static final SwitchFunction KIND_6 = new SwitchFunction(6);
  public static final SwitchFunction KIND_7 = new SwitchFunction(7);
  public static final SwitchFunction KIND_8 = new SwitchFunction(8);
  public static final SwitchFunction KIND_9 = new SwitchFunction(9);
  public static final SwitchFunction KIND_10 = new SwitchFunction(10);
  public static final SwitchFunction KIND_12 = new SwitchFunction(12);
  public static final SwitchFunction KIND_13 = new SwitchFunction(13);
  public static final SwitchFunction KIND_14 = new SwitchFunction(14);
  public final int kind;

  public SwitchFunction(int i) {
    kind = i;
  }

  /**
   * Casts the first argument to a TaskListener and passes it the second through onEvent.
   */
  @Override
  public void a(Object obj, Object obj2) {
    ((listeners.TaskListener) obj).onEvent((com.google.firebase.storage.d_2.a_2) obj2);
  }

  @Override
  public String extract(Object obj) {
    ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
    // Gives the app's minimum SDK version as text only from API level 24 with ApplicationInfo
    // present; otherwise an empty string.
    return applicationInfo != null && Build.VERSION.SDK_INT >= 24
      ? String.valueOf(applicationInfo.minSdkVersion)
      : "";
  }

  @Override
  public void handle(inject.Provider provider) {
    inject.Deferred.Handler<Object> handler = crash.Handlers.NO_OP;
  }

  @Override
  public void onSchedule(Exception exc) {
  }

  @Override
  public Object apply(Object obj) {
    switch (kind) {
      case 0:
        return ((sqlite.SqlDatabase) obj).getAttachedDbs();
      case 1:
        return ((sqlite.SqlDatabase) obj).isDatabaseIntegrityOk();
      case 4: {
        Cursor cursor = (Cursor) obj;
        transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
        // Reads only the first row: a first value of 7 gives 7L, and an empty cursor gives 0L
        // instead of failing.
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
      }
      case 5: {
        Cursor cursor = (Cursor) obj;
        transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
        // The same first-row read, but an empty cursor gives null, so no row stays distinct from a
        // stored zero.
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
      }
      default: {
        Cursor cursor = (Cursor) obj;
        int version = local.LocalStore.VERSION;
        // Calls no moveToNext, so the cursor must already be on a row.
        return cursor.getLong(0);
      }
    }
  }

  @Override
  public Object then(tasks.Task task) {
    try {
      switch (kind) {
        case 12: {
          String str;
          // A failure caused by an IgnorableException gives null, any other failure is rethrown,
          // and success gives the StringResult's value.
          if (!task.isSuccessful()) {
            // get the exception from the given task
            Exception exception = task.getException();
            if (!(exception instanceof errors.IgnorableException)) {
              throw exception;
            }
            str = null;
          } else {
            str = ((result.StringResult) task.getResult()).value;
          }
          return str;
        }
        default:
          // Returns a new task chained with ResultContinuation, not a finished value.
          return task.continueWith(continuations.ResultContinuation.INSTANCE);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object parse(JsonReader reader) throws IOException {
    switch (kind) {
      case 8:
        return json.ReportJsonParser.parseElement(reader);
      case 9: {
        encoding.DataEncoder encoder = json.ReportJsonParser.ENCODER;
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
          String name = reader.nextName();
          if (!name.equals("filename")) {
            if (!name.equals("contents")) {
              reader.skipValue();
              continue;
            }
            // Contents arrive as Base64 text and are decoded to bytes; keys other than filename
            // and contents are skipped.
            contents = Base64.decode(reader.nextString(), 2);
            Objects.requireNonNull(contents, "Null contents");
            continue;
          }
          filename = reader.nextString();
          Objects.requireNonNull(filename, "Null filename");
        }
        reader.endObject();
        String missing;
        // With neither key present the message is "Missing required properties: filename
        // contents".
        if (filename == null) {
          missing = " filename";
        } else {
          missing = "";
        }
        if (contents == null) {
          missing = text.Strings.concat(missing, " contents");
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException(text.Strings.concat("Missing required properties:", missing));
        }
        // The third argument is always null here.
        return new report.FileEntry(filename, contents, null);
      }
      default:
        return json.ReportJsonParser.parseEntry(reader);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
