/*
 * Binds an AddTaxRateViewModel to two text fields and four radio buttons, in both directions.
 * Model changes come in as bits in mDirtyFlags: onFieldChange sets a bit when an observed LiveData
 * emits, setViewModel sets one when the model is replaced, and the constructor and invalidateAll
 * set the first-pass bit, after which a rebind is requested. executeBindings takes and clears
 * those bits, re-reads and re-registers only the affected LiveData, and writes text and checked
 * states to the views. On the first pass it also attaches text watchers and click listeners. Edits
 * go back through the two inverse listeners into the model's MutableLiveData, and button clicks
 * reach onClicked, which turns each click id into a TaxType for selectType.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.callback.ViewClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.TaxType;
import com.ixdenor.contractor.ui.tax.AddTaxRateViewModel;

/**
 * Acts as its own ClickCallback: each ViewClickListener is built with a fixed id and hands clicks
 * back to onClicked with that id.
 */
public class AddTaxRateBindingImpl extends AddTaxRateBinding  implements ViewClickListener.ClickCallback {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * 7 to 13; the root and the bound views take slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_screen_title_background, 7);
        sViewsWithIds.put(R.id.text_view_screen_title, 8);
        sViewsWithIds.put(R.id.linear_layout_basic_information, 9);
        sViewsWithIds.put(R.id.text_input_layout_name, 10);
        sViewsWithIds.put(R.id.text_input_layout_percentage, 11);
        sViewsWithIds.put(R.id.text_view_type, 12);
        sViewsWithIds.put(R.id.radio_group_type, 13);
    }
    /**
     * The field numbers do not match the click ids: mCallback3 carries id 4 and mCallback4 carries
     * id 3. The button each one is attached to in executeBindings decides which TaxType that
     * button selects.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    // Copies the edited name back into viewModel.name
    public InverseBindingListener mRateNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of nameEditText. The write is dropped while no view model,
            // or no name LiveData, is set.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<String> viewModelName = null;
            // viewModel
            AddTaxRateViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // The LiveData change comes back through onFieldChange as bit 0x4 and triggers
                    // a rebind. TextViewBindingAdapter.setText leaves the field alone when the
                    // text is unchanged, so the round trip stops there.
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Copies the edited percentage back into viewModel.value
    public InverseBindingListener mRatePercentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for valueEditText into viewModel.value; the change returns as dirty
            // bit 0x1.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(valueEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;
            // viewModel.value
            androidx.lifecycle.MutableLiveData<String> viewModelValue = null;
            // viewModel
            AddTaxRateViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelValue = viewModel.value;

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {

                    viewModelValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 value, 0x2 selectedType and 0x4 name (LiveData slots 0, 1 and 2), 0x8 view
     * model replaced, 0x10 first pass. It holds -1, every bit set, until the constructor assigns
     * 0x10.
     */
    public long mDirtyFlags = -1;

    public AddTaxRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds 14 views in the layout: bound views at their tag index, and the ids from
        // sViewsWithIds at their mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AddTaxRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching the localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (LinearLayout) bindings[9]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[13]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views, now that the views are held in
        // fields.
        this.nameEditText.setTag(null);
        this.valueEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionOneButton.setTag(null);
        this.optionTwoButton.setTag(null);
        this.optionThreeButton.setTag(null);
        this.optionFourButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // onClicked switches on these ids: 1 NO_TAX, 2 ON_TOTAL, 3 ON_ITEMS, 4 DEDUCTIBLE.
        mCallback3 = new ViewClickListener(this, 4);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback4 = new ViewClickListener(this, 3);
        synchronized(this) {
                // 0x10 passes every mask in executeBindings, so the first pass reads all three
                // LiveData and attaches every listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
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
     * 0x8 is in the value, selectedType and name masks, so the next pass re-reads all three from
     * the new model and moves the observers to its LiveData. A null model empties both fields and
     * unchecks all four buttons.
     */
    @Override
    public void setViewModel(AddTaxRateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 value, 1 selectedType, 2 name. Returning true sets that slot's
     * bit and has a rebind requested; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for a change of the whole observed value
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AddTaxRateViewModel viewModel = mViewModel;
        // viewModel.value.getValue()
        String viewModelValueGetValue = null;
        // viewModel.name.getValue()
        String viewModelNameGetValue = null;
        boolean viewModelSelectedTypeNoTax = false;
        boolean viewModelSelectedTypeOnItems = false;
        boolean viewModelSelectedTypeDeductible = false;
        boolean viewModelSelectedTypeOnTotal = false;

        // 0x1f is the union of every bit that requires reading from the model.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: a value emission sets 0x1. 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
                // 0x1 & 0x1c are zero, so only value is re-read and only valueEditText is
                // rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData viewModelValue = null;
                        if (viewModel != null) {
                            viewModelValue = viewModel.value;
                        }
                        // Re-registering each pass moves the observer to the current LiveData, or
                        // drops it when the model or LiveData is null.
                        updateLiveDataRegistration(0, viewModelValue);
                        if (viewModelValue != null) {
                            viewModelValueGetValue = (String) viewModelValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        LiveData viewModelSelectedType = null;
                        if (viewModel != null) {
                            viewModelSelectedType = viewModel.selectedType;
                        }
                        updateLiveDataRegistration(1, viewModelSelectedType);
                        TaxType viewModelSelectedTypeGetValue = null;
                        if (viewModelSelectedType != null) {
                            viewModelSelectedTypeGetValue = (TaxType) viewModelSelectedType.getValue();
                        }

                        // A null selection leaves all four flags false, so no button ends up
                        // checked; at most one flag is true, because a value equals at most one
                        // constant.
                        viewModelSelectedTypeNoTax = (viewModelSelectedTypeGetValue) == (TaxType.NO_TAX);
                        viewModelSelectedTypeDeductible = (viewModelSelectedTypeGetValue) == (TaxType.DEDUCTIBLE);
                        viewModelSelectedTypeOnTotal = (viewModelSelectedTypeGetValue) == (TaxType.ON_TOTAL);
                        viewModelSelectedTypeOnItems = (viewModelSelectedTypeGetValue) == (TaxType.ON_ITEMS);
                    // Each pair of bits records one comparison's outcome in the local copy, for
                    // example 0x40 when the type is NO_TAX and 0x20 when it is not.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectedTypeNoTax) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectedTypeDeductible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectedTypeOnTotal) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectedTypeOnItems) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData viewModelName = null;
                        if (viewModel != null) {
                            viewModelName = viewModel.name;
                        }
                        updateLiveDataRegistration(2, viewModelName);
                        if (viewModelName != null) {
                            viewModelNameGetValue = (String) viewModelName.getValue();
                        }
                }
        }
        // The name is written for any of 0x4, 0x8 or 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, viewModelNameGetValue);
        }
        // Watchers and click listeners are attached only on the first pass or after invalidateAll;
        // the same listener objects serve every later pass.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, mRateNameListener);
            TextViewBindingAdapter.setTextWatcher(this.valueEditText, null, null, null, mRatePercentListener);
            // Pairing by click id: optionOne gets id 1 (NO_TAX), optionTwo id 4 (DEDUCTIBLE),
            // optionThree id 3 (ON_ITEMS), optionFour id 2 (ON_TOTAL), which is the same pairing
            // the setChecked calls below use.
            this.optionOneButton.setOnClickListener(mCallback1);
            this.optionTwoButton.setOnClickListener(mCallback3);
            this.optionThreeButton.setOnClickListener(mCallback4);
            this.optionFourButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.valueEditText, viewModelValueGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Rewrites all four checked states from selectedType, so after each emission the
            // buttons show the model's current choice.
            CompoundButtonBindingAdapter.setChecked(this.optionOneButton, viewModelSelectedTypeNoTax);
            CompoundButtonBindingAdapter.setChecked(this.optionTwoButton, viewModelSelectedTypeDeductible);
            CompoundButtonBindingAdapter.setChecked(this.optionThreeButton, viewModelSelectedTypeOnItems);
            CompoundButtonBindingAdapter.setChecked(this.optionFourButton, viewModelSelectedTypeOnTotal);
        }
    }

    /**
     * Each id selects one TaxType and passes it to selectType. Clicks made while no view model is
     * set do nothing, and an id outside 1 to 4 falls through without effect.
     */
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        TaxType aNno = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddTaxRateViewModel viewModel = mViewModel;
                switch(sourceId) {
                    case(1): {
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            aNno = TaxType.NO_TAX;
                            viewModel.selectType(aNno);
                        }

                        return;
                    }
                    case(2): {
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            aNno = TaxType.ON_TOTAL;
                            viewModel.selectType(aNno);
                        }

                        return;
                    }
                    case(3): {
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            aNno = TaxType.ON_ITEMS;
                            viewModel.selectType(aNno);
                        }

                        return;
                    }
                    case(4): {
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            aNno = TaxType.DEDUCTIBLE;
                            viewModel.selectType(aNno);
                        }

                        return;
                    }
                }
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits; 0x10 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            // The cast throws ClassCastException for any other type; null passes and clears the
            // model.
            setViewModel((AddTaxRateViewModel) variable);
            return true;
        }
        return false;
    }
}
