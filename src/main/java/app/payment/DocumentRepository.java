/*
 * Reads payment schedules by document id, returning the estimate data source's Flow for that id
 * unchanged.
 */
package app.payment;

import app.billing.PaymentSchedule;
import app.dao.EstimateDao;

import kotlinx.coroutines.flow.Flow;

import intrinsics.Preconditions;

public final class DocumentRepository {
  public final EstimateDao dataSource;
  
  public DocumentRepository(EstimateDao dataSource, int variant) {
    // Both constructor variants keep the same data source.
    if (variant != 1) {
      this.dataSource = dataSource;
      return;
    }
    this.dataSource = dataSource;
  }
  
  public final Flow<PaymentSchedule> getDocument(String documentId) {
    // A null id is rejected here before any lookup.
    Preconditions.checkNotNullParameter(documentId, "documentId");
    return dataSource.flowById(documentId);
  }
}
