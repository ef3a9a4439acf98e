/*
 * Hosts the settings pages and does its own Hilt setup: it creates the component manager on first
 * use, injects when the context first becomes available, and uses a Hilt view model factory.
 * onCreate adds the navigation host once. setPageTitle lets pages set the toolbar title.
 * onPreferenceStartFragment turns a preference's fragment name into navigation to the matching
 * graph destination.
 */
package com.ixdenor.contractor.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.ixdenor.contractor.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import settings.SettingsActivityInjector;

/**
 * Settings screen: a toolbar and a navigation host (settings_graph) that starts on SettingsFragment
 * (root_preferences). The intent's extras are the start destination's arguments, so a
 * "destination" extra ("Company_Info", "Credit_Card") opens that page at once. A preference naming
 * a fragment opens the graph destination of that fragment class. Each page handles the toolbar's
 * Up itself.
 */
public final class SettingsActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object>, PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    /**
     * Volatile, so a thread that passes the unlocked check in generatedComponent sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SettingsActivity() {
        super();
        // Hilt: the activity is injected as soon as it has a context, before onCreate runs.
        addOnContextAvailableListener(context -> {
            // Injection runs at most once per instance, even if the listener is called again.
            if (!injected) {
                injected = true;
                ((SettingsActivityInjector) generatedComponent()).injectSettingsActivity(this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models with injected constructors get their dependencies from Hilt; the activity's
        // usual factory is handed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // After recreation, the fragment manager restores the existing host with its back stack.
        // Adding a new host would reset to the start page.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.navigation.settings_graph, getIntent().getExtras());
            // commitNow makes the host exist by the time onCreate returns, so navController() can
            // find it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
    }

    /** Shows title as the toolbar title of the page on screen. */
    public final void setPageTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    private NavController navController() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getNavController();
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        NavController navController = navController();
        if (navController == null || pref.getFragment() == null) {
            return false;
        }
        NavGraph graph = navController.getGraph();
        // Only the graph's top-level destinations are searched, by exact class name, and the first
        // match wins. A name matching no destination returns false, leaving the click unhandled
        // here.
        for (NavDestination destination : graph) {
            if (destination instanceof FragmentNavigator.Destination
                    && pref.getFragment().equals(((FragmentNavigator.Destination) destination).getClassName())) {
                navController.navigate(destination.getId(), pref.getExtras());
                return true;
            }
        }
        return false;
    }
}
