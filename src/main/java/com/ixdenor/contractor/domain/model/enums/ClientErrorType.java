/*
 * Declares four constants for the kinds of client validation error.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum ClientErrorType {
    NAME_REQUIRED, INVALID_EMAIL, INVALID_ALTERNATE_EMAIL, NOTHING_TO_SAVE;
}
