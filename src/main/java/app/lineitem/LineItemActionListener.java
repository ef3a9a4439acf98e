/*
 * Row callbacks: name and selection pass an id string, quantity and unit cost the whole item.
 */
package app.lineitem;

import app.billing.LineItemDiscount;

public interface LineItemActionListener {
    void onNameClicked(String str);

    void onQuantityClicked(LineItemDiscount lineItemDiscount);

    void onSelectionToggled(String str);

    void onUnitCostClicked(LineItemDiscount lineItemDiscount);
}
