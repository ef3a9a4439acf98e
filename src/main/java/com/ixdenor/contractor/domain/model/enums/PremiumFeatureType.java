/*
 * Declares three premium feature constants, none of which carries extra data.
 */
package com.ixdenor.contractor.domain.model.enums;

public enum PremiumFeatureType {
    SOCIAL_MEDIA, LICENCE_INSURANCE, SECTIONS
}
