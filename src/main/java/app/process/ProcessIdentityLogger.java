package app.process;

import android.content.Context;
import android.os.Process;

public final class ProcessIdentityLogger {

    public ProcessIdentityLogger(Context context) {
        String packageName = context.getPackageName();
    }

    // Builds a "UID: [..]  PID: [..] " prefix and joins it with the tag; the result is not kept.
    static {
        final int UID = Process.myUid();
        final int PID = Process.myPid();
        String prefix = String.valueOf(new StringBuilder(19 + 20)
				.append("UID: [")
				.append(UID)
				.append("]  PID: [")
				.append(PID).append("] ").toString());
        if ("SplitInstallInfoProvider".length() != 0) {
            prefix.concat("SplitInstallInfoProvider");
        }
    }
}
