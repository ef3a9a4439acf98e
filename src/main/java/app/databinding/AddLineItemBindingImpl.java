/*
 * Binds an add-line-item form to ten LiveData fields of a view model. It copies their values into
 * five text inputs, a checkbox, two radio buttons, two switches and a title text, and writes user
 * edits back. A single dirtyFlags bit set tracks what needs refreshing: LiveData observers and
 * setViewModel set bits, and requestRebind schedules executeBindings. executeBindings snapshots
 * and clears those bits under the object lock, re-reads only the affected LiveData and pushes the
 * values into views. A checked listener and five text watchers, installed on the full-refresh
 * pass, send edits back through InverseBindingListener fields, and the two radio clicks reach
 * onClicked to set the item type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.callback.ViewClickListener;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.ItemType;
import com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel;

/**
 * onClicked implements the ClickCallback that the two ViewClickListener instances are built
 * around, and ids 2 and 1 given to them match its cases; the view references and the viewModel
 * field come from the abstract base.
 */
public class AddLineItemBindingImpl extends AddLineItemBindingBase implements ViewClickListener.ClickCallback {

    /**
     * Maps ids of views that carry no binding to their slots, 12 to 36, in the array mapBindings
     * fills; slots 0 to 11 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_layout_screen_title_background, 12);
        sViewsWithIds.put(R.id.text_view_screen_title, 13);
        sViewsWithIds.put(R.id.add_item_progress, 14);
        sViewsWithIds.put(R.id.text_input_layout_name, 15);
        sViewsWithIds.put(R.id.text_input_layout_description, 16);
        sViewsWithIds.put(R.id.linear_layout_cost, 17);
        sViewsWithIds.put(R.id.text_view_unit_cost_label, 18);
        sViewsWithIds.put(R.id.linear_layout_unit, 19);
        sViewsWithIds.put(R.id.text_view_unit_label, 20);
        sViewsWithIds.put(R.id.text_input_layout_unit, 21);
        sViewsWithIds.put(R.id.linear_layout_quantity, 22);
        sViewsWithIds.put(R.id.text_view_quantity_label, 23);
        sViewsWithIds.put(R.id.linear_layout_item_type, 24);
        sViewsWithIds.put(R.id.text_view_type, 25);
        sViewsWithIds.put(R.id.radio_group_type, 26);
        sViewsWithIds.put(R.id.linear_layout_taxable, 27);
        sViewsWithIds.put(R.id.text_view_taxable, 28);
        sViewsWithIds.put(R.id.linear_layout_add_discount, 29);
        sViewsWithIds.put(R.id.text_view_add_discount, 30);
        sViewsWithIds.put(R.id.text_view_line_item_discount_value, 31);
        sViewsWithIds.put(R.id.text_view_information, 32);
        sViewsWithIds.put(R.id.linear_layout_save_checkbox, 33);
        sViewsWithIds.put(R.id.linear_layout_amount, 34);
        sViewsWithIds.put(R.id.text_view_amount_label, 35);
        sViewsWithIds.put(R.id.button_save_item, 36);
    }

    /**
     * Bits 0x1 to 0x200 mark LiveData fields 0 to 9 (itemType, toastMessage, isDialogVisible,
     * category, unit, isEnabled, quantity, itemCode, isSaving, price), 0x400 marks a new view
     * model and 0x800 a full refresh. Each read mask in executeBindings is one field bit plus
     * 0xc00, e.g. 0xc40 for quantity. All access goes through synchronized(this), and the
     * constructor replaces the -1L start value with 2048 before any rebind.
     */
    public long dirtyFlags = -1L;

