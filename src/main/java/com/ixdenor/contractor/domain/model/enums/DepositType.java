/*
 * Declares the two deposit kinds, AMOUNT and PERCENTAGE, with no further data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum DepositType {
    AMOUNT, PERCENTAGE
}
