/*
 * Binds a sign-up form's five editable text fields to five String LiveData of an AuthViewModel in
 * both directions. setViewModel and onFieldChange record what changed as bits in mDirtyFlags and
 * schedule a rebind; executeBindings takes the bits, re-reads and re-registers only the affected
 * LiveData, and writes their values into the matching fields. Each field's text watcher calls one
 * inverse listener, which copies the text back into the LiveData that feeds that field. The pairs
 * are mEditText1 with providerData, mEditText2 with passwordData, mAutoCompleteText with uidData,
 * mEditText3 with emailData and mEditText4 with nameData.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdenor.contractor.R;

/**
 * Inherits mViewModel and the view fields used here from AuthBinding, whose constructor receives
 * the views cast from the mapBindings array.
 */
public class SignUpBinding extends AuthBinding  {

    /**
     * Slots 6 to 22 hold views found by id; slots 0 to 5 are the root container and the five bound
     * fields, which mapBindings finds by their layout tags.
     */
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.scrollview_container, 6);
        viewIdIndexMap.put(R.id.constraint_container, 7);
        viewIdIndexMap.put(R.id.login_progress, 8);
        viewIdIndexMap.put(R.id.view_screen_title_background, 9);
        viewIdIndexMap.put(R.id.text_view_screen_title, 10);
        viewIdIndexMap.put(R.id.linear_layout_general_information, 11);
        viewIdIndexMap.put(R.id.text_input_layout_name, 12);
        viewIdIndexMap.put(R.id.text_input_layout_email_signup, 13);
        viewIdIndexMap.put(R.id.text_input_layout_industry, 14);
        viewIdIndexMap.put(R.id.view_screen_title_background_2, 15);
        viewIdIndexMap.put(R.id.text_view_screen_title_address, 16);
        viewIdIndexMap.put(R.id.linear_layout_password_input_fields, 17);
        viewIdIndexMap.put(R.id.text_input_layout_password, 18);
        viewIdIndexMap.put(R.id.text_input_layout_confirm_password, 19);
        viewIdIndexMap.put(R.id.button_sign_up, 20);
        viewIdIndexMap.put(R.id.layout_sign_in, 21);
        viewIdIndexMap.put(R.id.text_view_privacy_terms, 22);
    }

    // dirty flags: 0x1 nameData, 0x2 passwordData, 0x4 uidData, 0x8 providerData,
    // 0x10 emailData, 0x20 viewModel, 0x40 all bindings
    public long mDirtyFlags = -1L;

    public SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count, indices 0 to 22: seventeen mapped ids plus six tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdIndexMap));
    }
    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields. It must match the ids 0 to 4 passed to
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Clears the layout tags mapBindings used to find the bound fields and the root container,
        // now that they have been located.
        this.mEditText1.setTag(null);
        this.mEditText2.setTag(null);
        this.mAutoCompleteText.setTag(null);
        this.mEditText3.setTag(null);
        this.mEditText4.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding is what lets it be looked up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The field starts at -1 until here, so a read before this point counts as pending.
        // Setting only 0x40 makes the first executeBindings() take the full pass: every field is read and every
        // listener is attached.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // Requests the first evaluation. The actual view updates happen later in executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the same lock the setters use, so a change that
        // arrives during the pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProviderDataGet = null;
        java.lang.String viewModelNameDataGet = null;
        com.ixdenor.contractor.ui.auth.AuthViewModel viewModel = mViewModel;
        java.lang.String viewModelUidDataGet = null;
        java.lang.String viewModelEmailDataGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProviderData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUidData = null;
        java.lang.String viewModelPasswordDataGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailData = null;

        // 0x7f covers all seven bits. Each block tests its field bit plus 0x20 and 0x40: 0x61
        // nameData, 0x62 passwordData, 0x64 uidData, 0x68 providerData, 0x70 emailData. Example:
        // an emailData change sets 0x10, which only 0x70 matches, so only emailData is re-read and
        // only mEditText3 is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameData
                        viewModelNameData = viewModel.nameData;
                    }
                    // The registration ids used here must stay in step with onFieldChange: 0
                    // nameData, 1 passwordData, 2 uidData, 3 providerData, 4 emailData.
                    updateLiveDataRegistration(0, viewModelNameData);


                    // With no view model the LiveData stays null, so null text is passed to the
                    // field.
                    if (viewModelNameData != null) {
                        // read viewModel.nameData.getValue()
                        viewModelNameDataGet = viewModelNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordData
                        viewModelPasswordData = viewModel.passwordData;
                    }
                    updateLiveDataRegistration(1, viewModelPasswordData);


                    if (viewModelPasswordData != null) {
                        // read viewModel.passwordData.getValue()
                        viewModelPasswordDataGet = viewModelPasswordData.getValue();
                    }
            }
            // Example: uidData alone changing sets 0x4, so only this block runs and only
            // mAutoCompleteText is rewritten.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uidData
                        viewModelUidData = viewModel.uidData;
                    }
                    updateLiveDataRegistration(2, viewModelUidData);


                    if (viewModelUidData != null) {
                        // read viewModel.uidData.getValue()
                        viewModelUidDataGet = viewModelUidData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.providerData
                        viewModelProviderData = viewModel.providerData;
                    }
                    updateLiveDataRegistration(3, viewModelProviderData);


                    if (viewModelProviderData != null) {
                        // read viewModel.providerData.getValue()
                        viewModelProviderDataGet = viewModelProviderData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailData
                        viewModelEmailData = viewModel.emailData;
                    }
                    updateLiveDataRegistration(4, viewModelEmailData);


                    if (viewModelEmailData != null) {
                        // read viewModel.emailData.getValue()
                        viewModelEmailDataGet = viewModelEmailData.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a field is only written with a value
        // read in this same pass.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mEditText1, viewModelProviderDataGet);
        }
        // Only the full-pass bit attaches the five watchers, so they are set once after
        // construction or invalidateAll; the three nulls mean only the inverse listener runs on
        // edits.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mEditText1, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.mEditText2, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.mAutoCompleteText, null, null, null, industryListener);
            TextViewBindingAdapter.setTextWatcher(this.mEditText3, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.mEditText4, null, null, null, confirmPasswordListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mEditText2, viewModelPasswordDataGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mAutoCompleteText, viewModelUidDataGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mEditText3, viewModelEmailDataGet);
        }
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, which
        // ends the cycle of an edit, a listener writing the LiveData, and this pass writing the
        // same text back.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mEditText4, viewModelNameDataGet);
        }
    }
    /**
     * Stores mEditText1's text as a String and does nothing while mViewModel or providerData is
     * null; the write comes back as local field 3, which sets bit 0x8.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.providerData.getValue()
            //         is viewModel.providerData.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditText1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixdenor.contractor.ui.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.providerData != null
            boolean viewModelProviderDataJavaLangObjectNull = false;
            // viewModel.providerData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProviderData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelProviderData = viewModel.providerData;

                viewModelProviderDataJavaLangObjectNull = (viewModelProviderData) != (null);
                if (viewModelProviderDataJavaLangObjectNull) {




                    viewModelProviderData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mEditText2's text into passwordData; the write comes back as local field 1 and bit
     * 0x2.
     */
    public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordData.getValue()
            //         is viewModel.passwordData.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditText2);
            // viewModel
            com.ixdenor.contractor.ui.auth.AuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordData = null;
            // viewModel.passwordData != null
            boolean viewModelPasswordDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordData = viewModel.passwordData;

                viewModelPasswordDataJavaLangObjectNull = (viewModelPasswordData) != (null);
                if (viewModelPasswordDataJavaLangObjectNull) {




                    viewModelPasswordData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mAutoCompleteText's text into uidData, so picking a dropdown entry, which changes the
     * text, also lands here; the write comes back as local field 2 and bit 0x4.
     */
    public androidx.databinding.InverseBindingListener industryListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.uidData.getValue()
            //         is viewModel.uidData.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mAutoCompleteText);
            // viewModel.uidData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUidData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixdenor.contractor.ui.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.uidData != null
            boolean viewModelUidDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUidData = viewModel.uidData;

                viewModelUidDataJavaLangObjectNull = (viewModelUidData) != (null);
                if (viewModelUidDataJavaLangObjectNull) {




                    viewModelUidData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mEditText3's text into emailData; the write comes back as local field 4 and bit 0x10.
     */
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.emailData.getValue()
            //         is viewModel.emailData.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditText3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixdenor.contractor.ui.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.emailData != null
            boolean viewModelEmailDataJavaLangObjectNull = false;
            // viewModel.emailData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailData = viewModel.emailData;

                viewModelEmailDataJavaLangObjectNull = (viewModelEmailData) != (null);
                if (viewModelEmailDataJavaLangObjectNull) {




                    viewModelEmailData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mEditText4's text into nameData; the write comes back as local field 0 and bit 0x1.
     */
    public androidx.databinding.InverseBindingListener confirmPasswordListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.nameData.getValue()
            //         is viewModel.nameData.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditText4);
            // viewModel
            com.ixdenor.contractor.ui.auth.AuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameData = null;
            // viewModel.nameData != null
            boolean viewModelNameDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameData = viewModel.nameData;

                viewModelNameDataJavaLangObjectNull = (viewModelNameData) != (null);
                if (viewModelNameDataJavaLangObjectNull) {




                    viewModelNameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * True whenever any bit is set, including the full-pass bit the constructor leaves before the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the local field id given at registration; any id outside 0 to 4 returns false
     * and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUidData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProviderData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets this LiveData's bit and returns true, and any
     * other fieldId returns false. The handlers below use 0x2 for passwordData, 0x4 for uidData,
     * 0x10 for emailData and 0x1 for nameData.
     */
    private boolean onChangeViewModelProviderData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProviderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUidData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUidData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in all five read masks, so a new view model re-reads and re-registers every
     * LiveData and rewrites all five fields, but does not reattach the watchers, which needs 0x40.
     */
    @Override
    public void setViewModel(com.ixdenor.contractor.ui.auth.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers that the variable with BR id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x40 alone is enough, because every mask in executeBindings
        // includes it.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (3 == variableId) {
            setViewModel((com.ixdenor.contractor.ui.auth.AuthViewModel) variable);
            return true;
        }
        return false;
    }
}
