/*
 * Declares five send type constants: the three sending methods plus PREVIEW and PRINT.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum SendType {
    EMAIL, SMS, SHARE, PREVIEW, PRINT
}
