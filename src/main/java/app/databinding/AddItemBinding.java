/*
 * Binds the add-item form to an AddItemViewModel in both directions. Seven LiveData values (sku,
 * description, price, category, quantity, item type and taxable) are pushed into five text fields,
 * two radio buttons and a switch. Edits flow back through inverse text watchers, and radio clicks
 * flow back through click callbacks. A LiveData change, a new view model or a full invalidation
 * sets a bit in the shared dirtyFlags. requestRebind later runs executeBindings, which snapshots
 * and clears the bits, re-reads only the values whose masks match and writes only those views. The
 * constructor's first pass attaches all watchers and listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.ItemType;
import com.ixdenor.contractor.ui.items.list.AddItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.callback.ViewClickListener;

/**
 * Implementing ClickCallback lets the two ViewClickListener instances created in the constructor
 * route radio clicks back into onClicked. Each instance carries its own source id.
 */
public class AddItemBinding extends AddItemBindingBase implements ViewClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills, covering slots 9 to 26.
     * Slots 0 to 8 are the tagged views that mapBindings locates through their binding tags
     * instead.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.toolbar, 9);
        sViewIdMap.put(R.id.add_item_progress, 10);
        sViewIdMap.put(R.id.text_input_layout_name, 11);
        sViewIdMap.put(R.id.text_input_layout_description, 12);
        sViewIdMap.put(R.id.linear_layout_cost, 13);
        sViewIdMap.put(R.id.text_view_unit_cost_label, 14);
        sViewIdMap.put(R.id.linear_layout_unit, 15);
        sViewIdMap.put(R.id.text_view_unit_label, 16);
        sViewIdMap.put(R.id.text_input_layout_unit, 17);
        sViewIdMap.put(R.id.linear_layout_quantity, 18);
        sViewIdMap.put(R.id.text_view_quantity_label, 19);
        sViewIdMap.put(R.id.linear_layout_item_type, 20);
        sViewIdMap.put(R.id.text_view_type, 21);
        sViewIdMap.put(R.id.radio_group_type, 22);
        sViewIdMap.put(R.id.linear_layout_taxable, 23);
        sViewIdMap.put(R.id.text_view_taxable, 24);
        sViewIdMap.put(R.id.floating_action_button_save_item, 25);
        sViewIdMap.put(R.id.bottom_app_bar_add_item, 26);
    }
    private static Object[] bindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array needs 27 entries because the highest slot used, the bottom app bar, is 26. The
        // null argument means the layout declares no include bindings.
        return ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewIdMap);
    }
    /**
     * Bit layout: 0x1 item type, 0x2 quantity, 0x4 sku, 0x8 taxable, 0x10 category, 0x20
     * description, 0x40 price, 0x80 view model, 0x100 first pass or full invalidation. The
     * constructor overwrites the initial -1 with 0x100 before any bind runs. All access is under
     * the lock on this.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor and attached only when the 0x100 bit is set in
     * executeBindings.
     */
    public final View.OnClickListener laborClickListener;
    public final View.OnClickListener materialClickListener;

    public AddItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Calls bindings() first so that the view lookup result can be passed on as an argument.
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // The view lookup runs once and its result is shared by the super call
    private AddItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count; it must match the seven LiveData registration slots 0 to
        // 6 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 7, (ProgressBar) bindings[10], (BottomAppBar) bindings[26], (TextInputEditText) bindings[2], (TextInputEditText) bindings[1], (AppCompatEditText) bindings[5], (AutoCompleteTextView) bindings[4], (AppCompatEditText) bindings[3], (FloatingActionButton) bindings[25], (LinearLayout) bindings[13], (LinearLayout) bindings[20], (LinearLayout) bindings[18], (LinearLayout) bindings[23], (LinearLayout) bindings[15], (RadioGroup) bindings[22], (RadioButton) bindings[7], (RadioButton) bindings[6], (SwitchMaterial) bindings[8], (TextInputLayout) bindings[12], (TextInputLayout) bindings[11], (TextInputLayout) bindings[17], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16], (Toolbar) bindings[9]);
        // These views carry binding tags only so that mapBindings can find them; the tags are
        // cleared once the views are held in fields.
        this.nameInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.priceInput.setTag(null);
        this.categoryInput.setTag(null);
        this.quantityInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.laborRadioButton.setTag(null);
        this.materialRadioButton.setTag(null);
        this.taxableSwitch.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.laborClickListener = new ViewClickListener(this, 2);
        this.materialClickListener = new ViewClickListener(this, 1);
        synchronized(this) {
            // Only 0x100 is set. Every mask in executeBindings() includes 0x100, so the first bind reads every
            // value and also attaches the text watchers and click listeners, which happens only on
            // that bind.
            dirtyFlags = 0x100L;
        }
        // Schedules the first executeBindings instead of running it here. The first bind therefore
        // happens after the constructor has finished and a view model may already have been set.
        requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, View view) {
        // Any id other than 1 or 2 is ignored. A click that arrives before a view model is set is
        // also dropped. For example, tapping the material button gives id 1, which sets itemType
        // to MATERIAL. The observer on slot 0 then sets 0x1, and the next bind rechecks both radio
        // buttons from that value.
        AddItemViewModel viewModel;
        ItemType type;
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            viewModel = this.viewModel;
            if (viewModel == null) {
                return;
            }
            type = ItemType.LABOR;
        } else {
            viewModel = this.viewModel;
            if (viewModel == null) {
                return;
            }
            type = ItemType.MATERIAL;
        }
        // Assigning a value to itemType is the only way a click takes effect. The binding's own
        // setChecked calls in executeBindings do not fire click listeners, so they never loop back
        // here.
        viewModel.itemType.setValue(type);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means at least one bit is still set, including the first-pass bit before the
        // first bind.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Pushes the changed view-model values into the views
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and triggers another pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults matter: with no view model or a null LiveData, the text fields receive null
        // and the radio buttons and switch receive false.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemDescription = null;
        java.lang.String viewModelItemQuantityAndroidXLifecycleMutableLiveDataStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemQuantity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemSku = null;
        ItemType viewModelItemTypeButtonSelected = null;
        java.lang.String viewModelItemSkuAndroidXLifecycleMutableLiveDataStringValue = null;
        AddItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemPriceAndroidXLifecycleMutableLiveDataStringValue = null;
        boolean viewModelItemTypeButtonSelectedMaterial = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemCategory = null;
        androidx.lifecycle.MutableLiveData<ItemType> viewModelItemType = null;
        java.lang.String viewModelItemCategoryAndroidXLifecycleMutableLiveDataStringValue = null;
        boolean viewModelItemTypeButtonSelectedLabor = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemTaxable = null;
        java.lang.String viewModelItemDescriptionAndroidXLifecycleMutableLiveDataStringValue = null;
        java.lang.Boolean viewModelItemTaxableAndroidXLifecycleMutableLiveDataBooleanValue = null;
        boolean viewModelItemTaxableChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemPrice = null;

        // 0x1ff covers all nine source bits. If none of them are set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Every read block's mask is its own bit plus 0x180, that is, the view-model bit and
            // the first-pass bit. For example, 0x181 is item type plus 0x80 plus 0x100. A new view
            // model or a first pass therefore re-reads every value.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemType
                        viewModelItemType = viewModel.itemType;
                    }
                    // Observes the current itemType LiveData under slot 0, so that its changes
                    // reach onFieldChange case 0. Re-running this call after a view model swap
                    // moves the observation to the new LiveData.
                    updateLiveDataRegistration(0, viewModelItemType);


                    // A null LiveData or a null value leaves the selected type null, so both
                    // booleans below are false and neither radio button is checked.
                    if (viewModelItemType != null) {
                        // read viewModel.itemType.getValue()
                        viewModelItemTypeButtonSelected = viewModelItemType.getValue();
                    }


                    // read viewModel.itemType.getValue() == ItemType.LABOR
                    viewModelItemTypeButtonSelectedLabor = viewModelItemTypeButtonSelected == ItemType.LABOR;
                    // read viewModel.itemType.getValue() == ItemType.MATERIAL
                    viewModelItemTypeButtonSelectedMaterial = viewModelItemTypeButtonSelected == ItemType.MATERIAL;
                // The bits from 0x200 to 0x4000 record which branch each boolean took. For
                // example, MATERIAL yields 0x2000 for labor and 0x400 for material. They are set
                // only on the local copy and never reach the shared field.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelItemTypeButtonSelectedLabor) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelItemTypeButtonSelectedMaterial) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                }
            // 0x182 is the quantity bit plus 0x180; the value read here ends up in quantityInput.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemQuantity
                        viewModelItemQuantity = viewModel.itemQuantity;
                    }
                    updateLiveDataRegistration(1, viewModelItemQuantity);


                    if (viewModelItemQuantity != null) {
                        // read viewModel.itemQuantity.getValue()
                        viewModelItemQuantityAndroidXLifecycleMutableLiveDataStringValue = viewModelItemQuantity.getValue();
                    }
                }
            // 0x184 is the sku bit plus 0x180; the sku is shown in nameInput, as the setText call
            // below shows.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemSku
                        viewModelItemSku = viewModel.itemSku;
                    }
                    updateLiveDataRegistration(2, viewModelItemSku);


                    if (viewModelItemSku != null) {
                        // read viewModel.itemSku.getValue()
                        viewModelItemSkuAndroidXLifecycleMutableLiveDataStringValue = viewModelItemSku.getValue();
                    }
                }
            // 0x188 is the taxable bit plus 0x180.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTaxable
                        viewModelItemTaxable = viewModel.itemTaxable;
                    }
                    updateLiveDataRegistration(3, viewModelItemTaxable);


                    if (viewModelItemTaxable != null) {
                        // read viewModel.itemTaxable.getValue()
                        viewModelItemTaxableAndroidXLifecycleMutableLiveDataBooleanValue = viewModelItemTaxable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemTaxable.getValue())
                    viewModelItemTaxableChecked = ViewDataBinding.safeUnbox(viewModelItemTaxableAndroidXLifecycleMutableLiveDataBooleanValue);
                // safeUnbox has already turned a null Boolean into false, so a taxable value that
                // was never set leaves the switch off and takes the 0x800 branch.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelItemTaxableChecked) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                }
            // 0x190 is the category bit plus 0x180; the value goes to categoryInput.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCategory
                        viewModelItemCategory = viewModel.itemCategory;
                    }
                    updateLiveDataRegistration(4, viewModelItemCategory);


                    if (viewModelItemCategory != null) {
                        // read viewModel.itemCategory.getValue()
                        viewModelItemCategoryAndroidXLifecycleMutableLiveDataStringValue = viewModelItemCategory.getValue();
                    }
                }
            // 0x1a0 is the description bit plus 0x180.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDescription
                        viewModelItemDescription = viewModel.itemDescription;
                    }
                    updateLiveDataRegistration(5, viewModelItemDescription);


                    if (viewModelItemDescription != null) {
                        // read viewModel.itemDescription.getValue()
                        viewModelItemDescriptionAndroidXLifecycleMutableLiveDataStringValue = viewModelItemDescription.getValue();
                    }
                }
            // 0x1c0 is the price bit plus 0x180; the value goes to priceInput.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemPrice
                        viewModelItemPrice = viewModel.itemPrice;
                    }
                    updateLiveDataRegistration(6, viewModelItemPrice);


                    if (viewModelItemPrice != null) {
                        // read viewModel.itemPrice.getValue()
                        viewModelItemPriceAndroidXLifecycleMutableLiveDataStringValue = viewModelItemPrice.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches. The value written back by an inverse watcher therefore does not reset the
            // field the user is typing in.
            TextViewBindingAdapter.setText(this.nameInput, viewModelItemSkuAndroidXLifecycleMutableLiveDataStringValue);
        }
        // invalidateAll also sets this bit, so these watcher and listener setters run again after
        // it as well as on the first bind.
        if ((dirtyFlags & 0x100L) != 0) {
            // Despite the listener names, each watcher reads the same field it is attached to and
            // writes the LiveData that this field displays. For example, priceInput writes
            // itemPrice and categoryInput writes itemCategory.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, inverseNameInputTextValueAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, inverseDescriptionInputTextValueAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, inverseUnitCostInputTextValueAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.categoryInput, null, null, null, inverseQuantityInputTextValueAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, inverseCostInputTextValueAttrChanged);
            // Click listeners are used rather than checked-change listeners, so only a user tap
            // writes itemType back.
            this.laborRadioButton.setOnClickListener(this.laborClickListener);
            this.materialRadioButton.setOnClickListener(this.materialClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelItemDescriptionAndroidXLifecycleMutableLiveDataStringValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, viewModelItemPriceAndroidXLifecycleMutableLiveDataStringValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.categoryInput, viewModelItemCategoryAndroidXLifecycleMutableLiveDataStringValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.quantityInput, viewModelItemQuantityAndroidXLifecycleMutableLiveDataStringValue);
        }
        // Both radio buttons are set from the same value each time. Exactly one is checked for
        // LABOR or MATERIAL, and neither is checked otherwise.
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.laborRadioButton, viewModelItemTypeButtonSelectedLabor);
            CompoundButtonBindingAdapter.setChecked(this.materialRadioButton, viewModelItemTypeButtonSelectedMaterial);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.taxableSwitch, viewModelItemTaxableChecked);
        }
    }


    /**
     * These are instance initializers. They run after the superclass constructor returns and
     * before the rest of this constructor's body, so the watchers exist before the first bind
     * attaches them.
     */
    public InverseBindingListener inverseNameInputTextValueAttrChanged = new InverseNameInputTextValueAttrChanged();
    public InverseBindingListener inverseDescriptionInputTextValueAttrChanged = new InverseDescriptionInputTextValueAttrChanged();
    public InverseBindingListener inverseUnitCostInputTextValueAttrChanged = new InverseUnitCostInputTextValueAttrChanged();
    public InverseBindingListener inverseQuantityInputTextValueAttrChanged = new InverseQuantityInputTextValueAttrChanged();
    public InverseBindingListener inverseCostInputTextValueAttrChanged = new InverseCostInputTextValueAttrChanged();
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells
        // ViewDataBinding that a bit was set and a rebind is needed. Unknown slots return false
        // and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemType((androidx.lifecycle.MutableLiveData<ItemType>) object, fieldId);
            case 1 :
                return onChangeViewModelItemQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemSku((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemTaxable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItemCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemType(androidx.lifecycle.MutableLiveData<ItemType> ViewModelItemType, int fieldId) {
        // A LiveData change arrives with field id 0, so any other id is ignored. Each handler
        // below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSku(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemSku, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTaxable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemTaxable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCategory(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new price value comes in through slot 6 and sets 0x40. That matches mask
     * 0x1c0 at the next bind, so only priceInput is rewritten.
     */
    private boolean onChangeViewModelItemPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(AddItemViewModel viewModel) {
        // Setting 0x80 re-runs every read block, because every mask contains 0x80. All seven
        // LiveData registrations then move to the new view model. Passing null clears every field
        // and unchecks every button.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // 3 is the same variable id that setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    // Inverse Binding Event Handlers
    private class InverseNameInputTextValueAttrChanged implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.itemSku.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(nameInput);
            AddItemViewModel viewModel = AddItemBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemSku = viewModel.itemSku;
                if (viewModelItemSku != null) {
                    viewModelItemSku.setValue(text);
                }
            }
        }
    }
    /**
     * Copies descriptionInput's text into itemDescription under the same null checks.
     */
    private class InverseDescriptionInputTextValueAttrChanged implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.itemDescription.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(descriptionInput);
            AddItemViewModel viewModel = AddItemBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemDescription = viewModel.itemDescription;
                if (viewModelItemDescription != null) {
                    viewModelItemDescription.setValue(text);
                }
            }
        }
    }
    /**
     * Copies priceInput's text into itemPrice.
     */
    private class InverseUnitCostInputTextValueAttrChanged implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.itemPrice.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(priceInput);
            AddItemViewModel viewModel = AddItemBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemPrice = viewModel.itemPrice;
                if (viewModelItemPrice != null) {
                    viewModelItemPrice.setValue(text);
                }
            }
        }
    }
    /**
     * Copies categoryInput's text into itemCategory.
     */
    private class InverseQuantityInputTextValueAttrChanged implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.itemCategory.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(categoryInput);
            AddItemViewModel viewModel = AddItemBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemCategory = viewModel.itemCategory;
                if (viewModelItemCategory != null) {
                    viewModelItemCategory.setValue(text);
                }
            }
        }
    }
    /**
     * Copies quantityInput's text into itemQuantity.
     */
    private class InverseCostInputTextValueAttrChanged implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.itemQuantity.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(quantityInput);
            AddItemViewModel viewModel = AddItemBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemQuantity = viewModel.itemQuantity;
                if (viewModelItemQuantity != null) {
                    viewModelItemQuantity.setValue(text);
                }
            }
        }
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so pending bits are replaced. Nothing is
            // skipped, though, because 0x100 is in every mask.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without effect. A variable of another type under id 3 fails
        // the cast.
        if (3 == variableId) {
            setViewModel((AddItemViewModel) variable);
            return true;
        }
        return false;
    }
}
