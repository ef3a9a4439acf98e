/*
 * Lets the dependency component inject members into a footer message fragment.
 */
package settings;

import com.ixdenor.contractor.ui.settings.document.FooterMessageFragment;

public interface FooterMessageInjector {
  void injectFooterMessage(FooterMessageFragment footerMessageFragment);
}
