/*
 * Abstract activity-level component that unites the app's activity injector interfaces, Hilt's
 * activity view-model and fragment-builder entry points, and the ActivityComponent contract in one
 * type. For eight activities it turns each interface's injection method into a final bridge onto
 * an abstract per-activity method. A concrete subclass therefore supplies only the injectX methods
 * and cannot change the bridges. Whatever the unbridged interfaces declare, such as the auth,
 * main, settings and signature ones, is left to the subclass.
 */
package app.di;

import app.auth.listeners.AuthActivityInjector;
import app.client.select.ClientsActivityInjector;
import app.company.ui.CompanyActivityEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.document.DocumentActivityInjector;
import app.itemlist.AddItemActivityInjector;
import app.ui.MainActivityInjector;
import app.dortatra.SendPdfActivityInjector;
import app.photo.PhotoInjector;
import app.subscription2.SubscriptionActivityInjector;
import settings.SettingsActivityInjector;
import signature.SignatureActivityInjector;
import app.stripe.StripeInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.ui.clients.ClientsActivity;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.items.list.AddItemActivity;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import com.ixdenor.contractor.ui.photo.AddPhotoActivity;
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;
import com.ixdenor.contractor.ui.settings.company.CompanyActivity;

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
		DefaultViewModelFactories.ActivityEntryPoint,
		FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ActivityComponent, GeneratedComponent
{

    // The activity injector interfaces name their methods their own way (inject, injectActivity);
    // each hands over to the inject method of AppComponentImpl.ActivityComponentImpl.
    public abstract void injectClientsActivity(ClientsActivity clientsActivity);

    /**
     * The inject overloads differ only by parameter type and are chosen at compile time from the
     * argument's static type. A caller must therefore hold the concrete activity class, because an
     * activity typed only as a supertype matches none of them and does not compile.
     */
    @Override
    public final void inject(ClientsActivity clientsActivity) {
        injectClientsActivity(clientsActivity);
    }

    /**
     * Each abstract injectX method is the single point a subclass implements for that activity;
     * the final bridge just below always routes here.
     */
    public abstract void injectAddItemActivity(AddItemActivity addItemActivity);

    @Override
    public final void inject(AddItemActivity addItemActivity) {
        injectAddItemActivity(addItemActivity);
    }

    public abstract void injectConnectWithStripeActivity(ConnectWithStripeActivity connectWithStripeActivity);

    @Override
    public final void inject(ConnectWithStripeActivity connectWithStripeActivity) {
        injectConnectWithStripeActivity(connectWithStripeActivity);
    }

    public abstract void injectAddPhotoActivity(AddPhotoActivity addPhotoActivity);

    @Override
    public final void inject(AddPhotoActivity addPhotoActivity) {
        injectAddPhotoActivity(addPhotoActivity);
    }

    public abstract void injectCompanyActivity(CompanyActivity companyActivity);

    @Override
    public final void inject(CompanyActivity companyActivity) {
        injectCompanyActivity(companyActivity);
    }

    public abstract void injectSendPdfActivity(SendPdfActivity sendPdfActivity);

    @Override
    public final void inject(SendPdfActivity sendPdfActivity) {
        injectSendPdfActivity(sendPdfActivity);
    }

    /**
     * DocumentActivityInjector's method lands on the bridge below; ActivityInjectionListener
     * reaches it by casting the activity's generated component.
     */
    public abstract void injectDocumentActivity(DocumentActivity documentActivity);

    @Override
    public final void inject(DocumentActivity documentActivity) {
        injectDocumentActivity(documentActivity);
    }

    public abstract void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);

    /**
     * Final like the other bridges, so a subclass can change subscription-screen injection only
     * through injectSubscriptionActivity.
     */
    @Override
    public final void injectActivity(SubscriptionActivity subscriptionActivity) {
        injectSubscriptionActivity(subscriptionActivity);
    }
}
