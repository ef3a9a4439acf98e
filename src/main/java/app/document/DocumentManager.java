/*
 * Holds the document wizard's shared state in static fields: the current document id and type, and
 * the current step as LiveData starting at STEP_ONE.
 */
package app.document;

import androidx.lifecycle.MutableLiveData;

import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.domain.model.enums.DocumentType;

import intrinsics.Preconditions;
import logging.AppLogger;

public final class DocumentManager {
	
	public static final DocumentManager INSTANCE = null;

	/**
	 * Stays empty until initialize runs; getDocumentId returns it as stored.
	 */
	public static String documentId = "";
	public static DocumentType documentType = DocumentType.INVOICE;
	public static final MutableLiveData<AddDocumentStep> currentStep;

	static {
		new MutableLiveData<>();
		currentStep = new MutableLiveData<>(AddDocumentStep.STEP_ONE);
	}
	
	/** The id of the document the wizard currently works on. */
	public static final String getDocumentId() {
		return documentId;
	}


	/**
	 * Both arguments must be non-null. It stores type and id and logs; observers of currentStep
	 * are not notified.
	 */
	public static final void initialize(String id, DocumentType type) {
		Preconditions.checkNotNullParameter(id, "id");
		Preconditions.checkNotNullParameter(type, "type");
		documentType = type;
		documentId = id;
		AppLogger.info(Preconditions.stringPlus("Document manager initialized for new ", id));
	}
}
