package app.ui;

import ci.l_2;

import di.j_2;

import u2.e_2;

import kotlin.Unit;

import z2.a_2;

/**
 * Stateless, so one shared instance serves every dialog.
 */
final public class DismissDialogAction extends j_2 implements l_2 {
  public static final DismissDialogAction instance = new DismissDialogAction();

  public DismissDialogAction() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    e_2 dialog = (e_2) obj;
    a_2.f(dialog, "dialog");
    // Only dismisses; no other action follows.
    dialog.dismiss();
    return m_2.a;
  }
}
