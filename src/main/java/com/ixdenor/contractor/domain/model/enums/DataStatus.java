/*
 * Declares four status constants for data, with no fields or methods.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum DataStatus {
    CREATED, SUCCESS, ERROR, LOADING
}
