/*
 * Declares two constants for whether or not a deposit is requested.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum RequestDeposit {
    REQUEST, DO_NOT_REQUEST
}
