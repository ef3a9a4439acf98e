/*
 * Declares four tax mode constants, with NO_TAX listed first.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum TaxType {
    NO_TAX, ON_TOTAL, ON_ITEMS, DEDUCTIBLE
}
