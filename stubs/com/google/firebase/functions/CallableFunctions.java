// Part of the Cloud Functions stand-in: the in-process replacements of the callable functions the
// app calls, one small class each, registered by name. Each does the function's work against the
// Firestore/Auth stand-ins, worked out from what its callers send and read back:
//  - createAccount {email, provider, displayname, industry, uid}: the account document
//    ixdenor_account/{uid} and the user's starting documents (settings/notifications,
//    settings/documents, companies/{uid}), each only when missing; answers {uid}.
//  - createDocument {documentType}: a new numbered draft under user_data/{uid}/documents from the
//    numbering settings (prefix + start + count; the count is bumped) and the payment preferences
//    (settings/payment_settings: cheques, their payee, bank transfers); answers {documentId}.
//  - sendMail {send_to_email, cc_email, bcc_email, subject, name, email_body_1/2, button_text,
//    pdf_url, sender_name, company_email, logo_url, uid, documentId}: writes the mail and its PDF
//    into <filesDir>/firebase-standin/outbox/<id>/ (mail.txt, attachment.pdf); answers {messageId}.
//  - markInvoiceAsPaid {documentId, isPaid}: sets the document's paid flag and status (and its
//    summary's); answers {documentId, paid}.
//  - isChargebackEnabled {accountId}: whether the connected Stripe account record
//    stripe_accounts/{accountId} has chargebacks enabled; answers a Boolean.
//  - createBankInfoRecord {documentId}: copies the default bank details
//    (user_data/{uid}/settings/default_bank_info) into user_data/{uid}/bank_info/{documentId}.
//  - createStripeAccount {uid}: the user's connected Stripe account record
//    stripe_accounts/{accountId} (onboarding finished: charges and chargebacks enabled), its id
//    stored as "stripe_account_id" on ixdenor_account/{uid} (an existing one is reused); answers
//    the onboarding link URL (a String).
// Calls that need a user fail with UNAUTHENTICATED when nobody is signed in.
package com.google.firebase.functions;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stands in for server-side callable functions: a static map from function name to handler is
 * filled once in the static initializer and read through the synchronized find, and each handler
 * takes the call's untyped data and either returns its answer object or throws
 * FirebaseFunctionsException. The handlers share a few helpers: args rejects any payload that is
 * not a Map with INVALID_ARGUMENT, requireString trims a value and rejects it when it is missing
 * or blank, callerUid throws UNAUTHENTICATED when no user is signed in, and number falls back to a
 * default for any non-numeric value. Handlers read documents synchronously through read, which
 * takes the task's result at once, and then write with set, update or a merged set.
 * createIfMissing reads a document first and writes it only when the read shows it does not exist.
 */
final class CallableFunctions {
    interface Function {
        Object call(Object data) throws FirebaseFunctionsException;
    }

    private static final Map<String, Function> FUNCTIONS = new HashMap<>();

    static {
        FUNCTIONS.put("createAccount", new CreateAccount());
        FUNCTIONS.put("createDocument", new CreateDocument());
        FUNCTIONS.put("sendMail", new SendMail());
        FUNCTIONS.put("markInvoiceAsPaid", new MarkInvoiceAsPaid());
        FUNCTIONS.put("isChargebackEnabled", new IsChargebackEnabled());
        FUNCTIONS.put("createBankInfoRecord", new CreateBankInfoRecord());
        FUNCTIONS.put("createStripeAccount", new CreateStripeAccount());
    }

    private CallableFunctions() {
    }

    static synchronized Function find(String name) {
        return FUNCTIONS.get(name);
    }

    // ------------------------------------------------------------------ helpers

    static Map<?, ?> args(Object data) throws FirebaseFunctionsException {
        if (!(data instanceof Map)) {
            throw new FirebaseFunctionsException("INVALID_ARGUMENT", FirebaseFunctionsException.Code.INVALID_ARGUMENT, null);
        }
        return (Map<?, ?>) data;
    }

