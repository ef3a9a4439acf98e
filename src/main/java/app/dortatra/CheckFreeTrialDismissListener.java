/*
 * Dialog callback that closes the MaterialDialog it receives and reports a false trial result to
 * its CheckFreeTrialFragment, which then starts PDF generation.
 */
package app.dortatra;

public final class CheckFreeTrialDismissListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CheckFreeTrialFragment fragment;
    public CheckFreeTrialDismissListener(CheckFreeTrialFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(com.afollestad.materialdialogs.MaterialDialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        fragment.handleTrialResult(false);
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // The generic Function1 entry casts its argument to MaterialDialog and returns Unit, as
        // Kotlin callers expect.
        this.invoke(((com.afollestad.materialdialogs.MaterialDialog)p1));
        return kotlin.Unit.INSTANCE;
    }
}
