/*
 * Lets the dependency component inject members into a numbering fragment.
 */
package settings;

import com.ixdenor.contractor.ui.settings.document.NumberingFragment;

public interface NumberingFragmentInjector {
  void injectNumbering(NumberingFragment numberingFragment);
}
