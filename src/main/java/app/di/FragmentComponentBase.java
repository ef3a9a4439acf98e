/*
 * Pairs each fragment type with two methods: an abstract injectXxxFragment that a concrete
 * component implements, and a final override of a supertype method that only forwards to it.
 * Whichever entry name a fragment's base calls, the work ends in the one abstract method for that
 * type. Because each entry is final, a subclass can change how a fragment is filled only by
 * implementing its injectXxxFragment, never by rerouting the entry. The entry names vary by
 * package: document fragments use on…Ready-style callbacks, settings screens mix dedicated names
 * with inject overloads.
 */
package app.di;

import app.clients.list.ClientListFragment;
import app.dortatra.CheckFcmTokenFragment;
import app.dortatra.CheckFreeTrialFragment;
import app.dortatra.CheckSubscriberStatusFragment;
import app.dortatra.DownloadCompanySignatureFragment;
import app.dortatra.DownloadSignatureFragment;
import app.dortatra.FetchDataFragment;
import app.dortatra.RequireCompanyInfoFragment;
import app.dortatra.SendDocumentFragment;
import app.dortatra.SendEmailFragment;
import app.estimate.list.EstimateListFragment;
import app.itemlist.ItemListFragment;
import app.tax.AddTaxRateDialogFragment;
import com.ixdenor.contractor.subscription.SubscriptionFragment;
import com.ixdenor.contractor.ui.auth.SignUpFragment;
import com.ixdenor.contractor.ui.clients.AddClientFragment;
import com.ixdenor.contractor.ui.clients.SelectClientFragment;
import com.ixdenor.contractor.ui.document.fragments.AddClientToDocumentFragment;
import com.ixdenor.contractor.ui.document.fragments.ChooseClientSourceFragment;
import com.ixdenor.contractor.ui.document.fragments.ClientDisplayFragment;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.document.fragments.DocumentReviewFragment;
import com.ixdenor.contractor.ui.document.fragments.DocumentSummaryFragment;
import com.ixdenor.contractor.ui.document.fragments.ProgressIndicatorFragment;
import com.ixdenor.contractor.ui.items.SelectItemFragment;
import com.ixdenor.contractor.ui.lineitem.LineItemReviewListFragment;
import com.ixdenor.contractor.ui.payment.AddDepositFragment;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;
import com.ixdenor.contractor.ui.payment.PaymentScheduleFragment;
import com.ixdenor.contractor.ui.payment.PaymentScheduleListFragment;
import com.ixdenor.contractor.ui.photo.ThumbnailFragment;
import com.ixdenor.contractor.ui.settings.account.AccountSettingsFragment;
import com.ixdenor.contractor.ui.settings.account.CancelSubscriptionFragment;
import com.ixdenor.contractor.ui.settings.account.ManageSubscriptionFragment;
import com.ixdenor.contractor.ui.settings.company.BusinessListFragment;
import com.ixdenor.contractor.ui.settings.company.CompanyInformationFragment;
import com.ixdenor.contractor.ui.settings.document.FooterMessageFragment;
import com.ixdenor.contractor.ui.settings.document.NumberingFragment;
import com.ixdenor.contractor.ui.settings.document.PaymentTermsFragment;
import com.ixdenor.contractor.ui.settings.payment.AcceptCardFragment;
import com.ixdenor.contractor.ui.settings.payment.BankAccountFragment;
import com.ixdenor.contractor.ui.settings.payment.PaymentsPreferenceFragment;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Base of the fragment component (AppComponentImpl.FragmentComponentImpl). Every fragment
 * injector it implements is listed in SingletonComponentBase; a Hilt fragment base casts its
 * component to one of them. The injector interfaces name their methods their own way (inject,
 * onReviewReady, bind, ...); each such method hands over to the inject method of
 * FragmentComponentImpl (injectXxxFragment).
 */
public abstract class FragmentComponentBase extends SingletonComponentBase implements FragmentComponent {
    /**
     * The concrete component fills NumberingFragment's fields here; injectNumbering just below is
     * the only caller shown.
     */
    public abstract void injectNumberingFragment(NumberingFragment numberingFragment);

    @Override
    public final void injectNumbering(NumberingFragment numberingFragment) {
        injectNumberingFragment(numberingFragment);
    }

    /**
     * SignUpFragment enters through onSignUpAction. Despite the action-like name, that call only
     * performs injection.
     */
    public abstract void injectSignUpFragment(SignUpFragment signUpFragment);

