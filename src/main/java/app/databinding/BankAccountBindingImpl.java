/*
 * Binds the six text inputs of a bank account form in both directions to six
 * MutableLiveData<String> fields of a BankAccountViewModel. The shared state is one long bit mask,
 * mDirtyFlags. LiveData change callbacks, setViewModel and invalidateAll set bits in it under the
 * object lock. executeBindings takes those bits, clears them, re-reads only the matching fields,
 * re-registers their observers and writes the values into the inputs. In the other direction, each
 * input gets a text watcher on the first pass, and its InverseBindingListener copies typed text
 * into the paired LiveData. The pairing follows the code, not the names: accountHolderInput shows
 * and writes bankName, and bankNameInput shows and writes expiryYear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.payment.bankinfo.BankAccountViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The inputs are neither filled nor watched until the first executeBindings pass runs under bit
 * 0x80. Code that reads the inputs straight after construction sees only what the layout put
 * there.
 */
public class BankAccountBindingImpl extends BankAccountBinding  {

    /**
     * Maps the ids of views that have no binding expression to fixed slots 7 to 13 of the array
     * that mapBindings fills. The constructor's casts show that slots 0 to 6 hold the root
     * ScrollView and the six inputs. Every slot number must stay below the count of 14 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dialog_title lands in slot 7, which the constructor casts to AppCompatTextView. Each put
        // here must agree with the cast applied to the same slot, or construction fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.dialog_title, 7);
        sViewsWithIds.put(R.id.text_input_layout_account_holder, 8);
        sViewsWithIds.put(R.id.text_input_layout_bank_name, 9);
        sViewsWithIds.put(R.id.text_input_layout_routing_number, 10);
        sViewsWithIds.put(R.id.text_input_layout_account_number, 11);
        sViewsWithIds.put(R.id.text_input_layout_iban, 12);
        sViewsWithIds.put(R.id.text_input_layout_swift, 13);
    }
    // Inverse Binding Event Handlers
        public InverseBindingListener accountHolderListener = new InverseBindingListener() {
            // Runs after the user edits accountHolderInput: it reads the current text and stores
            // it in viewModel.bankName, the same LiveData that executeBindings shows in this
            // input. With no view model, or a null bankName field, the edit is dropped and the
            // model keeps its old value.
            @Override
            public void onChange() {
                // Inverse of viewModel.bankName
                String callbackArg_0 = TextViewBindingAdapter.getTextString(accountHolderInput);
                // localize variables for thread safety
                // viewModel.bankName
                androidx.lifecycle.MutableLiveData<String> viewModelBankName = null;
                // viewModel
                BankAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.bankName != null
                boolean viewModelBankNameJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelBankName = viewModel.bankName;

                    viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                    if (viewModelBankNameJavaLangObjectNull) {




                        // MutableLiveData.setValue must run on the main thread. The new value
                        // comes back through onChangeViewModelBankName as bit 0x20, which
                        // schedules a rebind. In that rebind, setText finds the text unchanged and
                        // leaves the input alone, so the round trip ends there.
                        viewModelBankName.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        };
        public InverseBindingListener bankNameListener = new InverseBindingListener() {
            // Copies bankNameInput's text into viewModel.expiryYear, the field executeBindings
            // shows in bankNameInput under mask 0xc1. The write echoes back as bit 0x1 and is then
            // skipped by setText because the text already matches.
            @Override
            public void onChange() {
                // Inverse of viewModel.expiryYear
                String callbackArg_0 = TextViewBindingAdapter.getTextString(bankNameInput);
                // localize variables for thread safety
                // viewModel.expiryYear
                androidx.lifecycle.MutableLiveData<String> viewModelExpiryYear = null;
                // viewModel
                BankAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.expiryYear != null
                boolean viewModelExpiryYearJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelExpiryYear = viewModel.expiryYear;

                    viewModelExpiryYearJavaLangObjectNull = (viewModelExpiryYear) != (null);
                    if (viewModelExpiryYearJavaLangObjectNull) {




                        viewModelExpiryYear.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        };
        public InverseBindingListener routingNumberListener = new InverseBindingListener() {
            // Copies routingNumberInput's text into viewModel.accountHolderName, which
            // executeBindings shows in this input under mask 0xc8. The echo arrives as bit 0x8.
            @Override
            public void onChange() {
                // Inverse of viewModel.accountHolderName
                String callbackArg_0 = TextViewBindingAdapter.getTextString(routingNumberInput);
                // localize variables for thread safety
                // viewModel.accountHolderName
                androidx.lifecycle.MutableLiveData<String> viewModelAccountHolderName = null;
                // viewModel
                BankAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.accountHolderName != null
                boolean viewModelAccountHolderNameJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAccountHolderName = viewModel.accountHolderName;

                    viewModelAccountHolderNameJavaLangObjectNull = (viewModelAccountHolderName) != (null);
                    if (viewModelAccountHolderNameJavaLangObjectNull) {




                        viewModelAccountHolderName.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        };
        public InverseBindingListener accountNumberListener = new InverseBindingListener() {
            // Copies accountNumberInput's text into viewModel.routingNumber, which executeBindings
            // shows in this input under mask 0xd0. The echo arrives as bit 0x10.
            @Override
            public void onChange() {
                // Inverse of viewModel.routingNumber
                String callbackArg_0 = TextViewBindingAdapter.getTextString(accountNumberInput);
                // localize variables for thread safety
                // viewModel.routingNumber
                androidx.lifecycle.MutableLiveData<String> viewModelRoutingNumber = null;
                // viewModel
                BankAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.routingNumber != null
                boolean viewModelRoutingNumberJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRoutingNumber = viewModel.routingNumber;

                    viewModelRoutingNumberJavaLangObjectNull = (viewModelRoutingNumber) != (null);
                    if (viewModelRoutingNumberJavaLangObjectNull) {




                        viewModelRoutingNumber.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        };
        public InverseBindingListener ibanListener = new InverseBindingListener() {
            // Copies ibanInput's text into viewModel.expiryMonth, which executeBindings shows in
            // this input under mask 0xc2. The echo arrives as bit 0x2.
            @Override
            public void onChange() {
                // Inverse of viewModel.expiryMonth
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ibanInput);
                // localize variables for thread safety
                // viewModel.expiryMonth
                androidx.lifecycle.MutableLiveData<String> viewModelExpiryMonth = null;
                // viewModel
                BankAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.expiryMonth != null
                boolean viewModelExpiryMonthJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelExpiryMonth = viewModel.expiryMonth;

                    viewModelExpiryMonthJavaLangObjectNull = (viewModelExpiryMonth) != (null);
                    if (viewModelExpiryMonthJavaLangObjectNull) {




                        viewModelExpiryMonth.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        };
        public InverseBindingListener swiftListener = new InverseBindingListener() {
            // Copies swiftInput's text into viewModel.accountNumber, which executeBindings shows
            // in this input under mask 0xc4. The echo arrives as bit 0x4. Like the other five
            // listeners, it reads mViewModel at each change, so it follows a newly set view model
            // without being reinstalled.
            @Override
            public void onChange() {
                // Inverse of viewModel.accountNumber
                String callbackArg_0 = TextViewBindingAdapter.getTextString(swiftInput);
                // localize variables for thread safety
                // viewModel.accountNumber
                androidx.lifecycle.MutableLiveData<String> viewModelAccountNumber = null;
                // viewModel
                BankAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.accountNumber != null
                boolean viewModelAccountNumberJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAccountNumber = viewModel.accountNumber;

                    viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber) != (null);
                    if (viewModelAccountNumberJavaLangObjectNull) {




                        viewModelAccountNumber.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * mapBindings walks the root once and collects 14 views into an array. It uses the layout's
     * binding tags for slots 0 to 6 and sViewsWithIds for slots 7 to 13, and the private
     * constructor then hands that array out.
     */
    public BankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of LiveData slots, matching ids 0 to 5 in
     * updateLiveDataRegistration and onFieldChange. Observing another field would need a seventh
     * slot and a larger count here.
     */
    private BankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[7]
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
        // Clears the tags that marked these views for mapBindings, now that the array already
        // holds them.
        this.accountHolderInput.setTag(null);
        this.bankNameInput.setTag(null);
        this.routingNumberInput.setTag(null);
        this.accountNumberInput.setTag(null);
        this.ibanInput.setTag(null);
        this.swiftInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is how
        // DataBindingUtil.getBinding finds it from the view later.
        root.setTag(R.id.dataBinding, this);
        // The all-ones field initializer has already run by this point; this assignment replaces
        // it. Bit 0x80 alone is enough, because every field mask in executeBindings contains it
        // and it is the only bit that installs the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules the first pass rather than running it inside the constructor, so a view model
        // set right after construction is read by that same pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which includes the time between construction and the first
     * executeBindings.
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
     * The model reference is written before the lock is taken; the bit set inside the lock is what
     * makes the next pass read it. notifyPropertyChanged(3) reports a change of variable id 3 to
     * observers of this binding. A null model is accepted: the next pass drops all six LiveData
     * observers and sets every input's text to null, which empties it.
     */
    @Override
    public void setViewModel(BankAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is part of every field mask in executeBindings(), so a new view model re-reads and
            // re-registers all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind, so each helper below both records its
     * bit and asks for a pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings(); an id
        // outside 0 to 5 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiryYear((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpiryMonth((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountHolderName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRoutingNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id a LiveData change is reported with, marks the field. Any other id
     * leaves the flags as they are and returns false, so no rebind follows. Bit 0x1 later selects
     * the expiryYear read and the bankNameInput text.
     */
    private boolean onChangeViewModelExpiryYear(androidx.lifecycle.MutableLiveData<String> ViewModelExpiryYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the expiryMonth read and the ibanInput text.
     */
    private boolean onChangeViewModelExpiryMonth(androidx.lifecycle.MutableLiveData<String> ViewModelExpiryMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the accountNumber read and the swiftInput text.
     */
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the accountHolderName read and the routingNumberInput text.
     */
    private boolean onChangeViewModelAccountHolderName(androidx.lifecycle.MutableLiveData<String> ViewModelAccountHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the routingNumber read and the accountNumberInput text.
     */
    private boolean onChangeViewModelRoutingNumber(androidx.lifecycle.MutableLiveData<String> ViewModelRoutingNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the bankName read and the accountHolderInput text.
     */
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that lands while the views are
     * being updated sets a fresh bit for the next pass instead of being lost. Each field has a
     * mask made of its own bit plus 0x40 and 0x80. When only bankName changes, the snapshot is
     * 0x20 and only mask 0xe0 matches. bankName is then re-read and re-registered in slot 5, and
     * only accountHolderInput gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAccountNumberGetValue = null;
        String viewModelExpiryMonthGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelExpiryYear = null;
        BankAccountViewModel viewModel = mViewModel;
        String viewModelExpiryYearGetValue = null;
        String viewModelAccountHolderNameGetValue = null;
        String viewModelBankNameGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelAccountHolderName = null;
        androidx.lifecycle.MutableLiveData<String> viewModelAccountNumber = null;
        String viewModelRoutingNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelExpiryMonth = null;
        androidx.lifecycle.MutableLiveData<String> viewModelBankName = null;
        androidx.lifecycle.MutableLiveData<String> viewModelRoutingNumber = null;

        // 0xff covers all eight defined bits, and every later mask lies inside it. With none of
        // these bits set, nothing is read and nothing is written.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null view model this local stays null. The registration below then
                    // drops any earlier observer in slot 0, and the value written to the view
                    // stays null.
                    if (viewModel != null) {
                        // read viewModel.expiryYear
                        viewModelExpiryYear = viewModel.expiryYear;
                    }
                // Registering again on each pass that touches this field keeps slot 0 tied to
                // whichever expiryYear object the current model holds. A replaced model therefore
                // no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelExpiryYear);


                // A field whose value was never set returns null from getValue, and the setText
                // below shows that as an empty input.
                if (viewModelExpiryYear != null) {
                    // read viewModel.expiryYear.getValue()
                    viewModelExpiryYearGetValue = viewModelExpiryYear.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expiryMonth
                        viewModelExpiryMonth = viewModel.expiryMonth;
                    }
                // Slot 1 must match case 1 in onFieldChange, which maps back to bit 0x2.
                updateLiveDataRegistration(1, viewModelExpiryMonth);


                if (viewModelExpiryMonth != null) {
                    // read viewModel.expiryMonth.getValue()
                    viewModelExpiryMonthGetValue = viewModelExpiryMonth.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.accountNumber;
                    }
                // Slot 2 pairs with case 2 and bit 0x4.
                updateLiveDataRegistration(2, viewModelAccountNumber);


                if (viewModelAccountNumber != null) {
                    // read viewModel.accountNumber.getValue()
                    viewModelAccountNumberGetValue = viewModelAccountNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHolderName
                        viewModelAccountHolderName = viewModel.accountHolderName;
                    }
                // Slot 3 pairs with case 3 and bit 0x8.
                updateLiveDataRegistration(3, viewModelAccountHolderName);


                if (viewModelAccountHolderName != null) {
                    // read viewModel.accountHolderName.getValue()
                    viewModelAccountHolderNameGetValue = viewModelAccountHolderName.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routingNumber
                        viewModelRoutingNumber = viewModel.routingNumber;
                    }
                // Slot 4 pairs with case 4 and bit 0x10.
                updateLiveDataRegistration(4, viewModelRoutingNumber);


                if (viewModelRoutingNumber != null) {
                    // read viewModel.routingNumber.getValue()
                    viewModelRoutingNumberGetValue = viewModelRoutingNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                // Slot 5 pairs with case 5 and bit 0x20.
                updateLiveDataRegistration(5, viewModelBankName);


                if (viewModelBankName != null) {
                    // read viewModel.bankName.getValue()
                    viewModelBankNameGetValue = viewModelBankName.getValue();
                }
            }
        }
        // The adapter leaves the view untouched when the new text equals what it already shows.
        // That keeps the echo of an inverse listener's write from rewriting the input under the
        // user.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.accountHolderInput, viewModelBankNameGetValue);
        }
        // Only the first-pass bit installs the watchers, because the six listener objects never
        // change. After invalidateAll the bit is set again, and the adapter replaces the watcher
        // it tracks for each view rather than adding a second one.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.accountHolderInput, null, null, null, accountHolderListener);
            TextViewBindingAdapter.setTextWatcher(this.bankNameInput, null, null, null, bankNameListener);
            TextViewBindingAdapter.setTextWatcher(this.routingNumberInput, null, null, null, routingNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, accountNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.ibanInput, null, null, null, ibanListener);
            TextViewBindingAdapter.setTextWatcher(this.swiftInput, null, null, null, swiftListener);
        }
        // Each text write uses exactly the mask that gated the matching read above. A view
        // therefore only receives a value that was just read; with any other mask it could receive
        // a stale null.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.bankNameInput, viewModelExpiryYearGetValue);
        }
        // routingNumberInput shows accountHolderName.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.routingNumberInput, viewModelAccountHolderNameGetValue);
        }
        // accountNumberInput shows routingNumber.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.accountNumberInput, viewModelRoutingNumberGetValue);
        }
        // ibanInput shows expiryMonth.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.ibanInput, viewModelExpiryMonthGetValue);
        }
        // swiftInput shows accountNumber.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.swiftInput, viewModelAccountNumberGetValue);
        }
    }
    /**
     * Bits are set by the change helpers, setViewModel and invalidateAll, and consumed by
     * executeBindings; every access in this class happens inside synchronized(this). The all-ones
     * starting value never survives construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expiryYear
        flag 1 (0x2L): viewModel.expiryMonth
        flag 2 (0x4L): viewModel.accountNumber
        flag 3 (0x8L): viewModel.accountHolderName
        flag 4 (0x10L): viewModel.routingNumber
        flag 5 (0x20L): viewModel.bankName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops other pending bits. No update is lost, because
            // 0x80 alone selects every block in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout. A value of the wrong type under id 3 fails the cast with a ClassCastException.
        if (3 == variableId) {
            setViewModel((BankAccountViewModel) variable);
            return true;
        }
        return false;
    }
}
