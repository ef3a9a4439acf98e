/*
 * Declares five sort key constants, NONE among them, with no data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum SortByFilter {
    DATE, CLIENT, AMOUNT, STATUS, NONE;
}
