/*
 * Models a billing document with its type and status, numbering, links to a client and a discount,
 * display texts with visibility flags, a paid flag, enabled payment methods, a payee name and a
 * PDF location. The constructor checks its fourteen reference arguments with
 * Preconditions.checkNotNull. The static copy chooses each value from an existing document or from
 * its arguments by a bit mask, checks the same fourteen, and then calls the constructor. equals
 * and hashCode walk all twenty-three fields, and each field also has a plain getter.
 */
package app.billing;

import builders.StringBuilders;
import intrinsics.Preconditions;
import com.ixdenor.contractor.domain.model.enums.DocumentStatus;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import hashing.HashCombiner;
import text.ToStrings;

public final class Document {
   public final String documentId;
   public final String uid;
   /**
    * createdAt and modifiedAt are the only non-final fields, and both take part in equals and
    * hashCode. Reassigning either changes the document's hash while it sits in a hash-based
    * collection.
    */
   public long createdAt;
   public long modifiedAt;
   /**
    * Unlike the two timestamps above, expireDate is fixed at construction.
    */
   public final long expireDate;
   public final DocumentType documentType;
   public final DocumentStatus status;
   public final String invoiceNumber;
   public final String estimateNumber;
   public final String projectName;
   public final String clientId;
   public final String discountId;
   public final String messageToClient;
   public final boolean showFooterMessage;
   public final String footerMessage;
   public final boolean showThankYouMessage;
   public final String thankYouMessage;
   /**
    * This flag is stored as supplied; nothing in this class derives it from any amounts.
    */
   public final boolean paid;
   public final boolean isStripePaymentEnabled;
   public final boolean isCheckPaymentEnabled;
   public final boolean isBankPaymentEnabled;
   public final String checkPayeeName;
   public final String pdfUrl;

   // Each value whose bit is set in mask is taken from document, the others from the arguments
   public static Document copy(Document document, String documentId, String uid, long createdAt, long modifiedAt, long expireDate, DocumentType documentType, DocumentStatus status, String invoiceNumber, String estimateNumber, String projectName, String clientId, String discountId, String messageToClient, boolean showFooterMessage, String footerMessage, boolean showThankYouMessage, String thankYouMessage, boolean paid, boolean isStripePaymentEnabled, boolean isCheckPaymentEnabled, boolean isBankPaymentEnabled, String checkPayeeName, String pdfUrl, int mask) {
      // documentId, uid and documentType fall back to their arguments like the other fields.
      String newDocumentId = (mask & 1) != 0 ? document.documentId : documentId;
      // Each test uses the next power of two, in constructor parameter order: 1 for documentId and
      // 2 for uid, up to 4194304 (bit 22) for pdfUrl. Mask 0 takes every value from the arguments,
      // and 8388607 (all 23 bits) reproduces document field for field. Mask 1028 (1024 + 4) keeps
      // the old clientId and createdAt and takes the rest from the arguments.
      String newUid = (mask & 2) != 0 ? document.uid : uid;
      long newCreatedAt = (mask & 4) != 0 ? document.createdAt : createdAt;
      long newModifiedAt = (mask & 8) != 0 ? document.modifiedAt : modifiedAt;
      long newExpireDate = (mask & 16) != 0 ? document.expireDate : expireDate;
      DocumentType newDocumentType = (mask & 32) != 0 ? document.documentType : documentType;
      DocumentStatus newStatus = (mask & 64) != 0 ? document.status : status;
      String newInvoiceNumber = (mask & 128) != 0 ? document.invoiceNumber : invoiceNumber;
      String newEstimateNumber = (mask & 256) != 0 ? document.estimateNumber : estimateNumber;
      String newProjectName = (mask & 512) != 0 ? document.projectName : projectName;
      String newClientId = (mask & 1024) != 0 ? document.clientId : clientId;
      String newDiscountId = (mask & 2048) != 0 ? document.discountId : discountId;
      String newMessageToClient = (mask & 4096) != 0 ? document.messageToClient : messageToClient;
      boolean newShowFooterMessage = (mask & 8192) != 0 ? document.showFooterMessage : showFooterMessage;
      String newFooterMessage = (mask & 16384) != 0 ? document.footerMessage : footerMessage;
      boolean newShowThankYouMessage = (mask & 32768) != 0 ? document.showThankYouMessage : showThankYouMessage;
      String newThankYouMessage = (mask & 65536) != 0 ? document.thankYouMessage : thankYouMessage;
      boolean newPaid = (mask & 131072) != 0 ? document.paid : paid;
      boolean newStripePaymentEnabled = (mask & 262144) != 0 ? document.isStripePaymentEnabled : isStripePaymentEnabled;
      boolean newCheckPaymentEnabled = (mask & 524288) != 0 ? document.isCheckPaymentEnabled : isCheckPaymentEnabled;
      boolean newBankPaymentEnabled = (mask & 1048576) != 0 ? document.isBankPaymentEnabled : isBankPaymentEnabled;
      String newCheckPayeeName = (mask & 2097152) != 0 ? document.checkPayeeName : checkPayeeName;
      String newPdfUrl = (mask & 4194304) != 0 ? document.pdfUrl : pdfUrl;
      // The checks look at the chosen values, so an argument whose bit is set is never read here
      // and its content does not matter.
      Preconditions.checkNotNull(newDocumentId, "documentId");
      Preconditions.checkNotNull(newUid, "uid");
      Preconditions.checkNotNull(newDocumentType, "documentType");
      Preconditions.checkNotNull(newStatus, "status");
      Preconditions.checkNotNull(newInvoiceNumber, "invoiceNumber");
      Preconditions.checkNotNull(newEstimateNumber, "estimateNumber");
      Preconditions.checkNotNull(newProjectName, "projectName");
      Preconditions.checkNotNull(newClientId, "clientId");
      Preconditions.checkNotNull(newDiscountId, "discountId");
      Preconditions.checkNotNull(newMessageToClient, "messageToClient");
      Preconditions.checkNotNull(newFooterMessage, "footerMessage");
      Preconditions.checkNotNull(newThankYouMessage, "thankYouMessage");
      Preconditions.checkNotNull(newCheckPayeeName, "checkPayeeName");
      Preconditions.checkNotNull(newPdfUrl, "pdfUrl");
      // The constructor runs the same fourteen checks again on the selected values.
      return new Document(newDocumentId, newUid, newCreatedAt, newModifiedAt, newExpireDate, newDocumentType, newStatus, newInvoiceNumber, newEstimateNumber, newProjectName, newClientId, newDiscountId, newMessageToClient, newShowFooterMessage, newFooterMessage, newShowThankYouMessage, newThankYouMessage, newPaid, newStripePaymentEnabled, newCheckPaymentEnabled, newBankPaymentEnabled, newCheckPayeeName, newPdfUrl);
   }

