/*
 * Declares the three document sending methods, SMS, EMAIL and SHARE, without data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum SendDocumentMethod {
    SMS, EMAIL, SHARE
}
