/*
 * Declares two signature owner constants, CLIENT and COMPANY, with no data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum SignatureType {
    CLIENT, COMPANY
}
