/*
 * Holds typed references to the views of a form for attaching a client to a document, so callers
 * can reach the progress bar, the cancel and submit buttons, the text inputs and some of their
 * TextInputLayout wrappers without looking views up by id. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores the given views in
 * final fields. The view model sits in a public mutable field that getViewModel reads, while
 * setViewModel is left abstract for a subclass.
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
import com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel;

public abstract class AddClientToDocumentBinding extends ViewDataBinding {
  /**
   * Blank static final set to 0 in the static initializer below; because its declaration has no
   * initializer, it is not a compile-time constant, so other classes read it at run time instead
   * of having the value inlined.
   */
  public static final int DEFAULT_VALUE;

  public final ProgressBar progressBar;

  public final Button cancelButton;

  public final AppCompatButton submitButton;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText stateInput;

  public final TextInputEditText zipInput;

  public final TextInputEditText companyInput;

  public final TextInputEditText roleInput;

  public final TextInputEditText notesInput;

  public final TextInputEditText searchInput;

  public final TextInputEditText codeInput;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout notesLayout;

  public final TextInputLayout searchLayout;
  /** The address line layouts and the name and email inputs under the names AddClientClickListener uses. */
  public final TextInputLayout addressLine1Layout;
  public final TextInputLayout addressLine2Layout;
  public final TextInputLayout addressLine3Layout;
  public final TextInputEditText nameEditText;
  public final TextInputEditText emailEditText;

  /**
   * Public and not final, so any code can replace it; nothing in this class assigns it, so it
   * stays null until something outside sets it.
   */
  public AddClientToDocumentViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public AddClientToDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Button cancelButton, AppCompatButton submitButton,
      ConstraintLayout main, TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText cityInput,
      TextInputEditText stateInput, TextInputEditText zipInput, TextInputEditText companyInput,
      TextInputEditText roleInput, TextInputEditText notesInput, TextInputEditText searchInput,
      TextInputEditText codeInput, LinearLayout paymentTermsLayout, LinearLayout consentLayout,
      ScrollView scrollView2, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
      TextInputLayout stateLayout, TextInputLayout zipLayout, TextInputLayout companyLayout,
      TextInputLayout roleLayout, TextInputLayout notesLayout, TextInputLayout searchLayout,
      TextInputLayout codeLayout, AppCompatTextView dropdownSelector,
      AppCompatTextView consentText, View profileIndicator, View actionDivider) {
    // Java requires the superclass constructor to run before any field assignment; the local field
    // count is passed through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.companyInput = companyInput;
    this.roleInput = roleInput;
    this.notesInput = notesInput;
    this.searchInput = searchInput;
    this.codeInput = codeInput;
    this.nameLayout = searchLayout;
    this.emailLayout = notesLayout;
    this.phoneLayout = phoneLayout;
    this.notesLayout = notesLayout;
    this.searchLayout = searchLayout;
    this.addressLine1Layout = nameLayout;
    this.addressLine2Layout = emailLayout;
    this.addressLine3Layout = phoneLayout;
    // nameEditText and emailEditText receive the same objects as nameInput and emailInput, so text
    // set through either name appears in the one shared view.
    this.nameEditText = nameInput;
    this.emailEditText = emailInput;
  }

  /**
   * Abstract, so a concrete subclass decides where the given view model is kept; getViewModel only
   * returns it if that subclass writes the viewModel field.
   */
  public abstract void setViewModel(AddClientToDocumentViewModel viewModel);

    public AddClientToDocumentViewModel getViewModel() {
        return viewModel;
    }
}