   public Document(String documentId, String uid, long createdAt, long modifiedAt, long expireDate, DocumentType documentType, DocumentStatus status, String invoiceNumber, String estimateNumber, String projectName, String clientId, String discountId, String messageToClient, boolean showFooterMessage, String footerMessage, boolean showThankYouMessage, String thankYouMessage, boolean paid, boolean isStripePaymentEnabled, boolean isCheckPaymentEnabled, boolean isBankPaymentEnabled, String checkPayeeName, String pdfUrl) {
      super();
      Preconditions.checkNotNull(documentId, "documentId");
      Preconditions.checkNotNull(uid, "uid");
      Preconditions.checkNotNull(documentType, "documentType");
      Preconditions.checkNotNull(status, "status");
      Preconditions.checkNotNull(invoiceNumber, "invoiceNumber");
      Preconditions.checkNotNull(estimateNumber, "estimateNumber");
      Preconditions.checkNotNull(projectName, "projectName");
      Preconditions.checkNotNull(clientId, "clientId");
      Preconditions.checkNotNull(discountId, "discountId");
      Preconditions.checkNotNull(messageToClient, "messageToClient");
      Preconditions.checkNotNull(footerMessage, "footerMessage");
      Preconditions.checkNotNull(thankYouMessage, "thankYouMessage");
      Preconditions.checkNotNull(checkPayeeName, "checkPayeeName");
      Preconditions.checkNotNull(pdfUrl, "pdfUrl");
      this.documentId = documentId;
      this.uid = uid;
      this.createdAt = createdAt;
      this.modifiedAt = modifiedAt;
      this.expireDate = expireDate;
      this.documentType = documentType;
      this.status = status;
      this.invoiceNumber = invoiceNumber;
      this.estimateNumber = estimateNumber;
      this.projectName = projectName;
      this.clientId = clientId;
      this.discountId = discountId;
      this.messageToClient = messageToClient;
      this.showFooterMessage = showFooterMessage;
      this.footerMessage = footerMessage;
      this.showThankYouMessage = showThankYouMessage;
      this.thankYouMessage = thankYouMessage;
      this.paid = paid;
      this.isStripePaymentEnabled = isStripePaymentEnabled;
      this.isCheckPaymentEnabled = isCheckPaymentEnabled;
      this.isBankPaymentEnabled = isBankPaymentEnabled;
      this.checkPayeeName = checkPayeeName;
      this.pdfUrl = pdfUrl;
   }

