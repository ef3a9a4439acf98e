/*
 * Screen for emailing a generated document. onCreate takes the document URI from the "uri"
 * argument, and onCreateView binds the form fields. onViewCreated attaches SendEmailClickListener
 * with actions 0 to 2 and registers SendEmailValueObserver with ids 0 to 6 on the view model's
 * LiveData. Those observers fill the form and documentNumber, and show or hide the progress dialog
 * from sendComplete. When the send button is clicked, the listener reads the fields, uri and
 * documentNumber back and starts the upload and the email job.
 */
package app.dortatra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;

import app.auth.listeners.ProgressDialogFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class SendEmailFragment extends BaseHiltFragment {

	
	public View rootView;

	/**
	 * Resolved on the first getViewModel() call. The store lambda decides which owner holds the
	 * SendEmailViewModel instance.
	 */
	public final Lazy viewModel = new androidx.lifecycle.ViewModelLazy(
			Reflection.getOrCreateKotlinClass(SendEmailViewModel.class), new SendEmailFragmentStore(this), new SendEmailFragmentFactory(this));

	/**
	 * Stays empty until onCreate reads the "uri" argument. While it is empty, the send path
	 * returns without sending anything.
	 */
	public String uri = "";

	/**
	 * Set by the documentNumber observer and sent to the upload worker under "document_number".
	 */
	public String documentNumber = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_send_email, container, false);

		// the progress bar is looked up but not kept
		ProgressBar progressView = rootView.findViewById(R.id.progress_bar);

		// These fields stay null until this method runs. The getters and observers throw
		// IllegalStateException if they are used earlier.
		sendToInputLayout = rootView.findViewById(R.id.text_input_layout_send_to_email);
		ccEmailInputLayout = rootView.findViewById(R.id.text_input_layout_cc_email);
		subjectInputLayout = rootView.findViewById(R.id.text_input_layout_subject);
		bodyInputLayout = rootView.findViewById(R.id.text_input_email_body);
		nameInputLayout = rootView.findViewById(R.id.text_input_layout_name);
		sendEmailCopySwitch = rootView.findViewById(R.id.switch_bcc_email);
		sendEmailButton = rootView.findViewById(R.id.button_send_email);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// progressDialog belongs to the fragment instance, not to the view, so a dialog made for
		// an earlier view is dismissed here. If no dialog has been made yet, this does nothing.
		setProgressDialogVisible(false);

		// The action code selects the listener's branch: 0 shows the CC field, 1 hides it, and 2
		// sends.
		getSendToInputLayout().setEndIconOnClickListener(new SendEmailClickListener(this,0));
		getCcEmailInputLayout().setEndIconOnClickListener(new SendEmailClickListener(this,1));
//		implement the sendEmailButton click listener
		if (sendEmailButton == null) throw new IllegalStateException("sendEmailButton not initialized");
		sendEmailButton.setOnClickListener(new SendEmailClickListener(this,2));

		//         attach observers
		getViewModel()
				.currentDocument
				.observe(getViewLifecycleOwner(), new SendEmailValueObserver(this, 0));

		getViewModel().shareText
		.observe(getViewLifecycleOwner(), new SendEmailValueObserver(this, 1));

		// As SendEmailValueObserver maps them, id 1 writes shareText into the subject field and id
		// 2 writes emailSubject into the body field.
		getViewModel().emailSubject
		.observe(getViewLifecycleOwner(), new SendEmailValueObserver(this, 2));


		getViewModel().sendCopy
		.observe(getViewLifecycleOwner(), new SendEmailValueObserver(this, 3));

		getViewModel().screenTitle
		.observe(getViewLifecycleOwner(), new SendEmailValueObserver(this, 4));

		getViewModel().documentNumber
		.observe(getViewLifecycleOwner(), new SendEmailValueObserver(this, 5));

		// Because the view lifecycle owner is used, delivery stops when the view is destroyed.
		// sendComplete shows or hides the progress dialog.
		getViewModel().sendComplete
		.observe(getViewLifecycleOwner(), new SendEmailValueObserver(this, 6));

	}

	/**
	 * Created the first time the dialog is shown and reused after that. Null means it has never
	 * been shown.
	 */
	public ProgressDialogFragment progressDialog;

	public void setProgressDialogVisible(boolean visible) {
		if (visible) {
			// Built once, with the please_wait text under the "message" argument, and cached for
			// later calls.
			if (progressDialog == null) {
				String msg = getString(R.string.please_wait);
				ProgressDialogFragment dialog = new ProgressDialogFragment();
				Bundle bundle = new Bundle();
				bundle.putString("message", msg);
				dialog.setArguments(bundle);
				progressDialog = dialog;
			}
			ProgressDialogFragment dialog = progressDialog;
			if (dialog == null) throw new IllegalStateException("dialog not initialized");
			dialog.show(requireActivity()
					.getSupportFragmentManager(), "Dialog");
		} else {
			// Hiding before any dialog has been made does nothing.
			if (progressDialog != null) {
				ProgressDialogFragment dialog = progressDialog;
				if (dialog == null) throw new IllegalStateException("dialog not initialized");
				dialog.dismiss();
			}
		}
	}

	public TextInputLayout sendToInputLayout;

	public TextInputLayout ccEmailInputLayout;

	public TextInputLayout subjectInputLayout;

	public TextInputLayout bodyInputLayout;

	public TextInputLayout nameInputLayout;

	public SwitchMaterial sendEmailCopySwitch;

	public Button sendEmailButton;

	public static final int DEFAULT_FLAG = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// If the argument bundle or the key is missing, uri stays empty.
			uri = bundle.getString("uri", "");
		}
	}

	public SendEmailViewModel getViewModel() {
		return (SendEmailViewModel) viewModel.getValue();
	}

	public TextInputLayout getCcEmailInputLayout() {
		if (ccEmailInputLayout == null) throw new IllegalStateException("ccEmailInputLayout not initialized");
		return ccEmailInputLayout;
	}

	public View getRootView() {
		View view = rootView;
		if (view != null) return view;
		throw new IllegalStateException("rootView not initialized");
	}

	public TextInputLayout getSendToInputLayout() {
		if (sendToInputLayout == null) throw new IllegalStateException("sendToInputLayout not initialized");
		return sendToInputLayout;
	}
}
