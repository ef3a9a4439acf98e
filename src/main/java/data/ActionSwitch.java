/*
 * Bundles many small unrelated callbacks into one class. The kind fixed at construction picks
 * which branch runs inside apply, parse and then, and the shared KIND_0 to KIND_15 instances give
 * callers a ready callback without creating one. apply runs database, cursor and report steps,
 * parse reads report objects from JSON, and then turns finished tasks into results or exceptions.
 * extract and a never read kind. The argument must match the type the chosen branch casts to, or a
 * ClassCastException follows.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.JsonReader;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.ixdenor.contractor.ui.document.fragments.ClientDisplayFragment;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.Random;

public final class ActionSwitch implements arch.Function, store.EventStore.Function,
        platform.LibraryVersions.Extractor, json.ReportJsonParser.ObjectParser, transport.Transformer,
        remote.RemoteStore.Listener.Callback, tasks.Continuation, util.Function,
        androidx.activity.result.b_2 {
    public static final ActionSwitch KIND_0 = new ActionSwitch(0);
    public static final ActionSwitch KIND_1 = new ActionSwitch(1);
    public static final ActionSwitch KIND_2 = new ActionSwitch(2);
    public static final ActionSwitch KIND_3 = new ActionSwitch(3);
    public static final ActionSwitch KIND_4 = new ActionSwitch(4);
    public static final ActionSwitch KIND_5 = new ActionSwitch(5);
    public static final ActionSwitch KIND_6 = new ActionSwitch(6);
    public static final ActionSwitch KIND_7 = new ActionSwitch(7);
    public static final ActionSwitch KIND_8 = new ActionSwitch(8);
    public static final ActionSwitch KIND_9 = new ActionSwitch(9);
    public static final ActionSwitch KIND_10 = new ActionSwitch(10);
    public static final ActionSwitch KIND_11 = new ActionSwitch(11);
    public static final ActionSwitch KIND_12 = new ActionSwitch(12);
    public static final ActionSwitch KIND_13 = new ActionSwitch(13);
    public static final ActionSwitch KIND_14 = new ActionSwitch(14);
    public static final ActionSwitch KIND_15 = new ActionSwitch(15);
    /**
     * Selects the branch in apply, parse and then; a kind with no case in a method reaches that
     * method's default branch.
     */
    public final int kind;

    public ActionSwitch(int i) {
        kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 12 and every unlisted kind, such as 5, read column 0 of a Cursor as a long, so the
        // cursor must already sit on a row.
        switch (kind) {
            case 0:
                return ((sqlite.SqlDatabase) obj).isReadOnly();
            case 1:
                return ((sqlite.SqlStatement) obj).executeUpdateDelete();
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
                // Selects each transport context that has at least one event, listed once, and
                // hands the cursor to ValueSwitch.KIND_4, which builds transport contexts from
                // columns 1 to 3 and never reads column 0.
                return store.EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), ValueSwitch.KIND_4);
            }
            case 3: {
                final Throwable th2 = (Throwable) obj;
                transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
                // Never returns: the given throwable becomes the cause of a LockException
                // reporting a lock timeout.
                throw new synchronization.LockException("Timed out while trying to acquire the lock.", th2);
            }
            case 4:
                return ((Cursor) obj).moveToNext();
            case 9: {
                report.Report crashReport = (report.Report) obj;
                // Encodes the report to JSON text with the shared encoder, then returns that
                // text's UTF-8 bytes.
                return serialization.ReportSerializer.JSON_ENCODER.encode(crashReport).getBytes(Charset.forName("UTF-8"));
            }
            case 12:
                return ((Cursor) obj).getLong(0);
            default: {
                Cursor cursor = (Cursor) obj;
                int version = local.LocalStore.VERSION;
                return cursor.getLong(0);
            }
        }
    }

    @Override
    public void a(Object obj) {
        // Logs success only when field a of the result equals -1; any other value logs failure,
        // and nothing else is done.
        androidx.activity.result.a_2 a_2 = (androidx.activity.result.a_2) obj;
        int state = ClientDisplayFragment.STATE;
        if (a_2.a == -1) {
            logging.Logger.log("Client edited successfully");
            return;
        }
        logging.Logger.log("Editing client failed");
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 6:
                return json.ReportJsonParser.parseElement(jsonReader);
            case 7:
                // Keys may arrive in any order, and unknown keys are skipped, so extra fields do
                // not stop parsing.
                encoding.DataEncoder encoder = json.ReportJsonParser.ENCODER;
                jsonReader.beginObject();
                String name = null;
                Integer importance = null;
                report.EntryList frames = null;
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;

                        case "importance":
                            importance = jsonReader.nextInt();
                            break;

                        case "frames":
                            // Each frame goes through KIND_8, which has no case in parse and so
                            // reaches parseEntry.
                            frames = json.ReportJsonParser.parseArray(jsonReader, KIND_8);
                            break;

                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Each missing name is added with a leading space; with only name present the
                // message becomes "Missing required properties: importance frames".
                String missing = name == null ? " name" : "";
                if (importance == null) {
                    missing = text.Strings.concat(missing, " importance");
                }
                if (frames == null) {
                    missing = text.Strings.concat(missing, " frames");
                }
                if (missing.isEmpty()) {
                    return new report.ThreadEntry(name, importance, frames, null);
                }
                throw new IllegalStateException(text.Strings.concat("Missing required properties:", missing));
            default:
                return json.ReportJsonParser.parseEntry(jsonReader);
        }
    }

    @Override
    public Object then(tasks.Task task) {
        try {
            switch (kind) {
                case 11: {
                    // Not found but flagged missing means the document is absent, so null is
                    // returned; not found and not missing throws UNAVAILABLE instead.
                    model.Document document = (model.Document) task.getResult();
                    if (!document.isFound()) {
                        if (!document.isMissing()) {
                            throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
                        }
                        document = null;
                    }
                    return document;
                }
                default: {
                    Random random = util.Util.RANDOM;
                    if (task.isSuccessful()) {
                        return (Void) task.getResult();
                    }
                    Exception exception = task.getException();
                    rpc.Status status;
                    // Status-carrying RPC exceptions are converted before the type check below, so
                    // a converted FirebaseFirestoreException is rethrown unchanged.
                    if (exception instanceof rpc.StatusException) {
                        status = ((rpc.StatusException) exception).status;
                        exception = util.Util.exceptionFromStatus(status);
                    } else if (exception instanceof rpc.StatusRuntimeException) {
                        status = ((rpc.StatusRuntimeException) exception).status;
                        exception = util.Util.exceptionFromStatus(status);
                    }
                    if (exception instanceof FirebaseFirestoreException) {
                        throw exception;
                    }
                    // Any other failure is wrapped with code UNKNOWN, keeping its message and the
                    // original as cause.
                    throw new FirebaseFirestoreException(exception.getMessage(),
                            FirebaseFirestoreException.Code.UNKNOWN, exception);
                }
            }
        } catch (Throwable thrown) {
            // Lets every throwable, checked ones included, leave then unwrapped even though then
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String extract(Object obj) {
        Context receiver = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // The first match wins, so a device reporting both television and watch features yields
        // "tv".
        if (receiver.getPackageManager().hasSystemFeature("android.hardware.type.television"))
            return "tv";

        if (receiver.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
            return "watch";

        // Automotive is tested only from API level 23 and embedded only from 26; any other device
        // gets an empty string.
        if (i >= 23 && receiver.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
            return "auto";

        if (i >= 26 && receiver.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
            return "embedded";

        return "";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...). It never
        // returns normally.
        throw (T) thrown;
    }
}
