/*
 * Immutable record of one document line item: ids, name, description, unit price, quantity,
 * discount name and amount, total price, tax and total amount. It can be built from a
 * LineItemDiscount entity, from explicit values, or empty. The empty form goes through the mask
 * constructor, which swaps in "" or 0 before the main constructor checks that every String is
 * non-null. No amount is computed here; every total is stored as given.
 */
package app.dto;

import app.billing.LineItemDiscount;
import intrinsics.Preconditions;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineItem {
    private final String lineItemId;
    private final String documentId;
    private final String name;
    private final String description;
    /**
     * Price, quantity and all amounts are plain ints copied as passed, so nothing ties totalPrice
     * or totalAmount to price times quantity inside this class.
     */
    private final int price;
    private final int quantity;
    private final String discountName;
    private final int discountAmount;
    private final int totalPrice;
    private final int taxAmount;
    private final int totalAmount;

    public final String getLineItemId() {
        return lineItemId;
    }

    public final String getDocumentId() {
        return documentId;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final int getPrice() {
        return price;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final String getDiscountName() {
        return discountName;
    }

    public final int getDiscountAmount() {
        return discountAmount;
    }

    public final int getTotalPrice() {
        return totalPrice;
    }

    public final int getTaxAmount() {
        return taxAmount;
    }

    public final int getTotalAmount() {
        return totalAmount;
    }

    public LineItem(final LineItemDiscount entity) {
        // check(entity) is the first argument expression, and Java evaluates arguments left to
        // right, so the null check on entity runs before any other member of it is read. The four
        // amounts come from the entity's getters; the other values are read from its fields
        // directly.
        this(check(entity).lineItemId,entity.documentId,entity.name,entity.description,entity.price,entity.quantity,entity.discountName,entity.getDiscountAmount(),entity.getTotalPrice(),entity.getTaxAmount(),entity.getTotalAmount());
    }

    private static LineItemDiscount check(final LineItemDiscount entity) {
        Preconditions.checkNotNullParameter(entity,"entity");
        return entity;
    }

    public LineItem() {
        // Mask 2047 is binary 11111111111, setting all 11 argument bits, so every null and 0
        // passed here is replaced: Strings become "" and ints 0. This keeps the non-null checks in
        // the main constructor from failing.
        this(null,null,null,null,0,0,null,0,0,0,0,2047,null);
    }

    public LineItem(final String lineItemId, final String documentId, final String name, final String description, final int price, final int quantity, final String discountName, final int discountAmount, final int totalPrice, final int taxAmount, final int totalAmount) {
        super();
        // All five String arguments pass through checkNotNullParameter before any field is
        // assigned; the int arguments are accepted as given, including zero or negative values.
        Preconditions.checkNotNullParameter(lineItemId,"lineItemId");
        Preconditions.checkNotNullParameter(documentId,"documentId");
        Preconditions.checkNotNullParameter(name,"name");
        Preconditions.checkNotNullParameter(description,"description");
        Preconditions.checkNotNullParameter(discountName,"discountName");
        this.lineItemId = lineItemId;
        this.documentId = documentId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.quantity = quantity;
        this.discountName = discountName;
        this.discountAmount = discountAmount;
        this.totalPrice = totalPrice;
        this.taxAmount = taxAmount;
        this.totalAmount = totalAmount;
    }

    // Replaces every argument whose bit is set in mask with its default value.
    public LineItem(final String lineItemId, final String documentId, final String name, final String description, final int price, final int quantity, final String discountName, final int discountAmount, final int totalPrice, final int taxAmount, final int totalAmount, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 20 is 4 + 16, so only name becomes "" and price becomes 0, while every
        // other argument is kept.
        this((mask & 1) != 0 ? "" : lineItemId,
                (mask & 2) != 0 ? "" : documentId,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : description,
                (mask & 16) != 0 ? 0 : price,
                (mask & 32) != 0 ? 0 : quantity,
                (mask & 64) != 0 ? "" : discountName,
                (mask & 128) != 0 ? 0 : discountAmount,
                (mask & 256) != 0 ? 0 : totalPrice,
                (mask & 512) != 0 ? 0 : taxAmount,
                (mask & 1024) != 0 ? 0 : totalAmount);
    }
}
