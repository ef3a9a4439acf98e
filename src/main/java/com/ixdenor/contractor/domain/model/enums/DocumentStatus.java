/*
 * Declares seventeen document status constants; their ordinals follow declaration order, starting
 * with DRAFT.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum DocumentStatus {
    DRAFT, SAVED, SENT, DELIVERED, OPENED, VIEWED, ACCEPTED, PAID, UNPAID, EXPIRED, REJECTED, INVOICED, OVERDUE, CLOSED, BLANK, FAILED, ALL
}
