/*
 * Injects the application object; BaseApplication.onCreate calls it on the root component.
 */
package app.di;

import com.ixdenor.contractor.app.IxdenorApplication;

public interface ApplicationInjector {
	void inject(IxdenorApplication app);
}
