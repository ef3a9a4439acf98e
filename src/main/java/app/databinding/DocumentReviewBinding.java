/*
 * Declares the view holders for the document review layout and a slot for its
 * DocumentReviewViewModel, leaving setViewModel, the only abstract member, to a subclass. The
 * constructor receives the views of the layout in a fixed positional order. It passes the binding
 * component, root and local field count to ViewDataBinding, then keeps only some of the views as
 * public final fields. Four labels are stored twice under a second set of names, so both names
 * refer to the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel;

public abstract class DocumentReviewBinding extends ViewDataBinding {


    public final AppCompatButton addPhotoButton;

    public final TextView screenTitle;
    public final FrameLayout thumbnailContainer;
    public final View clientSpacer;
    public final View companySpacer;
    public final AppCompatButton nextButton;
    /**
     * This field is neither final nor set in this class. getViewModel returns whatever a subclass
     * or caller stored here, and null until then.
     */
    public DocumentReviewViewModel viewModel;

    /**
     * Parameters are positional, so swapping two arguments of the same view type still compiles
     * but stores the wrong view. Parameters that are not assigned below, such as linearLayout, the
     * divider views and the unnamed text views, are accepted and not kept.
     */
    public DocumentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView screenTitle,
                                    AppCompatButton addPhotoButton,
                                    AppCompatButton nextButton,
                                    AppCompatButton cancelButton,
                                    AppCompatButton submitButton,
                                    AppCompatButton saveButton,
                                    AppCompatButton shareButton,
                                    LinearLayout linearLayout,
                                    FragmentContainerView fragmentContainerView,
                                    FrameLayout thumbnailContainer,
                                    FragmentContainerView fragmentContainerView2, FrameLayout attachmentContainer, FragmentContainerView fragmentContainerView3, View divider, View divider2, View divider3, View clientSpacer, View companySpacer, View divider4, View topDivider, View bottomDivider, FragmentContainerView fragmentContainerView4, TextInputEditText titleInput, TextInputEditText dateInput, TextInputEditText noteInput, FragmentContainerView fragmentContainerView5, LinearLayout clientSignatureLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout addPhotosLayout, LinearLayout companySignatureLayout, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout titleBackgroundLayout, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout dueDateLayout, LinearLayout projectNameLayout, FragmentContainerView fragmentContainerView6, FrameLayout thumbnailFragmentContainer, ProgressBar progressBar, SwitchMaterial showClientSignatureSwitch, SwitchMaterial showCompanySignatureSwitch, SwitchMaterial extraSwitch, TextInputLayout dateInputLayout, TextInputLayout dueDateInputLayout, TextInputLayout projectNameInputLayout, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView addPhotoLabel, AppCompatTextView textView4, AppCompatTextView clientSignatureLabel, AppCompatTextView companySignatureLabel, AppCompatTextView screenTitleLabel, AppCompatTextView noteLabel, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView extraLabel, AppCompatTextView textView9, AppCompatTextView textView10, LinearLayout linearLayout10, FragmentContainerView fragmentContainerView7) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass may
        // register by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.screenTitle = screenTitle;
        this.addPhotoButton = addPhotoButton;
        this.nextButton = nextButton;

        // Java requires every final field to be assigned exactly once in this constructor,
        // including those declared further down the class.
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;


        this.thumbnailContainer = thumbnailContainer;
        this.attachmentContainer = attachmentContainer;
        this.clientSpacer = clientSpacer;
        this.companySpacer = companySpacer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;

        this.titleInput = titleInput;
        this.dateInput = dateInput;
        this.noteInput = noteInput;
        this.clientSignatureLayout = clientSignatureLayout;

        this.addPhotosLayout = addPhotosLayout;
        this.companySignatureLayout = companySignatureLayout;
        this.titleBackgroundLayout = titleBackgroundLayout;

        this.dueDateLayout = dueDateLayout;
        this.projectNameLayout = projectNameLayout;
        this.thumbnailFragmentContainer = thumbnailFragmentContainer;

        this.progressBar = progressBar;
        this.showClientSignatureSwitch = showClientSignatureSwitch;
        this.showCompanySignatureSwitch = showCompanySignatureSwitch;
        this.extraSwitch = extraSwitch;


        this.dateInputLayout = dateInputLayout;
        this.dueDateInputLayout = dueDateInputLayout;
        this.projectNameInputLayout = projectNameInputLayout;

        this.addPhotoLabel = addPhotoLabel;
        this.clientSignatureLabel = clientSignatureLabel;
        this.companySignatureLabel = companySignatureLabel;
        this.screenTitleLabel = screenTitleLabel;
        this.noteLabel = noteLabel;
        this.extraLabel = extraLabel;
        // Both names refer to one object, so setting text through textViewAddPhoto changes what
        // addPhotoLabel shows, and the same holds for the other three pairs.
        this.textViewAddPhoto = addPhotoLabel;
        this.textViewCompanySignature = companySignatureLabel;
        this.textViewDocumentSummary = noteLabel;
        this.textViewLineItem = extraLabel;
    }

    public static final int defaultFlags = 0;


    /**
     * A subclass decides how the model is stored and when views rebind; this class declares only
     * the hook.
     */
    public abstract void setViewModel(DocumentReviewViewModel viewModel);


    public final AppCompatButton cancelButton;

    public final AppCompatButton submitButton;

    public final AppCompatButton saveButton;

    public final AppCompatButton shareButton;

    public final FrameLayout attachmentContainer;


    public final View topDivider;

    public final View bottomDivider;



    public final TextInputEditText titleInput;

    public final TextInputEditText dateInput;

    public final TextInputEditText noteInput;

    public final LinearLayout clientSignatureLayout;

    public final LinearLayout addPhotosLayout;

    public final LinearLayout companySignatureLayout;

    public final LinearLayout titleBackgroundLayout;

    public final LinearLayout dueDateLayout;

    public final LinearLayout projectNameLayout;

    public final FrameLayout thumbnailFragmentContainer;

    public final ProgressBar progressBar;

    public final SwitchMaterial showClientSignatureSwitch;

    public final SwitchMaterial showCompanySignatureSwitch;

    public final SwitchMaterial extraSwitch;


    public final TextInputLayout dateInputLayout;

    public final TextInputLayout dueDateInputLayout;

    public final TextInputLayout projectNameInputLayout;

    public final AppCompatTextView addPhotoLabel;

    public final AppCompatTextView clientSignatureLabel;

    public final AppCompatTextView companySignatureLabel;

    public final AppCompatTextView screenTitleLabel;

    public final AppCompatTextView noteLabel;


    public final AppCompatTextView extraLabel;

    /** The four bound labels above under the names the implementation binds. */
    public final AppCompatTextView textViewAddPhoto;
    public final AppCompatTextView textViewCompanySignature;
    public final AppCompatTextView textViewDocumentSummary;
    public final AppCompatTextView textViewLineItem;

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    public DocumentReviewViewModel getViewModel() {
        return viewModel;
    }
}