    @Override
    public final void onSignUpAction(SignUpFragment signUpFragment) {
        injectSignUpFragment(signUpFragment);
    }

    /**
     * Reached through onDialogAction, which does nothing but inject.
     * DownloadCompanySignatureFragment has its own separate pair further down.
     */
    public abstract void injectDownloadSignatureFragment(DownloadSignatureFragment downloadSignatureFragment);

    @Override
    public final void onDialogAction(DownloadSignatureFragment downloadSignatureFragment) {
        injectDownloadSignatureFragment(downloadSignatureFragment);
    }

    public abstract void injectPaymentTermsFragment(PaymentTermsFragment paymentTermsFragment);

    @Override
    public final void injectPaymentTerms(PaymentTermsFragment paymentTermsFragment) {
        injectPaymentTermsFragment(paymentTermsFragment);
    }

    /**
     * This is the first of many overloads named inject. Java picks the overload from the
     * argument's compile-time type, so callers must pass the concrete fragment class to reach the
     * matching abstract method.
     */
    public abstract void injectEstimateListFragment(EstimateListFragment estimateListFragment);

    @Override
    public final void inject(EstimateListFragment estimateListFragment) {
        injectEstimateListFragment(estimateListFragment);
    }

    public abstract void injectBusinessListFragment(BusinessListFragment businessListFragment);

    @Override
    public final void inject(BusinessListFragment businessListFragment) {
        injectBusinessListFragment(businessListFragment);
    }

    public abstract void injectItemListFragment(ItemListFragment itemListFragment);

    @Override
    public final void inject(ItemListFragment itemListFragment) {
        injectItemListFragment(itemListFragment);
    }

    /**
     * The document-flow fragments here use callback-style entry names: onAddClientChanged,
     * onFragmentReady, onReviewReady, onSummaryReady, onProgressIndicatorReady, onSourceSelected
     * and onClientDisplayReady. onAddClientChanged receives only the fragment, with no client
     * data.
     */
    public abstract void injectAddClientToDocumentFragment(AddClientToDocumentFragment addClientToDocumentFragment);

    @Override
    public final void onAddClientChanged(AddClientToDocumentFragment addClientToDocumentFragment) {
        injectAddClientToDocumentFragment(addClientToDocumentFragment);
    }

    public abstract void injectCompanyInformationFragment(CompanyInformationFragment companyInformationFragment);

    @Override
    public final void inject(CompanyInformationFragment companyInformationFragment) {
        injectCompanyInformationFragment(companyInformationFragment);
    }

    /**
     * Most app.dortatra fragments enter through inject overloads. DownloadSignatureFragment,
     * SendEmailFragment and CheckSubscriberStatusFragment use named callbacks instead.
     */
    public abstract void injectFetchDataFragment(FetchDataFragment fetchDataFragment);

    @Override
    public final void inject(FetchDataFragment fetchDataFragment) {
        injectFetchDataFragment(fetchDataFragment);
    }

    public abstract void injectThumbnailFragment(ThumbnailFragment thumbnailFragment);

    @Override
    public final void inject(ThumbnailFragment thumbnailFragment) {
        injectThumbnailFragment(thumbnailFragment);
    }

    public abstract void injectSelectClientFragment(SelectClientFragment selectClientFragment);

    @Override
    public final void inject(SelectClientFragment selectClientFragment) {
        injectSelectClientFragment(selectClientFragment);
    }

    /**
     * onFragmentReady is overloaded. This one takes PaymentScheduleFragment, the
     * DocumentInfoFragment one comes later, and the parameter type decides which abstract method
     * runs.
     */
    public abstract void injectPaymentScheduleFragment(PaymentScheduleFragment paymentScheduleFragment);

    @Override
    public final void onFragmentReady(PaymentScheduleFragment paymentScheduleFragment) {
        injectPaymentScheduleFragment(paymentScheduleFragment);
    }

    /**
     * onReviewReady is shared the same way, with LineItemReviewListFragment here and
     * DocumentReviewFragment further down.
     */
    public abstract void injectLineItemReviewListFragment(LineItemReviewListFragment lineItemReviewListFragment);

    @Override
    public final void onReviewReady(LineItemReviewListFragment lineItemReviewListFragment) {
        injectLineItemReviewListFragment(lineItemReviewListFragment);
    }