   // Estimates show their estimate number, everything else the invoice number
   public final String displayNumber() {
      return this.documentType == DocumentType.ESTIMATE ? this.estimateNumber : this.invoiceNumber;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      // Comparison goes in declaration order: strings through Preconditions.areEqual, longs,
      // booleans and the two enum-typed fields through !=, stopping at the first difference.
      // result stays false, so a pdfUrl mismatch also ends in false.
      if (this == other) {
         return true;
      } else if (!(other instanceof Document)) {
         return false;
      } else {
         Document document = (Document)other;
         if (!Preconditions.areEqual(this.documentId, document.documentId)) {
            return false;
         } else if (!Preconditions.areEqual(this.uid, document.uid)) {
            return false;
         } else if (this.createdAt != document.createdAt) {
            return false;
         } else if (this.modifiedAt != document.modifiedAt) {
            return false;
         } else if (this.expireDate != document.expireDate) {
            return false;
         } else if (this.documentType != document.documentType) {
            return false;
         } else if (this.status != document.status) {
            return false;
         } else if (!Preconditions.areEqual(this.invoiceNumber, document.invoiceNumber)) {
            return false;
         } else if (!Preconditions.areEqual(this.estimateNumber, document.estimateNumber)) {
            return false;
         } else if (!Preconditions.areEqual(this.projectName, document.projectName)) {
            return false;
         } else if (!Preconditions.areEqual(this.clientId, document.clientId)) {
            return false;
         } else if (!Preconditions.areEqual(this.discountId, document.discountId)) {
            return false;
         } else if (!Preconditions.areEqual(this.messageToClient, document.messageToClient)) {
            return false;
         } else if (this.showFooterMessage != document.showFooterMessage) {
            return false;
         } else if (!Preconditions.areEqual(this.footerMessage, document.footerMessage)) {
            return false;
         } else if (this.showThankYouMessage != document.showThankYouMessage) {
            return false;
         } else if (!Preconditions.areEqual(this.thankYouMessage, document.thankYouMessage)) {
            return false;
         } else if (this.paid != document.paid) {
            return false;
         } else if (this.isStripePaymentEnabled != document.isStripePaymentEnabled) {
            return false;
         } else if (this.isCheckPaymentEnabled != document.isCheckPaymentEnabled) {
            return false;
         } else if (this.isBankPaymentEnabled != document.isBankPaymentEnabled) {
            return false;
         } else if (!Preconditions.areEqual(this.checkPayeeName, document.checkPayeeName)) {
            return false;
         } else {
            boolean equal;
            if (Preconditions.areEqual(this.pdfUrl, document.pdfUrl)) {
               equal = true;
            } else {
               equal = result;
            }

            return equal;
         }
      }
   }

   @Override
   public int hashCode() {
      // documentId seeds the hash and uid is folded in; the three longs follow in the next step.
      int hash = HashCombiner.combine(this.uid, this.documentId.hashCode() * 31, 31);
      long created = this.createdAt;
      long modified = this.modifiedAt;
      long expire = this.expireDate;
      // createdAt, modifiedAt and expireDate are each reduced to an int by XORing their high and
      // low 32 bits. They are folded in with multiplier 31 before documentType's hashCode is
      // added; an expireDate of 0, for example, contributes 0.
      hash = (this.documentType.hashCode() + (((hash + (int)(created ^ created >>> 32)) * 31 + (int)(modified ^ modified >>> 32)) * 31 + (int)(expire ^ expire >>> 32)) * 31) * 31;
      // status is added next; from here every string goes through HashCombiner.combine with
      // multiplier 31.
      hash = (this.status.hashCode() + hash) * 31;
      hash = HashCombiner.combine(this.invoiceNumber, hash, 31);
      hash = HashCombiner.combine(this.estimateNumber, hash, 31);
      hash = HashCombiner.combine(this.projectName, hash, 31);
      hash = HashCombiner.combine(this.clientId, hash, 31);
      hash = HashCombiner.combine(this.discountId, hash, 31);
      hash = HashCombiner.combine(this.messageToClient, hash, 31);
      // Each boolean adds 1 when true and 0 when false before the next multiply by 31.
      hash = (hash + (this.showFooterMessage ? 1 : 0)) * 31;
      hash = HashCombiner.combine(this.footerMessage, hash, 31);
      hash = (hash + (this.showThankYouMessage ? 1 : 0)) * 31;
      hash = HashCombiner.combine(this.thankYouMessage, hash, 31);
      hash = (hash + (this.paid ? 1 : 0)) * 31;
      hash = (hash + (this.isStripePaymentEnabled ? 1 : 0)) * 31;
      hash = (hash + (this.isCheckPaymentEnabled ? 1 : 0)) * 31;
      hash = (hash + (this.isBankPaymentEnabled ? 1 : 0)) * 31;
      hash = HashCombiner.combine(this.checkPayeeName, hash, 31);
      // pdfUrl's hash is added last, with no multiply after it.
      return this.pdfUrl.hashCode() + hash;
   }

