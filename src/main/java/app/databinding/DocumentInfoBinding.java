/*
 * Binds the six LiveData string fields of a DocumentInfoViewModel to the document info form, in
 * both directions. A change in the view model reaches onFieldChange, which sets one bit per field
 * in dirtyFlags. executeBindings later takes and clears those bits, copies only the affected
 * values into their views, and re-registers each LiveData it reads. Text typed into four of the
 * inputs flows back through the InverseBindingListeners, each of which writes into the matching
 * MutableLiveData. setViewModel and invalidateAll only mark bits and schedule a pass, so views
 * show new data only after executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The base class constructor receives the views picked out of the mapped array, and this class
 * adds the observe, dirty-bit and rebind logic on top of them.
 */
public class DocumentInfoBinding extends DocumentInfoBindingBase {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slots 7 to
     * 26 come from here. Slots 0 to 6 are not in this map, and the constructor clears the tags of
     * those views after mapping. The constructor reads slots by these same numbers, so changing an
     * entry here means changing the matching cast there.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.linear_layout_screen_title_background, 7);
        viewIdToIndex.put(R.id.text_view_screen_title, 8);
        viewIdToIndex.put(R.id.text_input_layout_date, 9);
        viewIdToIndex.put(R.id.text_input_layout_due_date, 10);
        viewIdToIndex.put(R.id.text_input_layout_project_name, 11);
        viewIdToIndex.put(R.id.linear_layout_client_signature, 12);
        viewIdToIndex.put(R.id.text_view_client_signature, 13);
        viewIdToIndex.put(R.id.spacer1, 14);
        viewIdToIndex.put(R.id.switch_show_client_signature, 15);
        viewIdToIndex.put(R.id.linear_layout_company_signature, 16);
        viewIdToIndex.put(R.id.text_view_company_signature, 17);
        viewIdToIndex.put(R.id.spacer2, 18);
        viewIdToIndex.put(R.id.switch_show_company_signature, 19);
        viewIdToIndex.put(R.id.linear_layout_add_photos, 20);
        viewIdToIndex.put(R.id.text_view_add_photo, 21);
        viewIdToIndex.put(R.id.button_add_photo, 22);
        viewIdToIndex.put(R.id.thumbnail_container, 23);
        viewIdToIndex.put(R.id.thumbnail_fragment_container, 24);
        viewIdToIndex.put(R.id.text_input_note_for_client, 25);
        viewIdToIndex.put(R.id.button_next, 26);
    }

    // Inverse Binding Event Handlers

    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Called when the text of descriptionInput changes, once the first pass has attached it as
        // a watcher. It copies that text into the view model's createdDate, the same field
        // executeBindings uses to fill descriptionInput.
        @Override
        public void onChange() {
            String descriptionInputTextString = null;
            MutableLiveData<String> documentViewModelCreatedDate = null;
            // read the text of descriptionInput
            descriptionInputTextString = TextViewBindingAdapter.getTextString(descriptionInput);
            // read documentViewModel
            DocumentInfoViewModel documentViewModel = mDocumentViewModel;
            // read documentViewModel.createdDate != null
            boolean documentViewModelCreatedDateJavaLangObjectNull = false;

            // If the view model is not set yet, the flag stays false and the edit is dropped
            // without throwing.
            if ((documentViewModel) != (null)) {
                // read documentViewModel.createdDate
                documentViewModelCreatedDate = documentViewModel.createdDate;

                documentViewModelCreatedDateJavaLangObjectNull = (documentViewModelCreatedDate) != (null);
            }

            if (documentViewModelCreatedDateJavaLangObjectNull) {
                // LiveData.setValue must run on the main thread; text watcher callbacks arrive
                // there.
                documentViewModelCreatedDate.setValue(((String) (descriptionInputTextString)));
            }
        }
    };
    /**
     * Copies the text of numberInput into totalAmount, the field executeBindings reads to fill
     * numberInput, so the two stay in step both ways.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MutableLiveData documentViewModelTotalAmount = null;
            String numberInputTextString = null;
            // read the text of numberInput
            numberInputTextString = TextViewBindingAdapter.getTextString(numberInput);
            // read documentViewModel
            DocumentInfoViewModel documentViewModel = mDocumentViewModel;
            // read documentViewModel.totalAmount != null
            boolean documentViewModelTotalAmountJavaLangObjectNull = false;

            if ((documentViewModel) != (null)) {
                // read documentViewModel.totalAmount
                documentViewModelTotalAmount = documentViewModel.totalAmount;

                // A view model whose totalAmount is null leaves the flag false, so the typed text
                // is not stored anywhere.
                documentViewModelTotalAmountJavaLangObjectNull = (documentViewModelTotalAmount) != (null);
            }

            if (documentViewModelTotalAmountJavaLangObjectNull) {
                documentViewModelTotalAmount.setValue(((String) (numberInputTextString)));
            }
        }
    };
    /**
     * Copies the text of dateInput into updatedDate, the field executeBindings reads back into
     * dateInput.
     */
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MutableLiveData<String> documentViewModelUpdatedDate = null;
            // read the text of dateInput
            String dateInputTextString = TextViewBindingAdapter.getTextString(dateInput);
            // read documentViewModel
            DocumentInfoViewModel documentViewModel = mDocumentViewModel;
            // read documentViewModel.updatedDate != null
            boolean documentViewModelUpdatedDateJavaLangObjectNull = false;

            if ((documentViewModel) != (null)) {
                // read documentViewModel.updatedDate
                documentViewModelUpdatedDate = documentViewModel.updatedDate;

                documentViewModelUpdatedDateJavaLangObjectNull = (documentViewModelUpdatedDate) != (null);
            }

            if (documentViewModelUpdatedDateJavaLangObjectNull) {
                documentViewModelUpdatedDate.setValue(((String) (dateInputTextString)));
            }
        }
    };
    /**
     * Copies the text of amountInput into the view model's description, which executeBindings also
     * shows in amountInput.
     */
    public InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MutableLiveData<String> documentViewModelDescription = null;
            String amountInputTextString = null;
            // read the text of amountInput
            amountInputTextString = TextViewBindingAdapter.getTextString(amountInput);
            // read documentViewModel
            DocumentInfoViewModel documentViewModel = mDocumentViewModel;
            // read documentViewModel.description != null
            boolean documentViewModelDescriptionJavaLangObjectNull = false;

            if ((documentViewModel) != (null)) {
                // read documentViewModel.description
                documentViewModelDescription = documentViewModel.description;

                documentViewModelDescriptionJavaLangObjectNull = (documentViewModelDescription) != (null);
            }

            if (documentViewModelDescriptionJavaLangObjectNull) {
                // Example: typing "12" sets description to "12". Its observer marks bit 0x20, and
                // the next pass sets amountInput to "12" again. TextViewBindingAdapter.setText
                // skips this because the content is unchanged, so no feedback loop forms.
                documentViewModelDescription.setValue(((String) (amountInputTextString)));
            }
        }
    };
    // Field ids for LiveData
    private static final int INDEX_DOCUMENTVIEWMODEL_TOTALAMOUNT = 0;
    /**
     * Ids 0 to 5 match the local field count of 6 passed to the super constructor. Id n is the
     * slot used by updateLiveDataRegistration and maps to dirty bit 1 << n. For example,
     * NUMBERLABEL 1 gives 0x2 and DESCRIPTION 5 gives 0x20.
     */
    private static final int INDEX_DOCUMENTVIEWMODEL_NUMBERLABEL = 1;
    private static final int INDEX_DOCUMENTVIEWMODEL_NOTES = 2;
    private static final int INDEX_DOCUMENTVIEWMODEL_UPDATEDDATE = 3;
    private static final int INDEX_DOCUMENTVIEWMODEL_CREATEDDATE = 4;
    private static final int INDEX_DOCUMENTVIEWMODEL_DESCRIPTION = 5;
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Scans root once with mapBindings into a 27-slot array (slots 0 to 26), then hands that array
     * to the private constructor.
     */
    public DocumentInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdToIndex));
    }

    /**
     * Passes 6 as the number of observable local fields, one per INDEX_ constant. Each slot is
     * cast to the view type the base class expects, so a layout change to a view's type fails here
     * with ClassCastException.
     */
    private DocumentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (Button) bindings[22]
                , (Button) bindings[26]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[5]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[7]
                , (View) bindings[14]
                , (View) bindings[18]
                , (SwitchMaterial) bindings[15]
                , (SwitchMaterial) bindings[19]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[25]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[8]
                , (FrameLayout) bindings[23]
                , (FragmentContainerView) bindings[24]
        );
        // The binding tags were needed only to find these views during mapping, so they are
        // cleared once the views are held.
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.numberInput.setTag(null);
        this.dateInput.setTag(null);
        this.amountInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.dateLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty so the first pass binds all views and attaches the text watchers
        synchronized (this) {
            // Bit 0x80 alone is enough, because every mask tested in executeBindings includes
            // 0x80. One pass then reads all six fields and attaches the watchers. This also
            // replaces the field's initial value of -1.
            dirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x80 before the first pass has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the INDEX_ constant the LiveData was registered under in
        // executeBindings. Returning true is what makes the base class request a rebind, and ids
        // outside 0 to 5 return false.
        switch (localFieldId) {
            case INDEX_DOCUMENTVIEWMODEL_TOTALAMOUNT :
                return onChangeDocumentViewModelTotalAmount((MediatorLiveData) object, fieldId);
            case INDEX_DOCUMENTVIEWMODEL_NUMBERLABEL :
                return onChangeDocumentViewModelNumberLabel((MediatorLiveData) object, fieldId);
            case INDEX_DOCUMENTVIEWMODEL_NOTES :
                return onChangeDocumentViewModelNotes((MutableLiveData<String>) object, fieldId);
            case INDEX_DOCUMENTVIEWMODEL_UPDATEDDATE :
                return onChangeDocumentViewModelUpdatedDate((MutableLiveData<String>) object, fieldId);
            case INDEX_DOCUMENTVIEWMODEL_CREATEDDATE :
                return onChangeDocumentViewModelCreatedDate((MutableLiveData<String>) object, fieldId);
            case INDEX_DOCUMENTVIEWMODEL_DESCRIPTION :
                return onChangeDocumentViewModelDescription((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which signals a change to the whole LiveData value, marks the field dirty;
     * the LiveData argument itself is not read. The five handlers below follow the same pattern,
     * each setting bit 1 << its index.
     */
    private boolean onChangeDocumentViewModelTotalAmount(MediatorLiveData DocumentViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewModelNumberLabel(MediatorLiveData DocumentViewModelNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewModelNotes(MutableLiveData<String> DocumentViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewModelUpdatedDate(MutableLiveData<String> DocumentViewModelUpdatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewModelCreatedDate(MutableLiveData<String> DocumentViewModelCreatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Description is index 5, so it sets 0x20, the highest per-field bit; 0x40 and 0x80 are left
     * to setViewModel and the first pass.
     */
    private boolean onChangeDocumentViewModelDescription(MutableLiveData<String> DocumentViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DocumentInfoViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass this call schedules reads it. Bit
        // 0x40 is in every field's mask, so that pass re-reads all six fields. Because each field
        // is re-registered, the observers on the old model's LiveData are dropped.
        this.mDocumentViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // 3 is the same variable id that setVariable accepts, so observers of this binding's own
        // properties learn that the view model changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets a fresh bit and gets its own pass, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String documentViewModelCreatedDateMCreatedDateGetValue = null;
        String documentViewModelDescriptionMDescriptionGetValue = null;
        LiveData documentViewModelTotalAmount = null;
        String documentViewModelUpdatedDateMUpdatedDateGetValue = null;
        LiveData documentViewModelUpdatedDate = null;
        String documentViewModelNumberLabelMNumberLabelGetValue = null;
        String documentViewModelTotalAmountMTotalAmountGetValue = null;
        String documentViewModelNotesMNotesGetValue = null;
        LiveData documentViewModelCreatedDate = null;
        LiveData documentViewModelNumberLabel = null;
        DocumentInfoViewModel documentViewModel = mDocumentViewModel;
        LiveData documentViewModelNotes = null;
        LiveData documentViewModelDescription = null;

        // 0xff covers bits 0x1 through 0x80, which is every bit this class sets.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 (first pass), 0x40 (new view model) and 0x1 (totalAmount). Each block
            // below pairs its field's bit with those two.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (documentViewModel != null) {
                    // read documentViewModel.totalAmount
                    documentViewModelTotalAmount = documentViewModel.totalAmount;
                }
                // This is called even when the LiveData is null, so clearing the view model also
                // drops the previous registration.
                updateLiveDataRegistration(INDEX_DOCUMENTVIEWMODEL_TOTALAMOUNT, documentViewModelTotalAmount);

                if (documentViewModelTotalAmount != null) {
                    // read documentViewModel.totalAmount.getValue()
                    documentViewModelTotalAmountMTotalAmountGetValue = (String) documentViewModelTotalAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (documentViewModel != null) {
                    // read documentViewModel.numberLabel
                    documentViewModelNumberLabel = documentViewModel.numberLabel;
                }
                updateLiveDataRegistration(INDEX_DOCUMENTVIEWMODEL_NUMBERLABEL, documentViewModelNumberLabel);

                if (documentViewModelNumberLabel != null) {
                    // read documentViewModel.numberLabel.getValue()
                    documentViewModelNumberLabelMNumberLabelGetValue = (String) documentViewModelNumberLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (documentViewModel != null) {
                    // read documentViewModel.notes
                    documentViewModelNotes = documentViewModel.notes;
                }
                updateLiveDataRegistration(INDEX_DOCUMENTVIEWMODEL_NOTES, documentViewModelNotes);

                if (documentViewModelNotes != null) {
                    // read documentViewModel.notes.getValue()
                    documentViewModelNotesMNotesGetValue = (String) documentViewModelNotes.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (documentViewModel != null) {
                    // read documentViewModel.updatedDate
                    documentViewModelUpdatedDate = documentViewModel.updatedDate;
                }
                updateLiveDataRegistration(INDEX_DOCUMENTVIEWMODEL_UPDATEDDATE, documentViewModelUpdatedDate);

                if (documentViewModelUpdatedDate != null) {
                    // read documentViewModel.updatedDate.getValue()
                    documentViewModelUpdatedDateMUpdatedDateGetValue = (String) documentViewModelUpdatedDate.getValue();
                }
            }
            // Example: createdDate changes, so dirtyFlags is 0x10. 0xd0 & 0x10 is nonzero, so this
            // block runs. 0xc1 & 0x10 and the other masks are zero, so those fields are neither
            // read nor re-registered.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (documentViewModel != null) {
                    // read documentViewModel.createdDate
                    documentViewModelCreatedDate = documentViewModel.createdDate;
                }
                updateLiveDataRegistration(INDEX_DOCUMENTVIEWMODEL_CREATEDDATE, documentViewModelCreatedDate);

                if (documentViewModelCreatedDate != null) {
                    // read documentViewModel.createdDate.getValue()
                    documentViewModelCreatedDateMCreatedDateGetValue = (String) documentViewModelCreatedDate.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (documentViewModel != null) {
                    // read documentViewModel.description
                    documentViewModelDescription = documentViewModel.description;
                }
                updateLiveDataRegistration(INDEX_DOCUMENTVIEWMODEL_DESCRIPTION, documentViewModelDescription);

                if (documentViewModelDescription != null) {
                    // read documentViewModel.description.getValue()
                    documentViewModelDescriptionMDescriptionGetValue = (String) documentViewModelDescription.getValue();
                }
            }
        }
        // Each view is written only under the same mask used to read its value. A skipped field's
        // local stays null and never overwrites its view.
        if ((dirtyFlags & 0xc4L) != 0) {

            // titleInput shows notes one way only: no watcher is attached to it, so typing there
            // does not change the view model.
            TextViewBindingAdapter.setText(this.titleInput, documentViewModelNotesMNotesGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionInput, documentViewModelCreatedDateMCreatedDateGetValue);
        }
        // This runs only on passes carrying 0x80, set by the constructor and invalidateAll. The
        // listeners read mDocumentViewModel when an edit happens, so they still follow a model
        // swapped in later by setViewModel.
        if ((dirtyFlags & 0x80L) != 0) {

            // Passing the inverse listener as the last argument makes each text change call its
            // onChange; the three null callbacks add nothing.
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, thirdInputListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, fourthInputListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.numberInput, documentViewModelTotalAmountMTotalAmountGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.dateInput, documentViewModelUpdatedDateMUpdatedDateGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.amountInput, documentViewModelDescriptionMDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // numberLabel sets the hint of dateLayout, not the text of any field.
            this.dateLayout.setHint(documentViewModelNumberLabelMNumberLabelGetValue);
        }
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, but 0x80 alone still selects every block in
            // executeBindings, so no pending field change is skipped.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModel((DocumentInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
