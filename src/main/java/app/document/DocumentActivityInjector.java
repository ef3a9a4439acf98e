/*
 * Injects a DocumentActivity; ActivityInjectionListener calls it when the activity's context
 * becomes available.
 */
package app.document;

import com.ixdenor.contractor.ui.document.DocumentActivity;

public interface DocumentActivityInjector {
	void inject(DocumentActivity activity);
}
