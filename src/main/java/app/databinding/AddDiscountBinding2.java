/*
 * Binds the add-discount form to an AddDiscountViewModel in both directions: the discountName and
 * discountValue LiveData fill two text inputs, and the discountType LiveData checks one of two
 * radio buttons. setViewModel and onFieldChange record each change as a bit in mDirtyFlags and
 * schedule a rebind. executeBindings then consumes those bits, re-reads only the affected LiveData
 * and updates only the matching views. Typing flows back through the two inverse listeners into
 * the same LiveData, and a radio click reaches onClicked, which sets the type and resets the value
 * to "0".
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DiscountType;
import com.ixdenor.contractor.ui.discount.AddDiscountViewModel;

/**
 * Acts as its own click callback, so the two radio-button listeners built in the constructor carry
 * this binding and a source id for onClicked.
 */
public class AddDiscountBinding2 extends AddDiscountBinding implements  ViewClickListener.ClickCallback {

    /**
     * Maps each view id that has no binding expression to its slot in the array mapBindings fills;
     * slots 0 to 4 are left for the root and the bound views that the constructor reads at indices
     * 0 to 4.
     */
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.linear_layout_discount_title_background, 5);
        viewIdIndexMap.put(R.id.text_view_discount_on_total, 6);
        viewIdIndexMap.put(R.id.linear_layout_discount_name, 7);
        viewIdIndexMap.put(R.id.text_view_discount_name, 8);
        viewIdIndexMap.put(R.id.text_input_discount_name, 9);
        viewIdIndexMap.put(R.id.linear_layout_discount_type, 10);
        viewIdIndexMap.put(R.id.text_view_discount_type, 11);
        viewIdIndexMap.put(R.id.radio_button_discount_type, 12);
        viewIdIndexMap.put(R.id.line_item_value, 13);
        viewIdIndexMap.put(R.id.text_view_discount_label, 14);
        viewIdIndexMap.put(R.id.text_input_discount_value, 15);
    }

    // dirty flags: 0x1 discountName, 0x2 discountType, 0x4 discountValue, 0x8 viewModel,
    // 0x10 all bindings; 0x20 to 0x100 record the evaluated radio button states
    public long mDirtyFlags = -1L;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public AddDiscountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, indices 0 to 15: the eleven mapped ids fill 5 to 15 and the five
        // tagged views fill 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndexMap));
    }
    private AddDiscountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: name, type and value, with ids 0 to 2 in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the layout tags mapBindings used to find the bound views, now that they have been
        // located.
        this.mEditText1.setTag(null);
        this.mEditText2.setTag(null);
        this.mLinearLayout.setTag(null);
        this.mRadioButton1.setTag(null);
        this.mRadioButton2.setTag(null);
        // Storing the binding on the root under R.id.dataBinding is what lets it be looked up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // mCallback2 carries source id 1, which onClicked maps to PERCENTAGE, and is attached to
        // mRadioButton2, whose checked state follows isPercentage; mCallback1 carries id 2
        // (AMOUNT) and goes on mRadioButton1, which follows isAmount.
        mCallback2 = new app.callback.ViewClickListener(this, 1);
        mCallback1 = new app.callback.ViewClickListener(this, 2);
        // Only the full-rebind bit is set, so the first executeBindings() reads every field and attaches all
        // listeners once.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Only schedules the pass; no view shows a value until executeBindings runs.
        requestRebind();
    }

    // source 1 selects a percentage discount, source 2 a fixed amount; either resets the value
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        AddDiscountViewModel viewModel;
        DiscountType discountType;
        // Any source id other than 1 or 2 is ignored, and both accepted ids do nothing while no
        // view model is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            discountType = DiscountType.AMOUNT;
        } else {
            viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            discountType = DiscountType.PERCENTAGE;
        }
        // Once the LiveData are observed, the type change comes back as local field 1 and bit 0x2,
        // re-checking the radio buttons, and the "0" comes back as field 2 and bit 0x4, rewriting
        // the value input. Example: source 1 while AMOUNT is set gives PERCENTAGE with value "0".
        viewModel.discountType.setValue(discountType);
        viewModel.discountValue.setValue("0");
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the same lock the setters use, so a change that
        // arrives mid-pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscountValueDataGet = null;
        com.ixdenor.contractor.domain.model.enums.DiscountType viewModelDiscountType = null;
        java.lang.String viewModelDiscountNameDataGet = null;
        com.ixdenor.contractor.ui.discount.AddDiscountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountValue = null;
        androidx.lifecycle.LiveData<com.ixdenor.contractor.domain.model.enums.DiscountType> viewModelDiscountType1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountName = null;
        boolean isPercentage = false;
        boolean isAmount = false;

        // 0x1f is the union of the five tracked bits; each read block then tests its own field bit
        // plus 0x8 and 0x10. Example: setViewModel leaves 0x8, which passes 0x19, 0x1a and 0x1c,
        // so all three LiveData are re-read and re-registered against the new view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountName
                        viewModelDiscountName = viewModel.discountName;
                    }
                    // Registers the current discountName LiveData, null when no view model is set,
                    // as local field 0, so its later changes reach onFieldChange as case 0.
                    updateLiveDataRegistration(0, viewModelDiscountName);


                    if (viewModelDiscountName != null) {
                        // read viewModel.discountName.getValue()
                        viewModelDiscountNameDataGet = viewModelDiscountName.getValue();
                    }
            }
            // Example: a discountType change alone sets 0x2, which matches only this block and the
            // radio-button update, so both text inputs are left as they are.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountType
                        viewModelDiscountType1 = viewModel.discountType;
                    }
                    updateLiveDataRegistration(1, viewModelDiscountType1);


                    if (viewModelDiscountType1 != null) {
                        // read viewModel.discountType.getValue()
                        viewModelDiscountType = viewModelDiscountType1.getValue();
                    }


                        // read viewModel.discountType.getValue() == com.ixdenor.contractor.domain.model.enums.DiscountType.PERCENTAGE
                        isPercentage = (viewModelDiscountType) == (com.ixdenor.contractor.domain.model.enums.DiscountType.PERCENTAGE);
                        // read viewModel.discountType.getValue() == com.ixdenor.contractor.domain.model.enums.DiscountType.AMOUNT
                        isAmount = (viewModelDiscountType) == (com.ixdenor.contractor.domain.model.enums.DiscountType.AMOUNT);
                    // A null type, as when no view model is set, leaves both flags false, so both
                    // radio buttons end up unchecked.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(isPercentage) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(isAmount) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountValue
                        viewModelDiscountValue = viewModel.discountValue;
                    }
                    // Local field 2 must match case 2 in onFieldChange, which sets bit 0x4 for
                    // this block.
                    updateLiveDataRegistration(2, viewModelDiscountValue);


                    if (viewModelDiscountValue != null) {
                        // read viewModel.discountValue.getValue()
                        viewModelDiscountValueDataGet = viewModelDiscountValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // which ends the cycle of an edit, nameListener writing the LiveData, and this line
            // writing the same text back.
            TextViewBindingAdapter.setText(this.mEditText1, viewModelDiscountNameDataGet);
        }
        // Only the full-pass bit attaches the watchers and click listeners, so they are set once
        // after construction or invalidateAll, not on each value change; the three nulls mean only
        // the inverse listener runs on edits.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mEditText1, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.mEditText2, null, null, null, discountValueListener);
            this.mRadioButton1.setOnClickListener(mCallback1);
            this.mRadioButton2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mEditText2, viewModelDiscountValueDataGet);
        }
        // Both buttons are set from one type value, so at most one of them is checked.
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mRadioButton1, isAmount);
            CompoundButtonBindingAdapter.setChecked(this.mRadioButton2, isPercentage);
        }
    }
    /**
     * Copies mEditText1's text into discountName on each edit and does nothing while the view
     * model or that LiveData is null; the write comes back as local field 0 and bit 0x1.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.discountName.getValue()
            //         is viewModel.discountName.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditText1);
            // viewModel.discountName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixdenor.contractor.ui.discount.AddDiscountViewModel viewModel = mViewModel;
            // viewModel.discountName != null
            boolean viewModelDiscountNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDiscountName = viewModel.discountName;

                viewModelDiscountNameJavaLangObjectNull = (viewModelDiscountName) != (null);
                if (viewModelDiscountNameJavaLangObjectNull) {




                    viewModelDiscountName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mEditText2's text into discountValue as the raw string, with no parsing or range
     * check, so clearing the box stores an empty string; the write comes back as local field 2 and
     * bit 0x4.
     */
    public androidx.databinding.InverseBindingListener discountValueListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.discountValue.getValue()
            //         is viewModel.discountValue.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditText2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixdenor.contractor.ui.discount.AddDiscountViewModel viewModel = mViewModel;
            // viewModel.discountValue != null
            boolean viewModelDiscountValueJavaLangObjectNull = false;
            // viewModel.discountValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDiscountValue = viewModel.discountValue;

                viewModelDiscountValueJavaLangObjectNull = (viewModelDiscountValue) != (null);
                if (viewModelDiscountValueJavaLangObjectNull) {




                    viewModelDiscountValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * True whenever any bit is set, including the full-pass bit left by the constructor before the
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
     * Dispatches by the local field id given at registration: 0 name, 1 type, 2 value. Any other
     * id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountType((androidx.lifecycle.MutableLiveData<com.ixdenor.contractor.domain.model.enums.DiscountType>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets 0x1; any other id returns false and leaves the
     * flags unchanged. The two handlers below follow the same rule with 0x2 and 0x4.
     */
    private boolean onChangeViewModelDiscountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountType(androidx.lifecycle.MutableLiveData<com.ixdenor.contractor.domain.model.enums.DiscountType> ViewModelDiscountType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in all three read masks, so a new view model re-reads every LiveData, but
     * listeners are not reattached because that needs 0x10. A null view model registers nothing
     * and sends null text and unchecked buttons to the views.
     */
    @Override
    public void setViewModel(com.ixdenor.contractor.ui.discount.AddDiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x10 alone is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 2). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (2 == variableId) {
            setViewModel((com.ixdenor.contractor.ui.discount.AddDiscountViewModel) variable);
            return true;
        }
        return false;
    }
}
