/*
 * Declares ten constants for the steps of adding a document, in declaration order.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum AddDocumentStep {
    STEP_ONE, STEP_TWO, STEP_THREE, STEP_FOUR, STEP_FIVE, ADD_CLIENT, CLIENT_LIST, ADD_ITEM, ITEM_LIST, LINEITEM;
}
