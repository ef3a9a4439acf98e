/*
 * Lets the user pick the client for a document in the document wizard's first step. The fragment
 * gets a CreateDocumentViewModel through a lazy built from the helper store and factory getters,
 * observes its client list LiveData, and starts loading the list in the view's lifecycle scope. A
 * selection is handed to SelectClientCoroutine in the view model's scope and logged to Firebase
 * Analytics with the current document type; clicking a client opens ClientsActivity to edit it,
 * passing the document id from DocumentManager. onResume reports step one to the view model.
 */
package com.ixdenor.contractor.ui.clients;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel;

import app.billing.Client;

import app.client.select.BaseHiltFragment;
import app.client.select.ClientSelectionListener;
import app.client.select.SelectClientClickListener;

import app.document.DocumentManager;
import app.document.coroutines.SelectClientCoroutine;
import app.document.coroutines.SelectedClientModel;

import app.subscription2.FragmentObserver;
import app.subscription2.ViewInflater;

import logging.AppLogger;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SelectClientFragment extends BaseHiltFragment implements ClientSelectionListener {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The view model is created on the first getViewModel call; its store comes from
     * ViewModelStoreGetter, its creation extras from the host activity, and its factory from
     * ViewModelFactoryGetter.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateDocumentViewModel.class),
            new ViewModelStoreGetter(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactoryGetter(this));
    /**
     * Set in onViewCreated; onSelectionChanged uses it, so selections must arrive after the view
     * is created.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public View rootView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enables the options callbacks so onOptionsItemSelected receives the up arrow.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = ViewInflater.inflate(inflater, "inflater", R.layout.fragment_select_client, container, false, "inflater.inflate(R.layou…client, container, false)");

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View ibidem = rootView.findViewById(R.id.recyclerview_select_client);
        recyclerView = (RecyclerView) ibidem;
        View view2 = getView() == null ? null : getView().findViewById(R.id.button_next_enabled);
        AppCompatButton appCompatButton = (AppCompatButton) view2;
        // The second argument tells the listener which button it serves: 0 for the enabled next
        // button, 1 for the disabled one.
        SelectClientClickListener nextSelect = new SelectClientClickListener(this,0);
        appCompatButton.setOnClickListener(nextSelect);
        View view3 = getView();
        View cantProceed = view3 == null ? null : view3.findViewById(R.id.button_next_disabled);
        AppCompatButton button = (AppCompatButton) cantProceed;
        SelectClientClickListener preventSelection = new SelectClientClickListener(this,1);
        button.setOnClickListener(preventSelection);
        LiveData<SelectedClientModel> live  = getViewModel().listLiveData;
        FragmentObserver viewObserver = new FragmentObserver(this);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, even
        // if the fragment itself is kept.
        live.observe(getViewLifecycleOwner(), viewObserver);
        // The client list is collected for as long as the view lives.
        CreateDocumentViewModel listModel = getViewModel();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (listScope, continuation) -> listModel.loadList("", continuation));
        Context con =  requireContext();
        FirebaseAnalytics intance = FirebaseAnalytics.getInstance(con);
        firebaseAnalytics = intance;
    }

    @Override
    public void onResume() {
        super.onResume();
        CreateDocumentViewModel getModel = getViewModel();
        // Each resume, including a return from ClientsActivity, tells the view model that the
        // wizard is on step one.
        final AddDocumentStep docStep = AddDocumentStep.STEP_ONE;
        getModel.updateStep(docStep);
    }

    @Override
    public void onSelectionChanged(Client client,final boolean isSelected) {
        CreateDocumentViewModel model = getViewModel();
        Objects.requireNonNull(model);
        AppLogger.debug(Intrinsics.stringPlus("Selected client ", client.name));
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        // Launched in the view model's scope on the main dispatcher, so the selection work is not
        // cancelled if the view goes away before it finishes.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (selectScope, continuation) -> SelectClientCoroutine.SelectClientCoroutine(model, client, continuation));
        Bundle analyticsBundle = new Bundle();
        DocumentManager manager = DocumentManager.INSTANCE;
        // DocumentManager holds the current document type and id in static fields, read here and
        // in onClientClicked.
        analyticsBundle.putString("type", DocumentManager.documentType.name());
        firebaseAnalytics.logEvent("select_client", analyticsBundle);
    }

    @Override
    public void onClientClicked(Client client) {
        Intent intent = new Intent(getActivity(), ClientsActivity.class);
        CreateDocumentViewModel model = getViewModel();
        Objects.requireNonNull(model);
        DocumentManager manager = DocumentManager.INSTANCE;
        intent.putExtra("documentId", DocumentManager.documentId);
        // ClientsActivity treats the client_id extra as an edit request and passes documentId on
        // to its fragment.
        intent.putExtra("client_id", client.clientId);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        if(item.getItemId() == android.R.id.home) {
            // The up arrow finishes the host activity rather than popping a fragment.
            requireActivity().finish();
            res = true;
        } else {
            res = super.onOptionsItemSelected(item);
        }

        return res;
    }

    public final CreateDocumentViewModel getViewModel() {

        // The lazy creates the view model on the first call and returns the same instance
        // afterwards.
        return (CreateDocumentViewModel) viewModel.getValue();
    }

    /**
     * Swaps between the list and the no-clients group: 8 is View.GONE and 0 is View.VISIBLE, so
     * exactly one of the two is shown. It needs the view to exist, since the group is looked up
     * through getView().
     */
    public final void setClientListVisible(boolean isVisible) {
        if (isVisible) {
            View noClientsGroup = getView() == null ? null : getView().findViewById(R.id.no_client_group);
            ((Group) noClientsGroup).setVisibility(8);
            ViewGroup recycler = (ViewGroup) recyclerView;
            recycler.setVisibility(0);
        } else {
            View groupView = getView() == null ? null : getView().findViewById(R.id.no_client_group);
            ((Group) groupView).setVisibility(0);
            ViewGroup recycler2 = (ViewGroup) recyclerView;
            recycler2.setVisibility(8);
        }
    }


}
