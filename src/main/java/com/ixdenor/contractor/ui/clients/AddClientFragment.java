/*
 * Shows the form for adding or editing a client. It binds AddClientBinding to AddClientViewModel,
 * wires buttons and end icons to AddClientClickListener and view-model streams to
 * AddClientObserver, and loads a stored client when a client_id argument is given. An address
 * picked in the Places autocomplete screen comes back through onActivityResult and is split into
 * street, city, state, postal code and country, which are written to view-model fields. The home
 * button pops the back stack; when only one destination is left, it instead relaunches an ancestor
 * destination as a new task through a navigation deep link. onCreateView must run first, because
 * every later step reads binding and throws if it is unset.
 */
package com.ixdenor.contractor.ui.clients;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.client.select.AddClientClickListener;
import app.client.select.AddClientObserver;
import app.client.select.HiltBaseFragment;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.ClientErrorType;

import app.ui.SnackbarHelper;

import app.databinding.AddClientBinding;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

import logging.AppLogger;

import mapping.ClientMapper;

import app.repository.DiscountRepository;
import app.ui2.SingleLiveEvent;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public class AddClientFragment extends HiltBaseFragment {
    public static final int initialState = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Set in onCreateView. Every read checks it first and throws the uninitialized-property
     * exception when it is null.
     */
    public AddClientBinding binding;
    public final Lazy viewModel;
    /**
     * Taken from the binding in onViewCreated; getProgressView throws until then.
     */
    public ProgressBar progressView;

    public AddClientFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model lives in this fragment's own ViewModelStore, since FragmentProvider
        // returns the fragment as the owner.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddClientViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AddClientBinding addClientBinding = this.binding;
        if (addClientBinding != null) {
            ProgressBar progressBar = addClientBinding.addClientProgress;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.addClientProgress");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
            this.progressView = progressBar;
            AddClientBinding addClientBinding2 = this.binding;
            if (addClientBinding2 != null) {
                // Listener kinds are 0 for cancel, 1 for the name end icon, 2 for the email end
                // icon and 3 for save, set below.
                addClientBinding2.cancelButton.setOnClickListener(new AddClientClickListener(this, 0));
                AddClientBinding addClientBinding3 = this.binding;
                if (addClientBinding3 != null) {
                    addClientBinding3.nameLayout.setEndIconOnClickListener(new AddClientClickListener(this, 1));
                    AddClientBinding addClientBinding4 = this.binding;
                    if (addClientBinding4 != null) {
                        addClientBinding4.emailLayout.setEndIconOnClickListener(new AddClientClickListener(this, 2));
                        AddClientBinding addClientBinding5 = this.binding;
                        if (addClientBinding5 != null) {
                            TextView textView = addClientBinding5.editTextName;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.editTextName");
                            // Any edit of the name field clears the error on cityLayout. Only
                            // onTextChanged does any work; the other two callbacks are empty.
                            textView.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable editable) {
                                }

                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                    AddClientBinding binding = AddClientFragment.this.binding;
                                    if (binding != null) {
                                        binding.cityLayout.setError(null);
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            });
                            AddClientBinding addClientBinding6 = this.binding;
                            if (addClientBinding6 != null) {
                                TextView textView2 = addClientBinding6.editTextEmailClient;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.editTextEmailClient");
                                // Any edit of the email field clears the error on addressLayout.
                                textView2.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                        AddClientBinding binding = AddClientFragment.this.binding;
                                        if (binding != null) {
                                            binding.addressLayout.setError(null);
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                });
                                AddClientBinding addClientBinding7 = this.binding;
                                if (addClientBinding7 != null) {
                                    addClientBinding7.saveButton.setOnClickListener(new AddClientClickListener(this, 3));
                                    AddClientBinding addClientBinding8 = this.binding;
                                    if (addClientBinding8 != null) {
                                        // The binding uses the fragment as its lifecycle owner so
                                        // that bound LiveData updates the layout. The observers
                                        // below use the view lifecycle owner instead and stop when
                                        // the view is destroyed.
                                        addClientBinding8.setLifecycleOwner(this);
                                        AddClientBinding addClientBinding9 = this.binding;
                                        if (addClientBinding9 != null) {
                                            addClientBinding9.setViewModel(getViewModel());
                                            // Kind 0 reacts to the error type, using the
                                            // WhenMappings table below, and kind 1 reacts to
                                            // navigation events.
                                            getViewModel().errorType.observe(getViewLifecycleOwner(), new AddClientObserver(this, 0));
                                            SingleLiveEvent eventLiveData = getViewModel().navigationEvent;
                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                            eventLiveData.observe(viewLifecycleOwner, new AddClientObserver(this, 1));
                                            Bundle arguments = getArguments();
                                            // A missing argument bundle or key becomes the empty
                                            // string. A blank id, such as "" or "  ", skips
                                            // loading and leaves the form empty for a new client.
                                            String string = arguments == null ? null : arguments.getString("client_id");
                                            if (string == null) {
                                                string = "";
                                            }
                                            if (!StringsKt.isBlank(string)) {
                                                AddClientViewModel addClientViewModel = getViewModel();
                                                Objects.requireNonNull(addClientViewModel);
                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "clientId");
                                                DiscountRepository clientRepository = addClientViewModel.clientUseCase;
                                                Objects.requireNonNull(clientRepository);
                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "clientId");
                                                // The repository returns LiveData of the stored
                                                // client. The mediator below forwards values only
                                                // while it has an active observer, here kind 2 bound
                                                // to the view lifecycle.
                                                LiveData clientData = clientRepository.getClientById(string);
                                                ClientMapper clientMapper = new ClientMapper(addClientViewModel);
                                                // Mapped view of the stored client, filled in by the mapper
                                                MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
                                                // Each new value of the stored client is mapped and
                                                // set on the mediator, so every change in storage
                                                // yields a fresh mapped value.
                                                mediatorLiveData.addSource(clientData, client -> mediatorLiveData.setValue(clientMapper.invoke(client)));
                                                mediatorLiveData.observe(getViewLifecycleOwner(), new AddClientObserver(this, 2));
                                                return;
                                            }
                                            return;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        AddClientBinding inflate = (AddClientBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_add_client, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Stored before returning so that onViewCreated can read it.
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 is handled here; every result, handled or not, is also passed to
        // super at the end.
        if (requestCode == 1) {
            // A result code other than -1 is ignored, except for 2 with data: then the Places
            // status message is logged and shown in a snackbar.
            if (resultCode != -1) {
                if (resultCode == 2 && intent != null) {
                    Status statusFromIntent = Autocomplete.getStatusFromIntent(intent);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusFromIntent, "getStatusFromIntent(data)");
                    AppLogger.logError(kotlin.jvm.internal.Intrinsics.stringPlus("Error fetching Places address ", statusFromIntent.getStatusMessage()));
                    Context requireContext = requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    SnackbarHelper.show(requireContext, statusFromIntent.getStatusMessage().toString());
                }
            } else if (intent != null) {
                // The picked place is read from the result intent. A place without address
                // components leaves all five parts empty.
                Place placeFromIntent = Autocomplete.getPlaceFromIntent(intent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placeFromIntent, "getPlaceFromIntent(data)");
                AddressComponents addressComponents = placeFromIntent.getAddressComponents();
                Iterable<AddressComponent> asList;
                String street;
                String city;
                String zipCode;
                String state;
                String country;
                if (addressComponents != null && (asList = addressComponents.asList()) != null) {
                    street = "";
                    city = "";
                    zipCode = "";
                    state = "";
                    country = "";
                    // Components are read in the given order, and a later component of the same
                    // type overwrites an earlier one. street_number replaces street, and route
                    // appends a space and its name. So [street_number 12, route Main St] gives "12
                    // Main St". A route alone gives " Main St" with a leading space, and a route
                    // listed before the number is lost when the number overwrites street.
                    for (AddressComponent addressComponent : asList) {
                        if (addressComponent.getTypes().contains("street_number")) {
                            street = addressComponent.getName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(street, "addressComponent.name");
                        }
                        if (addressComponent.getTypes().contains("route")) {
                            street = street + " " + addressComponent.getName();
                        }
                        if (addressComponent.getTypes().contains("locality")) {
                            city = addressComponent.getName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(city, "addressComponent.name");
                        }
                        if (addressComponent.getTypes().contains("administrative_area_level_1")) {
                            state = addressComponent.getName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "addressComponent.name");
                        }
                        if (addressComponent.getTypes().contains("country")) {
                            country = addressComponent.getName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(country, "addressComponent.name");
                        }
                        if (addressComponent.getTypes().contains("postal_code")) {
                            zipCode = addressComponent.getName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zipCode, "addressComponent.name");
                        }
                    }
                } else {
                    street = "";
                    city = "";
                    zipCode = "";
                    state = "";
                    country = "";
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(street, "street_1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("", "street_2");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(city, "city");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipCode, "zipCode");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
                AddClientViewModel addClientViewModel = getViewModel();
                Objects.requireNonNull(addClientViewModel);
                // The parts go into view-model fields as named here: street into stateError, city
                // into notesError, state into emailValue, postal code into nameValue and country
                // into phoneValue. setValue requires the main thread, which is where this callback
                // runs.
                addClientViewModel.stateError.setValue(street);
                addClientViewModel.notesError.setValue(city);
                addClientViewModel.emailValue.setValue(state);
                addClientViewModel.nameValue.setValue(zipCode);
                addClientViewModel.phoneValue.setValue(country);
                // Logged after the fields are set; a place without components logs null.
                AppLogger.logDebug("Address Components: " + addressComponents + ".");
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call the fragment would not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true);
        String documentId = getArguments() == null ? null : getArguments().getString("documentId");
        // searchQuery keeps its previous value when no documentId argument is given.
        if (documentId != null) {
            getViewModel().searchQuery = documentId;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(getString(R.string.add_client));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        boolean handled = true;
        // The home item always returns true; any other item is passed to super.
        if (itemId == android.R.id.home) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(this);
            // With two or more non-graph destinations on the back stack, the home button just pops
            // one.
            if (destinationCountOnBackStack(navController) == 1) {
                // Only one destination on the back stack: climb to the first parent that is not
                // started at the current destination and relaunch it through a deep link task stack
                NavDestination destination = navController.getCurrentDestination();
                int destinationId;
                int index;
                NavGraph parent;
                // Each pass records the id it is leaving and moves to that destination's parent,
                // stopping at the first parent whose start destination is not that id. Example:
                // the current destination C is the start of graph G, and G is not the start of
                // root R. Pass one moves from C to G, pass two moves from G to R and stops, so R
                // is relaunched. If the walk goes past the root, the method returns true without
                // navigating or finishing.
                do {
                    destinationId = destination.getId();
                    parent = destination.getParent();
                    destination = parent;
                    index = 0;
                    if (destination == null) {
                        return handled;
                    }
                } while (parent.getStartDestination() == destinationId);
                Bundle extras = new Bundle();
                Activity activity = getActivity();
                // The current intent is kept as the deep-link intent only when it carries a data
                // URI.
                if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                    extras.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                }
                Context context = requireContext();
                Intent intent;
                // From an activity context, the same activity class is relaunched. Otherwise the
                // package's launch intent is used, or an empty intent if the package has none.
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                intent.addFlags(268468224);
                NavGraph graph = navController.getGraph();
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                // targetId is the ancestor the walk stopped at. Both the search below and
                // deepLinkIds work from it.
                int targetId = destination.getId();
                // Breadth-first search of the whole graph, nested graphs included. The loop ends
                // as soon as the target is found, because the while condition checks it.
                ArrayDeque<NavDestination> deque = new ArrayDeque<>();
                deque.add(graph);
                NavDestination target = null;
                while (!deque.isEmpty() && target == null) {
                    NavDestination candidate = deque.poll();
                    if (candidate.getId() == targetId) {
                        target = candidate;
                        continue;
                    }
                    if (candidate instanceof NavGraph) {
                        NavGraph childGraph = (NavGraph) candidate;
                        Iterator<NavDestination> iterator = childGraph.iterator();
                        while (iterator.hasNext()) {
                            deque.add((NavDestination) iterator.next());
                        }
                    }
                }
                if (target == null) {
                    // When the id is not found, the exception names it by its resource name.
                    String displayName = context.getResources().getResourceName(targetId);
                    throw new IllegalArgumentException("Navigation destination " + displayName
                            + " cannot be found in the navigation graph " + graph);
                }
                // deepLinkIds gives the id path from the root graph to the target that the relaunched
                // activity navigates along.
                intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds(target));
                // extras hold the original deep-link intent when there was one, and are otherwise
                // empty.
                intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                // addNextIntentWithParentStack adds the parent activities declared for the
                // intent's component and then a copy of the intent. index is still 0 from the
                // walk, so every intent in the stack gets the deep-link intent as an extra.
                taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                for (; index < taskStackBuilder.getIntentCount(); index++) {
                    taskStackBuilder.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStackBuilder.startActivities();
                Activity hostActivity = getActivity();
                if (hostActivity != null) {
                    // Finishing the host activity after starting the new task leaves the
                    // relaunched stack in its place.
                    hostActivity.finish();
                }
                return handled;
            }
            // Whether anything was popped is not checked; home is reported as handled either way.
            navController.popBackStack();
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    public final ProgressBar getProgressView() {
        // Throws the uninitialized-property exception until onViewCreated has set progressView.
        ProgressBar progressBar = this.progressView;
        if (progressBar != null) {
            return progressBar;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
        throw null;
    }

    public final AddClientViewModel getViewModel() {
        return (AddClientViewModel) this.viewModel.getValue();
    }

    public final void showProgress(boolean show) {
        // Uses the same fade as ForgotPasswordEmailSent.showProgress: the platform short animation
        // time, visibility set at once and again when the animation ends, and alpha 1 to show or 0
        // to hide.
        int integer = getResources().getInteger(android.R.integer.config_shortAnimTime);
        getProgressView().setVisibility(show ? 0 : 8);
        getProgressView().bringToFront();
        getProgressView().animate().setDuration(integer).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                AddClientFragment.this.getProgressView().setVisibility(show ? 0 : 8);
            }
        });
    }

    /**
     * How many destinations, not counting navigation graphs, the back stack holds.
     */
    public static int destinationCountOnBackStack(NavController navController) {
        int count = 0;
        // Example: a back stack holding the root graph and one fragment destination counts 1,
        // which sends onOptionsItemSelected down the relaunch path.
        for (NavBackStackEntry entry : navController.getBackStack()) {
            if (!(entry.getDestination() instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The ids from the root graph down to the destination, leaving out each destination that is
     * its parent's start destination (navigating to the parent reaches it anyway).
     */
    public static int[] deepLinkIds(NavDestination destination) {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        // addFirst puts each kept id before those already collected, so the array runs from the
        // root down. Example: D sits in graph G whose start is S, and G is the start of root R. D
        // is kept, G is left out, and R has no parent so it is kept, giving [R, D].
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            NavGraph parent = current.getParent();
            if (parent == null || parent.getStartDestination() != current.getId()) {
                ids.addFirst(current.getId());
            }
        }
        int[] result = new int[ids.size()];
        int index = 0;
        for (int id : ids) {
            result[index++] = id;
        }
        return result;
    }

    /**
     * Maps ClientErrorType ordinals to the cases AddClientObserver handles: 1 nothing to save,
     * 2 name required, 3 invalid email; any other type maps to 0 and shows nothing.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType =
                new int[ClientErrorType.values().length];

        static {
            $SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType[ClientErrorType.NOTHING_TO_SAVE.ordinal()] = 1;
            $SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType[ClientErrorType.NAME_REQUIRED.ordinal()] = 2;
            $SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType[ClientErrorType.INVALID_EMAIL.ordinal()] = 3;
        }
    }
}
