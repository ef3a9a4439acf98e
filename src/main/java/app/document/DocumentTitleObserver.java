/*
 * One LiveData observer class serves two sources, chosen by mode. Mode 0 receives AddDocumentStep
 * values, sets the document screen's toolbar title, and hides the total or progress views for some
 * steps. Any other mode receives DocumentSummary values, shows the formatted total, and, after an
 * error has been shown, puts the document number in the toolbar. Both branches write views of the
 * given DocumentActivity, so the observer must run on the main thread while those views exist.
 */
package app.document;

import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Observer;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.ui.document.DocumentActivity;

import app.billing.DocumentSummary;

import intrinsics.Preconditions;
import logging.AppLogger;

import java.text.NumberFormat;

public final class DocumentTitleObserver implements Observer {
	public final DocumentActivity activity;
	/**
	 * 0 selects the step branch; every other value selects the summary branch.
	 */
	public final int mode;

    public DocumentTitleObserver(DocumentActivity activity, int mode) {
		this.mode = mode;
        this.activity = activity;
    }

	@Override public final void onChanged(Object o) {
		switch(mode) {
			case 0: {
				AddDocumentStep step = (AddDocumentStep) o;
				int flags = DocumentActivity.DEFAULT_FLAGS;
				Preconditions.checkNotNullParameter(activity, "this$0");
				Preconditions.checkNotNullExpressionValue(step, "step");
				// Once an error has been shown, step titles are no longer set, but the STEP_FIVE
				// check below still runs.
				if (activity.hasShownError) {
					AppLogger.debug("updateScreenTitleBasedOnAddEstimateStep aborted");
				} else {
					// Cases follow AddDocumentStep's declaration order, so reordering that enum
					// changes which title each step gets. Ordinals 0 to 4 get the add-estimate or
					// add-invoice title.
					switch (step.ordinal()) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							DocumentManager documentManager = DocumentManager.INSTANCE;
							// Only ESTIMATE gets the estimate title; every other type, including
							// the INVOICE default, gets the invoice title.
							if (DocumentManager.documentType.equals(DocumentType.ESTIMATE)) {
								TextView textView = (TextView)activity.findViewById(R.id.toolbar_title);
								int string = R.string.title_add_new_estimate;
								textView.setText(activity.getString(string));
							}
							else {
								TextView textView = (TextView) activity.findViewById(R.id.toolbar_title);
								int string = R.string.title_add_new_invoice;
								textView.setText(activity.getString(string));
							}
							break;
						case 5:
							TextView textView = (TextView)activity.findViewById(R.id.toolbar_title);
							int string = R.string.add_client;
							textView.setText(activity.getString(string));
							// 8 is View.GONE; the total stays hidden until the summary branch sees
							// a positive amount.
							activity.getTotalAmountTextView().setVisibility(8);
							((FragmentContainerView) activity.findViewById(R.id.progress_indicator_container)).setVisibility(8);
							break;
						case 6:
							TextView textView1 = (TextView)activity.findViewById(R.id.toolbar_title);
							int string1 = R.string.select_client;
							textView1.setText(activity.getString(string1));
							activity.getTotalAmountTextView().setVisibility(8);
							break;
						case 7:
							TextView textView4 = (TextView)activity.findViewById(R.id.toolbar_title);
							int string4 = R.string.add_item;
							textView4.setText(activity.getString(string4));
							activity.getTotalAmountTextView().setVisibility(8);
							((FragmentContainerView) activity.findViewById(R.id.progress_indicator_container)).setVisibility(8);
							break;
						case 8:
							TextView textView5 = (TextView)activity.findViewById(R.id.toolbar_title);
							int string5 = R.string.select_items;
							textView5.setText(activity.getString(string5));
							break;
						case 9:
							TextView textView6 = (TextView)activity.findViewById(R.id.toolbar_title);
							int string6 = R.string.lineitem;
							textView6.setText(activity.getString(string6));
							break;
						default:
							break;
					}
				}
				// Checked outside the error guard, so STEP_FIVE hides the total whether or not an
				// error has been shown.
				if (step == AddDocumentStep.STEP_FIVE) {
					activity.getTotalAmountTextView().setVisibility(8);
				}
				break;
			}
			default: {
			DocumentSummary documentSummary = (DocumentSummary) o;
			int flags = DocumentActivity.DEFAULT_FLAGS;
			Preconditions.checkNotNullParameter(activity, "this$0");
			// Only a positive total is shown; zero or a negative total hides the view.
			if (documentSummary.totalAmount > 0) {
				// 0 is View.VISIBLE.
				activity.getTotalAmountTextView().setVisibility(0);
				TextView totalAmountTextView = activity.getTotalAmountTextView();
				NumberFormat formatter = NumberFormat.getCurrencyInstance();
				double totalAmount = (double) documentSummary.totalAmount;
				// The stored total is divided by 100 and formatted for the device locale: 12345
				// becomes 123.45, shown as $123.45 under a US locale.
				String formattedAmount = formatter.format(totalAmount / 100.0);
				Preconditions.checkNotNullExpressionValue(formattedAmount, "formatter.format(decimalAmount)");
				totalAmountTextView.setText(formattedAmount);
			} else {
				activity.getTotalAmountTextView().setVisibility(8);
			}
			// After an error, a non-empty document number replaces the step title; a null number
			// would throw on length().
			if (activity.hasShownError && documentSummary.documentNumber.length() > 0) {
				((TextView) activity.findViewById(R.id.toolbar_title)).setText(documentSummary.documentNumber);
			}
			break;
		}
	}
}
}
