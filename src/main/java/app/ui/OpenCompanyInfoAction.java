package app.ui;

import android.app.Activity;
import android.content.Intent;

import ci.l_2;

import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.settings.SettingsActivity;

import di.j_2;

import u2.e_2;

import kotlin.Unit;

import z2.a_2;

/**
 * Dialog action that opens settings at the company info screen; the dialog itself is left open.
 */
final public class OpenCompanyInfoAction extends j_2 implements l_2 {
  final public MainActivity activity;

  public OpenCompanyInfoAction(MainActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object obj) {
    e_2 dialog = (e_2) obj;
    a_2.f(dialog, "dialog");
    Activity activity = this.activity;
    Intent intent = new Intent(activity, SettingsActivity.class);
    // SettingsActivity reads this key to choose the screen to show.
    intent.putExtra("destination", "Company_Info");
    activity.startActivity(intent);
    return m_2.a;
  }
}
