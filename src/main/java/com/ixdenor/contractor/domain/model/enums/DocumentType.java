/*
 * Declares the two document kinds, ESTIMATE and INVOICE, with no further data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum DocumentType {
    ESTIMATE,INVOICE
}
