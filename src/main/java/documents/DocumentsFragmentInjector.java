package documents;

/**
 * Fragment-component entry point that injects InvoiceListFragment (through ComponentFragment).
 */
public interface DocumentsFragmentInjector {
    /**
     * Called with the fragment being injected; it fills that fragment's injected members.
     */
    void injectInvoiceListFragment(InvoiceListFragment fragment);
}
