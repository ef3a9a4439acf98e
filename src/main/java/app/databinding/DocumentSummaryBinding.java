/*
 * Binds a document-summary layout (totals, tax, discount, deposit, balance and payment-date rows)
 * to a DocumentSummaryViewModel whose 13 LiveData fields supply texts and boolean visibilities.
 * The constructor locates the views with mapBindings, passes them to DocumentSummaryBindingBase
 * and marks everything dirty. setViewModel, invalidateAll and the LiveData change handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object's lock, rereads only the LiveData whose bits are set, re-registers each one, and
 * writes the results to the matching views. Field bits, read and write masks, and local field ids
 * must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentSummaryViewModel;

public class DocumentSummaryBinding extends DocumentSummaryBindingBase {

    /**
     * Maps view ids to fixed slots 17 to 29 of the 30-entry array that mapBindings builds, so the
     * private constructor can cast each slot to its view type; changing a slot number here
     * requires the same change to the matching cast in that constructor's argument list.
     */
    public static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.linear_layout_subtotal, 17);
        sViewIdToIndex.put(R.id.text_view_subtotal_label, 18);
        sViewIdToIndex.put(R.id.linear_layout_lineitem_discount, 19);
        sViewIdToIndex.put(R.id.text_view_lineitem_discount_label, 20);
        sViewIdToIndex.put(R.id.text_view_tax_rate_label, 21);
        sViewIdToIndex.put(R.id.linear_layout_total_background, 22);
        sViewIdToIndex.put(R.id.text_view_total_label, 23);
        sViewIdToIndex.put(R.id.text_view_deposit_label, 24);
        sViewIdToIndex.put(R.id.text_view_balance_label, 25);
        sViewIdToIndex.put(R.id.text_view_payment_schedule_group, 26);
        sViewIdToIndex.put(R.id.text_view_pro_feature_2, 27);
        sViewIdToIndex.put(R.id.button_edit_payment_schedule, 28);
        sViewIdToIndex.put(R.id.payment_schedule_fragment_container, 29);
    }

    // One bit per observed LiveData (0x1..0x1000), 0x2000 for the view model itself.
    public long mDirtyFlags = -1L;

    /**
     * Builds the view array from the already inflated root and hands it to the private
     * constructor; the length 30 must stay above the highest slot index used, which is 29.
     */
    public DocumentSummaryBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 30, null, sViewIdToIndex));
    }

    private DocumentSummaryBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The 13 given to the base class is the number of observable local fields, matching ids 0
        // to 12 used by updateLiveDataRegistration and onFieldChange; the remaining arguments cast
        // array slots to the base class's view fields in its parameter order, so a wrong slot here
        // fails with ClassCastException or binds the wrong view.
        super(_bindingComponent, root, 13, (TextView) bindings[28], (View) bindings[14], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[19], (LinearLayout) bindings[15], (LinearLayout) bindings[17], (LinearLayout) bindings[6], (LinearLayout) bindings[22], (LinearLayout) bindings[3], (FrameLayout) bindings[16], (FragmentContainerView) bindings[29], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[2], (TextView) bindings[9], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[8]);
        // Clears the tag of each view this binding writes to, and of the root layout in slot 0,
        // once mapping has finished with them.
        totalRow.setTag(null);
        depositRow.setTag(null);
        depositLabelView.setTag(null);
        balanceRow.setTag(null);
        taxRow.setTag(null);
        discountRow.setTag(null);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        balanceLabelView.setTag(null);
        balanceDueText.setTag(null);
        depositAmountText.setTag(null);
        dateRangeText.setTag(null);
        overdueView.setTag(null);
        subtotalText.setTag(null);
        taxAmountText.setTag(null);
        discountNoteText.setTag(null);
        discountAmountText.setTag(null);
        paidAmountText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with the single invalidate-all bit 0x4000,
        // which every mask in executeBindings includes, so the first pass reads all 13 LiveData
        // and updates every bound view.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        // Schedules the first pass instead of binding inside the constructor, so a view model set
        // right after construction is included in that pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits in one locked step; a change callback that runs
        // after this point sets bits for the next pass instead of being lost or being cleared
        // before it is seen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so every block in this pass works from the same instance; a
        // null view model leaves every LiveData reference below null.
        DocumentSummaryViewModel viewModel = this.viewModel;
        // Defaults are never written out unless their block runs, because each view write below is
        // guarded by the same mask as the read that fills its value; since 0 equals View.VISIBLE,
        // a write guarded by a wider mask than its read would show a view instead of leaving it
        // alone.
        int viewModelIsSimpleTotalsViewVisibility = 0;
        String viewModelDiscountNoteValue = null;
        String viewModelPaidAmountValue = null;
        int viewModelHasTotalViewVisibility = 0;
        String viewModelDiscountValue = null;
        int viewModelHasTaxViewVisibility = 0;
        String viewModelBalanceDueAmountValue = null;
        String viewModelPaymentDateRangeValue = null;
        String viewModelTotalsTaxValue = null;
        String viewModelSubtotalValue = null;
        String viewModelPaymentDepositAmountValue = null;
        int viewModelIsOverdueViewVisibility = 0;
        int viewModelHasDepositViewVisibility = 0;

        // 0x7fff is the union of the 13 field bits, the view-model bit 0x2000 and the
        // invalidate-all bit 0x4000; when none is set, no read block runs and no write below fires
        // either.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block's mask is its own field bit plus 0x2000 and 0x4000, so it runs when that
            // LiveData changed, the view model was replaced or everything was invalidated.
            // Example: after only isSimpleTotals fires, dirtyFlags is 0x1; 0x1 & 0x6001 is
            // nonzero, this block alone runs, and only discountRow is updated in the write phase.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Boolean> viewModelIsSimpleTotals = null;
                if (viewModel != null) {
                    // read viewModel.isSimpleTotals
                    viewModelIsSimpleTotals = viewModel.isSimpleTotals;
                }
                // Registers local field id 0 against whatever LiveData is current, null included,
                // so replacing or clearing the view model moves or drops the observation; later
                // changes arrive in onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelIsSimpleTotals);

                // read ViewDataBinding.safeUnbox(viewModel.isSimpleTotals.getValue())
                boolean viewModelIsSimpleTotalsValue = ViewDataBinding.safeUnbox(viewModelIsSimpleTotals != null ? viewModelIsSimpleTotals.getValue() : null);
                // The branch outcome is recorded only in the local dirtyFlags, in bits above
                // 0x7fff; it never reaches mDirtyFlags and does not cause another pass.
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModelIsSimpleTotalsValue) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.isSimpleTotals.getValue() ? View.VISIBLE : View.GONE
                viewModelIsSimpleTotalsViewVisibility = viewModelIsSimpleTotalsValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<String> viewModelDiscountNote = null;
                if (viewModel != null) {
                    // read viewModel.discountNote
                    viewModelDiscountNote = viewModel.discountNote;
                }
                // String fields take getValue() directly, so a null LiveData or an unset value
                // leaves null, and the write phase passes that null on to discountNoteText.
                updateLiveDataRegistration(1, viewModelDiscountNote);

                if (viewModelDiscountNote != null) {
                    // read viewModel.discountNote.getValue()
                    viewModelDiscountNoteValue = viewModelDiscountNote.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<String> viewModelPaidAmount = null;
                if (viewModel != null) {
                    // read viewModel.paidAmount
                    viewModelPaidAmount = viewModel.paidAmount;
                }
                // Local id 2 must match case 2 in onFieldChange and bit 0x4 set by
                // onChangeViewModelPaidAmount, or paidAmountText stops following its LiveData.
                updateLiveDataRegistration(2, viewModelPaidAmount);

                if (viewModelPaidAmount != null) {
                    // read viewModel.paidAmount.getValue()
                    viewModelPaidAmountValue = viewModelPaidAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<Boolean> viewModelHasTotal = null;
                if (viewModel != null) {
                    // read viewModel.hasTotal
                    viewModelHasTotal = viewModel.hasTotal;
                }
                // One boolean drives three views in the write phase: totalRow, balanceRow and
                // balanceLabelView always share this visibility.
                updateLiveDataRegistration(3, viewModelHasTotal);

                // read ViewDataBinding.safeUnbox(viewModel.hasTotal.getValue())
                boolean viewModelHasTotalValue = ViewDataBinding.safeUnbox(viewModelHasTotal != null ? viewModelHasTotal.getValue() : null);
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelHasTotalValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.hasTotal.getValue() ? View.VISIBLE : View.GONE
                viewModelHasTotalViewVisibility = viewModelHasTotalValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<String> viewModelDiscount = null;
                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.discount;
                }
                // Local id 4 and bit 0x10 feed discountAmountText; the discount row's visibility
                // comes from isSimpleTotals, so this text can change while the row is hidden.
                updateLiveDataRegistration(4, viewModelDiscount);

                if (viewModelDiscount != null) {
                    // read viewModel.discount.getValue()
                    viewModelDiscountValue = viewModelDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<Boolean> viewModelHasTax = null;
                if (viewModel != null) {
                    // read viewModel.hasTax
                    viewModelHasTax = viewModel.hasTax;
                }
                // hasTax controls only taxRow; the tax amount text comes separately from totalsTax
                // under id 8.
                updateLiveDataRegistration(5, viewModelHasTax);

                // read ViewDataBinding.safeUnbox(viewModel.hasTax.getValue())
                boolean viewModelHasTaxValue = ViewDataBinding.safeUnbox(viewModelHasTax != null ? viewModelHasTax.getValue() : null);
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelHasTaxValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.hasTax.getValue() ? View.VISIBLE : View.GONE
                viewModelHasTaxViewVisibility = viewModelHasTaxValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<String> viewModelBalanceDueAmount = null;
                if (viewModel != null) {
                    // read viewModel.balanceDueAmount
                    viewModelBalanceDueAmount = viewModel.balanceDueAmount;
                }
                // Local id 6 and bit 0x40 feed balanceDueText, whose row visibility follows
                // hasTotal.
                updateLiveDataRegistration(6, viewModelBalanceDueAmount);

                if (viewModelBalanceDueAmount != null) {
                    // read viewModel.balanceDueAmount.getValue()
                    viewModelBalanceDueAmountValue = viewModelBalanceDueAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<String> viewModelPaymentDateRange = null;
                if (viewModel != null) {
                    // read viewModel.paymentDateRange
                    viewModelPaymentDateRange = viewModel.paymentDateRange;
                }
                // Local id 7 and bit 0x80 feed dateRangeText; no boolean in this class hides that
                // view.
                updateLiveDataRegistration(7, viewModelPaymentDateRange);

                if (viewModelPaymentDateRange != null) {
                    // read viewModel.paymentDateRange.getValue()
                    viewModelPaymentDateRangeValue = viewModelPaymentDateRange.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<String> viewModelTotalsTax = null;
                if (viewModel != null) {
                    // read viewModel.totalsTax
                    viewModelTotalsTax = viewModel.totalsTax;
                }
                // Local id 8 and bit 0x100 feed taxAmountText, independent of the hasTax
                // visibility block.
                updateLiveDataRegistration(8, viewModelTotalsTax);

                if (viewModelTotalsTax != null) {
                    // read viewModel.totalsTax.getValue()
                    viewModelTotalsTaxValue = viewModelTotalsTax.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> viewModelSubtotal = null;
                if (viewModel != null) {
                    // read viewModel.subtotal
                    viewModelSubtotal = viewModel.subtotal;
                }
                // Local id 9 and bit 0x200 feed subtotalText.
                updateLiveDataRegistration(9, viewModelSubtotal);

                if (viewModelSubtotal != null) {
                    // read viewModel.subtotal.getValue()
                    viewModelSubtotalValue = viewModelSubtotal.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<String> viewModelPaymentDepositAmount = null;
                if (viewModel != null) {
                    // read viewModel.paymentDepositAmount
                    viewModelPaymentDepositAmount = viewModel.paymentDepositAmount;
                }
                // Local id 10 and bit 0x400 feed depositAmountText, whose row visibility follows
                // hasDeposit.
                updateLiveDataRegistration(10, viewModelPaymentDepositAmount);

                if (viewModelPaymentDepositAmount != null) {
                    // read viewModel.paymentDepositAmount.getValue()
                    viewModelPaymentDepositAmountValue = viewModelPaymentDepositAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<Boolean> viewModelIsOverdue = null;
                if (viewModel != null) {
                    // read viewModel.isOverdue
                    viewModelIsOverdue = viewModel.isOverdue;
                }
                // Local id 11 and bit 0x800 drive only overdueView, which stays GONE unless
                // isOverdue holds true.
                updateLiveDataRegistration(11, viewModelIsOverdue);

                // read ViewDataBinding.safeUnbox(viewModel.isOverdue.getValue())
                boolean viewModelIsOverdueValue = ViewDataBinding.safeUnbox(viewModelIsOverdue != null ? viewModelIsOverdue.getValue() : null);
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelIsOverdueValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isOverdue.getValue() ? View.VISIBLE : View.GONE
                viewModelIsOverdueViewVisibility = viewModelIsOverdueValue ? View.VISIBLE : View.GONE;
            }
            // hasDeposit uses bit 0x1000, the highest field bit, so with 0x2000 and 0x4000 its
            // mask is 0x7000.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<Boolean> viewModelHasDeposit = null;
                if (viewModel != null) {
                    // read viewModel.hasDeposit
                    viewModelHasDeposit = viewModel.hasDeposit;
                }
                updateLiveDataRegistration(12, viewModelHasDeposit);

                // read ViewDataBinding.safeUnbox(viewModel.hasDeposit.getValue())
                boolean viewModelHasDepositValue = ViewDataBinding.safeUnbox(viewModelHasDeposit != null ? viewModelHasDeposit.getValue() : null);
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModelHasDepositValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.hasDeposit.getValue() ? View.VISIBLE : View.GONE
                viewModelHasDepositViewVisibility = viewModelHasDepositValue ? View.VISIBLE : View.GONE;
            }
        }
        // Write phase: each guard repeats the mask of the read that produced its value, so only
        // views whose inputs were reread in this pass are touched.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.totalRow.setVisibility(viewModelHasTotalViewVisibility);
            this.balanceRow.setVisibility(viewModelHasTotalViewVisibility);
            this.balanceLabelView.setVisibility(viewModelHasTotalViewVisibility);
        }
        // depositRow and depositLabelView always share the hasDeposit visibility.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.depositRow.setVisibility(viewModelHasDepositViewVisibility);
            this.depositLabelView.setVisibility(viewModelHasDepositViewVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.taxRow.setVisibility(viewModelHasTaxViewVisibility);
        }
        // discountRow follows isSimpleTotals rather than a discount flag: it is visible only when
        // isSimpleTotals is true.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.discountRow.setVisibility(viewModelIsSimpleTotalsViewVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Text goes through TextViewBindingAdapter.setText, which compares against the view's
            // current text and skips unchanged values.
            TextViewBindingAdapter.setText(this.balanceDueText, viewModelBalanceDueAmountValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.depositAmountText, viewModelPaymentDepositAmountValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, viewModelPaymentDateRangeValue);
        }
        // Example: isOverdue moves from true to false, so onChangeViewModelIsOverdue sets 0x800,
        // the next pass sees 0x800 & 0x6800 nonzero, computes GONE, and only overdueView is
        // hidden.
        if ((dirtyFlags & 0x6800L) != 0) {
            this.overdueView.setVisibility(viewModelIsOverdueViewVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.subtotalText, viewModelSubtotalValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.taxAmountText, viewModelTotalsTaxValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.discountNoteText, viewModelDiscountNoteValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.discountAmountText, viewModelDiscountValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.paidAmountText, viewModelPaidAmountValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsSimpleTotals((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelDiscountNote((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelPaidAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelHasTotal((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return onChangeViewModelHasTax((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 6 :
            return onChangeViewModelBalanceDueAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 7 :
            return onChangeViewModelPaymentDateRange((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 8 :
            return onChangeViewModelTotalsTax((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 9 :
            return onChangeViewModelSubtotal((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 10 :
            return onChangeViewModelPaymentDepositAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 11 :
            return onChangeViewModelIsOverdue((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 12 :
            return onChangeViewModelHasDeposit((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the id a LiveData observer reports; a true result tells the
     * base class to schedule a rebind, while false leaves the dirty bits unchanged.
     */
    private boolean onChangeViewModelIsSimpleTotals(androidx.lifecycle.MutableLiveData ViewModelIsSimpleTotals, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x2 reruns only the discountNote read and its write to discountNoteText.
     */
    private boolean onChangeViewModelDiscountNote(androidx.lifecycle.MutableLiveData ViewModelDiscountNote, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x4 reruns only the paidAmount read and its write to paidAmountText.
     */
    private boolean onChangeViewModelPaidAmount(androidx.lifecycle.MutableLiveData ViewModelPaidAmount, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x8 reruns the hasTotal block, which updates the visibility of three views in one pass.
     */
    private boolean onChangeViewModelHasTotal(androidx.lifecycle.MutableLiveData ViewModelHasTotal, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x10 reruns only the discount read and its write to discountAmountText.
     */
    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData ViewModelDiscount, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x20 reruns only the hasTax block and the taxRow visibility.
     */
    private boolean onChangeViewModelHasTax(androidx.lifecycle.MutableLiveData ViewModelHasTax, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x40 reruns only the balanceDueAmount read and its write to balanceDueText.
     */
    private boolean onChangeViewModelBalanceDueAmount(androidx.lifecycle.MutableLiveData ViewModelBalanceDueAmount, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x80 reruns only the paymentDateRange read and its write to dateRangeText.
     */
    private boolean onChangeViewModelPaymentDateRange(androidx.lifecycle.MutableLiveData ViewModelPaymentDateRange, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x100 reruns only the totalsTax read and its write to taxAmountText.
     */
    private boolean onChangeViewModelTotalsTax(androidx.lifecycle.MutableLiveData ViewModelTotalsTax, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x200 reruns only the subtotal read and its write to subtotalText.
     */
    private boolean onChangeViewModelSubtotal(androidx.lifecycle.MutableLiveData ViewModelSubtotal, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x400 reruns only the paymentDepositAmount read and its write to depositAmountText.
     */
    private boolean onChangeViewModelPaymentDepositAmount(androidx.lifecycle.MutableLiveData ViewModelPaymentDepositAmount, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x800 reruns only the isOverdue block and the overdueView visibility.
     */
    private boolean onChangeViewModelIsOverdue(androidx.lifecycle.MutableLiveData ViewModelIsOverdue, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }
    /**
     * Bit 0x1000 is the highest field bit; the next bit, 0x2000, belongs to the view model itself.
     */
    private boolean onChangeViewModelHasDeposit(androidx.lifecycle.MutableLiveData ViewModelHasDeposit, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                }
                break;
            }
            default: 
                result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(@Nullable DocumentSummaryViewModel ViewModel) {
        // Stores the new view model and sets 0x2000, which every read mask includes, so the next
        // pass rereads and re-registers all 13 LiveData against it. notifyPropertyChanged(3)
        // reports the change of variable 3 to this binding's own listeners. A null view model is
        // accepted and ends with all bound rows GONE and all bound texts null.
        super.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending field bits, which loses nothing
            // because 0x4000 alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller knows it was not handled; a value that
        // is not a DocumentSummaryViewModel fails with ClassCastException before anything is
        // marked dirty.
        if (3 == variableId) {
            setViewModel((DocumentSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
