/*
 * Resolves data binding objects for the app's eighteen layouts. LAYOUT_IDS turns a layout resource
 * id into an index from 1 to 18. getDataBinder uses that index to pick a switch case, checks the
 * root view's tag against the expected "layout/<name>_0" string, and constructs the matching
 * binding class. getLayoutId goes the other way, from such a tag back to a resource id, by
 * comparing the tag's name with LAYOUT_NAMES at each stored index. LAYOUT_IDS, the switch cases
 * and LAYOUT_NAMES must therefore stay aligned index by index, and collectDependencies adds the
 * base-adapters mapper alongside this one.
 */
package com.ixdenor.contractor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddClientBindingImpl;
import app.databinding.AddClientDocumentBinding;
import app.databinding.AddDepositBindingImpl;
import app.databinding.AddDiscountBinding2;
import app.databinding.AddItemBinding;
import app.databinding.AddLineItemBindingImpl;
import app.databinding.AddTaxRateBindingImpl;
import app.databinding.BankAccountBindingImpl;
import app.databinding.ClientInfoBindingImpl;
import app.databinding.CompanyInfoBindingImpl;
import app.databinding.DefaultBankInfoBindingImpl;
import app.databinding.DocumentInfoBinding;
import app.databinding.DocumentSummaryBinding;
import app.databinding.FragmentDocumentReviewBinding;
import app.databinding.PaymentOptionsBinding2;
import app.databinding.PaymentScheduleFragmentBinding;
import app.databinding.PaymentTermsBindingImpl;
import app.databinding.SignUpBinding;

