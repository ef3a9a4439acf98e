package app.di;

import app.auth.listeners.AuthActivityInjector;
import app.client.select.ClientsActivityInjector;
import app.company.ui.CompanyActivityEntryPoint;
import components.ComponentMarker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.document.DocumentActivityInjector;
import app.itemlist.AddItemActivityInjector;
import app.ui.MainActivityInjector;
import app.dortatra.SendPdfActivityInjector;
import app.photo.PhotoInjector;
import purchase.SubscriptionActivityInjector;
import settings.SettingsActivityInjector;
import signature.SignatureActivityInjector;
import app.stripe.StripeInjector;
import viewmodel.ViewModelFactories;

/**
 * This gathers every activity-level injector and entry point into one component type. An activity
 * injected through this component needs its interface listed here.
 */
public abstract class AppComponentBase implements
		SubscriptionActivityInjector,
		AuthActivityInjector,
		ClientsActivityInjector,
		DocumentActivityInjector,
		MainActivityInjector,
		AddItemActivityInjector,
		StripeInjector,
		PhotoInjector,
		SendPdfActivityInjector,
		SettingsActivityInjector,
		CompanyActivityEntryPoint,
		SignatureActivityInjector,
		ViewModelFactories.ActivityEntryPoint,
		FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ComponentMarker
{
}
