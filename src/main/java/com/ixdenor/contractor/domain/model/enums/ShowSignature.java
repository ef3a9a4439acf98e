/*
 * Declares two constants for whether or not a signature is shown.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum ShowSignature {
    SHOW, DO_NOT_SHOW
}
