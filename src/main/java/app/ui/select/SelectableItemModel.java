/*
 * Immutable pair of the items to show and the ids already selected, which SelectItemObserver
 * passes to SelectItemAdapter. Value-based equals and hashCode let two models with equal lists
 * compare as equal.
 */
package app.ui.select;

import app.billing.Item;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemModel {

    public final List<Item> items;

    public final List<String> selectedItems;

    /**
     * Keeps both lists as given, so changes the caller later makes to them show through this
     * model.
     */
    public SelectableItemModel(List<Item> items,
                               List<String> signatureIds) {
        this.items = items;
        this.selectedItems = signatureIds;
    }

    @Override
    public boolean equals(Object other) {
        // Compares both lists by their own equals, so element order counts; Intrinsics.areEqual
        // also treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectableItemModel)) {
            return false;
        } else {
            SelectableItemModel model = (SelectableItemModel) other;
            if (!Intrinsics.areEqual(items, model.items)) {
                return false;
            } else if (!Intrinsics.areEqual(selectedItems, model.selectedItems)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the items hash plus the selectedItems hash, matching
        // equals; a null list would throw here.
        int code = items.hashCode() * 31;
        return selectedItems.hashCode() + code;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("SelectableItemModel(items=");
        builder.append(items);
        builder.append(", selectedItems=");
        builder.append(selectedItems);
        builder.append(')');
        return builder.toString();
    }

}
