/*
 * Wraps LayoutInflater.inflate, passing layoutResId, parent and the attach flag straight through.
 * With the flag true and a non-null parent, the inflated view is added to parent, and parent is
 * what comes back.
 */
package app.subscription2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewInflater {
  @NotNull
  public static View inflate(
      @NotNull LayoutInflater inflater,
      @NotNull String inflaterVariableName,
      @LayoutRes int layoutResId,
      @Nullable ViewGroup parent,
      boolean isPartOfLayout,
      @NotNull String returnStatement) {
    View view = inflater.inflate(layoutResId, parent, isPartOfLayout);
    return view;
  }
}
