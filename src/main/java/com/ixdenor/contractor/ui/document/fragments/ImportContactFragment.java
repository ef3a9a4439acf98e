package com.ixdenor.contractor.ui.document.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel;

import app.subscription2.FragmentObserver;
import app.ui.fragments.ImportContactResultCallback;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Imports one device contact as a client of the current document: asks for the contacts
 * permission, opens the contact picker and saves the picked contact (SaveContact); the screen
 * closes once the client is attached.
 */
public final class ImportContactFragment extends Fragment {

    /**
     * One permission; element 0 is used for both the check and the request.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    /** Taken from the host activity, whose factory builds the injected view models. */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(ImportContactViewModel.class));

    /**
     * Both launchers are registered in field initializers, before the fragment is created, which
     * the result API requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImportContactResultCallback(this, 0));

    public final ActivityResultLauncher<Intent> contactLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImportContactResultCallback(this, 1));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_import_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImportContactViewModel) viewModel.getValue()).statusLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this));
        // Only on first creation. After recreation a pending permission or picker result arrives
        // through the registered callbacks, so launching again would stack a second prompt.
        if (savedInstanceState == null) {
            if (ContextCompat.checkSelfPermission(requireContext(), PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
                // Already granted: the picker opens without a permission prompt.
                pickContactIfPermitted();
            } else {
                permissionLauncher.launch(PERMISSIONS[0]);
            }
        }
    }

    /**
     * Opens the contact picker, once the contacts permission is granted.
     */
    public final void pickContactIfPermitted() {
        // Checked again because the permission callback may call this after a denial; in that case
        // nothing opens.
        if (ContextCompat.checkSelfPermission(requireContext(), PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        contactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
    }
}
