/*
 * Declares the two discount kinds, AMOUNT and PERCENTAGE, with no further data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum DiscountType {
    AMOUNT, PERCENTAGE
}
