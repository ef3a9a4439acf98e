/*
 * Binds a payment-terms screen to PaymentTermsViewModel through nine radio buttons, one per
 * Boolean LiveData. There are five invoice terms (0, 7, 14, 30, 60) and four estimate terms (7,
 * 14, 30, 60). A click calls setInvoiceTerm or setEstimateTerm with the button's number. In
 * mDirtyFlags, bits 0x1 to 0x100 mark the nine LiveData fields, 0x200 a new view model and 0x400 a
 * first pass. Observers, setViewModel and invalidateAll set those bits under the object lock, and
 * executeBindings takes and clears them. Each LiveData is read, observed and applied only when its
 * own bit or one of the two shared bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.callback.ViewClickListener;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.document.PaymentTermsViewModel;

public class PaymentTermsBindingImpl extends PaymentTermsBinding implements ViewClickListener.ClickCallback {

    /**
     * Gives the listed view ids slots 10 to 14 in the 15-slot array from mapBindings. Slots 0 to 9
     * hold the scroll view and the nine buttons that the constructor casts.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.text_view_information, 10);
        sViewIds.put(R.id.text_view_invoice_terms, 11);
        sViewIds.put(R.id.radio_group_invoice_term, 12);
        sViewIds.put(R.id.text_view_estimate_terms, 13);
        sViewIds.put(R.id.radio_group_estimate_term, 14);
    }
    /**
     * One listener per button. The number given to each ViewClickListener is the sourceId
     * onClicked switches on: 1 to 5 for invoice terms 0, 7, 14, 30 and 60, and 6 to 9 for estimate
     * terms 7, 14, 30 and 60.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback2;

    public PaymentTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 covers slots 0 to 14, all of which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    private PaymentTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData fields. The local ids 0 to 8 used in
        // updateLiveDataRegistration and in the onFieldChange cases must stay below it and agree
        // with each other.
        super(bindingComponent, root, 9
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[14]
            , (RadioGroup) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        // Clears the tags on the nine buttons and the scroll view once they are held. The root is
        // then tagged with this binding under the dataBinding key.
        this.estimateTerm14Button.setTag(null);
        this.invoiceTerm0Button.setTag(null);
        this.invoiceTerm14Button.setTag(null);
        this.invoiceTerm7Button.setTag(null);
        this.invoiceTerm60Button.setTag(null);
        this.invoiceTerm30Button.setTag(null);
        this.estimateTerm7Button.setTag(null);
        this.estimateTerm60Button.setTag(null);
        this.estimateTerm30Button.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field order here does not matter; which button gets which listener is fixed in the
        // listener block of executeBindings.
        mCallback7 = new ViewClickListener(this, 7);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback8 = new ViewClickListener(this, 8);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback9 = new ViewClickListener(this, 9);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback2 = new ViewClickListener(this, 2);
        // Starts with only 0x400. Since every read mask includes that bit, the first pass reads
        // all nine values and attaches every listener.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Local id n sets bit 1 << n: 0x1 invoice 7, 0x2 estimate 60, 0x4 invoice 0, 0x8 estimate
        // 7, 0x10 estimate 14, 0x20 invoice 14, 0x40 invoice 60, 0x80 invoice 30 and 0x100
        // estimate 30.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving mid-pass sets new bits and triggers
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts false, which is also what safeUnbox yields for a missing LiveData or
        // a null value.
        boolean viewModelInvoiceTerm7SelectedValue = false;
        boolean viewModelEstimateTerm60SelectedValue = false;
        boolean viewModelInvoiceTerm0SelectedValue = false;
        boolean viewModelEstimateTerm7SelectedValue = false;
        boolean viewModelEstimateTerm14SelectedValue = false;
        boolean viewModelInvoiceTerm14SelectedValue = false;
        boolean viewModelInvoiceTerm60SelectedValue = false;
        boolean viewModelInvoiceTerm30SelectedValue = false;
        boolean viewModelEstimateTerm30SelectedValue = false;
        PaymentTermsViewModel viewModel = mViewModel;

        // 0x7ff is the union of all eleven bits; when none is set, no LiveData is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block tests 0x600 plus its own bit; here 0x601 is 0x400 | 0x200 | 0x1. Example:
            // a change to invoiceTerm7Selected alone leaves the flags at 0x1, so only this block
            // runs and only invoiceTerm7Button is updated.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData viewModelInvoiceTerm7Selected = null;
                if (viewModel != null) {
                    // read viewModel.invoiceTerm7Selected
                    viewModelInvoiceTerm7Selected = viewModel.invoiceTerm7Selected;
                }
                // Observes under local id 0, which onFieldChange turns back into bit 0x1. With a
                // null view model this only drops the earlier observer.
                updateLiveDataRegistration(0, viewModelInvoiceTerm7Selected);
                // read viewModel.invoiceTerm7Selected.getValue(), false when missing
                viewModelInvoiceTerm7SelectedValue = ViewDataBinding.safeUnbox(viewModelInvoiceTerm7Selected != null ? (Boolean) viewModelInvoiceTerm7Selected.getValue() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelInvoiceTerm7SelectedValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            // 0x602 handles estimateTerm60Selected, observed under local id 1 (bit 0x2).
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData viewModelEstimateTerm60Selected = null;
                if (viewModel != null) {
                    // read viewModel.estimateTerm60Selected
                    viewModelEstimateTerm60Selected = viewModel.estimateTerm60Selected;
                }
                updateLiveDataRegistration(1, viewModelEstimateTerm60Selected);
                // read viewModel.estimateTerm60Selected.getValue(), false when missing
                viewModelEstimateTerm60SelectedValue = ViewDataBinding.safeUnbox(viewModelEstimateTerm60Selected != null ? (Boolean) viewModelEstimateTerm60Selected.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelEstimateTerm60SelectedValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // 0x604 handles invoiceTerm0Selected under local id 2 (bit 0x4), which drives
            // invoiceTerm0Button.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData viewModelInvoiceTerm0Selected = null;
                if (viewModel != null) {
                    // read viewModel.invoiceTerm0Selected
                    viewModelInvoiceTerm0Selected = viewModel.invoiceTerm0Selected;
                }
                updateLiveDataRegistration(2, viewModelInvoiceTerm0Selected);
                // read viewModel.invoiceTerm0Selected.getValue(), false when missing
                viewModelInvoiceTerm0SelectedValue = ViewDataBinding.safeUnbox(viewModelInvoiceTerm0Selected != null ? (Boolean) viewModelInvoiceTerm0Selected.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelInvoiceTerm0SelectedValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // 0x608 handles estimateTerm7Selected under local id 3 (bit 0x8).
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData viewModelEstimateTerm7Selected = null;
                if (viewModel != null) {
                    // read viewModel.estimateTerm7Selected
                    viewModelEstimateTerm7Selected = viewModel.estimateTerm7Selected;
                }
                updateLiveDataRegistration(3, viewModelEstimateTerm7Selected);
                // read viewModel.estimateTerm7Selected.getValue(), false when missing
                viewModelEstimateTerm7SelectedValue = ViewDataBinding.safeUnbox(viewModelEstimateTerm7Selected != null ? (Boolean) viewModelEstimateTerm7Selected.getValue() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelEstimateTerm7SelectedValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }

            // 0x610 handles estimateTerm14Selected under local id 4. The same mask guards
            // estimateTerm14Button's setChecked further down.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData viewModelEstimateTerm14Selected = null;
                if (viewModel != null) {
                    // read viewModel.estimateTerm14Selected
                    viewModelEstimateTerm14Selected = viewModel.estimateTerm14Selected;
                }
                updateLiveDataRegistration(4, viewModelEstimateTerm14Selected);
                // read viewModel.estimateTerm14Selected.getValue(), false when missing
                viewModelEstimateTerm14SelectedValue = ViewDataBinding.safeUnbox(viewModelEstimateTerm14Selected != null ? (Boolean) viewModelEstimateTerm14Selected.getValue() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelEstimateTerm14SelectedValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }

            // 0x620 handles invoiceTerm14Selected under local id 5 (bit 0x20).
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelInvoiceTerm14Selected = null;
                if (viewModel != null) {
                    // read viewModel.invoiceTerm14Selected
                    viewModelInvoiceTerm14Selected = viewModel.invoiceTerm14Selected;
                }
                updateLiveDataRegistration(5, viewModelInvoiceTerm14Selected);
                // read viewModel.invoiceTerm14Selected.getValue(), false when missing
                viewModelInvoiceTerm14SelectedValue = ViewDataBinding.safeUnbox(viewModelInvoiceTerm14Selected != null ? (Boolean) viewModelInvoiceTerm14Selected.getValue() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelInvoiceTerm14SelectedValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            // 0x640 handles invoiceTerm60Selected under local id 6 (bit 0x40).
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelInvoiceTerm60Selected = null;
                if (viewModel != null) {
                    // read viewModel.invoiceTerm60Selected
                    viewModelInvoiceTerm60Selected = viewModel.invoiceTerm60Selected;
                }
                updateLiveDataRegistration(6, viewModelInvoiceTerm60Selected);
                // read viewModel.invoiceTerm60Selected.getValue(), false when missing
                viewModelInvoiceTerm60SelectedValue = ViewDataBinding.safeUnbox(viewModelInvoiceTerm60Selected != null ? (Boolean) viewModelInvoiceTerm60Selected.getValue() : null);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelInvoiceTerm60SelectedValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            // 0x680 handles invoiceTerm30Selected under local id 7. Example: flags of 0x80 pass
            // 0x680 and fail the test of every other block, so only this value is read.
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData viewModelInvoiceTerm30Selected = null;
                if (viewModel != null) {
                    // read viewModel.invoiceTerm30Selected
                    viewModelInvoiceTerm30Selected = viewModel.invoiceTerm30Selected;
                }
                updateLiveDataRegistration(7, viewModelInvoiceTerm30Selected);
                // read viewModel.invoiceTerm30Selected.getValue(), false when missing
                viewModelInvoiceTerm30SelectedValue = ViewDataBinding.safeUnbox(viewModelInvoiceTerm30Selected != null ? (Boolean) viewModelInvoiceTerm30Selected.getValue() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelInvoiceTerm30SelectedValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            // 0x700 is 0x400 | 0x200 | 0x100. It handles estimateTerm30Selected under local id 8,
            // the highest id that the count of 9 allows.
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData viewModelEstimateTerm30Selected = null;
                if (viewModel != null) {
                    // read viewModel.estimateTerm30Selected
                    viewModelEstimateTerm30Selected = viewModel.estimateTerm30Selected;
                }
                updateLiveDataRegistration(8, viewModelEstimateTerm30Selected);
                // read viewModel.estimateTerm30Selected.getValue(), false when missing
                viewModelEstimateTerm30SelectedValue = ViewDataBinding.safeUnbox(viewModelEstimateTerm30Selected != null ? (Boolean) viewModelEstimateTerm30Selected.getValue() : null);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelEstimateTerm30SelectedValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // Each setChecked below is guarded by the same mask that computed its value, so a button
        // changes only when its value was read in this pass.
        if ((dirtyFlags & 0x610L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.estimateTerm14Button, viewModelEstimateTerm14SelectedValue);
        }
        // Attached on the first pass and after invalidateAll, not on a view model swap, since
        // onClicked reads mViewModel at click time. Pairing: invoice 0, 7, 14, 30 and 60 get
        // sources 1 to 5; estimate 7, 14, 30 and 60 get sources 6 to 9.
        if ((dirtyFlags & 0x400L) != 0) {
            this.estimateTerm14Button.setOnClickListener(mCallback7);
            this.invoiceTerm0Button.setOnClickListener(mCallback1);
            this.invoiceTerm14Button.setOnClickListener(mCallback3);
            this.invoiceTerm7Button.setOnClickListener(mCallback2);
            this.invoiceTerm60Button.setOnClickListener(mCallback5);
            this.invoiceTerm30Button.setOnClickListener(mCallback4);
            this.estimateTerm7Button.setOnClickListener(mCallback6);
            this.estimateTerm60Button.setOnClickListener(mCallback9);
            this.estimateTerm30Button.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.invoiceTerm0Button, viewModelInvoiceTerm0SelectedValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.invoiceTerm14Button, viewModelInvoiceTerm14SelectedValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.invoiceTerm7Button, viewModelInvoiceTerm7SelectedValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.invoiceTerm60Button, viewModelInvoiceTerm60SelectedValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.invoiceTerm30Button, viewModelInvoiceTerm30SelectedValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.estimateTerm7Button, viewModelEstimateTerm7SelectedValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.estimateTerm60Button, viewModelEstimateTerm60SelectedValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.estimateTerm30Button, viewModelEstimateTerm30SelectedValue);
        }
    }
    /**
     * True while any bit is set, checked under the same lock that executeBindings clears the flags
     * with.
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
     * Routes an observer callback by local id, 0 to 8, to the handler for that LiveData. Unknown
     * ids mark nothing and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceTerm7Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEstimateTerm60Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceTerm0Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelEstimateTerm7Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelEstimateTerm14Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelInvoiceTerm14Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceTerm60Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelInvoiceTerm30Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelEstimateTerm30Selected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; only then is bit 0x1 set and true returned so a
     * rebind follows. The eight handlers below repeat this with their own bit.
     */
    private boolean onChangeViewModelInvoiceTerm7Selected(androidx.lifecycle.MutableLiveData viewModelInvoiceTerm7Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is picked up by the 0x602 block, which updates estimateTerm60Button.
     */
    private boolean onChangeViewModelEstimateTerm60Selected(androidx.lifecycle.MutableLiveData viewModelEstimateTerm60Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up by the 0x604 block, which updates invoiceTerm0Button.
     */
    private boolean onChangeViewModelInvoiceTerm0Selected(androidx.lifecycle.MutableLiveData viewModelInvoiceTerm0Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is picked up by the 0x608 block, which updates estimateTerm7Button.
     */
    private boolean onChangeViewModelEstimateTerm7Selected(androidx.lifecycle.MutableLiveData viewModelEstimateTerm7Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is picked up by the 0x610 block, which updates estimateTerm14Button.
     */
    private boolean onChangeViewModelEstimateTerm14Selected(androidx.lifecycle.MutableLiveData viewModelEstimateTerm14Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is picked up by the 0x620 block, which updates invoiceTerm14Button.
     */
    private boolean onChangeViewModelInvoiceTerm14Selected(androidx.lifecycle.MutableLiveData viewModelInvoiceTerm14Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is picked up by the 0x640 block, which updates invoiceTerm60Button.
     */
    private boolean onChangeViewModelInvoiceTerm60Selected(androidx.lifecycle.MutableLiveData viewModelInvoiceTerm60Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is picked up by the 0x680 block, which updates invoiceTerm30Button.
     */
    private boolean onChangeViewModelInvoiceTerm30Selected(androidx.lifecycle.MutableLiveData viewModelInvoiceTerm30Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is picked up by the 0x700 block, which updates estimateTerm30Button.
     */
    private boolean onChangeViewModelEstimateTerm30Selected(androidx.lifecycle.MutableLiveData viewModelEstimateTerm30Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is in all nine read masks. The next pass therefore re-reads every value from the
     * new view model and moves all nine observers onto its LiveData. With a null view model, every
     * button ends up unchecked.
     */
    @Override
    public void setViewModel(PaymentTermsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Reports the change of variable id 3 to observers of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Each case passes one number to the view model and does nothing while no view model is set.
     * Any Selected LiveData that setInvoiceTerm or setEstimateTerm changes comes back through
     * onFieldChange and marks its own bit.
     */
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Cases 1 to 5 call setInvoiceTerm with 0, 7, 14, 30 and 60 in turn.
            case 1: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setInvoiceTerm(0);
                }
                break;
            }
            case 2: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setInvoiceTerm(7);
                }
                break;
            }
            case 3: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setInvoiceTerm(14);
                }
                break;
            }
            case 4: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setInvoiceTerm(30);
                }
                break;
            }
            case 5: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setInvoiceTerm(60);
                }
                break;
            }
            // Cases 6 to 9 call setEstimateTerm with 7, 14, 30 and 60; there is no estimate case
            // for 0.
            case 6: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setEstimateTerm(7);
                }
                break;
            }
            case 7: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setEstimateTerm(14);
                }
                break;
            }
            case 8: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setEstimateTerm(30);
                }
                break;
            }
            case 9: {
                PaymentTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setEstimateTerm(60);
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
        // Assigns rather than ORs. 0x400 on its own passes every mask in executeBindings, so all
        // nine values are re-read and the listeners are attached again.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((PaymentTermsViewModel) variable);
            return true;
        }
        return false;
    }
}
