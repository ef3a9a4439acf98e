/*
 * Writes a message to the Android log at the given priority and tag. When a Throwable is given,
 * its stack trace follows as a second entry with the same priority and tag.
 */
package app.support;

import android.util.Log;

import intrinsics.Preconditions;

public final class LogcatLogger implements Logger {

  public void log(final int priority, String tag, final String msg, final Throwable tr) {
    Preconditions.checkNotNullParameter(tag, "tag");
    Preconditions.checkNotNullParameter(msg, "msg");
    Log.println(priority, tag, msg);
    if (tr != null) {
      Log.println(priority, tag, Log.getStackTraceString(tr));
    }
  }
}
