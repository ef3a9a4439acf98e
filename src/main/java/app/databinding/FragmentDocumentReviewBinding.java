/*
 * Binds a document review screen's layout to a DocumentReviewViewModel: it locates 68 views once,
 * then shows fifteen of the view model's LiveData values through view visibility and text. The bit
 * mask in dirtyFlags is the shared state that ties the methods together. The onChange handlers and
 * setViewModel set bits, and executeBindings takes and clears the mask under the object's lock,
 * rereads only the values whose bits are set and updates only their views. Boolean values become
 * View.VISIBLE or View.GONE, and String values become text. The title and note inputs are two-way:
 * text watchers push edits back into the view model's title and note, and those changes return as
 * an ordinary rebind. Until setViewModel or setVariable(3, ...) supplies a view model, each
 * Boolean reads as false and each String as null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel;

/**
 * The class's own mutable state is dirtyFlags plus the two inverse listeners. Every
 * read-modify-write of dirtyFlags happens inside synchronized(this), so a bit that a change
 * callback sets while a bind pass runs is kept for the next pass rather than lost.
 */
public class FragmentDocumentReviewBinding extends DocumentReviewBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills, for views found by id
     * rather than by binding tag. The slots listed here run from 24 to 67, while the lower slots 0
     * to 23 are filled from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Example: mapBindings finds the view with id progress_bar and stores it at objects[24],
        // which the private constructor then casts and passes to the super call as the ProgressBar
        // argument.
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.linear_layout_screen_title_background, 25);
        sViewsWithIds.put(R.id.text_view_screen_title, 26);
        sViewsWithIds.put(R.id.linear_layout_doc_info_group, 27);
        sViewsWithIds.put(R.id.text_view_document_info_group, 28);
        sViewsWithIds.put(R.id.button_edit_document_info, 29);
        sViewsWithIds.put(R.id.linear_layout_date_created, 30);
        sViewsWithIds.put(R.id.text_view_date_created_label, 31);
        sViewsWithIds.put(R.id.linear_layout_end_date, 32);
        sViewsWithIds.put(R.id.text_view_end_date_label, 33);
        sViewsWithIds.put(R.id.linear_layout_document_number, 34);
        sViewsWithIds.put(R.id.text_view_document_number_label, 35);
        sViewsWithIds.put(R.id.linear_layout_project_name, 36);
        sViewsWithIds.put(R.id.text_view_project_name_label, 37);
        sViewsWithIds.put(R.id.divider_1, 38);
        sViewsWithIds.put(R.id.client_info_container, 39);
        sViewsWithIds.put(R.id.client_info_fragment_container, 40);
        sViewsWithIds.put(R.id.divider_2, 41);
        sViewsWithIds.put(R.id.linear_layout_line_item_group, 42);
        sViewsWithIds.put(R.id.text_view_line_item_group, 43);
        sViewsWithIds.put(R.id.thumbnail_container, 44);
        sViewsWithIds.put(R.id.line_item_fragment_container, 45);
        sViewsWithIds.put(R.id.divider_3, 46);
        sViewsWithIds.put(R.id.document_summary_fragment_container, 47);
        sViewsWithIds.put(R.id.text_view_payment_schedule, 48);
        sViewsWithIds.put(R.id.payment_schedule_fragment_container, 49);
        sViewsWithIds.put(R.id.text_view_add_photo, 50);
        sViewsWithIds.put(R.id.thumbnail_fragment_container, 51);
        sViewsWithIds.put(R.id.client_signature_fragment_container, 52);
        sViewsWithIds.put(R.id.company_signature_fragment_container, 53);
        sViewsWithIds.put(R.id.text_view_client_note_group, 54);
        sViewsWithIds.put(R.id.switch_client_note, 55);
        sViewsWithIds.put(R.id.text_view_thank_you_group, 56);
        sViewsWithIds.put(R.id.switch_disclaimer, 57);
        sViewsWithIds.put(R.id.divider_footer, 58);
        sViewsWithIds.put(R.id.linear_layout_footer_message_group, 59);
        sViewsWithIds.put(R.id.text_view_footer_message_group, 60);
        sViewsWithIds.put(R.id.switch_footer_message, 61);
        sViewsWithIds.put(R.id.button_save, 62);
        sViewsWithIds.put(R.id.button_preview, 63);
        sViewsWithIds.put(R.id.button_send_to_client, 64);
        sViewsWithIds.put(R.id.button_save_disabled, 65);
        sViewsWithIds.put(R.id.button_preview_disabled, 66);
        sViewsWithIds.put(R.id.button_send_to_client_disabled, 67);
    }

    // Writes the edited title back into the view model
    public InverseBindingListener titleInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Reads the input's current text as a String at the moment the installed watcher
            // reports a change.
            final String titleInputText = TextViewBindingAdapter.getTextString(titleInput);
            // Reads the binding's viewModel when the edit happens, not when the watcher was
            // installed. After setViewModel swaps models, edits therefore go to the new model
            // without reinstalling the watcher.
            final DocumentReviewViewModel viewModel = FragmentDocumentReviewBinding.this.viewModel;

            // With no view model, or a view model whose title is null, the edit is dropped and
            // nothing else happens.
            if ((viewModel != null)) {
                MutableLiveData<String> title = viewModel.title;
                if ((title != null)) {
                    // If the binding observes this LiveData through slot 6, the change comes back
                    // through onChangeViewModelTitle as bit 0x40. The rebind that follows calls
                    // setText with this same text.
                    title.setValue(titleInputText);
                }
            }
        }
    };
    // Writes the edited note back into the view model
    public InverseBindingListener descriptionInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Works the same way as the title listener, but for noteInput and the view model's
            // note. Reading viewModel at change time keeps edits going to whichever model is
            // current.
            final String noteInputText = TextViewBindingAdapter.getTextString(noteInput);
            final DocumentReviewViewModel viewModel = FragmentDocumentReviewBinding.this.viewModel;

            // A null view model or a null note LiveData drops the edit silently.
            if ((viewModel != null)) {
                MutableLiveData<String> note = viewModel.note;
                if ((note != null)) {
                    // When observed through slot 9, this change returns as bit 0x200 and triggers
                    // a rebind that hands the same text back to noteInput.
                    note.setValue(noteInputText);
                }
            }
        }
    };

    /**
     * Bit layout: bits 0x1 to 0x4000 are the fifteen LiveData slots 0 to 14 in onFieldChange
     * order, 0x8000 means the view model itself changed, and 0x10000 forces every binding plus the
     * watcher setup. The field starts at -1L, with all bits set, until the constructor replaces it
     * with 0x10000. executeBindings tests only bits within 0x1FFFF, while any nonzero value counts
     * as pending.
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry point: builds the view slot array for the inflated root and passes it to the
     * private constructor.
     */
    public FragmentDocumentReviewBinding(DataBindingComponent bindingComponent, View root) {
        // 68 is the slot count, indices 0 to 67. The null argument means no included layouts are
        // bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, null, sViewsWithIds));
    }

    /**
     * Receives the filled slot array and casts each slot to its expected widget type, so a layout
     * whose slot holds a different type fails here with ClassCastException.
     */
    private FragmentDocumentReviewBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 15 matches the fifteen LiveData slots, ids 0 to 14, that updateLiveDataRegistration
        // and onFieldChange use. The view arguments must stay in the super constructor's parameter
        // order, since only the casts check them.
        super(bindingComponent, root, 15, (TextView) objects[29], (AppCompatButton) objects[63], (AppCompatButton) objects[66], (AppCompatButton) objects[62], (AppCompatButton) objects[65], (AppCompatButton) objects[64], (AppCompatButton) objects[67], (LinearLayout) objects[39], (FragmentContainerView) objects[40], (FrameLayout) objects[10], (FragmentContainerView) objects[52], (FrameLayout) objects[11], (FragmentContainerView) objects[53], (View) objects[38], (View) objects[41], (View) objects[46], (View) objects[12], (View) objects[7], (View) objects[58], (View) objects[5], (View) objects[16], (FragmentContainerView) objects[47], (TextInputEditText) objects[15], (TextInputEditText) objects[21], (TextInputEditText) objects[19], (FragmentContainerView) objects[45], (LinearLayout) objects[13], (LinearLayout) objects[30], (LinearLayout) objects[27], (LinearLayout) objects[34], (LinearLayout) objects[32], (LinearLayout) objects[23], (LinearLayout) objects[22], (LinearLayout) objects[59], (LinearLayout) objects[42], (LinearLayout) objects[8], (LinearLayout) objects[36], (LinearLayout) objects[25], (LinearLayout) objects[17], (LinearLayout) objects[6], (FragmentContainerView) objects[49], (FrameLayout) objects[9], (ProgressBar) objects[24], (SwitchMaterial) objects[55], (SwitchMaterial) objects[57], (SwitchMaterial) objects[61], (TextInputLayout) objects[20], (TextInputLayout) objects[14], (TextInputLayout) objects[18], (AppCompatTextView) objects[50], (AppCompatTextView) objects[54], (AppCompatTextView) objects[31], (AppCompatTextView) objects[1], (AppCompatTextView) objects[28], (AppCompatTextView) objects[35], (AppCompatTextView) objects[3], (AppCompatTextView) objects[33], (AppCompatTextView) objects[2], (AppCompatTextView) objects[60], (AppCompatTextView) objects[43], (AppCompatTextView) objects[48], (AppCompatTextView) objects[37], (AppCompatTextView) objects[4], (AppCompatTextView) objects[26], (AppCompatTextView) objects[56], (LinearLayout) objects[44], (FragmentContainerView) objects[51]);
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // plain tag null for other code.
        this.thumbnailContainer.setTag(null);
        this.attachmentContainer.setTag(null);
        this.clientSpacer.setTag(null);
        this.companySpacer.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.titleInput.setTag(null);
        this.dateInput.setTag(null);
        this.noteInput.setTag(null);
        this.clientSignatureLayout.setTag(null);
        this.addPhotosLayout.setTag(null);
        this.companySignatureLayout.setTag(null);
        this.titleBackgroundLayout.setTag(null);
        this.dueDateLayout.setTag(null);
        // Slot 0 is the layout root, a CoordinatorLayout. It gets no field of its own and only has
        // its tag cleared.
        final CoordinatorLayout rootLayout = (CoordinatorLayout) objects[0];
        rootLayout.setTag(null);
        this.projectNameLayout.setTag(null);
        this.thumbnailFragmentContainer.setTag(null);
        this.dateInputLayout.setTag(null);
        this.dueDateInputLayout.setTag(null);
        this.projectNameInputLayout.setTag(null);
        this.textViewAddPhoto.setTag(null);
        this.textViewCompanySignature.setTag(null);
        this.textViewDocumentSummary.setTag(null);
        this.textViewLineItem.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key data binding uses to
        // find an existing binding for a view, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1L with only the full-rebind bit 0x10000. Every mask in
        // executeBindings includes that bit, so the first pass reads all fields and installs the
        // text watchers.
        synchronized (this) {
            this.dirtyFlags = 0x10000L;
        }
        // Schedules the first executeBindings rather than running it here, so the views keep their
        // layout values until that pass runs.
        requestRebind();
    }

    /**
     * Applies pending changes in two phases: it reads each needed LiveData and computes visibility
     * or text into locals, then writes to the views, each step guarded by the same mask. Example:
     * when only isRefreshing changes, the mask is 0x400. 0x400 & 0x18400 is nonzero, so that block
     * rereads isRefreshing and thumbnailContainer is updated. 0x400 & 0x18001 is zero, so
     * isSendable is neither reread nor applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives after this point sets a
        // fresh bit in the field and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start at null and 0 (0 being View.VISIBLE). Each one reaches a view only
        // under the same mask test that assigned it, so these defaults are never written out.
        LiveData currentViewModelIsSendable = null;
        int viewModelIsSendableViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
        int viewModelIsSendableViewVisibilityViewGONEViewVisibilityViewVISIBLE1 = 0;
        LiveData currentViewModelIsClientSelected = null;
        int viewModelIsClientSelectedViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
        LiveData currentViewModelIsError = null;
        int viewModelIsErrorViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
        LiveData currentViewModelIsEditable = null;
        int viewModelIsEditableViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
        LiveData currentViewModelIsSigned = null;
        int viewModelIsSignedViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
        LiveData currentViewModelHasNote = null;
        int viewModelHasNoteViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
        LiveData currentViewModelIsPaid = null;
        int viewModelIsPaidViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
        LiveData currentViewModelIsRefreshing = null;
        int viewModelIsRefreshingViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
        LiveData currentViewModelTitle = null;
        String viewModelTitle = null;
        LiveData currentViewModelNotes = null;
        String viewModelNotes = null;
        LiveData currentViewModelNote = null;
        String viewModelNote = null;
        LiveData currentViewModelReference = null;
        String viewModelReference = null;
        LiveData currentViewModelDateCreated = null;
        String viewModelDateCreated = null;
        LiveData currentViewModelAttachment = null;
        String viewModelAttachment = null;
        LiveData currentViewModelDateModified = null;
        String viewModelDateModified = null;

        // Read once so the whole pass uses one view model. If setViewModel runs meanwhile, it sets
        // 0x8000 again and leads to another pass.
        final DocumentReviewViewModel viewModel = this.viewModel;

        // If none of the 17 meaningful bits is set, nothing is read, and every write below is
        // skipped too, since each write mask lies within 0x1FFFF.
        if ((dirtyFlags & 0x1FFFFL) != 0) {

            // Each block's mask is its own slot bit plus 0x8000 and 0x10000. Here 0x18001 =
            // 0x10000 + 0x8000 + 0x1, so isSendable is reread when it changed, when the view model
            // was replaced, or on a full rebind.
            if ((dirtyFlags & 0x18001L) != 0) {

                // With no view model the LiveData stays null. The registration below then drops
                // any observer that slot 0 held for an earlier model.
                if (viewModel != null) {
                    // read ViewModel.isSendable
                    currentViewModelIsSendable = viewModel.isSendable;
                }
                // Observes isSendable under slot 0, so later changes call onFieldChange(0, ...).
                // Registering again on each pass replaces whatever LiveData slot 0 held before,
                // which matters after setViewModel swaps models.
                updateLiveDataRegistration(0, currentViewModelIsSendable);

                // safeUnbox turns null into false, so a missing view model, a null LiveData or a
                // LiveData with no value all read as not sendable.
                boolean isSendable = ViewDataBinding.safeUnbox(currentViewModelIsSendable != null ? (Boolean) currentViewModelIsSendable.getValue() : null);
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (isSendable) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The two isSendable results are opposites. When sendable, this one is 8
                // (View.GONE) and the next is 0 (View.VISIBLE); when not sendable, the reverse.
                // Example: isSendable false gives 0 here and 8 below, so addPhotosLayout shows and
                // companySignatureLayout hides.
                if (isSendable) {
                    viewModelIsSendableViewVisibilityViewGONEViewVisibilityViewVISIBLE1 = 8;
                } else {
                    viewModelIsSendableViewVisibilityViewGONEViewVisibilityViewVISIBLE1 = 0;
                }
                if (!isSendable) {
                    viewModelIsSendableViewVisibilityViewGONEViewVisibilityViewVISIBLE = 8;
                } else {
                    viewModelIsSendableViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
                }
            }
            // Same pattern for slot 1, isClientSelected. Its views are hidden (8) while no client
            // is selected, including when the value is null.
            if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isClientSelected
                    currentViewModelIsClientSelected = viewModel.isClientSelected;
                }
                updateLiveDataRegistration(1, currentViewModelIsClientSelected);

                boolean isClientSelected = ViewDataBinding.safeUnbox(currentViewModelIsClientSelected != null ? (Boolean) currentViewModelIsClientSelected.getValue() : null);
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (isClientSelected) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if (!isClientSelected) {
                    viewModelIsClientSelectedViewVisibilityViewGONEViewVisibilityViewVISIBLE = 8;
                } else {
                    viewModelIsClientSelectedViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
                }
            }
            // For slot 2, isError, true means shown, so attachmentContainer is visible only while
            // the error flag is true.
            if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isError
                    currentViewModelIsError = viewModel.isError;
                }
                updateLiveDataRegistration(2, currentViewModelIsError);

                boolean isError = ViewDataBinding.safeUnbox(currentViewModelIsError != null ? (Boolean) currentViewModelIsError.getValue() : null);
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (isError) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if (!isError) {
                    viewModelIsErrorViewVisibilityViewGONEViewVisibilityViewVISIBLE = 8;
                } else {
                    viewModelIsErrorViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
                }
            }
            // Slot 3, isEditable. When it is false or unset, companySpacer, titleBackgroundLayout
            // and thumbnailFragmentContainer are all hidden.
            if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isEditable
                    currentViewModelIsEditable = viewModel.isEditable;
                }
                updateLiveDataRegistration(3, currentViewModelIsEditable);

                boolean isEditable = ViewDataBinding.safeUnbox(currentViewModelIsEditable != null ? (Boolean) currentViewModelIsEditable.getValue() : null);
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (isEditable) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (!isEditable) {
                    viewModelIsEditableViewVisibilityViewGONEViewVisibilityViewVISIBLE = 8;
                } else {
                    viewModelIsEditableViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
                }
            }
            // Slot 4, isSigned, controls only dateInputLayout.
            if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isSigned
                    currentViewModelIsSigned = viewModel.isSigned;
                }
                updateLiveDataRegistration(4, currentViewModelIsSigned);

                boolean isSigned = ViewDataBinding.safeUnbox(currentViewModelIsSigned != null ? (Boolean) currentViewModelIsSigned.getValue() : null);
                if ((dirtyFlags & 0x18010L) != 0) {
                    if (isSigned) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if (!isSigned) {
                    viewModelIsSignedViewVisibilityViewGONEViewVisibilityViewVISIBLE = 8;
                } else {
                    viewModelIsSignedViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
                }
            }
            // Slot 5, hasNote, drives four views at once: clientSpacer, clientSignatureLayout,
            // dueDateLayout and dueDateInputLayout.
            if ((dirtyFlags & 0x18020L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasNote
                    currentViewModelHasNote = viewModel.hasNote;
                }
                updateLiveDataRegistration(5, currentViewModelHasNote);

                boolean hasNote = ViewDataBinding.safeUnbox(currentViewModelHasNote != null ? (Boolean) currentViewModelHasNote.getValue() : null);
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (hasNote) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (!hasNote) {
                    viewModelHasNoteViewVisibilityViewGONEViewVisibilityViewVISIBLE = 8;
                } else {
                    viewModelHasNoteViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
                }
            }
            // String slots differ from Boolean ones: there is no unboxing, and the value may stay
            // null, which the text setter below receives as is.
            if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    currentViewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(6, currentViewModelTitle);

                // A null LiveData leaves viewModelTitle null, and a LiveData with no value set
                // also yields null from getValue.
                if (currentViewModelTitle != null) {
                    viewModelTitle = (String) currentViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.notes
                    currentViewModelNotes = viewModel.notes;
                }
                updateLiveDataRegistration(7, currentViewModelNotes);

                if (currentViewModelNotes != null) {
                    viewModelNotes = (String) currentViewModelNotes.getValue();
                }
            }
            // Slot 8, isPaid. When it is false or unset, bottomDivider and projectNameInputLayout
            // are hidden.
            if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isPaid
                    currentViewModelIsPaid = viewModel.isPaid;
                }
                updateLiveDataRegistration(8, currentViewModelIsPaid);

                boolean isPaid = ViewDataBinding.safeUnbox(currentViewModelIsPaid != null ? (Boolean) currentViewModelIsPaid.getValue() : null);
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (isPaid) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if (!isPaid) {
                    viewModelIsPaidViewVisibilityViewGONEViewVisibilityViewVISIBLE = 8;
                } else {
                    viewModelIsPaidViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.note
                    currentViewModelNote = viewModel.note;
                }
                updateLiveDataRegistration(9, currentViewModelNote);

                if (currentViewModelNote != null) {
                    viewModelNote = (String) currentViewModelNote.getValue();
                }
            }
            // Slot 10, isRefreshing. The view it governs is visible only while refreshing is true.
            if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isRefreshing
                    currentViewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateLiveDataRegistration(10, currentViewModelIsRefreshing);

                boolean isRefreshing = ViewDataBinding.safeUnbox(currentViewModelIsRefreshing != null ? (Boolean) currentViewModelIsRefreshing.getValue() : null);
                if ((dirtyFlags & 0x18400L) != 0) {
                    if (isRefreshing) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (!isRefreshing) {
                    viewModelIsRefreshingViewVisibilityViewGONEViewVisibilityViewVISIBLE = 8;
                } else {
                    viewModelIsRefreshingViewVisibilityViewGONEViewVisibilityViewVISIBLE = 0;
                }
            }
            // Slot 11, reference, whose text goes to dateInput.
            if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.reference
                    currentViewModelReference = viewModel.reference;
                }
                updateLiveDataRegistration(11, currentViewModelReference);

                if (currentViewModelReference != null) {
                    viewModelReference = (String) currentViewModelReference.getValue();
                }
            }
            // 0x19000 = 0x10000 + 0x8000 + 0x1000, where 0x1000 is slot 12, dateCreated.
            if ((dirtyFlags & 0x19000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.dateCreated
                    currentViewModelDateCreated = viewModel.dateCreated;
                }
                updateLiveDataRegistration(12, currentViewModelDateCreated);

                if (currentViewModelDateCreated != null) {
                    viewModelDateCreated = (String) currentViewModelDateCreated.getValue();
                }
            }
            // 0x1A000 = 0x10000 + 0x8000 + 0x2000, where 0x2000 is slot 13, attachment.
            if ((dirtyFlags & 0x1A000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.attachment
                    currentViewModelAttachment = viewModel.attachment;
                }
                updateLiveDataRegistration(13, currentViewModelAttachment);

                if (currentViewModelAttachment != null) {
                    viewModelAttachment = (String) currentViewModelAttachment.getValue();
                }
            }
            // 0x1C000 = 0x10000 + 0x8000 + 0x4000, where 0x4000 is slot 14, dateModified, the
            // highest slot bit.
            if ((dirtyFlags & 0x1C000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.dateModified
                    currentViewModelDateModified = viewModel.dateModified;
                }
                updateLiveDataRegistration(14, currentViewModelDateModified);

                if (currentViewModelDateModified != null) {
                    viewModelDateModified = (String) currentViewModelDateModified.getValue();
                }
            }
        }
        // Write phase: each setter below is guarded by the same mask as the read block that filled
        // its local.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.thumbnailContainer.setVisibility(viewModelIsRefreshingViewVisibilityViewGONEViewVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.attachmentContainer.setVisibility(viewModelIsErrorViewVisibilityViewGONEViewVisibilityViewVISIBLE);
        }
        // hasNote false hides all four of these views together; true shows all four.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.clientSpacer.setVisibility(viewModelHasNoteViewVisibilityViewGONEViewVisibilityViewVISIBLE);
            this.clientSignatureLayout.setVisibility(viewModelHasNoteViewVisibilityViewGONEViewVisibilityViewVISIBLE);
            this.dueDateLayout.setVisibility(viewModelHasNoteViewVisibilityViewGONEViewVisibilityViewVISIBLE);
            this.dueDateInputLayout.setVisibility(viewModelHasNoteViewVisibilityViewGONEViewVisibilityViewVISIBLE);
        }
        // isEditable false hides these three views together.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.companySpacer.setVisibility(viewModelIsEditableViewVisibilityViewGONEViewVisibilityViewVISIBLE);
            this.titleBackgroundLayout.setVisibility(viewModelIsEditableViewVisibilityViewGONEViewVisibilityViewVISIBLE);
            this.thumbnailFragmentContainer.setVisibility(viewModelIsEditableViewVisibilityViewGONEViewVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.topDivider.setVisibility(viewModelIsClientSelectedViewVisibilityViewGONEViewVisibilityViewVISIBLE);
            this.projectNameLayout.setVisibility(viewModelIsClientSelectedViewVisibilityViewGONEViewVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.bottomDivider.setVisibility(viewModelIsPaidViewVisibilityViewGONEViewVisibilityViewVISIBLE);
            this.projectNameInputLayout.setVisibility(viewModelIsPaidViewVisibilityViewGONEViewVisibilityViewVISIBLE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. That
        // ends the two-way loop: an edit sets title, the rebind hands back equal text, and the
        // view and cursor stay untouched.
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, viewModelTitle);
        }
        // Runs only when 0x10000 is set, meaning the first pass and after invalidateAll, not on
        // every change. The null arguments mean no extra before, on or after callbacks, only the
        // inverse listener.
        if ((dirtyFlags & 0x10000L) != 0) {
            // two-way binding: watch the inputs and push edits back into the view model
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInputListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, descriptionInputListener);
        }
        // dateInput receives the reference string from slot 11.
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.dateInput, viewModelReference);
        }
        // noteInput receives note from slot 9, the value that descriptionInputListener writes.
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelNote);
        }
        // addPhotosLayout and companySignatureLayout get the opposite values computed in the
        // isSendable block, so exactly one of them is visible at a time.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.addPhotosLayout.setVisibility(viewModelIsSendableViewVisibilityViewGONEViewVisibilityViewVISIBLE1);
            this.companySignatureLayout.setVisibility(viewModelIsSendableViewVisibilityViewGONEViewVisibilityViewVISIBLE);
        }
        // isSigned false hides dateInputLayout; true shows it.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.dateInputLayout.setVisibility(viewModelIsSignedViewVisibilityViewGONEViewVisibilityViewVISIBLE);
        }
        // textViewAddPhoto shows dateCreated from slot 12.
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAddPhoto, viewModelDateCreated);
        }
        // textViewCompanySignature shows notes from slot 7, a different LiveData from note in slot
        // 9.
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.textViewCompanySignature, viewModelNotes);
        }
        // textViewDocumentSummary shows attachment from slot 13.
        if ((dirtyFlags & 0x1A000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDocumentSummary, viewModelAttachment);
        }
        // textViewLineItem shows dateModified from slot 14.
        if ((dirtyFlags & 0x1C000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewLineItem, viewModelDateModified);
        }
    }

    /**
     * The data binding runtime calls this with the slot id given to updateLiveDataRegistration.
     * Returning true tells the runtime a rebind is needed. The unchecked casts follow the types
     * registered per slot: Boolean for 0 to 5, 8 and 10, and String for 6, 7, 9 and 11 to 14.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSendable((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsClientSelected((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsError((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsEditable((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsSigned((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelHasNote((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelNotes((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelIsPaid((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelNote((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelReference((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeViewModelDateCreated((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewModelAttachment((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewModelDateModified((MutableLiveData<String>) object, fieldId);

            // Unknown slot ids mark nothing and report no change.
            default:
                return false;
        }
    }

    // fieldId 0 means the whole value changed
    private boolean onChangeViewModelIsSendable(MutableLiveData<Boolean> observable, int fieldId) {
        // Sets slot 0's bit 0x1 under the lock and returns true; any other fieldId is ignored and
        // returns false. Each handler below has the same shape, with bit 1 << slot.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 maps to 0x2, which the 0x18002 masks in executeBindings consume.
     */
    private boolean onChangeViewModelIsClientSelected(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 maps to 0x4, read by the isError block and the attachmentContainer write.
     */
    private boolean onChangeViewModelIsError(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEditable(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSigned(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasNote(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 maps to 0x40. Edits in titleInput reach this handler through titleInputListener as
     * well as through other writers of title.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotes(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPaid(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 maps to 0x200, which is also reached when descriptionInputListener writes an edit
     * into note.
     */
    private boolean onChangeViewModelNote(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReference(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateCreated(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAttachment(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 maps to 0x4000 = 1 << 14, the last slot bit below the view model bit 0x8000.
     */
    private boolean onChangeViewModelDateModified(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the new model and marks 0x8000, which every read mask includes. The next pass
     * therefore rereads all fifteen LiveData from the new model and re-registers each slot,
     * dropping observers on the old model's LiveData. Example: with mask 0x8000, 0x8000 & 0x18001
     * is nonzero, so isSendable comes from the new model. Text watchers are not reinstalled
     * because 0x10000 stays clear; the listeners look up the current model themselves.
     */
    @Override
    public void setViewModel(DocumentReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        // Notifies property listeners of BR id 3, the same id that setVariable accepts for the
        // view model.
        notifyPropertyChanged(3);
        // Schedules the pass rather than binding immediately; executePendingBindings runs it at
        // once when a caller needs that.
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1L start value and bits that executeBindings has
     * not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, discarding other pending bits. Nothing is lost, because 0x10000
        // alone satisfies every mask in executeBindings, and it also reinstalls the text watchers.
        synchronized(this) {
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id 3 matches notifyPropertyChanged(3) in setViewModel. An object of the wrong type
        // for id 3 throws ClassCastException from the cast.
        if (3 == variableId) {
            setViewModel((DocumentReviewViewModel) variable);
            return true;
        }
        // Any other id returns false, so the caller knows this layout has no such variable.
        return false;
    }
}
