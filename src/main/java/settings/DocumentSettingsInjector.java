/*
 * Lets the dependency component fill the injected members of a document settings fragment.
 */
package settings;

import com.ixdenor.contractor.ui.settings.document.DocumentSettingsFragment;

public interface DocumentSettingsInjector {
  void injectDocumentSettingsFragment(DocumentSettingsFragment documentSettingsFragment);
}
