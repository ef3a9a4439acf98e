/*
 * Declares the two image source constants, PICK and CAPTURE, with no data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum ImageSourceType {
    PICK, CAPTURE
}
