/*
 * Holds the current document type as observable LiveData for the document list screen.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixdenor.contractor.domain.model.enums.DocumentType;

public final class DocumentTypeViewModel extends ViewModel {
  public final MutableLiveData<DocumentType> documentType;
  public DocumentTypeViewModel() {
    super();
    // Starts with no value, so observers get nothing until a value is set.
    MutableLiveData<DocumentType> liveData = new MutableLiveData<>();

    this.documentType = liveData;
  }
}
