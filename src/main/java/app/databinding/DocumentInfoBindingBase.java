/*
 * Holds the views of a document information form and a DocumentInfoViewModel for a subclass to
 * bind and fill. The constructor takes the layout's views by position and stores the inputs, the
 * two switches, the two buttons, the container and a few input layouts as fields. The model is
 * written through the abstract setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel;

public abstract class DocumentInfoBindingBase extends ViewDataBinding {
    /**
     * Starts null; getViewModel returns the value the subclass last stored here.
     */
    public DocumentInfoViewModel mDocumentViewModel;
    public static final int DEFAULT_STATE = 0;


    // views
    public final TextInputEditText amountInput;
    public final Button closeButton;
    public final FrameLayout containerLayout;
    public final TextInputEditText dateInput;
    public final TextInputEditText descriptionInput;
    public final TextInputLayout descriptionLayout;
    public final TextInputLayout bottomLayout;
    public final TextInputEditText numberInput;
    public final SwitchMaterial signedSwitch;
    public final Button submitButton;
    public final SwitchMaterial taxableSwitch;
    public final TextInputEditText titleInput;
    /** The tagged input layout (descriptionLayout) under the name the implementation binds. */
    public final TextInputLayout dateLayout;
    public final TextInputLayout amountLayout;

    /**
     * Arguments are matched by position. Several parameters share a type (five TextInputEditText,
     * five TextInputLayout, two SwitchMaterial), so passing them in a different order still
     * compiles but wires the wrong widget to each field.
     */
    public DocumentInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button closeButton
        , Button submitButton
        , TextInputEditText titleInput
        , TextInputEditText descriptionInput
        , TextInputEditText numberInput
        , TextInputEditText dateInput
        , TextInputEditText amountInput
        , LinearLayout linearLayoutTop
        , LinearLayout lineViewTop
        , LinearLayout linearLayoutBottom
        , LinearLayout lineViewBottom
        , View linearLayout1
        , View endView
        , SwitchMaterial taxableSwitch
        , SwitchMaterial signedSwitch
        , TextInputLayout dateLayout
        , TextInputLayout descriptionLayout
        , TextInputLayout bottomLayout
        , TextInputLayout numberLayout
        , TextInputLayout amountLayout
        , AppCompatTextView labelAmount
        , AppCompatTextView labelDate
        , AppCompatTextView labelDescription
        , AppCompatTextView labelTitle
        , FrameLayout containerLayout
        , FragmentContainerView fragmentContainerView) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.containerLayout = containerLayout;
        this.dateInput = dateInput;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
        this.closeButton = closeButton;
        this.bottomLayout = bottomLayout;
        this.numberInput = numberInput;
        this.signedSwitch = signedSwitch;
        this.submitButton = submitButton;
        this.taxableSwitch = taxableSwitch;
        this.titleInput = titleInput;
        this.dateLayout = descriptionLayout;
        this.amountLayout = amountLayout;
    }

    /**
     * The subclass stores the model in mDocumentViewModel and decides how a change is applied to
     * the views.
     */
    public abstract void setViewModel(DocumentInfoViewModel DocumentViewModel);

    /**
     * Returns null until a model has been stored.
     */
    public DocumentInfoViewModel getViewModel() {
        return mDocumentViewModel;
    }
}
