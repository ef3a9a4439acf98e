/*
 * Binds six bank detail inputs to a DefaultBankInfoViewModel in both directions, and saves them to
 * Firestore when the save button is clicked. Model changes come in as bits in mDirtyFlags, set by
 * onFieldChange, setViewModel, invalidateAll and the constructor. executeBindings takes those
 * bits, re-reads and re-registers only the affected LiveData, writes their text into the inputs,
 * and on the first pass attaches the watchers and the click listener. Edits go back through six
 * inverse listeners that set the matching MutableLiveData. onClicked reads all six values,
 * converts them into a DefaultBankAccountInfo and writes it under the signed-in user's settings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.AuthUserId;
import app.callback.ViewClickListener;
import app.dto.DefaultBankAccountInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.payment.DefaultBankInfoViewModel;

public class DefaultBankInfoBindingImpl extends DefaultBankInfoBinding  implements ViewClickListener.ClickCallback {

    /**
     * The six input layouts have no binding expressions and are mapped to slots 8 to 13; the root,
     * the inputs and the button take slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_layout_account_holder, 8);
        sViewsWithIds.put(R.id.text_input_layout_bank_name, 9);
        sViewsWithIds.put(R.id.text_input_layout_routing_number, 10);
        sViewsWithIds.put(R.id.text_input_layout_account_number, 11);
        sViewsWithIds.put(R.id.text_input_layout_iban, 12);
        sViewsWithIds.put(R.id.text_input_layout_swift, 13);
    }
    /**
     * The only click callback, created with id 1; onClicked does not check the id.
     */
    public final View.OnClickListener mCallback5;
    // Copies the edited text back into viewModel.accountHolder
    public InverseBindingListener mAccountHolderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of accountHolderInput. It writes only when both the model
            // and its LiveData exist, and the change returns as dirty bit 0x20.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountHolderInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DefaultBankInfoViewModel viewModel = mViewModel;
            // viewModel.accountHolder
            androidx.lifecycle.MutableLiveData<String> viewModelAccountHolder = null;
            // viewModel.accountHolder != null
            boolean viewModelAccountHolderJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountHolder = viewModel.accountHolder;

                viewModelAccountHolderJavaLangObjectNull = (viewModelAccountHolder) != (null);
                if (viewModelAccountHolderJavaLangObjectNull) {

                    // The emission triggers a rebind that calls TextViewBindingAdapter.setText
                    // with the same text; setText skips equal text, so typing does not loop.
                    viewModelAccountHolder.setValue(callbackArg_0);
                }
            }
        }
    };
    // Copies the edited text back into viewModel.accountNumber
    public InverseBindingListener mAccountNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for accountNumberInput, returning as bit 0x1. The text stays a
            // String here and is only parsed in onClicked.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountNumberInput);
            // viewModel.accountNumber
            androidx.lifecycle.MutableLiveData<String> viewModelAccountNumber = null;
            // viewModel
            DefaultBankInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountNumber != null
            boolean viewModelAccountNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountNumber = viewModel.accountNumber;

                viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber) != (null);
                if (viewModelAccountNumberJavaLangObjectNull) {

                    viewModelAccountNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    // Copies the edited text back into viewModel.bankName
    public InverseBindingListener mBankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for bankNameInput, returning as bit 0x8.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bankNameInput);
            // viewModel.bankName
            androidx.lifecycle.MutableLiveData<String> viewModelBankName = null;
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DefaultBankInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankName = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {

                    viewModelBankName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Copies the edited text back into viewModel.iban
    public InverseBindingListener mIbanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for ibanInput, returning as bit 0x10.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ibanInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.iban != null
            boolean viewModelIbanJavaLangObjectNull = false;
            // viewModel.iban
            androidx.lifecycle.MutableLiveData<String> viewModelIban = null;
            // viewModel
            DefaultBankInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIban = viewModel.iban;

                viewModelIbanJavaLangObjectNull = (viewModelIban) != (null);
                if (viewModelIbanJavaLangObjectNull) {

                    viewModelIban.setValue(callbackArg_0);
                }
            }
        }
    };
    // Copies the edited text back into viewModel.routingNumber
    public InverseBindingListener mRoutingNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for routingNumberInput, returning as bit 0x2. It is parsed to a
            // number only in onClicked.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(routingNumberInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DefaultBankInfoViewModel viewModel = mViewModel;
            // viewModel.routingNumber
            androidx.lifecycle.MutableLiveData<String> viewModelRoutingNumber = null;
            // viewModel.routingNumber != null
            boolean viewModelRoutingNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRoutingNumber = viewModel.routingNumber;

                viewModelRoutingNumberJavaLangObjectNull = (viewModelRoutingNumber) != (null);
                if (viewModelRoutingNumberJavaLangObjectNull) {

                    viewModelRoutingNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    // Copies the edited text back into viewModel.swift
    public InverseBindingListener mSwiftListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for swiftInput, returning as bit 0x4.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(swiftInput);
            // viewModel.swift != null
            boolean viewModelSwiftJavaLangObjectNull = false;
            // viewModel
            DefaultBankInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.swift
            androidx.lifecycle.MutableLiveData<String> viewModelSwift = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSwift = viewModel.swift;

                viewModelSwiftJavaLangObjectNull = (viewModelSwift) != (null);
                if (viewModelSwiftJavaLangObjectNull) {

                    viewModelSwift.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 accountNumber, 0x2 routingNumber, 0x4 swift, 0x8 bankName, 0x10 iban and
     * 0x20 accountHolder (LiveData slots 0 to 5), 0x40 model replaced, 0x80 first pass. It holds
     * -1 until the constructor assigns 0x80.
     */
    public long mDirtyFlags = -1;

    public DefaultBankInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds 14 views: bound views at slots 0 to 7 and the ids from sViewsWithIds at 8 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DefaultBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed LiveData slots, one per input, matching onFieldChange. Array slots are 1
        // account holder, 2 bank name, 3 routing number, 4 account number, 5 iban, 6 swift, 7 save
        // button.
        super(bindingComponent, root, 6
            , (Button) bindings[7]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[13]
            );
        this.saveButton.setTag(null);
        this.accountHolderInput.setTag(null);
        this.accountNumberInput.setTag(null);
        this.bankNameInput.setTag(null);
        this.ibanInput.setTag(null);
        this.routingNumberInput.setTag(null);
        this.swiftInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        mCallback5 = new ViewClickListener(this, 1);
        synchronized(this) {
                // 0x80 passes every mask in executeBindings, so the first pass fills all six
                // inputs and attaches every listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // Saves the entered bank details as the user's default bank info
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        // Any click delivered to this callback runs the save, whatever the sourceId. Nothing
        // happens while no view model is set.
        DefaultBankInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
            String accountHolder = viewModel.accountHolder.getValue();
            // Null text becomes an empty string, so the four text fields of the record are never
            // null.
            String accountHolderValue = accountHolder == null ? "" : accountHolder;
            String bankName = viewModel.bankName.getValue();
            String bankNameValue = bankName == null ? "" : bankName;
            String routingNumber = viewModel.routingNumber.getValue();
            // Null or empty text becomes 0, and anything else goes through Integer.parseInt, so
            // "0012" is stored as 12. Text that is not a whole number, or lies outside the int
            // range, such as "12-34" or "9999999999", throws NumberFormatException out of this
            // handler.
            int routingNumberValue = routingNumber == null || routingNumber.isEmpty() ? 0 : Integer.parseInt(routingNumber);
            String accountNumber = viewModel.accountNumber.getValue();
            // Same conversion for the account number, so leading zeros are lost the same way.
            int accountNumberValue = accountNumber == null || accountNumber.isEmpty() ? 0 : Integer.parseInt(accountNumber);
            String iban = viewModel.iban.getValue();
            String ibanValue = iban == null ? "" : iban;
            String swift = viewModel.swift.getValue();
            String swiftValue = swift == null ? "" : swift;
            DefaultBankAccountInfo defaultBankInfo = new DefaultBankAccountInfo(accountHolderValue, bankNameValue,
                    routingNumberValue, accountNumberValue, ibanValue, swiftValue);
            // postValue queues the update onto the main thread, so saving becomes TRUE on a later
            // main-loop turn, not within this call.
            viewModel.saving.postValue(Boolean.TRUE);
            AuthUserId instance = AuthUserId.INSTANCE;
            String uid = AuthUserId.getCurrentUserId();
            // The Firestore write runs only when getCurrentUserId returns a non-null id.
            if (uid != null) {
                // set() replaces the whole document at user_data/{uid}/settings/default_bank_info,
                // creating it if absent. The returned task is not kept, so this method returns
                // before the write completes.
                FirebaseFirestore.getInstance().collection("user_data").document(uid).collection("settings")
                        .document("default_bank_info").set(defaultBankInfo);
            }
        }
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
     * 0x40 is in all six masks, so the next pass re-reads every LiveData from the new model and
     * moves the observers to it. A null model empties all six inputs.
     */
    @Override
    public void setViewModel(DefaultBankInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 accountNumber, 1
     * routingNumber, 2 swift, 3 bankName, 4 iban, 5 accountHolder. A handled change sets that bit
     * and returns true so a rebind is requested.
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
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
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
        // Copies and clears the bits under the lock, so a change arriving during this pass gets
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.iban.getValue()
        String viewModelIbanGetValue = null;
        // viewModel.accountHolder.getValue()
        String viewModelAccountHolderGetValue = null;
        // viewModel.routingNumber.getValue()
        String viewModelRoutingNumberGetValue = null;
        // viewModel.bankName.getValue()
        String viewModelBankNameGetValue = null;
        // viewModel.swift.getValue()
        String viewModelSwiftGetValue = null;
        // viewModel
        DefaultBankInfoViewModel viewModel = mViewModel;
        // viewModel.accountNumber.getValue()
        String viewModelAccountNumberGetValue = null;

        // 0xff is the union of every bit that requires reading from the model.
        if ((dirtyFlags & 0xffL) != 0) {
                // Example: an iban emission sets 0x10. 0x10 & 0xd0 is nonzero while 0x10 masked
                // with 0xc1, 0xc2, 0xc4, 0xc8 and 0xe0 is zero, so only ibanInput is re-read and
                // rewritten.
                if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData viewModelAccountNumber = null;
                        if (viewModel != null) {
                            viewModelAccountNumber = viewModel.accountNumber;
                        }
                        // Re-registering each pass moves the observer to the current LiveData, or
                        // drops it when the model or LiveData is null.
                        updateLiveDataRegistration(0, viewModelAccountNumber);
                        if (viewModelAccountNumber != null) {
                            viewModelAccountNumberGetValue = (String) viewModelAccountNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData viewModelRoutingNumber = null;
                        if (viewModel != null) {
                            viewModelRoutingNumber = viewModel.routingNumber;
                        }
                        updateLiveDataRegistration(1, viewModelRoutingNumber);
                        if (viewModelRoutingNumber != null) {
                            viewModelRoutingNumberGetValue = (String) viewModelRoutingNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData viewModelSwift = null;
                        if (viewModel != null) {
                            viewModelSwift = viewModel.swift;
                        }
                        updateLiveDataRegistration(2, viewModelSwift);
                        if (viewModelSwift != null) {
                            viewModelSwiftGetValue = (String) viewModelSwift.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData viewModelBankName = null;
                        if (viewModel != null) {
                            viewModelBankName = viewModel.bankName;
                        }
                        updateLiveDataRegistration(3, viewModelBankName);
                        if (viewModelBankName != null) {
                            viewModelBankNameGetValue = (String) viewModelBankName.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData viewModelIban = null;
                        if (viewModel != null) {
                            viewModelIban = viewModel.iban;
                        }
                        updateLiveDataRegistration(4, viewModelIban);
                        if (viewModelIban != null) {
                            viewModelIbanGetValue = (String) viewModelIban.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        LiveData viewModelAccountHolder = null;
                        if (viewModel != null) {
                            viewModelAccountHolder = viewModel.accountHolder;
                        }
                        updateLiveDataRegistration(5, viewModelAccountHolder);
                        if (viewModelAccountHolder != null) {
                            viewModelAccountHolderGetValue = (String) viewModelAccountHolder.getValue();
                        }
                }
        }
        // Watchers and the save listener are attached only on the first pass or after
        // invalidateAll; the same listener objects serve every later pass.
        if ((dirtyFlags & 0x80L) != 0) {
            this.saveButton.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.accountHolderInput, null, null, null, mAccountHolderListener);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, mAccountNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.bankNameInput, null, null, null, mBankNameListener);
            TextViewBindingAdapter.setTextWatcher(this.ibanInput, null, null, null, mIbanListener);
            TextViewBindingAdapter.setTextWatcher(this.routingNumberInput, null, null, null, mRoutingNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.swiftInput, null, null, null, mSwiftListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Each input is rewritten only when its own bit, 0x40 or 0x80 is set; null text shows
            // as an empty field.
            TextViewBindingAdapter.setText(this.accountHolderInput, viewModelAccountHolderGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.accountNumberInput, viewModelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameInput, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.ibanInput, viewModelIbanGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.routingNumberInput, viewModelRoutingNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.swiftInput, viewModelSwiftGetValue);
        }
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces pending bits; 0x80 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            // The cast throws ClassCastException for any other type; null passes and clears the
            // model.
            setViewModel((DefaultBankInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