    public abstract void injectCheckFcmTokenFragment(CheckFcmTokenFragment checkFcmTokenFragment);

    @Override
    public final void inject(CheckFcmTokenFragment checkFcmTokenFragment) {
        injectCheckFcmTokenFragment(checkFcmTokenFragment);
    }

    /**
     * injectFragment is overloaded too: ClientListFragment here, AddDepositFragment near the end.
     */
    public abstract void injectClientListFragment(ClientListFragment clientListFragment);

    @Override
    public final void injectFragment(ClientListFragment clientListFragment) {
        injectClientListFragment(clientListFragment);
    }

    public abstract void injectFooterMessageFragment(FooterMessageFragment footerMessageFragment);

    @Override
    public final void injectFooterMessage(FooterMessageFragment footerMessageFragment) {
        injectFooterMessageFragment(footerMessageFragment);
    }

    /**
     * This is the DocumentReviewFragment overload of onReviewReady; it forwards only to
     * injectDocumentReviewFragment.
     */
    public abstract void injectDocumentReviewFragment(DocumentReviewFragment documentReviewFragment);

    @Override
    public final void onReviewReady(DocumentReviewFragment documentReviewFragment) {
        injectDocumentReviewFragment(documentReviewFragment);
    }

    public abstract void injectManageSubscriptionFragment(ManageSubscriptionFragment manageSubscriptionFragment);

    @Override
    public final void inject(ManageSubscriptionFragment manageSubscriptionFragment) {
        injectManageSubscriptionFragment(manageSubscriptionFragment);
    }

    public abstract void injectProgressIndicatorFragment(ProgressIndicatorFragment progressIndicatorFragment);

    @Override
    public final void onProgressIndicatorReady(ProgressIndicatorFragment progressIndicatorFragment) {
        injectProgressIndicatorFragment(progressIndicatorFragment);
    }

    public abstract void injectSendDocumentFragment(SendDocumentFragment sendDocumentFragment);

    @Override
    public final void inject(SendDocumentFragment sendDocumentFragment) {
        injectSendDocumentFragment(sendDocumentFragment);
    }

    /**
     * onSummaryReady only fills DocumentSummaryFragment's fields; it does not touch any summary
     * data.
     */
    public abstract void injectDocumentSummaryFragment(DocumentSummaryFragment documentSummaryFragment);

    @Override
    public final void onSummaryReady(DocumentSummaryFragment documentSummaryFragment) {
        injectDocumentSummaryFragment(documentSummaryFragment);
    }

    /**
     * PaymentScheduleListFragment uses onListFragmentReady, so it does not share an overload name
     * with PaymentScheduleFragment's onFragmentReady.
     */
    public abstract void injectPaymentScheduleListFragment(PaymentScheduleListFragment paymentScheduleListFragment);

    @Override
    public final void onListFragmentReady(PaymentScheduleListFragment paymentScheduleListFragment) {
        injectPaymentScheduleListFragment(paymentScheduleListFragment);
    }

    public abstract void injectChooseClientSourceFragment(ChooseClientSourceFragment chooseClientSourceFragment);

    @Override
    public final void onSourceSelected(ChooseClientSourceFragment chooseClientSourceFragment) {
        injectChooseClientSourceFragment(chooseClientSourceFragment);
    }

    public abstract void injectSelectItemFragment(SelectItemFragment selectItemFragment);

    @Override
    public final void inject(SelectItemFragment selectItemFragment) {
        injectSelectItemFragment(selectItemFragment);
    }

    /**
     * The settings.document and settings.payment screens use dedicated entry names
     * (injectNumbering, injectPaymentTerms, injectFooterMessage, injectPaymentsPreference,
     * injectBankAccount, injectAcceptCard). The settings.account and settings.company screens use
     * inject overloads.
     */
    public abstract void injectPaymentsPreferenceFragment(PaymentsPreferenceFragment paymentsPreferenceFragment);

    @Override
    public final void injectPaymentsPreference(PaymentsPreferenceFragment paymentsPreferenceFragment) {
        injectPaymentsPreferenceFragment(paymentsPreferenceFragment);
    }

    public abstract void injectAddTaxRateDialogFragment(AddTaxRateDialogFragment addTaxRateDialogFragment);

    @Override
    public final void inject(AddTaxRateDialogFragment addTaxRateDialogFragment) {
        injectAddTaxRateDialogFragment(addTaxRateDialogFragment);
    }

