/*
 * Saves a Document for the signed-in user at user_data/<uid>/documents/<documentId>, copying its
 * fields into a DocumentDto. With no signed-in user the call returns without writing. The write is
 * asynchronous: saveDocument returns at once, and later either SuccessCallbackHandler, which holds
 * the document, or FailureLogger.DOCUMENT_UPDATE is told of the outcome.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.billing.Document;
import app.dto.DocumentDto;
import app.itemlist.CoroutineUtilsKt;
import app.listeners.SuccessCallbackHandler;
import app.workers.callbacks.FailureLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.auth.FirebaseUser;
import kotlin.Lazy;
import intrinsics.Preconditions;

public final class DocumentSaver {
  public static final DocumentSaver INSTANCE = null;

  public final static String getCurrentUserId() {
    FirebaseUser user = ((FirebaseAuth) auth.getValue()).getCurrentUser();
    String uid = user == null ? null : user.getUid();
    return uid;
  }

  public final static void saveDocument(Document document) {
    String uid = getCurrentUserId();
    if (uid != null) {
      // The fourth argument is the time of this save in milliseconds, while createdAt is copied as
      // is. documentType and status are stored by their enum constant names, so renaming a
      // constant changes what is written, and a null one throws here.
      DocumentDto dto = new DocumentDto(document.documentId, document.uid, document.createdAt,
          System.currentTimeMillis(), document.expireDate, document.documentType.name(),
          document.status.name(), document.invoiceNumber, document.estimateNumber,
          document.projectName, document.clientId, document.discountId,
          document.messageToClient, document.showFooterMessage,
          document.footerMessage, document.showThankYouMessage,
          document.thankYouMessage, document.paid, document.isStripePaymentEnabled,
          document.isCheckPaymentEnabled, document.isBankPaymentEnabled, document.checkPayeeName,
          document.pdfUrl);
      FirebaseFirestore instance2 = FirebaseFirestore.getInstance();
      // set replaces any existing record at this document id as a whole rather than merging fields
      // into it.
      instance2.collection("user_data").document(uid).collection("documents")
          .document(document.documentId).set(dto)
          .addOnSuccessListener(new SuccessCallbackHandler(document))
          .addOnFailureListener(FailureLogger.DOCUMENT_UPDATE);
    }
  }

  public final static Lazy auth = CoroutineUtilsKt.lazy(AuthInstanceFactory.INSTANCE);

  public final static class AuthInstanceFactory extends Lambda implements Function0 {
    public static final AuthInstanceFactory INSTANCE = new AuthInstanceFactory();

    @Override
    public Object invoke() {
      FirebaseAuth instance = FirebaseAuth.getInstance();
      Preconditions.checkNotNullExpressionValue(instance, "getInstance()");
      return instance;
    }

    public AuthInstanceFactory() {
      super(0);
    }
  }
}
