/*
 * Comparator used to sort LineItemDiscount objects by their name field.
 */
package app.lineitem;

import app.billing.LineItemDiscount;
import app.document.coroutines.CoroutineIntrinsicsKt;

import java.util.Comparator;

// Orders line items by name, descending
public final class ItemNameComparator<T> implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		// Arguments are read in swapped order: the second is compared against the first. Anything
		// that is not a LineItemDiscount throws ClassCastException.
		LineItemDiscount discount = (LineItemDiscount) obj2;
		LineItemDiscount discount2 = (LineItemDiscount) obj;
		return CoroutineIntrinsicsKt.compareValues(discount.name, discount2.name);
	}
}
