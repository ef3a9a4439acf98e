/*
 * Declares the radio buttons and groups of the payment-terms settings screen, together with its
 * model. The constructor stores every view in a field of the same name. A concrete subclass
 * implements setViewModel and binds the model to the buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixdenor.contractor.ui.settings.document.PaymentTermsViewModel;

/**
 * Base binding for fragment_payment_terms: the invoice-term and estimate-term radio buttons.
 */
public abstract class PaymentTermsBinding extends ViewDataBinding {
    /**
     * The fields are not declared in numeric order of term, and the constructor takes them in this
     * same order. Any new button must be added at the same position in both the declaration and
     * the constructor.
     */
    public final RadioButton estimateTerm14Button;
    public final RadioButton invoiceTerm0Button;
    public final RadioButton invoiceTerm14Button;
    public final RadioButton invoiceTerm7Button;
    public final RadioButton invoiceTerm60Button;
    public final RadioButton invoiceTerm30Button;
    public final RadioButton estimateTerm7Button;
    public final RadioButton estimateTerm60Button;
    public final RadioButton estimateTerm30Button;
    /**
     * These two groups hold the estimate and invoice buttons. Within a RadioGroup, Android allows
     * only one checked button at a time.
     */
    public final RadioGroup radioGroupEstimateTerm;
    public final RadioGroup radioGroupInvoiceTerm;
    public final AppCompatTextView textViewEstimateTerms;
    public final AppCompatTextView textViewInformation;
    public final AppCompatTextView textViewInvoiceTerms;

    /**
     * Named mViewModel, unlike the viewModel fields of the other bindings. Code that reaches the
     * model through the field rather than getViewModel must use this name.
     */
    public PaymentTermsViewModel mViewModel;

    /** The views come in the order the implementation passes them; fields are assigned by position. */
    public PaymentTermsBinding(Object bindingComponent, View root, int localFieldCount
            , RadioButton estimateTerm14Button
            , RadioButton invoiceTerm0Button
            , RadioButton invoiceTerm14Button
            , RadioButton invoiceTerm7Button
            , RadioButton invoiceTerm60Button
            , RadioButton invoiceTerm30Button
            , RadioButton estimateTerm7Button
            , RadioButton estimateTerm60Button
            , RadioButton estimateTerm30Button
            , RadioGroup radioGroupEstimateTerm
            , RadioGroup radioGroupInvoiceTerm
            , AppCompatTextView textViewEstimateTerms
            , AppCompatTextView textViewInformation
            , AppCompatTextView textViewInvoiceTerms
    ) {
        // Passes the root view and the observable-field count to ViewDataBinding first; the view
        // fields are assigned only after that.
        super(bindingComponent, root, localFieldCount);
        this.estimateTerm14Button = estimateTerm14Button;
        this.invoiceTerm0Button = invoiceTerm0Button;
        this.invoiceTerm14Button = invoiceTerm14Button;
        this.invoiceTerm7Button = invoiceTerm7Button;
        this.invoiceTerm60Button = invoiceTerm60Button;
        this.invoiceTerm30Button = invoiceTerm30Button;
        this.estimateTerm7Button = estimateTerm7Button;
        this.estimateTerm60Button = estimateTerm60Button;
        this.estimateTerm30Button = estimateTerm30Button;
        this.radioGroupEstimateTerm = radioGroupEstimateTerm;
        this.radioGroupInvoiceTerm = radioGroupInvoiceTerm;
        this.textViewEstimateTerms = textViewEstimateTerms;
        this.textViewInformation = textViewInformation;
        this.textViewInvoiceTerms = textViewInvoiceTerms;
    }

    /**
     * Returns the stored model, or null if setViewModel has not been called yet.
     */
    public PaymentTermsViewModel getViewModel() {
        return mViewModel;
    }

    /** Stores the model and schedules a rebind. */
    public abstract void setViewModel(PaymentTermsViewModel viewModel);
}
