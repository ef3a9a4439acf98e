package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixdenor.contractor.domain.model.enums.DocumentType;

public final class DocumentTypeViewModel extends ViewModel {
  /**
   * Starts with no value, so observers receive nothing until one is posted.
   */
  public final g0_2<DocumentType> documentType;
  public DocumentTypeViewModel() {
    super();
    g0_2<DocumentType> liveData = new g0_2<>();
    this.documentType = liveData;
  }
}