    /**
     * Resolves all 37 view slots from root first, so every cast in the private constructor has its
     * view ready.
     */
    public AddLineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    /**
     * The 10 passed to super is the local field count and must equal the number of LiveData ids, 0
     * to 9, used by updateLiveDataRegistration and onFieldChange; each cast must match the view
     * type found at that slot or construction throws ClassCastException.
     */
    private AddLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10,
                (ProgressBar) bindings[14],
                (Button) bindings[36],
                (CheckBox) bindings[10],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (AppCompatEditText) bindings[5],
                (AutoCompleteTextView) bindings[4],
                (AppCompatEditText) bindings[3],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[19],
                (RadioGroup) bindings[26],
                (RadioButton) bindings[7],
                (RadioButton) bindings[6],
                (SwitchMaterial) bindings[9],
                (SwitchMaterial) bindings[8],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[21],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[20]);
        // Clears the tags mapBindings used to locate the bound views, including the root
        // CoordinatorLayout at slot 0.
        this.checkBox.setTag(null);
        this.nameInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.quantityInput.setTag(null);
        this.unitDropdown.setTag(null);
        this.priceInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.titleView.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.laborClickListener = new ViewClickListener(this, 2);
        this.materialClickListener = new ViewClickListener(this, 1);
        // mark every binding as pending
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        // The first executeBindings runs with only 0x800 set, which every mask includes, so all
        // views are filled and all listeners installed.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what views receive when the view model or a LiveData is null: null
        // text and unchecked.
        String liveDataToastMessage = null;
        AddLineItemViewModel viewModel = this.viewModel;
        String liveDataCategory = null;
        String liveDataUnit = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataItemTypeEqualsLaborViewModelItemType = false;
        String liveDataQuantity = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataIsEnabled = false;
        String liveDataItemCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataItemTypeEqualsMaterialViewModelItemType = false;
        String liveDataPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataIsSaving = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataIsDialogVisible = false;

        // 0xfff covers the ten field bits plus 0x400 and 0x800; if none is set there is nothing to
        // read.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: an itemType change sets 0x1, and 0x1 & 0xc01 is nonzero, so itemType is
            // re-read; a price change (0x200) gives 0x200 & 0xc01 == 0 and skips this block.
            long itemTypeDirtyFlags = dirtyFlags & 0xc01L;
            if (itemTypeDirtyFlags != 0) {
                // A null view model yields a null LiveData, which unregisters any earlier
                // observation of field 0, and the radio buttons then get the false defaults.
                LiveData viewModelItemType = viewModel != null ? viewModel.itemType : null;
                // Registers observation of this LiveData as local field 0, replacing an earlier
                // one when the view model changed, so later setValue calls reach onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, viewModelItemType);

                ItemType liveDataItemTypeGet = null;
                if (viewModelItemType != null) {
                    liveDataItemTypeGet = (ItemType) viewModelItemType.getValue();
                }

                // Enum identity comparison; a null item type makes both flags false, so neither
                // radio button ends up checked.
                androidxDatabindingViewDataBindingSafeUnboxLiveDataItemTypeEqualsLaborViewModelItemType = (liveDataItemTypeGet) == (ItemType.LABOR);
                androidxDatabindingViewDataBindingSafeUnboxLiveDataItemTypeEqualsMaterialViewModelItemType = (liveDataItemTypeGet) == (ItemType.MATERIAL);
                if (itemTypeDirtyFlags != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveDataItemTypeEqualsLaborViewModelItemType) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveDataItemTypeEqualsMaterialViewModelItemType) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Field 1: the toast message LiveData, whose value ends up in titleView.
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData viewModelToastMessage = viewModel != null ? viewModel.toastMessage : null;
                updateLiveDataRegistration(1, viewModelToastMessage);
                if (viewModelToastMessage != null) {
                    liveDataToastMessage = (String) viewModelToastMessage.getValue();
                }
            }
            // Field 2: isDialogVisible drives the checkbox, and checkedCallback writes user
            // toggles back into it.
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData viewModelIsDialogVisible = viewModel != null ? viewModel.isDialogVisible : null;
                updateLiveDataRegistration(2, viewModelIsDialogVisible);
                // safeUnbox turns a null Boolean, whether from a null view model, LiveData or
                // value, into false.
                androidxDatabindingViewDataBindingSafeUnboxLiveDataIsDialogVisible = ViewDataBinding.safeUnbox(
                        viewModelIsDialogVisible != null ? (Boolean) viewModelIsDialogVisible.getValue() : null);
            }
            // Field 3: category feeds priceInput.
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData viewModelCategory = viewModel != null ? viewModel.category : null;
                updateLiveDataRegistration(3, viewModelCategory);
                if (viewModelCategory != null) {
                    liveDataCategory = (String) viewModelCategory.getValue();
                }
            }
            // Field 4: unit feeds nameInput.
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData viewModelUnit = viewModel != null ? viewModel.unit : null;
                updateLiveDataRegistration(4, viewModelUnit);
                if (viewModelUnit != null) {
                    liveDataUnit = (String) viewModelUnit.getValue();
                }
            }
            // Field 5: isEnabled feeds the checked state of secondSwitch.
            long isEnabledDirtyFlags = dirtyFlags & 0xc20L;
            if (isEnabledDirtyFlags != 0) {
                LiveData viewModelIsEnabled = viewModel != null ? viewModel.isEnabled : null;
                updateLiveDataRegistration(5, viewModelIsEnabled);
                androidxDatabindingViewDataBindingSafeUnboxLiveDataIsEnabled = ViewDataBinding.safeUnbox(
                        viewModelIsEnabled != null ? (Boolean) viewModelIsEnabled.getValue() : null);
                if (isEnabledDirtyFlags != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveDataIsEnabled) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Field 6: quantity feeds unitDropdown.
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData viewModelQuantity = viewModel != null ? viewModel.quantity : null;
                updateLiveDataRegistration(6, viewModelQuantity);
                if (viewModelQuantity != null) {
                    liveDataQuantity = (String) viewModelQuantity.getValue();
                }
            }
            // Field 7: itemCode feeds descriptionInput.
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData viewModelItemCode = viewModel != null ? viewModel.itemCode : null;
                updateLiveDataRegistration(7, viewModelItemCode);
                if (viewModelItemCode != null) {
                    liveDataItemCode = (String) viewModelItemCode.getValue();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, so isSaving is re-read on a full refresh, a new view
            // model or its own change; it feeds firstSwitch.
            long isSavingDirtyFlags = dirtyFlags & 0xd00L;
            if (isSavingDirtyFlags != 0) {
                LiveData viewModelIsSaving = viewModel != null ? viewModel.isSaving : null;
                updateLiveDataRegistration(8, viewModelIsSaving);
                androidxDatabindingViewDataBindingSafeUnboxLiveDataIsSaving = ViewDataBinding.safeUnbox(
                        viewModelIsSaving != null ? (Boolean) viewModelIsSaving.getValue() : null);
                if (isSavingDirtyFlags != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveDataIsSaving) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200 for price, which feeds quantityInput.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData viewModelPrice = viewModel != null ? viewModel.price : null;
                updateLiveDataRegistration(9, viewModelPrice);
                if (viewModelPrice != null) {
                    liveDataPrice = (String) viewModelPrice.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the checkbox is only touched when
        // isDialogVisible was actually fetched; otherwise the default false would uncheck it on
        // unrelated changes.
        if ((dirtyFlags & 0xc04L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxLiveDataIsDialogVisible);
        }
        // Listener setup runs only on the full-refresh bit, not on 0x400: swapping the view model
        // needs no new listeners because each callback reads AddLineItemBindingImpl.this.viewModel
        // when it fires.
        if ((dirtyFlags & 0x800L) != 0) {
            CompoundButton checkBox = this.checkBox;
            InverseBindingListener checkedCallback = this.checkedCallback;
            // With checkedCallback null, the checkbox's checked listener is cleared rather than
            // replaced.
            if (checkedCallback == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedCallback);
            }
            // Only the after-text-changed slot is used; each InverseBindingListener copies the
            // edited text into the LiveData that fills the same view below, e.g. nameInput with
            // viewModel.unit.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, unitTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, nameTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, quantityTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.unitDropdown, null, null, null, costTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, descriptionTextCallback);
            // Clicks are wired on the two buttons themselves; the RadioGroup gets no listener.
            this.firstRadioButton.setOnClickListener(laborClickListener);
            this.secondRadioButton.setOnClickListener(materialClickListener);
        }
        // Each text update is gated by the mask of the LiveData it displays, so a write-back to
        // viewModel.unit refreshes only nameInput.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, liveDataUnit);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, liveDataItemCode);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.quantityInput, liveDataPrice);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.unitDropdown, liveDataQuantity);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, liveDataCategory);
        }
        // Both radios are set from the same itemType read, so at most one is checked; with a null
        // type both are cleared.
        if ((dirtyFlags & 0xc01L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, androidxDatabindingViewDataBindingSafeUnboxLiveDataItemTypeEqualsLaborViewModelItemType);
            CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, androidxDatabindingViewDataBindingSafeUnboxLiveDataItemTypeEqualsMaterialViewModelItemType);
        }
        // isSaving is shown only as firstSwitch's checked state; no inverse callback writes it
        // back.
        if ((dirtyFlags & 0xd00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, androidxDatabindingViewDataBindingSafeUnboxLiveDataIsSaving);
        }
        // isEnabled likewise drives only secondSwitch's checked state.
        if ((dirtyFlags & 0xc20L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, androidxDatabindingViewDataBindingSafeUnboxLiveDataIsEnabled);
        }
        // titleView shows the toast message text; a null value clears it.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, liveDataToastMessage);
        }
    }

    /**
     * Only this binding's own bits are checked; any nonzero value, including the initial 0x800,
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, so each case
     * casts to that field's LiveData type; an unknown id returns false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelItemType((MutableLiveData<ItemType>) object, fieldId);
            case 1 :
                return onChangeViewModelToastMessage((MediatorLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDialogVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCategory((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelUnit((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelQuantity((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemCode((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSaving((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPrice((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observed value changed
    private boolean onChangeViewModelItemType(MutableLiveData<ItemType> ViewModelItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is tested by mask 0xc01, which re-reads itemType and resets both radio
                    // buttons.
                    dirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was recorded, so the base requests a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToastMessage(MediatorLiveData<String> ViewModelToastMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only the 0xc02 mask, refreshing titleView.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDialogVisible(MutableLiveData<Boolean> ViewModelIsDialogVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches 0xc04: the checkbox.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(MutableLiveData<String> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches 0xc08: priceInput.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(MutableLiveData<String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 matches 0xc10: nameInput.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(MutableLiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 matches 0xc20: secondSwitch.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(MutableLiveData<String> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 matches 0xc40: unitDropdown.
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCode(MutableLiveData<String> ViewModelItemCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 matches 0xc80: descriptionInput.
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(MutableLiveData<Boolean> ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 matches 0xd00: firstSwitch.
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(MutableLiveData<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 matches 0xe00: quantityInput.
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting a view model, even null or the same one, marks 0x400, which every read mask
     * includes, so all ten LiveData fields are re-read and re-registered against the new instance.
     */
    @Override
    public void setViewModel(AddLineItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // 3 is the variable id setVariable accepts, so listeners on this binding learn that the
        // view model property changed.
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * sourceId 2 selects LABOR and 1 selects MATERIAL; any other id does nothing, and with no view
     * model the click is ignored. The setValue reaches onChangeViewModelItemType, which schedules
     * the radio refresh.
     */
    @Override
    public final void onClicked(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                AddLineItemViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull) {
                    ItemType viewModelItemTypeEnumLabor = (ItemType.LABOR);

                    viewModel.itemType.setValue(viewModelItemTypeEnumLabor);
                }

                break;
            }
            case 1: {
                AddLineItemViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull) {
                    ItemType viewModelItemTypeEnumMaterial = (ItemType.MATERIAL);

                    viewModel.itemType.setValue(viewModelItemTypeEnumMaterial);
                }

                break;
            }
        }
    }
    /**
     * 37 is the slot count, indices 0 to 36; the null include table means no included layouts are
     * mapped.
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds);
    }
    // two-way binding callbacks that write view state back into the view model
    public InverseBindingListener checkedCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Copies isChecked into isDialogVisible only when both the view model and that
            // LiveData are non-null; the resulting change marks 0x4, so the checkbox is set again
            // to the same value.
            boolean callbackArg_0 = checkBox.isChecked();

            AddLineItemViewModel viewModel = AddLineItemBindingImpl.this.viewModel;
            boolean viewModelLiveDataIsDialogVisibleJavaLangObjectNull = false;
            MutableLiveData<Boolean> viewModelIsDialogVisible = null;

            // The same flag first tests the view model, then the LiveData; with a null view model
            // it stays false and nothing is written.
            viewModelLiveDataIsDialogVisibleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLiveDataIsDialogVisibleJavaLangObjectNull) {
                viewModelIsDialogVisible = viewModel.isDialogVisible;

                viewModelLiveDataIsDialogVisibleJavaLangObjectNull = (viewModelIsDialogVisible) != (null);
            }

            if (viewModelLiveDataIsDialogVisibleJavaLangObjectNull) {
                viewModelIsDialogVisible.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Writes priceInput's text into viewModel.category, the field that fills priceInput in
     * executeBindings.
     */
    public InverseBindingListener descriptionTextCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = null;
            boolean viewModelCategoryJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCategory = null;
            boolean viewModelJavaLangObjectNull = false;
            AddLineItemViewModel viewModel = AddLineItemBindingImpl.this.viewModel;

            androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = TextViewBindingAdapter.getTextString(priceInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCategory = viewModel.category;

                viewModelCategoryJavaLangObjectNull = (viewModelCategory) != (null);
                if (viewModelCategoryJavaLangObjectNull) {
                    // setValue notifies observers and marks 0x8; the rebind then passes the same
                    // string back to priceInput.
                    viewModelCategory.setValue(androidxDatabindingViewDataBindingSafeUnboxTextViewGetText);
                }
            }
        }
    };
    /**
     * Writes unitDropdown's text into viewModel.quantity, the field that fills unitDropdown.
     */
    public InverseBindingListener costTextCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean viewModelQuantityJavaLangObjectNull = false;
            MutableLiveData<String> viewModelQuantity = null;
            AddLineItemViewModel viewModel = AddLineItemBindingImpl.this.viewModel;
            String androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = null;
            boolean viewModelJavaLangObjectNull = false;

            androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = TextViewBindingAdapter.getTextString(unitDropdown);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQuantity = viewModel.quantity;

                viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                if (viewModelQuantityJavaLangObjectNull) {
                    viewModelQuantity.setValue(androidxDatabindingViewDataBindingSafeUnboxTextViewGetText);
                }
            }
        }
    };
    /**
     * Writes descriptionInput's text into viewModel.itemCode, which also fills descriptionInput.
     */
    public InverseBindingListener nameTextCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelItemCodeJavaLangObjectNull = false;
            String androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = null;
            MutableLiveData<String> viewModelItemCode = null;
            AddLineItemViewModel viewModel = AddLineItemBindingImpl.this.viewModel;

            androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = TextViewBindingAdapter.getTextString(descriptionInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelItemCode = viewModel.itemCode;

                viewModelItemCodeJavaLangObjectNull = (viewModelItemCode) != (null);
                if (viewModelItemCodeJavaLangObjectNull) {
                    viewModelItemCode.setValue(androidxDatabindingViewDataBindingSafeUnboxTextViewGetText);
                }
            }
        }
    };
    /**
     * Writes quantityInput's text into viewModel.price, which also fills quantityInput.
     */
    public InverseBindingListener quantityTextCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean viewModelJavaLangObjectNull = false;
            AddLineItemViewModel viewModel = AddLineItemBindingImpl.this.viewModel;
            boolean viewModelPriceJavaLangObjectNull = false;
            MutableLiveData<String> viewModelPrice = null;
            String androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = null;

            androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = TextViewBindingAdapter.getTextString(quantityInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPrice = viewModel.price;

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {
                    viewModelPrice.setValue(androidxDatabindingViewDataBindingSafeUnboxTextViewGetText);
                }
            }
        }
    };
    /**
     * Writes nameInput's text into viewModel.unit, which also fills nameInput.
     */
    public InverseBindingListener unitTextCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean viewModelJavaLangObjectNull = false;
            AddLineItemViewModel viewModel = AddLineItemBindingImpl.this.viewModel;
            String androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = null;
            boolean viewModelUnitJavaLangObjectNull = false;
            MutableLiveData<String> viewModelUnit = null;

            androidxDatabindingViewDataBindingSafeUnboxTextViewGetText = TextViewBindingAdapter.getTextString(nameInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUnit = viewModel.unit;

                viewModelUnitJavaLangObjectNull = (viewModelUnit) != (null);
                if (viewModelUnitJavaLangObjectNull) {
                    viewModelUnit.setValue(androidxDatabindingViewDataBindingSafeUnboxTextViewGetText);
                }
            }
        }
    };
    // Listeners
    public final View.OnClickListener laborClickListener;
    /**
     * Both listeners are final and assigned in the constructor before the first requestRebind, so
     * executeBindings always installs non-null click listeners.
     */
    public final View.OnClickListener materialClickListener;

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2048 (0x800) instead of ORing loses nothing, since every mask in
            // executeBindings includes 0x800 and so refreshes everything anyway.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so a caller can tell the variable was not consumed.
        if (3 == variableId) {
            setViewModel((AddLineItemViewModel) variable);
            return true;
        }
        return false;
    }
}
