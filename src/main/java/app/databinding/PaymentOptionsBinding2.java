/*
 * Keeps the switches, labels and section visibility of one layout in step with twelve LiveData
 * fields of a PaymentOptionsViewModel, using Android data binding. The constructor collects 57
 * views through mapBindings, passes them to the base binding, sets the initial-bind bit and
 * schedules a first pass. onFieldChange sets one dirty bit per LiveData when it reports a change,
 * while setViewModel and invalidateAll set bits that every expression depends on. executeBindings
 * snapshots and clears the flags, re-registers and reads only the LiveData whose masks match, then
 * writes only the matching views. Every later write to mDirtyFlags is made under
 * synchronized(this), and views are written outside the lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel;

public class PaymentOptionsBinding2 extends PaymentOptionsBinding {

    /**
     * Maps view ids to their slot in the array that mapBindings fills, for views that have ids but
     * no binding expressions. Slots 14 to 56 come from this table, slot 0 is the root and slots 1
     * to 13 are the bound views found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1..0x800 mark the observed LiveData fields, 0x1000 the view model, 0x2000 the initial bind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_screen_title_background, 14);
        sViewsWithIds.put(R.id.text_view_screen_title, 15);
        sViewsWithIds.put(R.id.linear_layout_tax_amount, 16);
        sViewsWithIds.put(R.id.text_view_tax_amount_label, 17);
        sViewsWithIds.put(R.id.image_button_review_tax, 18);
        sViewsWithIds.put(R.id.linear_layout_payment_schedule, 19);
        sViewsWithIds.put(R.id.text_view_payment_schedule, 20);
        sViewsWithIds.put(R.id.linear_layout_request_deposit, 21);
        sViewsWithIds.put(R.id.text_view_request_deposit, 22);
        sViewsWithIds.put(R.id.text_view_items_discount, 23);
        sViewsWithIds.put(R.id.linear_layout_discount_on_totals, 24);
        sViewsWithIds.put(R.id.text_view_total_discount, 25);
        sViewsWithIds.put(R.id.text_view_total_amount_discount_value, 26);
        sViewsWithIds.put(R.id.linear_layout_mark_paid, 27);
        sViewsWithIds.put(R.id.text_view_mark_paid, 28);
        sViewsWithIds.put(R.id.add_deposit_container, 29);
        sViewsWithIds.put(R.id.deposit_fragment_container, 30);
        sViewsWithIds.put(R.id.total_discount_container, 31);
        sViewsWithIds.put(R.id.discount_fragment_container, 32);
        sViewsWithIds.put(R.id.linear_layout_premium_features, 33);
        sViewsWithIds.put(R.id.linear_layout_payment_method_title_background, 34);
        sViewsWithIds.put(R.id.text_view_payment_method, 35);
        sViewsWithIds.put(R.id.text_view_pro_feature, 36);
        sViewsWithIds.put(R.id.linear_layout_stripe, 37);
        sViewsWithIds.put(R.id.text_view_credit_card, 38);
        sViewsWithIds.put(R.id.button_edit_stripe_info, 39);
        sViewsWithIds.put(R.id.icon_visa_cc, 40);
        sViewsWithIds.put(R.id.icon_mastercard_cc, 41);
        sViewsWithIds.put(R.id.icon_discover_cc, 42);
        sViewsWithIds.put(R.id.icon_amex_cc, 43);
        sViewsWithIds.put(R.id.linear_layout_paypal, 44);
        sViewsWithIds.put(R.id.text_view_paypal, 45);
        sViewsWithIds.put(R.id.image_view_paypal_info, 46);
        sViewsWithIds.put(androidx.appcompat.R.id.spacer, 47);
        sViewsWithIds.put(R.id.linear_layout_check, 48);
        sViewsWithIds.put(R.id.text_view_check, 49);
        sViewsWithIds.put(R.id.button_edit_check_payee, 50);
        sViewsWithIds.put(R.id.spacer2, 51);
        sViewsWithIds.put(R.id.linear_layout_bank_transfer, 52);
        sViewsWithIds.put(R.id.text_view_bank_transfer, 53);
        sViewsWithIds.put(R.id.button_edit_bank_info, 54);
        sViewsWithIds.put(R.id.spacer3, 55);
        sViewsWithIds.put(R.id.button_next, 56);
    }

    public PaymentOptionsBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns a 57-slot array, one slot per view
        // listed in the layout. The null argument means the layout has no included sub-layouts to
        // map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 57, null, sViewsWithIds));
    }

    private PaymentOptionsBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 12 passed here is the number of observed LiveData fields. It must match the local
        // field ids 0 to 11 used by updateLiveDataRegistration() and by onFieldChange(). Every objs index is fixed by the layout order,
        // so reordering these casts would hand the wrong view to a field.
        super(bindingComponent, view, 12, (LinearLayout) objs[29], (Button) objs[3], (ImageButton) objs[54], (ImageButton) objs[50], (ImageButton) objs[39], (Button) objs[56], (FragmentContainerView) objs[30], (FragmentContainerView) objs[32], (ImageView) objs[43], (ImageView) objs[42], (ImageView) objs[41], (ImageView) objs[40], (ImageButton) objs[18], (ImageButton) objs[46], (LinearLayout) objs[52], (LinearLayout) objs[48], (LinearLayout) objs[5], (LinearLayout) objs[24], (LinearLayout) objs[27], (LinearLayout) objs[9], (LinearLayout) objs[34], (LinearLayout) objs[19], (LinearLayout) objs[44], (LinearLayout) objs[33], (LinearLayout) objs[21], (LinearLayout) objs[14], (LinearLayout) objs[37], (LinearLayout) objs[16], (View) objs[47], (View) objs[51], (View) objs[55], (SwitchMaterial) objs[4], (SwitchMaterial) objs[13], (SwitchMaterial) objs[12], (SwitchMaterial) objs[10], (SwitchMaterial) objs[7], (SwitchMaterial) objs[11], (SwitchMaterial) objs[8], (AppCompatTextView) objs[53], (AppCompatTextView) objs[49], (AppCompatTextView) objs[38], (AppCompatTextView) objs[23], (AppCompatTextView) objs[6], (AppCompatTextView) objs[28], (AppCompatTextView) objs[35], (AppCompatTextView) objs[20], (AppCompatTextView) objs[45], (AppCompatTextView) objs[36], (AppCompatTextView) objs[22], (AppCompatTextView) objs[15], (AppCompatTextView) objs[17], (AppCompatTextView) objs[2], (AppCompatTextView) objs[1], (AppCompatTextView) objs[26], (AppCompatTextView) objs[25], (LinearLayout) objs[31]);
        // Clears the binding tag that mapBindings used to find this bound view; the fourteen
        // setTag(null) calls cover slots 0 to 13.
        this.saveButton.setTag(null);
        this.feeLayout.setTag(null);
        this.discountLayout.setTag(null);
        ((CoordinatorLayout) objs[0]).setTag(null);
        this.acceptCashSwitch.setTag(null);
        this.acceptCardSwitch.setTag(null);
        this.acceptCheckSwitch.setTag(null);
        this.acceptAchSwitch.setTag(null);
        this.surchargeSwitch.setTag(null);
        this.taxSwitch.setTag(null);
        this.enabledSwitch.setTag(null);
        this.titleLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.hintLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so DataBindingUtil can
        // return the existing binding for that view instead of building a second one.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 8192 is bit 0x2000, the initial-bind bit. Every mask tested in executeBindings() includes 0x2000,
            // so the first pass evaluates and writes every expression even though no LiveData has
            // changed yet.
            mDirtyFlags = 8192L;
        }
        // Schedules the first pass. Views stay at their layout defaults until executeBindings() runs.
        requestRebind();
    }

    /**
     * Runs one binding pass in two phases. First it evaluates each expression whose mask meets the
     * snapshot and re-registers its LiveData, then it writes to each view whose mask meets the
     * snapshot. For example, when only isCashEnabled has changed, the snapshot is 0x200. Only the
     * 0x3200 block runs: it reads the new value, and if it is true it sets enabledSwitch on and
     * discountLayout to GONE (8). No other view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The field is read and zeroed in one locked step. A LiveData change during the pass then
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works against a single instance even if
        // setViewModel runs meanwhile.
        PaymentOptionsViewModel vm = this.viewModel;
        boolean acceptAchSwitchIsOn;
        String saveButtonText;
        boolean acceptCashSwitchIsOn;
        boolean checkAndTaxSwitchIsOn;
        boolean acceptCardSwitchIsOn;
        String titleLabelText;
        boolean enabledSwitchIsOn;
        int discountLayoutVisibility;
        int hintLabelVisibility;
        int feeLayoutVisibility;
        boolean surchargeSwitchIsOn;
        String amountLabelText;
        String hintLabelText;
        // 0x3fff covers all fourteen bits in use. If none is set, nothing is evaluated and the
        // else branch fills in defaults.
        if ((0x3fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // isOnlinePayEnabled drives the checked state of acceptAchSwitch. A null
                    // Boolean or a missing view model shows as unchecked.
                    liveData = vm.isOnlinePayEnabled;
                } else {
                    liveData = null;
                }
                // Re-registers observation of local field 0 on the current LiveData, which can be
                // null when there is no view model. This keeps onFieldChange() notified for whichever object
                // the view model now holds.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox() turns a possibly null Boolean into a primitive. This covers both a missing
                // view model and a LiveData that has not been assigned a value yet.
                acceptAchSwitchIsOn = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                // This default is never written, because the write at the end is guarded by the
                // same 0x3001 mask.
                acceptAchSwitchIsOn = false;
            }
            long saveButtonFlags = dirtyFlags & 0x3002L;
            if (saveButtonFlags != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // isSubmitEnabled picks the save button's label rather than its enabled state.
                    liveData = vm.isSubmitEnabled;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                boolean saveButtonEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (saveButtonFlags != 0L) {
                    // Records which branch was taken in the local copy only; mDirtyFlags itself
                    // was already cleared at the start of the pass.
                    dirtyFlags |= saveButtonEnabled ? 33554432L : 16777216L;
                }
                // The text is R.string.edit when isSubmitEnabled is true and R.string.add
                // otherwise. A null value or a missing view model gives the add string.
                saveButtonText = this.saveButton.getResources().getString(saveButtonEnabled ? R.string.edit : R.string.add);
            } else {
                saveButtonText = null;
            }
            long hintLabelFlags = dirtyFlags & 0x3004L;
            if (hintLabelFlags != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // hasTax controls only hintLabel's visibility. Its text comes separately from
                    // taxLabel under bit 0x40.
                    liveData = vm.hasTax;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                boolean hintLabelVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (hintLabelFlags != 0L) {
                    dirtyFlags |= hintLabelVisible ? 131072L : 65536L;
                }
                if (!hintLabelVisible) {
                    // 8 is View.GONE, so a false or null hasTax removes hintLabel from layout;
                    // true gives 0, View.VISIBLE.
                    hintLabelVisibility = 8;
                } else {
                    hintLabelVisibility = 0;
                }
            } else {
                hintLabelVisibility = 0;
            }
            long acceptCashFlags = dirtyFlags & 0x3008L;
            if (acceptCashFlags != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // hasCartItems drives the checked state of acceptCashSwitch.
                    liveData = vm.hasCartItems;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                acceptCashSwitchIsOn = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (acceptCashFlags != 0L) {
                    dirtyFlags |= acceptCashSwitchIsOn ? 32768L : 16384L;
                }
            } else {
                acceptCashSwitchIsOn = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // isCardEnabled feeds one value that is written to both acceptCheckSwitch and
                    // taxSwitch, so both always show the same state.
                    liveData = vm.isCardEnabled;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                checkAndTaxSwitchIsOn = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                checkAndTaxSwitchIsOn = false;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // isInstallmentEnabled drives the checked state of acceptCardSwitch.
                    liveData = vm.isInstallmentEnabled;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                acceptCardSwitchIsOn = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                acceptCardSwitchIsOn = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // taxLabel becomes hintLabel's text. Strings are not unboxed, so a null value
                    // or a missing view model passes null to setText.
                    liveData = vm.taxLabel;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    hintLabelText = (String) liveData.getValue();
                } else {
                    hintLabelText = null;
                }
            } else {
                hintLabelText = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // discountAmount is read as a String and becomes titleLabel's text.
                    liveData = vm.discountAmount;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    titleLabelText = (String) liveData.getValue();
                } else {
                    titleLabelText = null;
                }
            } else {
                titleLabelText = null;
            }
            long surchargeFlags = dirtyFlags & 0x3100L;
            if (surchargeFlags != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // isPromotionEnabled drives the checked state of surchargeSwitch.
                    liveData = vm.isPromotionEnabled;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                surchargeSwitchIsOn = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (surchargeFlags != 0L) {
                    dirtyFlags |= surchargeSwitchIsOn ? 2097152L : 1048576L;
                }
            } else {
                surchargeSwitchIsOn = false;
            }
            long enabledFlags = dirtyFlags & 0x3200L;
            if (enabledFlags != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // isCashEnabled feeds two views from one bit: it checks enabledSwitch and
                    // inversely sets discountLayout's visibility.
                    liveData = vm.isCashEnabled;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                enabledSwitchIsOn = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (enabledFlags != 0L) {
                    dirtyFlags |= enabledSwitchIsOn ? 0x80000L | 8388608L : 0x40000L | 4194304L;
                }
                if (enabledSwitchIsOn) {
                    // When isCashEnabled is true, discountLayout is GONE (8). When it is false or
                    // null, the layout is VISIBLE (0).
                    discountLayoutVisibility = 8;
                } else {
                    discountLayoutVisibility = 0;
                }
            } else {
                enabledSwitchIsOn = false;
                discountLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // amountText is read as a String and becomes amountLabel's text.
                    liveData = vm.amountText;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    amountLabelText = (String) liveData.getValue();
                } else {
                    amountLabelText = null;
                }
            } else {
                amountLabelText = null;
            }
            long feeLayoutFlags = dirtyFlags & 0x3800L;
            if (feeLayoutFlags != 0L) {
                LiveData liveData;
                if (vm != null) {
                    // isDiscountApplied shows feeLayout only when it is true.
                    liveData = vm.isDiscountApplied;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                boolean discountApplied = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (feeLayoutFlags != 0L) {
                    dirtyFlags |= discountApplied ? 134217728L : 67108864L;
                }
                // Unlike the other visibility rules, a null value or a missing view model gives
                // GONE (8) here, because safeUnbox turns null into false.
                feeLayoutVisibility = discountApplied ? 0 : 8;
            } else {
                feeLayoutVisibility = 0;
            }
        } else {
            // These defaults only satisfy definite assignment. Every write mask below lies inside
            // 0x3fff, so on this path no view is written.
            surchargeSwitchIsOn = false;
            hintLabelVisibility = 0;
            discountLayoutVisibility = 0;
            acceptAchSwitchIsOn = false;
            saveButtonText = null;
            hintLabelText = null;
            titleLabelText = null;
            feeLayoutVisibility = 0;
            checkAndTaxSwitchIsOn = false;
            acceptCashSwitchIsOn = false;
            acceptCardSwitchIsOn = false;
            enabledSwitchIsOn = false;
            amountLabelText = null;
        }
        // Each write uses the same mask as its compute block. A view receives a computed value
        // only in a pass where that value was actually evaluated.
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.saveButton, saveButtonText);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.feeLayout.setVisibility(feeLayoutVisibility);
        }
        // discountLayout and enabledSwitch share bit 0x200, so a change to isCashEnabled always
        // updates both together.
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.discountLayout.setVisibility(discountLayoutVisibility);
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, enabledSwitchIsOn);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.acceptCashSwitch, acceptCashSwitchIsOn);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.acceptCardSwitch, acceptCardSwitchIsOn);
        }
        // acceptCheckSwitch and taxSwitch share bit 0x10 and the same computed value.
        if ((dirtyFlags & 0x3010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.acceptCheckSwitch, checkAndTaxSwitchIsOn);
            CompoundButtonBindingAdapter.setChecked(this.taxSwitch, checkAndTaxSwitchIsOn);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.acceptAchSwitch, acceptAchSwitchIsOn);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.surchargeSwitch, surchargeSwitchIsOn);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.titleLabel, titleLabelText);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.amountLabel, amountLabelText);
        }
        // hintLabel has two independent writes. Visibility follows hasTax (0x4) and text follows
        // taxLabel (0x40), so a change to one LiveData leaves the other property untouched.
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.hintLabel.setVisibility(hintLabelVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.hintLabel, hintLabelText);
        }
    }

    /**
     * Reports true while any dirty bit is set. This includes the initial-bind bit before the first
     * pass and any bit set by onFieldChange that has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the new view model and sets bit 0x1000. Every mask in executeBindings contains that
     * bit, so the next pass re-evaluates every expression and re-registers all twelve LiveData
     * against the new model, or against null when the model is null.
     */
    @Override
    public void setViewModel(PaymentOptionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 3, the view model variable, has
        // changed, then schedules the pass that applies it.
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Called when a registered LiveData reports a change. localFieldId is the index given to
     * updateLiveDataRegistration, and each id n sets bit 1 << n. For example, id 11 sets 0x800,
     * which the next pass matches against 0x3800 to recompute feeLayout's visibility. Returning
     * true tells the base class to schedule a rebind. Any fieldId other than 0, or an unknown
     * localFieldId, marks nothing and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Starts as true and is cleared in any case whose fieldId is not 0, the whole-value change
        // that a LiveData reports.
        boolean z = true;
        switch (localFieldId) {
            // Every case from 0 to 11 has the same shape and differs only in the bit it sets.
            // Adding a twelfth LiveData needs a new case, a new bit below 0x1000 and a matching
            // change to the field count passed to super.
            case 0: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 7: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 8: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 9: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 10: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            // 0x800 is the highest LiveData bit. The next bit, 0x1000, belongs to the view model,
            // and any new field id would collide with it.
            case 11: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            default:
                return false;
        }
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the initial-bind bit rather than OR-ing it, which drops any pending LiveData
            // bits. Nothing is lost, because every mask tested in executeBindings includes 0x2000
            // and the next pass re-evaluates and rewrites every view.
            mDirtyFlags = 8192L;
        }
        // Schedules the pass; the views keep their current values until executeBindings runs.
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the same id announced by notifyPropertyChanged in setViewModel. The
        // value is cast without a check, so a non-PaymentOptionsViewModel object fails here with
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((PaymentOptionsViewModel) variable);
            return true;
        }
        // Returning false tells the caller that this layout declares no variable with that id.
        return false;
    }
}
