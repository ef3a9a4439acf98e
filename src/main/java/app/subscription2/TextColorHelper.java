/*
 * Resolves a color resource against the fragment's context, applies it to a text view, and returns
 * the fragment's root view, which is null when the fragment has no view. requireContext throws if
 * the fragment is detached.
 */
package app.subscription2;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixdenor.contractor.ui.document.fragments.ProgressIndicatorFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextColorHelper {
  @Nullable
  public static View applyTextColor(
      @NotNull ProgressIndicatorFragment fragment,
      int colorResId,
      @NotNull TextView textView) {
    int color = ContextCompat.getColor(fragment.requireContext(), colorResId);
    textView.setTextColor(color);
    return fragment.getView();
  }
}
