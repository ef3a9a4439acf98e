/*
 * Declares three constants for adding a photo, one of which is CANCEL.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum AddPhotoOption {
    CAPTURE, PICK, CANCEL
}
