/*
 * Abstract component type that collects the injector, callback and entry-point interfaces of many
 * screens, plus Hilt's fragment view-model entry point, into one type. It declares no members of
 * its own, so every method comes from the listed interfaces and must be implemented by a concrete
 * subclass. Wiring a new screen means adding its interface here and implementing its methods in
 * that subclass. Hilt reaches the default fragment view-model factories through
 * DefaultViewModelFactories.FragmentEntryPoint.
 */
package app.di;

import app.auth.listeners.ForgotPasswordEmailSentInjector;
import app.auth.listeners.LoginFragmentInjector;
import app.auth.listeners.SignUpCallback;
import app.client.select.AddClientFragmentInjector;
import app.client.select.SelectClientComponent;
import clients.ClientListFragmentInjector;
import app.company.ui.BusinessListEntryPoint;
import app.company.ui.CompanyInformationEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import settings.DocumentSettingsInjector;
import settings.FooterMessageInjector;
import settings.NumberingFragmentInjector;
import settings.PaymentTermsFragmentInjector;
import app.ui.fragments.AddClientToDocumentCallback;
import app.ui.fragments.ChooseClientSourceListener;
import app.ui.fragments.ClientDisplayListener;
import app.ui.fragments.DocumentInfoCallback;
import app.ui.fragments.DocumentReviewCallback;
import app.ui.fragments.DocumentSummaryCallback;
import app.ui.fragments.ProgressIndicatorListener;
import documents.DocumentsFragmentInjector;
import estimates.EstimateListFragmentInjector;
import itemlist.AddItemFragmentInjector;
import app.ui.select.SelectItemInjector;
import app.lineitem.AddLineItemFragmentInjector;
import app.lineitem.LineItemFragmentEntryPoint;
import app.lineitem.LineItemReviewListener;
import app.ui.DocumentListInjector;
import overview.OverviewFragmentInjector;
import app.payment.handlers.AddDepositFragmentInjector;
import app.payment.handlers.PaymentFragmentBinder;
import app.payment.handlers.PaymentScheduleFragmentCallback;
import app.payment.handlers.PaymentScheduleListFragmentCallback;
import payment.ui.AcceptCardInjector;
import payment.ui.BankAccountInjector;
import payment.ui.PaymentsPreferenceInjector;
import app.dortatra.CheckFcmTokenFragmentInjector;
import app.dortatra.CheckFreeTrialFragmentInjector;
import app.dortatra.CheckStatusCallback;
import app.dortatra.CompanySignatureInjector;
import app.dortatra.DocumentFragmentInjector;
import app.dortatra.FragmentInjector;
import app.dortatra.RequireCompanyInfoFragmentInjector;
import app.dortatra.SendEmailCallback;
import app.dortatra.SendResultCallback;
import app.photo.ThumbnailInjector;
import preview.PreviewFragmentInjector;
import app.subscription2.SubscriptionFragmentConsumer;
import settings.SettingsFragmentInjector;
import signature.ClientSignatureFragmentInjector;
import signature.CompanySignatureFragmentInjector;
import app.subscription.AccountSettingsInjector;
import app.subscription.CancelSubscriptionInjector;
import app.subscription.ManageSubscriptionInjector;
import app.tax.TaxRateInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * If two listed interfaces declare a method with the same name and parameter types, a single
 * implementation serves both. Same-named methods with different parameter types remain separate
 * overloads, chosen by the argument's static type as in the activity component. The order of this
 * list does not affect behavior. Removing an interface here breaks every caller that casts the
 * component to it.
 */
public abstract class SingletonComponentBase implements
		SubscriptionFragmentConsumer,
		ForgotPasswordEmailSentInjector,
		LoginFragmentInjector,
		SignUpCallback,
		AddClientFragmentInjector,
		SelectClientComponent,
		ClientListFragmentInjector,
		OverviewFragmentInjector,
		EstimateListFragmentInjector,
		AddClientToDocumentCallback,
		ChooseClientSourceListener,
		ClientDisplayListener,
		DocumentInfoCallback,
		DocumentReviewCallback,
		DocumentSummaryCallback,
		ProgressIndicatorListener,
		DocumentsFragmentInjector,
		DocumentListInjector,
		SelectItemInjector,
		AddItemFragmentInjector,
		AddLineItemFragmentInjector,
		LineItemFragmentEntryPoint,
		LineItemReviewListener,
		AddDepositFragmentInjector,
		PaymentFragmentBinder,
		PaymentScheduleFragmentCallback,
		PaymentScheduleListFragmentCallback,
		PreviewFragmentInjector, ThumbnailInjector,
		CheckFcmTokenFragmentInjector,
		CheckFreeTrialFragmentInjector,
		CheckStatusCallback,
		SendResultCallback,
		CompanySignatureInjector,
		DocumentFragmentInjector,
		RequireCompanyInfoFragmentInjector,
		FragmentInjector,
		SendEmailCallback,
		SettingsFragmentInjector,
		AccountSettingsInjector,
		CancelSubscriptionInjector,
		ManageSubscriptionInjector,
		BusinessListEntryPoint,
		CompanyInformationEntryPoint,
		DocumentSettingsInjector,
		FooterMessageInjector,
		NumberingFragmentInjector,
		PaymentTermsFragmentInjector,
		AcceptCardInjector,
		BankAccountInjector,
		PaymentsPreferenceInjector,
		ClientSignatureFragmentInjector,
		CompanySignatureFragmentInjector,
		TaxRateInjector,
		DefaultViewModelFactories.FragmentEntryPoint,
		GeneratedComponent
{
}