    static String string(Map<?, ?> args, String key) {
        Object v = args.get(key);
        return v == null ? "" : v.toString();
    }

    static String requireString(Map<?, ?> args, String key) throws FirebaseFunctionsException {
        String v = string(args, key).trim();
        if (v.isEmpty()) {
            throw new FirebaseFunctionsException("INVALID_ARGUMENT: missing " + key,
                    FirebaseFunctionsException.Code.INVALID_ARGUMENT, key);
        }
        return v;
    }

    static String callerUid() throws FirebaseFunctionsException {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            throw new FirebaseFunctionsException("UNAUTHENTICATED", FirebaseFunctionsException.Code.UNAUTHENTICATED, null);
        }
        return user.getUid();
    }

    static FirebaseFirestore db() {
        return FirebaseFirestore.getInstance();
    }

    static DocumentSnapshot read(DocumentReference ref) {
        // the Firestore stand-in completes its tasks at once
        return ref.get().getResult();
    }

    static long number(Object v, long fallback) {
        return v instanceof Number ? ((Number) v).longValue() : fallback;
    }

    static void createIfMissing(DocumentReference ref, Map<String, Object> fields) {
        if (!read(ref).exists()) {
            ref.set(fields);
        }
    }

    // ------------------------------------------------------------------ createAccount

    static final class CreateAccount implements Function {
        @Override
        public Object call(Object data) throws FirebaseFunctionsException {
            Map<?, ?> a = args(data);
            String uid = requireString(a, "uid");
            String email = string(a, "email");
            String name = string(a, "displayname");
            String provider = string(a, "provider");
            String industry = string(a, "industry");
            long now = System.currentTimeMillis();

            DocumentReference account = db().collection("ixdenor_account").document(uid);
            DocumentSnapshot existing = read(account);
            if (existing.exists()) {
                Map<String, Object> update = new LinkedHashMap<>();
                update.put("lastLogin", now);
                update.put("lastModified", now);
                if (string(existing.getData(), "name").isEmpty() && !name.isEmpty()) {
                    update.put("name", name);
                }
                if (string(existing.getData(), "email").isEmpty() && !email.isEmpty()) {
                    update.put("email", email);
                }
                account.update(update);
            } else {
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("ixdenorAccountId", (long) (uid.hashCode() & 0x7fffffff));
                fields.put("firebaseUid", uid);
                fields.put("fcmToken", "");
                fields.put("name", name);
                fields.put("email", email);
                fields.put("phoneNumber", "");
                fields.put("createdAt", now);
                fields.put("lastLogin", now);
                fields.put("accountClosedOn", 0L);
                fields.put("lastModified", now);
                fields.put("loginMethod", provider);
                fields.put("proUser", false);
                // No connected Stripe account yet (createStripeAccount fills it in): the card
                // payments page reads this field of every account.
                fields.put("stripe_account_id", "");
                account.set(fields);
            }

            DocumentReference settings = db().collection("user_data").document(uid).collection("settings").document("notifications");
            Map<String, Object> notifications = new LinkedHashMap<>();
            for (String key : new String[]{"delivered", "opened", "failed", "viewed", "ccEmail"}) {
                notifications.put(key, false);
            }
            createIfMissing(settings, notifications);

            Map<String, Object> documents = new LinkedHashMap<>();
            documents.put("companyId", uid);
            documents.put("invoiceTitle", "Invoice");
            documents.put("estimateTitle", "Estimate");
            documents.put("invoicePrefix", "INV-");
            documents.put("estimatePrefix", "EST-");
            documents.put("invoiceNumberStart", 1L);
            documents.put("estimateNumberStart", 1L);
            documents.put("lastModifiedTime", now);
            documents.put("estimateFooterMessage", "");
            documents.put("invoiceFooterMessage", "");
            documents.put("color", "");
            documents.put("hasCustomInvoiceTitle", false);
            documents.put("hasCustomEstimateTitle", false);
            documents.put("invoiceDueOnDays", 0L);
            documents.put("estimateValidForDays", 7L);
            documents.put("invoiceCount", 0L);
            documents.put("estimateCount", 0L);
            documents.put("thankYouMessage", "");
            createIfMissing(db().collection("user_data").document(uid).collection("settings").document("documents"), documents);

            Map<String, Object> company = new LinkedHashMap<>();
            company.put("accountNumber", 0L);
            company.put("firebaseUid", uid);
            company.put("ownerName", name);
            company.put("companyEmail", email);
            company.put("industry", industry);
            createIfMissing(db().collection("companies").document(uid), company);

            Map<String, Object> result = new HashMap<>();
            result.put("uid", uid);
            return result;
        }
    }

    // ------------------------------------------------------------------ createDocument

    static final class CreateDocument implements Function {
        @Override
        public Object call(Object data) throws FirebaseFunctionsException {
            Map<?, ?> a = args(data);
            String type = requireString(a, "documentType");
            if (!type.equals("ESTIMATE") && !type.equals("INVOICE")) {
                throw new FirebaseFunctionsException("INVALID_ARGUMENT: documentType " + type,
                        FirebaseFunctionsException.Code.INVALID_ARGUMENT, type);
            }
            String uid = callerUid();
            boolean estimate = type.equals("ESTIMATE");
            String kind = estimate ? "estimate" : "invoice";
            DocumentReference settingsRef = db().collection("user_data").document(uid).collection("settings").document("documents");
            Map<String, Object> settings = read(settingsRef).getData();
            if (settings == null) {
                settings = new HashMap<>();
            }
            String prefix = string(settings, kind + "Prefix");
            long start = number(settings.get(kind + "NumberStart"), 1);
            long count = number(settings.get(kind + "Count"), 0);
            long days = estimate ? number(settings.get("estimateValidForDays"), 7) : number(settings.get("invoiceDueOnDays"), 0);
            String documentNumber = prefix + (start + count);
            Map<String, Object> payments = read(db().collection("user_data").document(uid).collection("settings").document("payment_settings")).getData();
            if (payments == null) {
                payments = new HashMap<>();
            }
            long now = System.currentTimeMillis();

            DocumentReference doc = db().collection("user_data").document(uid).collection("documents").document();
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("documentId", doc.getId());
            fields.put("uid", uid);
            fields.put("createdAt", now);
            fields.put("modifiedAt", now);
            fields.put("expireDate", now + days * 24L * 60L * 60L * 1000L);
            fields.put("documentType", type);
            // A new document is BLANK until the wizard saves it (SaveDocumentUseCase: SAVED/PAID), as the app
            // implies: DocumentDto's default status, and the lists leave BLANK documents out (a client-less
            // row would crash their loaders: TransactionSummary needs the client).
            fields.put("status", "BLANK");
            fields.put("invoiceNumber", estimate ? "" : documentNumber);
            fields.put("estimateNumber", estimate ? documentNumber : "");
            fields.put("projectName", "");
            fields.put("clientId", "");
            fields.put("discountId", "");
            fields.put("messageToClient", "");
            fields.put("showFooterMessage", true);
            fields.put("footerMessage", string(settings, kind + "FooterMessage"));
            fields.put("showThankYouMessage", true);
            fields.put("thankYouMessage", string(settings, "thankYouMessage"));
            fields.put("paid", false);
            fields.put("stripePaymentEnabled", false);
            fields.put("checkPaymentEnabled", Boolean.TRUE.equals(payments.get("checkPaymentEnabled")));
            fields.put("bankPaymentEnabled", Boolean.TRUE.equals(payments.get("bankTransferEnabled")));
            fields.put("checkPayeeName", string(payments, "makeCheckPayableTo"));
            fields.put("pdfUrl", "");
            doc.set(fields);

            Map<String, Object> bump = new HashMap<>();
            bump.put(kind + "Count", count + 1);
            bump.put("lastModifiedTime", now);
            settingsRef.set(bump, SetOptions.merge());

            Map<String, Object> result = new HashMap<>();
            result.put("documentId", doc.getId());
            return result;
        }
    }

    // ------------------------------------------------------------------ sendMail

    static final class SendMail implements Function {
        @Override
        public Object call(Object data) throws FirebaseFunctionsException {
            Map<?, ?> a = args(data);
            String to = requireString(a, "send_to_email");
            if (!to.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
                throw new FirebaseFunctionsException("INVALID_ARGUMENT: send_to_email " + to,
                        FirebaseFunctionsException.Code.INVALID_ARGUMENT, to);
            }
            String pdfUrl = requireString(a, "pdf_url");
            String documentId = string(a, "documentId");
            SimpleDateFormat stamp = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US);
            String messageId = stamp.format(new Date()) + (documentId.isEmpty() ? "" : "-" + documentId);
            File dir = new File(FirebaseApp.standInDir("outbox"), messageId);
            dir.mkdirs();

            SimpleDateFormat date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
            date.setTimeZone(TimeZone.getTimeZone("UTC"));
            StringBuilder mail = new StringBuilder();
            mail.append("Message-ID: ").append(messageId).append('\n');
            mail.append("Date: ").append(date.format(new Date())).append('\n');
            mail.append("From: ").append(string(a, "sender_name")).append(" <").append(string(a, "company_email")).append(">\n");
            mail.append("To: ").append(to).append('\n');
            if (!string(a, "cc_email").trim().isEmpty()) {
                mail.append("Cc: ").append(string(a, "cc_email").trim()).append('\n');
            }
            if (!string(a, "bcc_email").trim().isEmpty()) {
                mail.append("Bcc: ").append(string(a, "bcc_email").trim()).append('\n');
            }
            mail.append("Subject: ").append(string(a, "subject")).append('\n');
            mail.append("X-Ixdenor-Uid: ").append(string(a, "uid")).append('\n');
            mail.append("X-Ixdenor-Document: ").append(documentId).append('\n');
            mail.append("Attachment: attachment.pdf\n\n");
            mail.append("Hi ").append(string(a, "name")).append(",\n\n");
            mail.append(string(a, "email_body_1")).append("\n\n");
            mail.append("[").append(string(a, "button_text")).append("] ").append(pdfUrl).append("\n\n");
            mail.append(string(a, "email_body_2")).append('\n');
            if (!string(a, "logo_url").isEmpty()) {
                mail.append("\nLogo: ").append(string(a, "logo_url")).append('\n');
            }
            try {
                write(new File(dir, "mail.txt"), mail.toString().getBytes(StandardCharsets.UTF_8));
                write(new File(dir, "attachment.pdf"), readUri(Uri.parse(pdfUrl)));
            } catch (IOException | RuntimeException e) {
                throw new FirebaseFunctionsException("INTERNAL: " + e.getMessage(),
                        FirebaseFunctionsException.Code.INTERNAL, null);
            }
            Map<String, Object> result = new HashMap<>();
            result.put("messageId", messageId);
            return result;
        }

        private static void write(File file, byte[] bytes) throws IOException {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        }

        private static byte[] readUri(Uri uri) throws IOException {
            InputStream in;
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                in = new java.io.FileInputStream(uri.getPath());
            } else {
                Context context = FirebaseApp.getInstance().getApplicationContext();
                in = context.getContentResolver().openInputStream(uri);
            }
            if (in == null) {
                throw new IOException("Cannot open the attachment " + uri);
            }
            try (InputStream stream = in) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }
    }

    // ------------------------------------------------------------------ markInvoiceAsPaid

    static final class MarkInvoiceAsPaid implements Function {
        @Override
        public Object call(Object data) throws FirebaseFunctionsException {
            Map<?, ?> a = args(data);
            String documentId = requireString(a, "documentId");
            boolean paid = Boolean.TRUE.equals(a.get("isPaid")) || "true".equals(string(a, "isPaid"));
            String uid = callerUid();
            DocumentReference doc = db().collection("user_data").document(uid).collection("documents").document(documentId);
            DocumentSnapshot current = read(doc);
            if (!current.exists()) {
                throw new FirebaseFunctionsException("NOT_FOUND: document " + documentId,
                        FirebaseFunctionsException.Code.NOT_FOUND, documentId);
            }
            String status = current.getString("status");
            Map<String, Object> update = new LinkedHashMap<>();
            update.put("paid", paid);
            if (paid) {
                update.put("status", "PAID");
            } else if ("PAID".equals(status)) {
                update.put("status", "UNPAID");
            }
            update.put("modifiedAt", System.currentTimeMillis());
            doc.update(update);
            DocumentReference summary = db().collection("user_data").document(uid).collection("document_summaries").document(documentId);
            if (read(summary).exists()) {
                summary.update("paid", paid);
            }
            Map<String, Object> result = new HashMap<>();
            result.put("documentId", documentId);
            result.put("paid", paid);
            return result;
        }
    }

    // ------------------------------------------------------------------ isChargebackEnabled

    static final class IsChargebackEnabled implements Function {
        @Override
        public Object call(Object data) throws FirebaseFunctionsException {
            Map<?, ?> a = args(data);
            String accountId = requireString(a, "accountId");
            callerUid();
            DocumentSnapshot account = read(db().collection("stripe_accounts").document(accountId));
            if (!account.exists()) {
                throw new FirebaseFunctionsException("NOT_FOUND: No such Stripe account " + accountId,
                        FirebaseFunctionsException.Code.NOT_FOUND, accountId);
            }
            return Boolean.TRUE.equals(account.getBoolean("chargebacks_enabled"));
        }
    }

    // ------------------------------------------------------------------ createBankInfoRecord

    static final class CreateBankInfoRecord implements Function {
        @Override
        public Object call(Object data) throws FirebaseFunctionsException {
            Map<?, ?> a = args(data);
            String documentId = requireString(a, "documentId");
            String uid = callerUid();
            Map<String, Object> defaults = read(db().collection("user_data").document(uid)
                    .collection("settings").document("default_bank_info")).getData();
            if (defaults == null) {
                throw new FirebaseFunctionsException("FAILED_PRECONDITION: no default bank info",
                        FirebaseFunctionsException.Code.FAILED_PRECONDITION, null);
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("documentId", documentId);
            for (String key : new String[]{"accountHolder", "bankName", "routingNumber", "accountNumber", "iban", "swift"}) {
                if (defaults.containsKey(key)) {
                    record.put(key, defaults.get(key));
                }
            }
            db().collection("user_data").document(uid).collection("bank_info").document(documentId).set(record);
            Map<String, Object> result = new HashMap<>();
            result.put("documentId", documentId);
            return result;
        }
    }

    // ------------------------------------------------------------------ createStripeAccount

    static final class CreateStripeAccount implements Function {
        @Override
        public Object call(Object data) throws FirebaseFunctionsException {
            Map<?, ?> a = args(data);
            String uid = requireString(a, "uid");
            callerUid();
            DocumentReference account = db().collection("ixdenor_account").document(uid);
            DocumentSnapshot snapshot = read(account);
            String accountId = snapshot.exists() ? snapshot.getString("stripe_account_id") : null;
            if (accountId == null || accountId.isEmpty()) {
                accountId = "acct_" + db().collection("stripe_accounts").document().getId().substring(0, 16);
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", accountId);
            record.put("uid", uid);
            record.put("charges_enabled", true);
            record.put("chargebacks_enabled", true);
            record.put("created", System.currentTimeMillis());
            db().collection("stripe_accounts").document(accountId).set(record, SetOptions.merge());
            Map<String, Object> link = new HashMap<>();
            link.put("stripe_account_id", accountId);
            account.set(link, SetOptions.merge());
            return "https://connect.stripe.com/setup/s/" + accountId;
        }
    }
}
