/*
 * A callback that HiltProgressIndicatorFragment.inject calls once with the attached fragment.
 */
package app.ui.fragments;

import com.ixdenor.contractor.ui.document.fragments.ProgressIndicatorFragment;

public interface ProgressIndicatorListener {
  void onProgressIndicatorReady(ProgressIndicatorFragment fragment);
}
