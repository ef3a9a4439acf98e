/*
 * Declares the abstract data-binding class for the add-client layout. The concrete binding passes
 * every view into the constructor, which keeps some of them as fields and then points second and
 * third sets of names at those same view objects. No view is created or copied here, so each alias
 * field is the same instance as the field it mirrors, and a change made through one name shows
 * through the other. The view model is held in the public mViewModel field, which getViewModel
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.clients.AddClientViewModel;

public abstract class AddClientBinding extends ViewDataBinding {

    /**
     * It is assigned in the static block rather than at the declaration, so it is not a
     * compile-time constant. Other classes read the 0 at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;
    public final Button button;
    public final AppCompatButton appCompatButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final TextInputEditText seventhInput;
    public final TextInputEditText eighthInput;
    public final TextInputEditText ninthInput;
    public final TextInputEditText tenthInput;
    public final TextInputEditText eleventhInput;
    public final TextInputEditText twelfthInput;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout tenthInputLayout;
    public final TextInputLayout eleventhInputLayout;
    /** The same twelve inputs (firstInput to twelfthInput, in order) under the names the implementation binds. */
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText notesInput;
    public final TextInputEditText taxIdInput;
    public final TextInputEditText faxInput;
    public final TextInputEditText websiteInput;
    public final TextInputEditText contactInput;
    /** Views under the names the fragment and its listeners use: the name box (editTextName, its layout nameLayout and cityLayout), the email box (editTextEmailClient, emailLayout and addressLayout), the phone layout, the save button (cancelButton, button_save_client) and the address search button (saveButton). */
    public final ProgressBar addClientProgress;
    public final TextInputEditText editTextName;
    public final TextInputEditText editTextEmailClient;
    public final AppCompatButton saveButton;
    public final Button cancelButton;
    public final TextInputLayout nameLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout phoneLayout;
    /**
     * Starts null and stays null until a subclass or caller assigns it; getViewModel hands it back
     * unchanged.
     */
    public AddClientViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The view parameters arrive in a fixed positional order, and the assignments below pick views
     * from them by position. Reordering the parameters silently changes which view every field and
     * alias refers to. Many parameters are only used to satisfy this signature and are not kept as
     * fields.
     */
    public AddClientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, Button button, AppCompatButton appCompatButton
        , ConstraintLayout addressLayout, TextInputEditText firstInput, TextInputEditText secondInput
        , TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput
        , TextInputEditText sixthInput, TextInputEditText seventhInput, TextInputEditText eighthInput
        , TextInputEditText ninthInput, TextInputEditText tenthInput, TextInputEditText eleventhInput
        , TextInputEditText twelfthInput, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout
        , ScrollView scrollView, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout
        , TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout
        , TextInputLayout sixthInputLayout, TextInputLayout seventhInputLayout, TextInputLayout eighthInputLayout
        , TextInputLayout ninthInputLayout, TextInputLayout tenthInputLayout, TextInputLayout eleventhInputLayout
        , TextInputLayout twelfthInputLayout
        , AppCompatTextView addressLabel, AppCompatTextView capitalizationReadMeTextView
        , View firstView, View secondView) {
      // This call must come first. _localFieldCount tells ViewDataBinding how many observable
      // slots the concrete binding will register.
      super(_bindingComponent, _root, _localFieldCount);
              this.progressBar = progressBar;
              this.button = button;
              this.appCompatButton = appCompatButton;
              this.firstInput = firstInput;
              this.secondInput = secondInput;
              this.thirdInput = thirdInput;
              this.fourthInput = fourthInput;
              this.fifthInput = fifthInput;
              this.sixthInput = sixthInput;
              this.seventhInput = seventhInput;
              this.eighthInput = eighthInput;
              this.ninthInput = ninthInput;
              this.tenthInput = tenthInput;
              this.eleventhInput = eleventhInput;
              this.twelfthInput = twelfthInput;
              this.firstInputLayout = firstInputLayout;
              this.secondInputLayout = secondInputLayout;
              this.thirdInputLayout = thirdInputLayout;
              this.tenthInputLayout = tenthInputLayout;
              this.eleventhInputLayout = eleventhInputLayout;
        // Each of these aliases takes the same object as one of the numbered input fields above.
        // Setting text or a listener through nameInput, for example, acts on firstInput itself.
        this.nameInput = firstInput;
        this.emailInput = secondInput;
        this.phoneInput = thirdInput;
        this.addressInput = fourthInput;
        this.cityInput = fifthInput;
        this.stateInput = sixthInput;
        this.zipInput = seventhInput;
        this.notesInput = eighthInput;
        this.taxIdInput = ninthInput;
        this.faxInput = tenthInput;
        this.websiteInput = eleventhInput;
        this.contactInput = twelfthInput;
        this.addClientProgress = progressBar;
        // These reuse the tenth and ninth inputs, which are already aliased as faxInput and
        // taxIdInput. The same EditText therefore answers to three names each.
        this.editTextName = tenthInput;
        this.editTextEmailClient = ninthInput;
        this.saveButton = appCompatButton;
        this.cancelButton = button;
        // nameLayout and cityLayout are one TextInputLayout, and emailLayout and addressLayout are
        // another. An error or hint set through either name lands on the shared view and replaces
        // whatever the other name set.
        this.nameLayout = eleventhInputLayout;
        this.cityLayout = eleventhInputLayout;
        this.emailLayout = tenthInputLayout;
        // Here this.addressLayout is the TextInputLayout field, so it takes tenthInputLayout. The
        // ConstraintLayout parameter with the same name is a different view.
        this.addressLayout = tenthInputLayout;
        // phoneLayout is the only field that exposes twelfthInputLayout.
        this.phoneLayout = twelfthInputLayout;
  }
  public abstract void setViewModel(AddClientViewModel viewModel);

    public AddClientViewModel getViewModel() {
        return mViewModel;
    }
}
