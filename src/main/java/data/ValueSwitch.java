/*
 * Another callback bundle dispatched on kind; its KIND_4 is the cursor reader used by ActionSwitch
 * kind 2 for the transport context query. apply covers database details, statements, open timeouts
 * and cursor decoding, parse reads binary image objects from JSON, and extract reports SDK or
 * installer details. a and b never read kind.
 */
package data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.preference.Preference;

import com.google.firebase.FirebaseCommonRegistrar;
import com.ixdenor.contractor.ui.settings.account.AccountSettingsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ValueSwitch implements arch.Function, store.EventStore.Function, platform.LibraryVersions.Extractor,
  json.ReportJsonParser.ObjectParser, util.Function, components.Transform, com.google.firebase.storage
  .f_2.a_2, Preference.e_2 {
  public static final ValueSwitch KIND_0 = new ValueSwitch(0);
  public static final ValueSwitch KIND_1 = new ValueSwitch(1);
  public static final ValueSwitch KIND_2 = new ValueSwitch(2);
  public static final ValueSwitch KIND_3 = new ValueSwitch(3);
  public static final ValueSwitch KIND_4 = new ValueSwitch(4);
  public static final ValueSwitch KIND_5 = new ValueSwitch(5);
  public static final ValueSwitch KIND_6 = new ValueSwitch(6);
  public static final ValueSwitch KIND_7 = new ValueSwitch(7);
  public static final ValueSwitch KIND_8 = new ValueSwitch(8);
  public static final ValueSwitch KIND_9 = new ValueSwitch(9);
  public static final ValueSwitch KIND_10 = new ValueSwitch(10);
  public static final ValueSwitch KIND_11 = new ValueSwitch(11);
  public static final ValueSwitch KIND_12 = new ValueSwitch(12);
  public static final ValueSwitch KIND_13 = new ValueSwitch(13);
  public final int kind;

  public ValueSwitch(int i) {
    kind = i;
  }

  /**
   * Casts the first argument to a TaskStateListener and passes it the second through
   * onStateChanged.
   */
  @Override
  public void a(Object obj, Object obj2) {
    ((listeners.TaskStateListener) obj).onStateChanged((com.google.firebase.storage.d_2.a_2) obj2);
  }

  @Override
  public String extract(Object obj) {
    switch (kind) {
      case 6:
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Kind 6 gives the target SDK version as text, or an empty string without ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
      default:
      
        // Every other kind looks up the installer package name; a null name gives an empty string.
        String installerPackageName = ((Context) obj)
          .getPackageManager().getInstallerPackageName(((Context) obj).getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }
  }

  @Override
  public boolean b(Preference preference) {
    int state = AccountSettingsFragment.STATE;
    // Returns true for every preference.
    return true;
  }

  @Override
  public Object apply(Object obj) {
    switch (kind) {
      case 0: {
        sqlite.SqlDatabase database = (sqlite.SqlDatabase) obj;
        // Kind 0 returns null without touching the database.
        return null;
      }
      case 1:
        return ((sqlite.SqlDatabase) obj).getPath();
      case 2:
        return ((sqlite.SqlStatement) obj).executeInsert();
      case 3: {
        Throwable th = (Throwable) obj;
        transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
        // Never returns: the throwable becomes the cause of a LockException reporting a timeout
        // while opening the database.
        throw new synchronization.LockException("Timed out while trying to open db.", th);
      }
      case 4: {
        Cursor cursor = (Cursor) obj;
        transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
        ArrayList list = new ArrayList<>();
        // Columns follow the transport context query: 1 backend name, 2 priority as an int mapped
        // by PriorityMapping, 3 optional Base64 extras. An empty cursor gives an empty list.
        while (cursor.moveToNext()) {
          runtime.TransportContext.Builder builder = runtime.TransportContext.builder();
          builder.setBackendName(cursor.getString(1));
          builder.setPriority(scheduling.PriorityMapping.valueOf(cursor.getInt(2)));
          String string = cursor.getString(3);
          // A null extras column stays null instead of becoming an empty array.
          byte[] extras = string == null ? null : Base64.decode(string, 0);
          runtime.TransportContextImpl.Builder implBuilder = (runtime.TransportContextImpl.Builder) builder;
          implBuilder.extras = extras;
          list.add(implBuilder.build());
        }
        return list;
      }
      case 5: {
        Cursor cursor = (Cursor) obj;
        transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
        ArrayList list = new ArrayList<>();
        int totalLength = 0;
        // The first pass gathers the column 0 blobs in row order and sums their lengths, so the
        // result is allocated once.
        while (cursor.moveToNext()) {
          byte[] blob = cursor.getBlob(0);
          list.add(blob);
          totalLength += blob.length;
        }
        byte[] joined = new byte[totalLength];
        int offset = 0;
        // The second pass copies each blob at the running offset: blobs of 3 and 5 bytes give an
        // 8-byte array with the second starting at index 3. No rows give a zero-length array.
        for (int index = 0; index < list.size(); index++) {
          byte[] part = (byte[]) list.get(index);
          System.arraycopy(part, 0, joined, offset, part.length);
          offset += part.length;
        }
        return joined;
      }
      default:
        // Reads column 0 of the current row, so the cursor must already be on a row.
        return ((Cursor) obj).getLong(0);
    }
  }

  @Override
  public Object parse(JsonReader reader) throws IOException {
    switch (kind) {
      case 8:
        return json.ReportJsonParser.parseItem(reader);

      default:
        // Reads one binary image object; keys may arrive in any order, and unknown ones are
        // skipped.
        encoding.DataEncoder encoder = json.ReportJsonParser.ENCODER;
        reader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        while (reader.hasNext()) {
          String key = reader.nextName();
          switch (key) {
            case "name":
              name = reader.nextString();
              Objects.requireNonNull(name, "Null name");
              break;
            case "size":
              size = reader.nextLong();
              break;
            case "uuid": {
              // The optional uuid is Base64-decoded, then turned into a String with the report
              // charset; without it the field stays null.
              byte[] bytes = Base64.decode(reader.nextString(), 2);
              uuid = new String(bytes, report.Report.CHARSET);
              break;
            }
            case "baseAddress":
              baseAddress = reader.nextLong();
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        String missing;
        // baseAddress, size and name are required; with only name present the message is "Missing
        // required properties: baseAddress size".
        if (baseAddress == null) {
          missing = " baseAddress";
        } else {
          missing = "";
        }
        if (size == null) {
          missing = text.Strings.concat(missing, " size");
        }
        if (name == null) {
          missing = text.Strings.concat(missing, " name");
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException(text.Strings.concat("Missing required properties:", missing));
        }
        return new report.BinaryImage(baseAddress, size, name, uuid, null);
    }
  }
}
