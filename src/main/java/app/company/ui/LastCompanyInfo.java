/*
 * Static holder for a CompanyInformation, set by the company form before each save.
 */
package app.company.ui;

import app.dto.CompanyInformation;

public final class LastCompanyInfo {
    public static CompanyInformation companyInfo;
}
