/*
 * Declares the views of the add/edit item form and the item view model it is bound to. The
 * constructor stores each view under its layout name and then, from the same arguments, fills a
 * second set of alias fields used by the save check and the activity. Several aliases point at the
 * same view object, so a change through one name shows through the others. A concrete subclass
 * supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.items.list.AddItemViewModel;

/**
 * Base binding for activity_add_item (the add/edit item form). The bound inputs keep the names the
 * implementation uses; they follow the view model's fields (nameInput shows itemSku, the item's
 * description; descriptionInput shows itemDescription, the item's name; quantityInput shows
 * itemQuantity, the unit cost; priceInput shows itemPrice, the quantity; categoryInput the unit).
 */
public abstract class AddItemBindingBase extends ViewDataBinding {
    public final ProgressBar addItemProgress;
    public final BottomAppBar bottomAppBarAddItem;
    public final TextInputEditText nameInput;
    public final TextInputEditText descriptionInput;
    public final AppCompatEditText priceInput;
    public final AutoCompleteTextView categoryInput;
    public final AppCompatEditText quantityInput;
    public final FloatingActionButton floatingActionButtonSaveItem;
    public final LinearLayout linearLayoutCost;
    public final LinearLayout linearLayoutItemType;
    public final LinearLayout linearLayoutQuantity;
    public final LinearLayout linearLayoutTaxable;
    public final LinearLayout linearLayoutUnit;
    public final RadioGroup radioGroupType;
    public final RadioButton laborRadioButton;
    public final RadioButton materialRadioButton;
    public final SwitchMaterial taxableSwitch;
    public final TextInputLayout textInputLayoutDescription;
    public final TextInputLayout textInputLayoutName;
    public final TextInputLayout textInputLayoutUnit;
    public final AppCompatTextView textViewQuantityLabel;
    public final AppCompatTextView textViewTaxable;
    public final AppCompatTextView textViewType;
    public final AppCompatTextView textViewUnitCostLabel;
    public final AppCompatTextView textViewUnitLabel;
    public final Toolbar toolbar;
    /** The name, unit price and quantity boxes under the names the save check uses. */
    public final TextInputEditText itemName;
    public final TextInputLayout itemNameLayout;
    public final AppCompatEditText itemPrice;
    public final AppCompatEditText itemQuantity;
    /** The taxable switch, the unit layout and the unit-price input under the names AddItemActivity uses. */
    public final SwitchMaterial itemTaxSwitch;
    public final TextInputLayout unitText;
    public final AppCompatEditText taxRateText;

    /**
     * Holds the model last given to setViewModel; it is null until that call. getViewModel returns
     * it without any check.
     */
    public AddItemViewModel viewModel;

    /** The views come in the order the implementation passes them; fields are assigned by position. */
    public AddItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ProgressBar addItemProgress
            , BottomAppBar bottomAppBarAddItem
            , TextInputEditText nameInput
            , TextInputEditText descriptionInput
            , AppCompatEditText priceInput
            , AutoCompleteTextView categoryInput
            , AppCompatEditText quantityInput
            , FloatingActionButton floatingActionButtonSaveItem
            , LinearLayout linearLayoutCost
            , LinearLayout linearLayoutItemType
            , LinearLayout linearLayoutQuantity
            , LinearLayout linearLayoutTaxable
            , LinearLayout linearLayoutUnit
            , RadioGroup radioGroupType
            , RadioButton laborRadioButton
            , RadioButton materialRadioButton
            , SwitchMaterial taxableSwitch
            , TextInputLayout textInputLayoutDescription
            , TextInputLayout textInputLayoutName
            , TextInputLayout textInputLayoutUnit
            , AppCompatTextView textViewQuantityLabel
            , AppCompatTextView textViewTaxable
            , AppCompatTextView textViewType
            , AppCompatTextView textViewUnitCostLabel
            , AppCompatTextView textViewUnitLabel
            , Toolbar toolbar
    ) {
        // Hands the root view and the count of observable fields to ViewDataBinding before any
        // view field is set.
        super(bindingComponent, root, localFieldCount);
        // Arguments are matched by position, and many share a type. Swapping two same-typed
        // arguments in the implementation would still compile but would bind the wrong views.
        this.addItemProgress = addItemProgress;
        this.bottomAppBarAddItem = bottomAppBarAddItem;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.priceInput = priceInput;
        this.categoryInput = categoryInput;
        this.quantityInput = quantityInput;
        this.floatingActionButtonSaveItem = floatingActionButtonSaveItem;
        this.linearLayoutCost = linearLayoutCost;
        this.linearLayoutItemType = linearLayoutItemType;
        this.linearLayoutQuantity = linearLayoutQuantity;
        this.linearLayoutTaxable = linearLayoutTaxable;
        this.linearLayoutUnit = linearLayoutUnit;
        this.radioGroupType = radioGroupType;
        this.laborRadioButton = laborRadioButton;
        this.materialRadioButton = materialRadioButton;
        this.taxableSwitch = taxableSwitch;
        this.textInputLayoutDescription = textInputLayoutDescription;
        this.textInputLayoutName = textInputLayoutName;
        this.textInputLayoutUnit = textInputLayoutUnit;
        this.textViewQuantityLabel = textViewQuantityLabel;
        this.textViewTaxable = textViewTaxable;
        this.textViewType = textViewType;
        this.textViewUnitCostLabel = textViewUnitCostLabel;
        this.textViewUnitLabel = textViewUnitLabel;
        this.toolbar = toolbar;
        // itemName points at the view passed as descriptionInput, not nameInput, so the save check
        // reads the box that shows the item's name.
        this.itemName = descriptionInput;
        this.itemNameLayout = textInputLayoutName;
        // itemPrice takes the view passed as quantityInput, and itemQuantity the one passed as
        // priceInput. The two names are crossed on purpose to follow what each box displays.
        this.itemPrice = quantityInput;
        this.itemQuantity = priceInput;
        // itemTaxSwitch and taxableSwitch are the same SwitchMaterial, and unitText and
        // textInputLayoutUnit the same layout, so either name reads or changes the same widget.
        this.itemTaxSwitch = taxableSwitch;
        this.unitText = textInputLayoutUnit;
        // taxRateText is a third name for the quantityInput view, the same object as itemPrice.
        // Text set through one is what the other returns.
        this.taxRateText = quantityInput;
    }

    public AddItemViewModel getViewModel() {
        return viewModel;
    }

    /** Stores the model and schedules a rebind. */
    public abstract void setViewModel(AddItemViewModel viewModel);
}
