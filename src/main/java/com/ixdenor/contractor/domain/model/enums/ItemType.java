/*
 * Declares the two item kinds, MATERIAL and LABOR, with no further data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum ItemType {
      MATERIAL, LABOR
}