   @Override
   public String toString() {
      // Every field is printed in declaration order; the pdfUrl value and the closing parenthesis
      // are passed to ToStrings.appendAndClose with the builder.
      return ToStrings.appendAndClose(StringBuilders.of("Document(documentId=").append(this.documentId).append(", uid=").append(this.uid).append(", createdAt=").append(this.createdAt).append(", modifiedAt=").append(this.modifiedAt).append(", expireDate=").append(this.expireDate).append(", documentType=").append(this.documentType).append(", status=").append(this.status).append(", invoiceNumber=").append(this.invoiceNumber).append(", estimateNumber=").append(this.estimateNumber).append(", projectName=").append(this.projectName).append(", clientId=").append(this.clientId).append(", discountId=").append(this.discountId).append(", messageToClient=").append(this.messageToClient).append(", showFooterMessage=").append(this.showFooterMessage).append(", footerMessage=").append(this.footerMessage).append(", showThankYouMessage=").append(this.showThankYouMessage).append(", thankYouMessage=").append(this.thankYouMessage).append(", paid=").append(this.paid).append(", isStripePaymentEnabled=").append(this.isStripePaymentEnabled).append(", isCheckPaymentEnabled=").append(this.isCheckPaymentEnabled).append(", isBankPaymentEnabled=").append(this.isBankPaymentEnabled).append(", checkPayeeName=").append(this.checkPayeeName).append(", pdfUrl="), this.pdfUrl, ')');
   }

   // Getters of the Kotlin class this was, as the Room DAO implementation reads them.
   public final String getDocumentId() {
      // Each getter returns its public field unchanged, and the fields themselves remain directly
      // readable too.
      return this.documentId;
   }

   public final String getUid() {
      return this.uid;
   }

   public final long getCreatedAt() {
      // Returns the value createdAt holds at call time, since the field can be reassigned.
      return this.createdAt;
   }

   public final long getModifiedAt() {
      // Returns the current modifiedAt, which can change after construction like createdAt.
      return this.modifiedAt;
   }

   public final long getExpireDate() {
      return this.expireDate;
   }

   public final DocumentType getDocumentType() {
      // Returns the stored type; displayNumber above uses this same field to pick which number to
      // show.
      return this.documentType;
   }

   public final DocumentStatus getStatus() {
      return this.status;
   }

   public final String getInvoiceNumber() {
      return this.invoiceNumber;
   }

   public final String getEstimateNumber() {
      return this.estimateNumber;
   }

   public final String getProjectName() {
      return this.projectName;
   }

   public final String getClientId() {
      return this.clientId;
   }

   public final String getDiscountId() {
      return this.discountId;
   }

   public final String getMessageToClient() {
      return this.messageToClient;
   }

   public final boolean getShowFooterMessage() {
      // Boolean getters keep the get prefix rather than is, for example getShowFooterMessage and
      // getIsStripePaymentEnabled.
      return this.showFooterMessage;
   }

   public final String getFooterMessage() {
      return this.footerMessage;
   }

   public final boolean getShowThankYouMessage() {
      return this.showThankYouMessage;
   }

   public final String getThankYouMessage() {
      return this.thankYouMessage;
   }

   public final boolean getPaid() {
      // Reports only the stored paid flag.
      return this.paid;
   }

   public final boolean getIsStripePaymentEnabled() {
      return this.isStripePaymentEnabled;
   }

   public final boolean getIsCheckPaymentEnabled() {
      return this.isCheckPaymentEnabled;
   }

   public final boolean getIsBankPaymentEnabled() {
      return this.isBankPaymentEnabled;
   }

   public final String getCheckPayeeName() {
      return this.checkPayeeName;
   }

   public final String getPdfUrl() {
      return this.pdfUrl;
   }
}