import util.Strings;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the index of their binding class
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(18);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the
        // lookups treat 0 as "not a layout of this mapper". Each index here must match its case in
        // getDataBinder and its slot in LAYOUT_NAMES, so a new layout takes 19 in all three
        // places.
        LAYOUT_IDS.put(R.layout.activity_add_item, 1);
        LAYOUT_IDS.put(R.layout.fragment_add_client, 2);
        LAYOUT_IDS.put(R.layout.fragment_add_client_to_document, 3);
        LAYOUT_IDS.put(R.layout.fragment_add_deposit, 4);
        LAYOUT_IDS.put(R.layout.fragment_add_discount, 5);
        LAYOUT_IDS.put(R.layout.fragment_add_line_item, 6);
        LAYOUT_IDS.put(R.layout.fragment_add_tax_rate, 7);
        LAYOUT_IDS.put(R.layout.fragment_bank_account_1, 8);
        LAYOUT_IDS.put(R.layout.fragment_bank_account_2, 9);
        LAYOUT_IDS.put(R.layout.fragment_client_display, 10);
        LAYOUT_IDS.put(R.layout.fragment_company_info, 11);
        LAYOUT_IDS.put(R.layout.fragment_document_info, 12);
        LAYOUT_IDS.put(R.layout.fragment_document_review, 13);
        LAYOUT_IDS.put(R.layout.fragment_document_summary, 14);
        LAYOUT_IDS.put(R.layout.fragment_payment_options, 15);
        LAYOUT_IDS.put(R.layout.fragment_payment_schedule, 16);
        LAYOUT_IDS.put(R.layout.fragment_payment_terms, 17);
        LAYOUT_IDS.put(R.layout.fragment_sign_up, 18);
    }

    /**
     * Returns a one-element list holding the base-adapters mapper, so the data binding runtime can
     * consult it as well as this mapper; a new list is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Gets the binding for one root view in three steps: map layoutId to an index, require a
     * non-null tag on the view, then require the tag to equal that layout's "layout/<name>_0"
     * string. For example, R.layout.fragment_add_deposit gives index 4, and a view tagged
     * "layout/fragment_add_deposit_0" yields a new AddDepositBindingImpl; the same layout with any
     * other tag throws IllegalArgumentException naming the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id this mapper does not know gives 0, which skips straight to the final null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error here, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1 to 18 each either return a binding or throw, so a known layout never reaches
            // the final return.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_add_item_0".equals(tag)) {
                        return new AddItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_add_item is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/fragment_add_client_0".equals(tag)) {
                        return new AddClientBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_add_client is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/fragment_add_client_to_document_0".equals(tag)) {
                        return new AddClientDocumentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_add_client_to_document is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/fragment_add_deposit_0".equals(tag)) {
                        return new AddDepositBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_add_deposit is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/fragment_add_discount_0".equals(tag)) {
                        return new AddDiscountBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_add_discount is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/fragment_add_line_item_0".equals(tag)) {
                        return new AddLineItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_add_line_item is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/fragment_add_tax_rate_0".equals(tag)) {
                        return new AddTaxRateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_add_tax_rate is invalid. Received: ", tag));
                }
                // The binding class names need not echo the layout names: fragment_bank_account_1
                // builds DefaultBankInfoBindingImpl and fragment_bank_account_2 builds
                // BankAccountBindingImpl.
                case  8: {
                    if ("layout/fragment_bank_account_1_0".equals(tag)) {
                        return new DefaultBankInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_bank_account_1 is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/fragment_bank_account_2_0".equals(tag)) {
                        return new BankAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_bank_account_2 is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/fragment_client_display_0".equals(tag)) {
                        return new ClientInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_client_display is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/fragment_company_info_0".equals(tag)) {
                        return new CompanyInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_company_info is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/fragment_document_info_0".equals(tag)) {
                        return new DocumentInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_document_info is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/fragment_document_review_0".equals(tag)) {
                        return new FragmentDocumentReviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_document_review is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/fragment_document_summary_0".equals(tag)) {
                        return new DocumentSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_document_summary is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/fragment_payment_options_0".equals(tag)) {
                        return new PaymentOptionsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_payment_options is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/fragment_payment_schedule_0".equals(tag)) {
                        return new PaymentScheduleFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_payment_schedule is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/fragment_payment_terms_0".equals(tag)) {
                        return new PaymentTermsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_payment_terms is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/fragment_sign_up_0".equals(tag)) {
                        return new SignUpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_sign_up is invalid. Received: ", tag));
                }
            }
        }
        // Null tells the caller that layoutId is not one of the eighteen layouts here.
        return null;
    }

    /**
     * Multi-root variant: a null or empty array gives null, and for a known layout the first view
     * must carry a tag or a RuntimeException is thrown. No binding is constructed, so every path
     * that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Layout id for a root tag "layout/<name>_0" (used by DataBindingUtil.bind(view)); 0 when the
     * tag names none of the layouts above.
     */
    @Override
    public int getLayoutId(String tag) {
        // Both the "layout/" prefix and the "_0" suffix are required; a null tag, or a tag such as
        // "layout/fragment_sign_up", returns 0 before any scan.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the 7-character prefix and the 2-character suffix, so "layout/fragment_sign_up_0"
        // becomes "fragment_sign_up". The shortest tag that passes the check, "layout/_0", leaves
        // an empty name, so the substring bounds never cross.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Scans all 18 entries in SparseIntArray key order, which is ascending resource id rather
        // than index order. For "fragment_sign_up", the entry with value 18 matches
        // LAYOUT_NAMES[18], and its key, R.layout.fragment_sign_up, is returned.
        for (int i = 0; i < LAYOUT_IDS.size(); i++) {
            int layoutId = LAYOUT_IDS.keyAt(i);
            // An index past the end of LAYOUT_NAMES ends the whole search with 0 instead of
            // skipping just that entry.
            try {
                if (name.equals(LAYOUT_NAMES[LAYOUT_IDS.valueAt(i)])) {
                    return layoutId;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                return 0;
            }
        }
        // A well-formed tag for a layout not listed here, such as "layout/other_0", also ends here
        // with 0.
        return 0;
    }

    // Layout file names by the index of LAYOUT_IDS (index 0 unused).
    private static final String[] LAYOUT_NAMES = {null, "activity_add_item", "fragment_add_client",
            "fragment_add_client_to_document", "fragment_add_deposit", "fragment_add_discount",
            "fragment_add_line_item", "fragment_add_tax_rate", "fragment_bank_account_1",
            "fragment_bank_account_2", "fragment_client_display", "fragment_company_info",
            "fragment_document_info", "fragment_document_review", "fragment_document_summary",
            "fragment_payment_options", "fragment_payment_schedule", "fragment_payment_terms",
            "fragment_sign_up"};

    /** The bindings' variables (BR ids): 0 is "_all"; the view models use their own ids. */
    @Override
    public String convertBrIdToString(int localId) {
        // Only 0 has a name; every other id, positive or negative, gives null from this mapper.
        return localId == 0 ? "_all" : null;
    }
}
