package app.billing;

import intrinsics.Preconditions;

/**
 * A discount applied to a line item of a document.
 */
public final class LineItemDiscount {

  /**
   * @property [lineItemId] id of the line item this discount applies to
   * @property [documentId] id of the document this discount applies to
   * @property [discountName] discount name
   */
  public final String lineItemId;

  public final String documentId;

  /**
   * This class overrides neither equals nor hashCode, so two discounts with identical fields are
   * equal only when they are the same instance.
   */
  public final String name;

  public final String description;

  public final int price;

  public final int quantity;

  public final String discountName;

  public final int minimumQuantity;

  public final int maximumQuantity;

  public final int minimumAmount;

  public final int maximumAmount;

  /**
   * The five String arguments must be non-null. The int bounds and amounts are stored as given,
   * with no check that minimum is at most maximum.
   */
  public LineItemDiscount(
      String lineItemId,
      String documentId,
      String name,
      String description,
      int price,
      int quantity,
      String discountName,
      int minimumQuantity,
      int maximumQuantity,
      int minimumAmount,
      int maximumAmount) {
        Preconditions.checkNotNullParameter(lineItemId, "lineItemId");
        Preconditions.checkNotNullParameter(documentId, "documentId");
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(description, "description");
        Preconditions.checkNotNullParameter(discountName, "discountName");
        this.lineItemId = lineItemId;
        this.documentId = documentId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.quantity = quantity;
        this.discountName = discountName;
        this.minimumQuantity = minimumQuantity;
        this.maximumQuantity = maximumQuantity;
        this.minimumAmount = minimumAmount;
        this.maximumAmount = maximumAmount;
    }

   // Getters of the Kotlin class this was, as the Room DAO implementation reads them.
   public final String getLineItemId() {
      return this.lineItemId;
   }

   public final String getDocumentId() {
      return this.documentId;
   }

   public final String getName() {
      return this.name;
   }

   public final String getDescription() {
      return this.description;
   }

   public final int getPrice() {
      return this.price;
   }

   public final int getQuantity() {
      return this.quantity;
   }

   public final String getDiscountName() {
      return this.discountName;
   }

   /**
    * The line_item_summary columns discountAmount, totalPrice, taxAmount and totalAmount are held in
    * minimumQuantity, maximumQuantity, minimumAmount and maximumAmount (the constructor order).
    */
   public final int getDiscountAmount() {
      return this.minimumQuantity;
   }

   public final int getTotalPrice() {
      return this.maximumQuantity;
   }

   public final int getTaxAmount() {
      return this.minimumAmount;
   }

   public final int getTotalAmount() {
      return this.maximumAmount;
   }
}
