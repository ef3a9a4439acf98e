/*
 * Keeps a deposit form in step with AddDepositViewModel. Two radio buttons show and set whether
 * the deposit is a percentage or a fixed amount, and a text field shows the amount text. LiveData
 * observers, setViewModel and invalidateAll set bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits, then re-reads only the parts whose bits are set. A
 * click comes back through ViewClickListener into onClicked, which writes both LiveData values;
 * those writes set dirty bits again and cause another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.callback.ViewClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DepositType;
import com.ixdenor.contractor.ui.payment.AddDepositViewModel;

public class AddDepositBindingImpl extends AddDepositBinding implements ViewClickListener.ClickCallback {

    /**
     * Gives each listed view id a slot from 4 to 12 in the 13-slot array that mapBindings fills.
     * The constructor also reads slots 0 to 3, which are not listed here.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.linear_layout_discount_title_background, 4);
        sViewIds.put(R.id.text_view_add_deposit, 5);
        sViewIds.put(R.id.linear_layout_deposit_type, 6);
        sViewIds.put(R.id.text_view_deposit_type, 7);
        sViewIds.put(R.id.radio_button_discount_type, 8);
        sViewIds.put(R.id.linear_layout_deposit_value, 9);
        sViewIds.put(R.id.text_view_deposit_label, 10);
        sViewIds.put(R.id.text_input_deposit_value, 11);
        sViewIds.put(R.id.text_view_information, 12);
    }
    /**
     * Each listener carries the sourceId that onClicked switches on: 2 is attached to cashButton
     * and 1 to cardButton.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public AddDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private AddDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields. The local ids 0 and 1 used in
        // updateLiveDataRegistration must stay below it and match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[8]
            , (RadioButton) bindings[1]
            , (TextInputLayout) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[12]
            );
        // Clears the tags on the bound views once they are held in fields. The root is then tagged
        // with this binding under the dataBinding key.
        this.amountInput.setTag(null);
        this.paymentMethodLayout.setTag(null);
        this.cashButton.setTag(null);
        this.cardButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        // Starts with only the first-pass bit 0x8, replacing the all-ones field initializer. 0x8
        // passes every test in executeBindings, so the first pass reads both values and attaches
        // the click listeners.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bit meanings: 0x1 means depositType changed, 0x2 means amountText changed, 0x4 means a
        // new view model was set and 0x8 marks a first pass.
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that lands during this pass sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAmountTextValue = null;
        boolean viewModelDepositTypeIsPercentage = false;
        boolean viewModelDepositTypeIsAmount = false;
        AddDepositViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. Example: a new amount text alone leaves the flags at 0x2,
            // and 0x2 & 0xd is 0, so this block and the radio updates below are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelDepositType = null;
                if (viewModel != null) {
                    // read viewModel.depositType
                    viewModelDepositType = viewModel.depositType;
                }
                // Observes under local id 0 and drops any observer left on an earlier view model's
                // LiveData. With a null view model this only unregisters.
                updateLiveDataRegistration(0, viewModelDepositType);

                DepositType viewModelDepositTypeValue = null;
                if (viewModelDepositType != null) {
                    // read viewModel.depositType.getValue()
                    viewModelDepositTypeValue = (DepositType) viewModelDepositType.getValue();
                }
                // A null view model or a null value leaves both flags false, so neither button
                // ends up checked.
                viewModelDepositTypeIsPercentage = viewModelDepositTypeValue == DepositType.PERCENTAGE;
                viewModelDepositTypeIsAmount = viewModelDepositTypeValue == DepositType.AMOUNT;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDepositTypeIsPercentage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDepositTypeIsAmount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
            // 0xe is 0x2 | 0x4 | 0x8: the same pattern, applied to the amount text under local id
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelAmountText = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.amountText;
                }
                updateLiveDataRegistration(1, viewModelAmountText);

                if (viewModelAmountText != null) {
                    // read viewModel.amountText.getValue()
                    viewModelAmountTextValue = (String) viewModelAmountText.getValue();
                }
            }
        }
        // Each view write is guarded by the same mask its value was computed under. A false or
        // null default left by a skipped read is therefore never applied.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountTextValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // cashButton is checked for AMOUNT and cardButton for PERCENTAGE, the same pairing
            // that onClicked writes back.
            CompoundButtonBindingAdapter.setChecked(this.cashButton, viewModelDepositTypeIsAmount);
            CompoundButtonBindingAdapter.setChecked(this.cardButton, viewModelDepositTypeIsPercentage);
        }
        // Listeners are attached only on a first pass or after invalidateAll, not on a view model
        // swap. onClicked reads mViewModel at click time, so the attached listeners keep working.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cashButton.setOnClickListener(mCallback2);
            this.cardButton.setOnClickListener(mCallback1);
        }
    }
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
     * Local ids mirror the registrations in executeBindings: 0 is depositType and 1 is amountText.
     * Any other id marks nothing and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepositType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAmountText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Only then is bit 0x1 set, and true is returned so a
     * rebind follows.
     */
    private boolean onChangeViewModelDepositType(androidx.lifecycle.MutableLiveData viewModelDepositType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(androidx.lifecycle.MutableLiveData viewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddDepositViewModel viewModel) {
        // Bit 0x4 passes both read masks, so the next pass re-reads and re-registers both LiveData
        // fields of the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from cardButton. It switches to PERCENTAGE, resets the amount text to
            // "0", and does nothing when no view model is set.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                AddDepositViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.depositType.setValue(DepositType.PERCENTAGE);
                    viewModel.amountText.setValue("0");
                }
                break;
            }
            // Case 2 comes from cashButton and switches to AMOUNT with the same reset. Each
            // setValue comes back through onFieldChange as bit 0x1 or 0x2.
            case 2: {
                AddDepositViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.depositType.setValue(DepositType.AMOUNT);
                    viewModel.amountText.setValue("0");
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 on its own already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((AddDepositViewModel) variable);
            return true;
        }
        return false;
    }
}