    /**
     * This is the DocumentInfoFragment overload of onFragmentReady.
     */
    public abstract void injectDocumentInfoFragment(DocumentInfoFragment documentInfoFragment);

    @Override
    public final void onFragmentReady(DocumentInfoFragment documentInfoFragment) {
        injectDocumentInfoFragment(documentInfoFragment);
    }

    public abstract void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);

    @Override
    public final void inject(AccountSettingsFragment accountSettingsFragment) {
        injectAccountSettingsFragment(accountSettingsFragment);
    }

    public abstract void injectClientDisplayFragment(ClientDisplayFragment clientDisplayFragment);

    @Override
    public final void onClientDisplayReady(ClientDisplayFragment clientDisplayFragment) {
        injectClientDisplayFragment(clientDisplayFragment);
    }

    public abstract void injectSendEmailFragment(SendEmailFragment sendEmailFragment);

    @Override
    public final void onSendEmailAction(SendEmailFragment sendEmailFragment) {
        injectSendEmailFragment(sendEmailFragment);
    }

    public abstract void injectCheckFreeTrialFragment(CheckFreeTrialFragment checkFreeTrialFragment);

    @Override
    public final void inject(CheckFreeTrialFragment checkFreeTrialFragment) {
        injectCheckFreeTrialFragment(checkFreeTrialFragment);
    }

    public abstract void injectAddClientFragment(AddClientFragment addClientFragment);

    @Override
    public final void inject(AddClientFragment addClientFragment) {
        injectAddClientFragment(addClientFragment);
    }

    /**
     * onCheckComplete performs injection only; no subscriber check runs in this class.
     */
    public abstract void injectCheckSubscriberStatusFragment(CheckSubscriberStatusFragment checkSubscriberStatusFragment);

    @Override
    public final void onCheckComplete(CheckSubscriberStatusFragment checkSubscriberStatusFragment) {
        injectCheckSubscriberStatusFragment(checkSubscriberStatusFragment);
    }

    public abstract void injectBankAccountFragment(BankAccountFragment bankAccountFragment);

    @Override
    public final void injectBankAccount(BankAccountFragment bankAccountFragment) {
        injectBankAccountFragment(bankAccountFragment);
    }

    public abstract void injectAcceptCardFragment(AcceptCardFragment acceptCardFragment);

    @Override
    public final void injectAcceptCard(AcceptCardFragment acceptCardFragment) {
        injectAcceptCardFragment(acceptCardFragment);
    }

    public abstract void injectCancelSubscriptionFragment(CancelSubscriptionFragment cancelSubscriptionFragment);

    @Override
    public final void inject(CancelSubscriptionFragment cancelSubscriptionFragment) {
        injectCancelSubscriptionFragment(cancelSubscriptionFragment);
    }

    public abstract void injectDownloadCompanySignatureFragment(DownloadCompanySignatureFragment downloadCompanySignatureFragment);

    @Override
    public final void inject(DownloadCompanySignatureFragment downloadCompanySignatureFragment) {
        injectDownloadCompanySignatureFragment(downloadCompanySignatureFragment);
    }

    public abstract void injectRequireCompanyInfoFragment(RequireCompanyInfoFragment requireCompanyInfoFragment);

    @Override
    public final void inject(RequireCompanyInfoFragment requireCompanyInfoFragment) {
        injectRequireCompanyInfoFragment(requireCompanyInfoFragment);
    }

    /**
     * This is the AddDepositFragment overload of injectFragment, distinct from the
     * ClientListFragment one by parameter type.
     */
    public abstract void injectAddDepositFragment(AddDepositFragment addDepositFragment);

    @Override
    public final void injectFragment(AddDepositFragment addDepositFragment) {
        injectAddDepositFragment(addDepositFragment);
    }

    /**
     * SubscriptionFragment enters through accept, which here only forwards the fragment for
     * injection.
     */
    public abstract void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);

    @Override
    public final void accept(SubscriptionFragment subscriptionFragment) {
        injectSubscriptionFragment(subscriptionFragment);
    }

    /**
     * The entry is named bind, but nothing is bound to views here; PaymentOptionsFragment is only
     * handed to its injection method.
     */
    public abstract void injectPaymentOptionsFragment(PaymentOptionsFragment paymentOptionsFragment);

    @Override
    public final void bind(PaymentOptionsFragment paymentOptionsFragment) {
        injectPaymentOptionsFragment(paymentOptionsFragment);
    }
}
