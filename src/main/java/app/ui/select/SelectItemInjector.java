package app.ui.select;

import com.ixdenor.contractor.ui.items.SelectItemFragment;

/**
 * Injection entry point that the generated component must implement.
 */
public interface SelectItemInjector {
    void inject(SelectItemFragment fragment);
}
