// Part of the Cloud Functions stand-in: the backend's Firestore-triggered functions, which the app
// never calls but whose output it reads. The Firestore stand-in runs afterWrite(path) after every
// write or delete. Worked out from what the app writes and reads:
//  - a line item (user_data/{uid}/lineitems/{id}) gets its priced summary in
//    lineitem_summaries/{id} (app.dto.LineItem -> LineItemDiscount: the line-item and review
//    lists, the select-item count);
//  - a document gets its totals in document_summaries/{documentId} (DocumentSummaryDto ->
//    DocumentSummary: toolbar total, review summary, list amounts), recomputed whenever the
//    document, one of its line items, its tax rate (tax_rates/{documentId}), its deposit
//    (deposits/{documentId}), a discount (discounts/{id}) or a payment record changes.
// Amounts are in cents; rates and percentage values in hundredths of a percent (750 = 7.50 %),
// as the app formats them (app.money.NumberFormatter). Deleting a document or a line item deletes
// its summaries.
package com.google.firebase.functions;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class FirestoreTriggers {
    private static final ThreadLocal<Boolean> running = new ThreadLocal<>();

    private FirestoreTriggers() {
    }

    /**
     * Called by the Firestore stand-in after a document at path was written or deleted (outside its
     * lock). One run at a time, so a stale summary never lands after a newer one.
     */
    public static synchronized void afterWrite(String path) {
        String[] parts = path.split("/");
        if (parts.length != 4 || !parts[0].equals("user_data") || Boolean.TRUE.equals(running.get())) {
            return;
        }
        running.set(true);
        try {
            onWrite(parts[1], parts[2], parts[3]);
        } finally {
            running.remove();
        }
    }

    private static void onWrite(String uid, String collection, String id) {
        Set<String> documents = new LinkedHashSet<>();
        switch (collection) {
            case "lineitems": {
                Map<String, Object> lineItem = read(uid, "lineitems", id);
                if (lineItem == null) {
                    DocumentSnapshot summary = user(uid).collection("lineitem_summaries").document(id).get().getResult();
                    if (summary.exists()) {
                        documents.add(CallableFunctions.string(summary.getData(), "documentId"));
                        summary.getReference().delete();
                    }
                } else {
                    documents.add(CallableFunctions.string(lineItem, "documentId"));
                }
                break;
            }
            case "documents":
                if (read(uid, "documents", id) == null) {
                    deleteSummaries(uid, id);
                    return;
                }
                documents.add(id);
                break;
            case "tax_rates":
            case "deposits":
                documents.add(id);
                break;
            case "payment_records": {
                Map<String, Object> record = read(uid, "payment_records", id);
                if (record != null) {
                    documents.add(CallableFunctions.string(record, "documentId"));
                } else {
                    documents.addAll(all(uid, "documents").keySet());
                }
                break;
            }
            case "discounts":
                documents.addAll(all(uid, "documents").keySet());
                break;
            default:
                return;
        }
        for (String documentId : documents) {
            if (!documentId.isEmpty()) {
                summarize(uid, documentId);
            }
        }
    }

    /** Writes the summaries of the document's line items, then the document's own summary. */
    private static void summarize(String uid, String documentId) {
        Map<String, Object> document = read(uid, "documents", documentId);
        if (document == null) {
            return;
        }
        Map<String, Object> taxRate = read(uid, "tax_rates", documentId);
        String taxType = taxRate == null ? "NO_TAX" : CallableFunctions.string(taxRate, "taxType");
        long rate = taxRate == null ? 0 : CallableFunctions.number(taxRate.get("rate"), 0);

        long count = 0, subTotal = 0, lineDiscounts = 0, itemTax = 0;
        for (Map.Entry<String, Map<String, Object>> e : all(uid, "lineitems").entrySet()) {
            Map<String, Object> line = e.getValue();
            if (!documentId.equals(CallableFunctions.string(line, "documentId"))) {
                continue;
            }
            long price = CallableFunctions.number(line.get("price"), 0);
            long quantity = CallableFunctions.number(line.get("quantity"), 1);
            long totalPrice = price * quantity;
            Map<String, Object> discount = discount(uid, CallableFunctions.string(line, "discountId"));
            long discountAmount = discountAmount(discount, totalPrice);
            boolean taxable = Boolean.TRUE.equals(line.get("taxable"));
            long taxAmount = "ON_ITEMS".equals(taxType) && taxable ? (totalPrice - discountAmount) * rate / 10000 : 0;

            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("lineItemId", e.getKey());
            summary.put("documentId", documentId);
            summary.put("name", CallableFunctions.string(line, "name"));
            summary.put("description", CallableFunctions.string(line, "description"));
            summary.put("price", price);
            summary.put("quantity", quantity);
            summary.put("discountName", discount == null ? "" : CallableFunctions.string(discount, "name"));
            summary.put("discountAmount", discountAmount);
            summary.put("totalPrice", totalPrice);
            summary.put("taxAmount", taxAmount);
            summary.put("totalAmount", totalPrice - discountAmount + taxAmount);
            user(uid).collection("lineitem_summaries").document(e.getKey()).set(summary);

            count++;
            subTotal += totalPrice;
            lineDiscounts += discountAmount;
            itemTax += taxAmount;
        }

        Map<String, Object> discount = discount(uid, CallableFunctions.string(document, "discountId"));
        long afterLineDiscounts = subTotal - lineDiscounts;
        long discountAmount = discountAmount(discount, afterLineDiscounts);
        long taxable = afterLineDiscounts - discountAmount;
        long taxAmount;
        switch (taxType) {
            case "ON_ITEMS":
                taxAmount = itemTax;
                break;
            case "ON_TOTAL":
            case "DEDUCTIBLE":
                taxAmount = taxable * rate / 10000;
                break;
            default:
                taxAmount = 0;
        }
        long total = "DEDUCTIBLE".equals(taxType) ? taxable - taxAmount : taxable + taxAmount;

        Map<String, Object> deposit = read(uid, "deposits", documentId);
        long depositAmount = 0;
        if (deposit != null) {
            long value = CallableFunctions.number(deposit.get("depositValue"), 0);
            depositAmount = "PERCENTAGE".equals(CallableFunctions.string(deposit, "type")) ? total * value / 10000 : value;
        }
        long paidAmount = 0;
        for (Map<String, Object> record : all(uid, "payment_records").values()) {
            if (documentId.equals(CallableFunctions.string(record, "documentId"))) {
                paidAmount += CallableFunctions.number(record.get("paidAmount"), 0);
            }
        }
        boolean paid = Boolean.TRUE.equals(document.get("paid"));
        String number = "ESTIMATE".equals(CallableFunctions.string(document, "documentType"))
                ? CallableFunctions.string(document, "estimateNumber") : CallableFunctions.string(document, "invoiceNumber");

        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("documentId", documentId);
        summary.put("documentNumber", number);
        summary.put("lineItemCount", count);
        summary.put("subTotal", subTotal);
        summary.put("taxRate", rate);
        summary.put("taxAmount", taxAmount);
        summary.put("totalLineItemDiscount", lineDiscounts);
        summary.put("depositAmount", depositAmount);
        summary.put("discountAmount", discountAmount);
        summary.put("discountName", discount == null ? "" : CallableFunctions.string(discount, "name"));
        summary.put("totalAmount", total);
        summary.put("totalPaidAmount", paidAmount);
        summary.put("paid", paid);
        summary.put("balance", paid ? 0 : total - paidAmount);
        user(uid).collection("document_summaries").document(documentId).set(summary);
    }

    private static long discountAmount(Map<String, Object> discount, long amount) {
        if (discount == null) {
            return 0;
        }
        long value = CallableFunctions.number(discount.get("discountValue"), 0);
        return "PERCENTAGE".equals(CallableFunctions.string(discount, "type")) ? amount * value / 10000 : Math.min(value, amount);
    }

    private static Map<String, Object> discount(String uid, String discountId) {
        return discountId.isEmpty() ? null : read(uid, "discounts", discountId);
    }

    private static void deleteSummaries(String uid, String documentId) {
        user(uid).collection("document_summaries").document(documentId).delete();
        for (Map.Entry<String, Map<String, Object>> e : all(uid, "lineitem_summaries").entrySet()) {
            if (documentId.equals(CallableFunctions.string(e.getValue(), "documentId"))) {
                user(uid).collection("lineitem_summaries").document(e.getKey()).delete();
            }
        }
    }

    private static com.google.firebase.firestore.DocumentReference user(String uid) {
        return FirebaseFirestore.getInstance().collection("user_data").document(uid);
    }

    private static Map<String, Object> read(String uid, String collection, String id) {
        DocumentSnapshot snapshot = user(uid).collection(collection).document(id).get().getResult();
        return snapshot.exists() ? snapshot.getData() : null;
    }

    private static Map<String, Map<String, Object>> all(String uid, String collection) {
        CollectionReference ref = user(uid).collection(collection);
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (DocumentSnapshot snapshot : ref.get().getResult().getDocuments()) {
            result.put(snapshot.getId(), snapshot.getData());
        }
        return result;
    }
}
