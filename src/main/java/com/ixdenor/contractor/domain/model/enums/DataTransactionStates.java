/*
 * Declares three transaction state constants, named in mixed case rather than upper case.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum DataTransactionStates {
  Loading, Error, Done
}
