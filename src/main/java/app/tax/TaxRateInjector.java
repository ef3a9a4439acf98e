/*
 * Interface that BaseHiltDialogFragment casts its generated component to in order to inject
 * AddTaxRateDialogFragment.
 */
package app.tax;

public interface TaxRateInjector {
    void inject(AddTaxRateDialogFragment fragment);
}
