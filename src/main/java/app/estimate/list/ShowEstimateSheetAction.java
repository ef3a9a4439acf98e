/*
 * Click handler for an estimate row. It opens an InvoiceClickDialog for the clicked document with
 * its id and estimate number as arguments, and connects it to an EstimateActionListener bound to
 * that sheet and the fragment.
 */
package app.estimate.list;

import android.os.Bundle;

import app.billing.Document;

import documents.InvoiceActionListener;
import documents.InvoiceClickDialog;

import intrinsics.Preconditions;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowEstimateSheetAction extends Lambda implements Function1 {   public final EstimateListFragment fragment;

    public ShowEstimateSheetAction(EstimateListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Document estimate = (Document) obj;
        Preconditions.checkParameterNotNull(estimate, "estimate");
        EstimateListFragment fragment = this.fragment;
        int defaultPosition = EstimateListFragment.defaultPosition;
        Objects.requireNonNull(fragment);
        String id = estimate.documentId;
        String number = estimate.estimateNumber;
        Preconditions.checkParameterNotNull(id, "id");
        Preconditions.checkParameterNotNull(number, "number");
        InvoiceClickDialog sheet = new InvoiceClickDialog();
        // Id and number travel in the fragment arguments under the keys id and number, which
        // Android keeps across fragment recreation.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("number", number);
        sheet.setArguments(bundle);
        InvoiceActionListener actionListener = new EstimateActionListener(sheet, fragment);
        Preconditions.checkParameterNotNull(actionListener, "actionListener");
        // The listener is a plain field on the sheet and is not part of the arguments bundle.
        sheet.listener = actionListener;
        // The sheet is shown through the activity's fragment manager with tag Dialog, not through
        // the fragment's child manager.
        sheet.show(fragment.requireActivity().getSupportFragmentManager(), "Dialog");
        return Unit.INSTANCE;
    }
}
