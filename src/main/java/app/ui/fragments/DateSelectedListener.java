/*
 * A callback that receives a picked date as milliseconds since the epoch.
 */
package app.ui.fragments;

public interface DateSelectedListener {
  void onDateSelected(long dateMs);
}
