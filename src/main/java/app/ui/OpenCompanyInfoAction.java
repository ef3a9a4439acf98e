/*
 * Dialog callback that opens SettingsActivity from the given MainActivity with the "destination"
 * extra set to "Company_Info". It returns Unit and does not dismiss the dialog, so closing it is
 * left to the dialog's own settings or another callback.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

final public class OpenCompanyInfoAction extends Lambda implements Function1 {
  final public MainActivity activity;

  public OpenCompanyInfoAction(MainActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object obj) {
    MaterialDialog dialog = (MaterialDialog) obj;
    // A null dialog throws here, before any intent is built.
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    Activity activity = this.activity;
    Intent intent = new Intent(activity, SettingsActivity.class);
    intent.putExtra("destination", "Company_Info");
    // Started from the stored activity, not the dialog's context, so the new screen joins that
    // activity's task.
    activity.startActivity(intent);
    return Unit.INSTANCE;
  }
}
