/*
 * Wires the app's object graph for Hilt. A root component holds cached providers for the database,
 * its DAOs, shared preferences, analytics and the application context, and nested component
 * classes build on it for services, retained activity scopes, activities, fragments and
 * ViewModels. Data flows from the cached DAOs through static store helpers into use cases and
 * repositories that service injection and ViewModel providers assemble on demand. Builders create
 * each nested component from its parent and check that the required Android object was supplied
 * first. ViewModels are looked up by fully qualified class name, so the ViewModel map and the key
 * set handed to the factory must list the same 43 names.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdenor.contractor.app.AppDatabase;
import com.ixdenor.contractor.app.IxdenorApplication;
import com.ixdenor.contractor.data.sync.ClientDataSyncService;
import com.ixdenor.contractor.data.sync.DepositDataSyncService;
import com.ixdenor.contractor.data.sync.DiscountDataSyncService;
import com.ixdenor.contractor.data.sync.DocumentDataSyncService;
import com.ixdenor.contractor.data.sync.DocumentSummaryDataSyncService;
import com.ixdenor.contractor.data.sync.ItemDataSyncService;
import com.ixdenor.contractor.data.sync.LineItemDataSyncService;
import com.ixdenor.contractor.data.sync.LineItemSummaryDataSyncService;
import com.ixdenor.contractor.data.sync.PaymentRecordDataSyncService;
import com.ixdenor.contractor.data.sync.PaymentScheduleDataSyncService;
import com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService;
import com.ixdenor.contractor.data.sync.TaxRateDataSyncService;
import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.subscription.SubscriptionFragment;
import com.ixdenor.contractor.ui.auth.AuthActivity;
import com.ixdenor.contractor.ui.auth.AuthViewModel;
import com.ixdenor.contractor.ui.auth.ForgotPasswordEmailSent;
import com.ixdenor.contractor.ui.auth.LoginFragment;
import com.ixdenor.contractor.ui.auth.SignUpFragment;
import com.ixdenor.contractor.ui.clients.AddClientFragment;
import com.ixdenor.contractor.ui.clients.AddClientViewModel;
import com.ixdenor.contractor.ui.clients.ClientsActivity;
import com.ixdenor.contractor.ui.clients.SelectClientFragment;
import com.ixdenor.contractor.ui.clients.list.ClientListViewModel;
import com.ixdenor.contractor.ui.discount.AddDiscountFragment;
import com.ixdenor.contractor.ui.discount.AddDiscountViewModel;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.document.estimate_list.EstimateListViewModel;
import com.ixdenor.contractor.ui.document.fragments.AddClientToDocumentFragment;
import com.ixdenor.contractor.ui.document.fragments.ChooseClientSourceFragment;
import com.ixdenor.contractor.ui.document.fragments.ClientDisplayFragment;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.document.fragments.DocumentReviewFragment;
import com.ixdenor.contractor.ui.document.fragments.DocumentSummaryFragment;
import com.ixdenor.contractor.ui.document.fragments.ProgressIndicatorFragment;
import com.ixdenor.contractor.ui.document.invoice_list.InvoiceListViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.ChooseClientSourceViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentSummaryViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.items.SelectItemFragment;
import com.ixdenor.contractor.ui.items.SelectItemViewModel;
import com.ixdenor.contractor.ui.items.list.AddItemActivity;
import com.ixdenor.contractor.ui.items.list.AddItemViewModel;
import com.ixdenor.contractor.ui.items.list.ItemListViewModel;
import com.ixdenor.contractor.ui.lineitem.AddLineItemFragment;
import com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel;
import com.ixdenor.contractor.ui.lineitem.LineItemFragment;
import com.ixdenor.contractor.ui.lineitem.LineItemReviewListFragment;
import com.ixdenor.contractor.ui.lineitem.LineItemReviewListViewModel;
import com.ixdenor.contractor.ui.lineitem.LineItemViewModel;
import com.ixdenor.contractor.ui.payment.AddDepositFragment;
import com.ixdenor.contractor.ui.payment.AddDepositViewModel;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel;
import com.ixdenor.contractor.ui.payment.PaymentScheduleFragment;
import com.ixdenor.contractor.ui.payment.PaymentScheduleListFragment;
import com.ixdenor.contractor.ui.payment.PaymentScheduleListViewModel;
import com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel;
import com.ixdenor.contractor.ui.payment.bankinfo.BankAccountViewModel;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel;
import com.ixdenor.contractor.ui.photo.AddPhotoActivity;
import com.ixdenor.contractor.ui.photo.ThumbnailFragment;
import com.ixdenor.contractor.ui.sendpdf.DownloadClientSignatureViewModel;
import com.ixdenor.contractor.ui.sendpdf.DownloadCompanySignatureViewModel;
import com.ixdenor.contractor.ui.sendpdf.FetchDataViewModel;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;
import com.ixdenor.contractor.ui.settings.NotificationsPrefFragment;
import com.ixdenor.contractor.ui.settings.NotificationsPrefViewModel;
import com.ixdenor.contractor.ui.settings.SettingsActivity;
import com.ixdenor.contractor.ui.settings.account.AccountSettingsFragment;
import com.ixdenor.contractor.ui.settings.account.AccountSettingsViewModel;
import com.ixdenor.contractor.ui.settings.account.CancelSubscriptionFragment;
import com.ixdenor.contractor.ui.settings.account.ManageSubscriptionFragment;
import com.ixdenor.contractor.ui.settings.company.BusinessListFragment;
import com.ixdenor.contractor.ui.settings.company.BusinessListViewModel;
import com.ixdenor.contractor.ui.settings.company.CompanyActivity;
import com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel;
import com.ixdenor.contractor.ui.settings.company.CompanyInformationFragment;
import com.ixdenor.contractor.ui.settings.document.DocumentSettingsFragment;
import com.ixdenor.contractor.ui.settings.document.DocumentSettingsViewModel;
import com.ixdenor.contractor.ui.settings.document.FooterMessageFragment;
import com.ixdenor.contractor.ui.settings.document.FooterMessageViewModel;
import com.ixdenor.contractor.ui.settings.document.NumberingFragment;
import com.ixdenor.contractor.ui.settings.document.NumberingViewModel;
import com.ixdenor.contractor.ui.settings.document.PaymentTermsFragment;
import com.ixdenor.contractor.ui.settings.document.PaymentTermsViewModel;
import com.ixdenor.contractor.ui.settings.payment.AcceptCardFragment;
import com.ixdenor.contractor.ui.settings.payment.BankAccountFragment;
import com.ixdenor.contractor.ui.settings.payment.DefaultBankInfoViewModel;
import com.ixdenor.contractor.ui.settings.payment.PaymentsPreferenceFragment;
import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;
import com.ixdenor.contractor.ui.signature.ClientSignatureViewModel;
import com.ixdenor.contractor.ui.signature.CompanySignatureDisplayFragment;
import com.ixdenor.contractor.ui.signature.CompanySignatureViewModel;
import com.ixdenor.contractor.ui.signature.SignatureActivity;
import com.ixdenor.contractor.ui.signature.SignatureViewModel;
import com.ixdenor.contractor.ui.tax.AddTaxRateViewModel;

import app.dortatra.CheckFcmTokenFragment;
import app.dortatra.CheckFreeTrialFragment;
import app.dortatra.CheckSubscriberStatusFragment;
import app.dortatra.DownloadCompanySignatureFragment;
import app.dortatra.DownloadSignatureFragment;
import app.dortatra.FetchDataFragment;
import app.dortatra.RequireCompanyInfoFragment;
import app.dortatra.SendDocumentFragment;
import app.dortatra.SendEmailFragment;
import app.client.BankInfoDao;
import app.client.ClientDao;
import app.client.ClientDataSource;
import app.client.DiscountDao;
import app.client.DocumentDao;
import app.client.DocumentDao2;
import app.client.ExtraChargeDao;
import app.client.ItemDao;
import app.client.LineItemDao;
import app.client.PaymentRecordDao;
import app.client.PaymentScheduleDao;
import app.client.TaxRateDao;
import app.client.TransactionSummaryDao;
import app.preferences.SortPreferenceRepository;
import dagger.hilt.android.internal.Contexts;
import app.itemlist.ItemListFragment;
import app.tax.AddTaxRateDialogFragment;
import app.payment.bankinfo.BankAccountInfoDialogFragment;
import app.payment.DocumentRepository;
import app.payment.UpdatePaymentOptionsUseCase;
import app.discount.RemoveDiscountUseCase;
import app.discount.SaveDiscountUseCase;
import app.clients.list.ClientListFragment;
import app.estimate.list.EstimateListFragment;
import app.ui.DocumentListFragment;
import app.module.AppModule;
import jose.keymaterial.KeyHolder;
import app.view.DocumentConverters;
import app.validation.BankInfoValidator;
import app.filter.FilterDataRepository;
import app.token.TokenManager;
import app.schedule.PaymentScheduleRepository;
import app.ui2.InvoiceStatusFormatter;
import app.repository.DiscountRepository;
import documents.InvoiceListFragment;
import document.usecases.AddClientToDocumentUseCase;
import document.usecases.AddProjectNameUseCase;
import document.usecases.DeleteDocumentUseCase;
import document.usecases.DocumentStatusUpdater;
import document.usecases.FooterMessageUseCase;
import document.usecases.LineItemRepository;
import document.usecases.PdfDocumentUriCreator;
import document.usecases.SaveDocumentUseCase;
import document.usecases.ThankYouMessageUseCase;
import document.usecases.UpdateCreateDateUseCase;
import document.usecases.UpdateDocumentNumberUseCase;
import domain.clients.GetClientsUseCase;
import domain.clients.SaveClientNoteUseCase;
import domain.clients.SignatureUseCase;
import item.usecases.LineItemUpdater;
import item.usecases.LineItemsFetcher;
import item.usecases.PriceUpdater;
import data.store.ClientStore;
import data.store.DepositStore;
import data.store.DiscountStore;
import data.store.DocumentStore;
import data.store.DocumentSummaryStore;
import data.store.ItemStore;
import data.store.LineItemStore;
import data.store.LineItemSummaryStore;
import data.store.PaymentScheduleStore;
import data.store.SignatureRecordStore;
import data.store.TaxRateStore;
import data.repository.local.ItemApiDataSource;
import data.repository.local.ClientRepositoryLocal;
import data.repository.local.DepositRepositoryLocal;
import data.repository.local.DiscountRepositoryLocal;
import data.repository.local.DocumentRepositoryLocal;
import data.repository.local.DocumentSummaryRepositoryLocal;
import data.repository.local.ItemRepositoryLocal;
import data.repository.local.LineItemRepositoryLocal;
import data.repository.local.LineItemSummaryRepositoryLocal;
import data.repository.local.PaymentRecordRepositoryLocal;
import data.repository.local.PaymentScheduleRepoLocal;
import data.repository.local.SignatureRepositoryLocal;
import data.repository.local.TaxRateRepositoryLocal;

import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.Arrays;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Objects;

/**
 * Root of the graph: every nested component keeps a reference to this instance and reads its
 * providers, so each cached value held here is shared by all services, activities, fragments and
 * ViewModels built from it.
 */
public final class AppComponentImpl extends ActivityInjectorBase {
    /**
     * Alias for this, set by its field initializer before the constructor body runs, so the
     * SwitchingProviders created in the constructor already receive a non-null component.
     */
    public final AppComponentImpl singletonCImpl = this;
    /**
     * Cached ExtraChargeDao; signatureRecordStore reads it, so signature record repositories are
     * built over this DAO.
     */
    public Provider<ExtraChargeDao> daoProvider;
    public Provider<ClientDao> clientDaoProvider;
    /**
     * Cached DocumentDao; documentStore wraps it, and many document use cases in the ViewModel
     * component reach it that way.
     */
    public Provider<DocumentDao> documentDaoProvider;
    /**
     * Holds the TransactionSummaryDao returned by the database's documentSummaryDao();
     * documentSummaryStore wraps it.
     */
    public Provider<TransactionSummaryDao> documentSummaryDaoProvider;
    public Provider<LineItemDao> lineItemDaoProvider;
    public Provider<DiscountDao> discountDaoProvider;
    public Provider<ItemDao> itemDaoProvider;
    public Provider<TaxRateDao> taxRateDaoProvider;
    /**
     * Holds the ClientDataSource returned by the database's depositDao(); depositStore wraps it.
     */
    public Provider<ClientDataSource> depositDaoProvider;
    public Provider<BankInfoDao> bankInfoDaoProvider;
    public Provider<PaymentScheduleDao> paymentScheduleDaoProvider;
    /**
     * Cached database object; every DAO case in SwitchingProvider.get reads it through this field,
     * so all DAOs come from whatever the first get() produced.
     */
    public Provider<AppDatabase> appDatabaseProvider;
    /**
     * Cached application context, read by InvoiceStatusFormatter, FilterDataRepository and
     * SortPreferenceRepository when they are built.
     */
    public Provider<Context> provideContextProvider;
    /**
     * Cached preferences; in the activity injections shown, only injectMainActivity reads it.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Cached analytics instance, passed to AccountSettingsViewModel and AuthViewModel, so both
     * share the same object.
     */
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * Holds the DocumentDao2 returned by the database's lineItemSummaryDao(); lineItemSummaryStore
     * wraps it.
     */
    public Provider<DocumentDao2> lineItemSummaryDaoProvider;
    /**
     * Cached sort preferences, passed to both EstimateListViewModel and InvoiceListViewModel, so
     * the two lists read and write one shared instance.
     */
    public Provider<SortPreferenceRepository> sortPreferenceRepositoryProvider;
    /**
     * Cached PaymentRecordDao; read by injectPaymentRecordService, which builds its repository
     * inline instead of through a static helper.
     */
    public Provider<PaymentRecordDao> paymentDaoProvider;
    /**
     * Kept so ContextModule.provideContext can take the application context from it;
     * SwitchingProvider and ActivityComponentImpl call that on each use.
     */
    public final ApplicationContextModule applicationContextModule;
    public final AppModule appModule;

    /**
     * Each provider is a SwitchingProvider picked by a numeric id, and that id must match the case
     * in SwitchingProvider.get. A provider is only wrapped in DoubleCheck when it is not one already.
     * No get() runs during construction, so fields can be assigned in any order even though the
     * DAO providers read appDatabaseProvider, which is assigned after them.
     */
    public AppComponentImpl(ApplicationContextModule iApplicationContextModule, AppModule appModuleParam) {
        this.appModule = appModuleParam;
        this.applicationContextModule = iApplicationContextModule;
        // Pattern for every field: a SwitchingProvider with the id of its case in
        // SwitchingProvider.get, then DoubleCheck, which caches the first result of get() and
        // returns it on every later call, with the first call guarded against concurrent callers.
        Provider<ExtraChargeDao> dao = new SwitchingProvider<>(singletonCImpl, 1);
        this.daoProvider = DoubleCheck.provider(dao);
        Provider<ClientDao> clientDao = new SwitchingProvider<>(singletonCImpl, 5);
        this.clientDaoProvider = DoubleCheck.provider(clientDao);
        Provider<DocumentDao> documentDao = new SwitchingProvider<>(singletonCImpl, 6);
        this.documentDaoProvider = DoubleCheck.provider(documentDao);
        Provider<TransactionSummaryDao> documentSummaryDao = new SwitchingProvider<>(singletonCImpl, 7);
        this.documentSummaryDaoProvider = DoubleCheck.provider(documentSummaryDao);
        Provider<LineItemDao> lineItemDao = new SwitchingProvider<>(singletonCImpl, 10);
        this.lineItemDaoProvider = DoubleCheck.provider(lineItemDao);
        Provider<DiscountDao> discountDao = new SwitchingProvider<>(singletonCImpl, 8);
        this.discountDaoProvider = DoubleCheck.provider(discountDao);
        Provider<ItemDao> itemDao = new SwitchingProvider<>(singletonCImpl, 9);
        this.itemDaoProvider = DoubleCheck.provider(itemDao);
        Provider<TaxRateDao> taxRateDao = new SwitchingProvider<>(singletonCImpl, 11);
        this.taxRateDaoProvider = DoubleCheck.provider(taxRateDao);
        Provider<ClientDataSource> depositDao = new SwitchingProvider<>(singletonCImpl, 16);
        this.depositDaoProvider = DoubleCheck.provider(depositDao);
        Provider<BankInfoDao> bankInfoDao = new SwitchingProvider<>(singletonCImpl, 12);
        this.bankInfoDaoProvider = DoubleCheck.provider(bankInfoDao);
        Provider<PaymentScheduleDao> paymentScheduleDao = new SwitchingProvider<>(singletonCImpl, 13);
        this.paymentScheduleDaoProvider = DoubleCheck.provider(paymentScheduleDao);
        // Id 2 builds the database; the DAO cases reach it only through this cached field, so
        // AppDatabase.Companion.getInstance runs at most once through this component.
        Provider<AppDatabase> appDatabase = new SwitchingProvider<>(singletonCImpl, 2);
        this.appDatabaseProvider = DoubleCheck.provider(appDatabase);
        Provider<Context> provideContext = new SwitchingProvider<>(singletonCImpl, 3);
        this.provideContextProvider = DoubleCheck.provider(provideContext);
        // Id 0 is the preferences case; ids need not follow field order, only match their case.
        Provider<SharedPreferences> sharedPreferences = new SwitchingProvider<>(singletonCImpl, 0);
        this.sharedPreferencesProvider = DoubleCheck.provider(sharedPreferences);
        Provider<FirebaseAnalytics> firebaseAnalytics = new SwitchingProvider<>(singletonCImpl, 4);
        this.firebaseAnalyticsProvider = DoubleCheck.provider(firebaseAnalytics);
        Provider<DocumentDao2> lineItemSummaryDao = new SwitchingProvider<>(singletonCImpl, 15);
        this.lineItemSummaryDaoProvider = DoubleCheck.provider(lineItemSummaryDao);
        Provider<SortPreferenceRepository> sortPreferenceRepository = new SwitchingProvider<>(singletonCImpl, 14);
        this.sortPreferenceRepositoryProvider = DoubleCheck.provider(sortPreferenceRepository);
        // Last of the 18 providers; ids 0 to 17 are each used once here, so every case in
        // SwitchingProvider.get has exactly one field.
        Provider<PaymentRecordDao> paymentDao = new SwitchingProvider<>(singletonCImpl, 17);
        this.paymentDaoProvider = DoubleCheck.provider(paymentDao);
    }

    /**
     * Each call creates a new SignatureRepositoryLocal, but the DAO inside it is the cached one,
     * so all such repositories share one ExtraChargeDao. The first call also triggers the database
     * and DAO lookups, including the null check in SwitchingProvider.get.
     */
    public static SignatureRecordStore signatureRecordStore(AppComponentImpl component) {
        ExtraChargeDao dao = component.daoProvider.get();
        return new SignatureRepositoryLocal(dao);
    }

    /**
     * Used by getClientsUseCase, documentDiscountRepository and ClientDataSyncService injection;
     * each caller gets its own ClientRepositoryLocal over the shared ClientDao.
     */
    public static ClientStore clientStore(AppComponentImpl component) {
        ClientDao clientDao = component.clientDaoProvider.get();
        return new ClientRepositoryLocal(clientDao);
    }

    /**
     * Called separately by many use cases in ViewModelComponentImpl, so one ViewModel can hold
     * several DocumentRepositoryLocal objects, all over the single cached DocumentDao.
     */
    public static DocumentStore documentStore(AppComponentImpl component) {
        DocumentDao documentDao = component.documentDaoProvider.get();
        return new DocumentRepositoryLocal(documentDao);
    }

    /**
     * Wraps the TransactionSummaryDao, not a DAO named after document summaries; used by
     * documentSummaryDiscountRepository and the document summary sync service.
     */
    public static DocumentSummaryStore documentSummaryStore(AppComponentImpl component) {
        TransactionSummaryDao documentSummaryDao = component.documentSummaryDaoProvider.get();
        return new DocumentSummaryRepositoryLocal(documentSummaryDao);
    }

    /**
     * Wraps the cached DiscountDao; discountRepository and the discount sync service are its
     * callers.
     */
    public static DiscountStore discountStore(AppComponentImpl component) {
        DiscountDao discountDao = component.discountDaoProvider.get();
        return new DiscountRepositoryLocal(discountDao);
    }

    /**
     * Both LineItemUpdater helpers and the item sync service call this, so each updater gets its
     * own ItemRepositoryLocal over one ItemDao.
     */
    public static ItemStore itemStore(AppComponentImpl component) {
        ItemDao itemDao = component.itemDaoProvider.get();
        return new ItemRepositoryLocal(itemDao);
    }

    /**
     * Feeds lineItemRepository, documentLineItemFetcher, PriceUpdater and the line item sync
     * service.
     */
    public static LineItemStore lineItemStore(AppComponentImpl component) {
        LineItemDao lineItemDao = component.lineItemDaoProvider.get();
        return new LineItemRepositoryLocal(lineItemDao);
    }

    /**
     * Feeds every KeyHolder, including the two built for AddTaxRateViewModel, each with its own
     * TaxRateRepositoryLocal.
     */
    public static TaxRateStore taxRateStore(AppComponentImpl component) {
        TaxRateDao taxRateDao = component.taxRateDaoProvider.get();
        return new TaxRateRepositoryLocal(taxRateDao);
    }

    /**
     * Feeds both DocumentRepository variants, the one built with 1 in paymentDocumentRepository
     * and the one built with 0 inside PaymentScheduleViewModel's case.
     */
    public static PaymentScheduleStore paymentScheduleStore(AppComponentImpl component) {
        PaymentScheduleDao paymentScheduleDao = component.paymentScheduleDaoProvider.get();
        return new PaymentScheduleRepoLocal(paymentScheduleDao);
    }

    /**
     * Wraps the DocumentDao2 held by lineItemSummaryDaoProvider; summaryLineItemRepository is its
     * ViewModel-side caller.
     */
    public static LineItemSummaryStore lineItemSummaryStore(AppComponentImpl component) {
        DocumentDao2 lineItemSummaryDao = component.lineItemSummaryDaoProvider.get();
        return new LineItemSummaryRepositoryLocal(lineItemSummaryDao);
    }

    /**
     * Wraps the ClientDataSource held by depositDaoProvider; the LineItemRepository objects built
     * in PaymentOptionsViewModel and PaymentScheduleViewModel cases use it.
     */
    public static DepositStore depositStore(AppComponentImpl component) {
        ClientDataSource depositDao = component.depositDaoProvider.get();
        return new DepositRepositoryLocal(depositDao);
    }

    /**
     * Assigns no fields into the application object.
     */
    @Override
    public void inject(IxdenorApplication ixdenorApplication) {
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a fresh builder on each call; the caller must give it the service before
        // build().
        return new ServiceComponentBuilderImpl(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build from it creates a separate retained
        // component with its own cached lifecycle.
        return new ActivityRetainedComponentBuilderImpl(singletonCImpl);
    }

    /**
     * One Provider class for all 18 root bindings, chosen by id. Each instance the root
     * constructor creates is wrapped in DoubleCheck, so get() here normally runs once per id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponentImpl component;
        /**
         * Valid values are 0 to 17; any other value reaches the default case and throws.
         */
        public final int id;

        public SwitchingProvider(AppComponentImpl appComponent, int iId) {
            this.component = appComponent;
            this.id = iId;
        }

        /**
         * Each call builds or fetches a new value. Any reuse comes only from the DoubleCheck wrapper
         * the constructor puts around this provider.
         */
        @Override
        public T get() {
            switch (id) {
                // The file name is the package name plus "_preferences", the same name
                // PreferenceManager uses for default preferences, and mode 0 is
                // Context.MODE_PRIVATE. For a package named com.example.app the file is
                // com.example.app_preferences.
                case 0: {
                    Context context = ContextModule.provideContext(component.applicationContextModule);
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()
                            + "_preferences", 0);
                    return (T) sharedPreferences;
                }
                // Reads the database through the cached provider rather than building one, so this
                // DAO and every other DAO case share one database object.
                case 1: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    ExtraChargeDao dao = database.extraChargeDao();
                    // A null DAO from the database fails here with a NullPointerException carrying
                    // this message on the first get(), rather than later inside a repository.
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }
                // Not cached here; the DoubleCheck on appDatabaseProvider keeps the result.
                case 2: {
                    Context context = ContextModule.provideContext(component.applicationContextModule);
                    return (T) AppDatabase.Companion.getInstance(context);
                }
                // The same application context the module supplies to every other case, returned
                // as is and cached by DoubleCheck.
                case 3: {
                    Context context = ContextModule.provideContext(component.applicationContextModule);
                    return (T) context;
                }
                // FirebaseAnalytics.getInstance is given the application context, and the result
                // is cached by firebaseAnalyticsProvider.
                case 4: {
                    Context context = ContextModule.provideContext(component.applicationContextModule);
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    return (T) instance;
                }
                case 5: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    ClientDao clientDao = database.clientDao();
                    Objects.requireNonNull(clientDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) clientDao;
                }
                case 6: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    DocumentDao documentDao = database.documentDao();
                    Objects.requireNonNull(documentDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) documentDao;
                }
                // documentSummaryDao() returns a TransactionSummaryDao; the cast to T relies on
                // the field type declared for id 7.
                case 7: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    TransactionSummaryDao documentSummaryDao = database.documentSummaryDao();
                    Objects.requireNonNull(documentSummaryDao,
                            "Cannot return null from a non-@Nullable @Provides method");
                    return (T) documentSummaryDao;
                }
                case 8: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    DiscountDao discountDao = database.discountDao();
                    Objects.requireNonNull(discountDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) discountDao;
                }
                case 9: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    ItemDao itemDao = database.itemDao();
                    Objects.requireNonNull(itemDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) itemDao;
                }
                case 10: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    LineItemDao lineItemDao = database.lineItemDao();
                    Objects.requireNonNull(lineItemDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) lineItemDao;
                }
                case 11: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    TaxRateDao taxRateDao = database.taxRateDao();
                    Objects.requireNonNull(taxRateDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) taxRateDao;
                }
                // bankInfoDao is read only by discountApiRepository in the ViewModel component.
                case 12: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    BankInfoDao bankInfoDao = database.bankInfoDao();
                    Objects.requireNonNull(bankInfoDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) bankInfoDao;
                }
                case 13: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    PaymentScheduleDao paymentScheduleDao = database.paymentScheduleDao();
                    Objects.requireNonNull(paymentScheduleDao,
                            "Cannot return null from a non-@Nullable @Provides method");
                    return (T) paymentScheduleDao;
                }
                // Builds an app class directly, reading the context through the cached provider
                // rather than from the module.
                case 14:
                    // app.preferences.SortPreferenceRepository
                    return (T) (new SortPreferenceRepository(
                            component.provideContextProvider.get()));
                // lineItemSummaryDao() returns a DocumentDao2; the field for id 15 is typed to
                // match.
                case 15: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    DocumentDao2 lineItemSummaryDao = database.lineItemSummaryDao();
                    Objects.requireNonNull(lineItemSummaryDao,
                            "Cannot return null from a non-@Nullable @Provides method");
                    return (T) lineItemSummaryDao;
                }
                // depositDao() returns a ClientDataSource; the field holding it is
                // depositDaoProvider.
                case 16: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    ClientDataSource depositDao = database.depositDao();
                    Objects.requireNonNull(depositDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) depositDao;
                }
                case 17: {
                    AppDatabase database = component.appDatabaseProvider.get();
                    PaymentRecordDao paymentDao = database.paymentDao();
                    Objects.requireNonNull(paymentDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) paymentDao;
                }
                // Reached only by an id no case handles, such as 18; the AssertionError carries
                // that id.
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Injects the data sync services: each method assigns one repository field on the service,
     * built from the matching store helper, so each injection gives the service a new repository
     * over the shared cached DAO.
     */
    public static final class ServiceComponentImpl extends ServiceComponentBase {
        public final AppComponentImpl component;

        public ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
            // Only the root component is kept; injection reads everything from it.
            this.component = appComponent;
        }

        @Override
        public void injectPaymentScheduleService(
                PaymentScheduleDataSyncService paymentScheduleDataSyncService) {
            // paymentScheduleStore wraps the cached PaymentScheduleDao in a new
            // PaymentScheduleRepoLocal.
            paymentScheduleDataSyncService.paymentScheduleRepository = AppComponentImpl.paymentScheduleStore(component);
        }

        @Override
        public void injectDocumentSummaryService(
                DocumentSummaryDataSyncService documentSummaryDataSyncService) {
            // documentSummaryStore wraps the TransactionSummaryDao.
            documentSummaryDataSyncService.documentSummaryRepository = AppComponentImpl.documentSummaryStore(component);
        }

        @Override
        public void injectItemService(ItemDataSyncService itemDataSyncService) {
            itemDataSyncService.itemRepository = AppComponentImpl.itemStore(component);
        }

        @Override
        public void injectLineItemSummaryService(
                LineItemSummaryDataSyncService lineItemSummaryDataSyncService) {
            // lineItemSummaryStore wraps the DocumentDao2 from the database's
            // lineItemSummaryDao().
            lineItemSummaryDataSyncService.lineItemSummaryRepository = AppComponentImpl.lineItemSummaryStore(component);
        }

        @Override
        public void injectTaxRateService(TaxRateDataSyncService taxRateDataSyncService) {
            taxRateDataSyncService.taxRateRepository = AppComponentImpl.taxRateStore(component);
        }

        @Override
        public void injectDiscountService(DiscountDataSyncService discountDataSyncService) {
            discountDataSyncService.discountRepository = AppComponentImpl.discountStore(component);
        }

        @Override
        public void injectDepositService(DepositDataSyncService depositDataSyncService) {
            // depositStore wraps the ClientDataSource from the database's depositDao().
            depositDataSyncService.depositRepository = AppComponentImpl.depositStore(component);
        }

        @Override
        public void injectSignatureRecordService(
                SignatureRecordDataSyncService signatureRecordDataSyncService) {
            // signatureRecordStore wraps the ExtraChargeDao.
            signatureRecordDataSyncService.signatureRecordRepository = AppComponentImpl.signatureRecordStore(component);
        }

        @Override
        public void injectDocumentService(DocumentDataSyncService documentDataSyncService) {
            documentDataSyncService.documentRepository = AppComponentImpl.documentStore(component);
        }

        @Override
        public void injectPaymentRecordService(
                PaymentRecordDataSyncService paymentRecordDataSyncService) {
            // The DAO still comes from the cached paymentDaoProvider, so this repository shares it
            // with any other PaymentRecordRepositoryLocal.
            PaymentRecordDao paymentDao = component.paymentDaoProvider.get();
            paymentRecordDataSyncService.paymentRecordRepository = new PaymentRecordRepositoryLocal(paymentDao);
        }

        @Override
        public void injectClientService(ClientDataSyncService clientDataSyncService) {
            clientDataSyncService.clientRepository = AppComponentImpl.clientStore(component);
        }

        @Override
        public void injectLineItemService(LineItemDataSyncService lineItemDataSyncService) {
            lineItemDataSyncService.lineItemRepository = AppComponentImpl.lineItemStore(component);
        }
    }

    /**
     * One instance exists for each retained activity scope. It holds the lifecycle provider that
     * getActivityRetainedLifecycle hands out.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        /**
         * Alias for this, passed to the ActivityComponentBuilderImpl so activity components link
         * back to this retained scope.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        public final AppComponentImpl component;
        /**
         * Raw Provider, assigned once in the constructor.
         */
        public Provider provideActivityRetainedLifecycleProvider;

        public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
            this.component = appComponent;
            // The inner provider ignores its id and always builds a new object. The field keeps it
            // wrapped in DoubleCheck unless it already is one.
            Provider lifecycleProvider = new SwitchingProvider<>(appComponent, this, 0);
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(lifecycleProvider);
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Passes both this retained component and the root, so every activity component built
            // here, and the ViewModel builders they create, share this retained scope.
            return new ActivityComponentBuilderImpl(component, activityRetainedComponentImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The stored provider has no type parameter, so the result is cast to ActivityRetainedLifecycle here.
            return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }

            public SwitchingProvider(AppComponentImpl appComponent,
                    ActivityRetainedComponentImpl iActivityRetainedComponent, int iId) {
            }
        }
    }

    /**
     * ViewModel-scoped component: holds 43 uncached providers numbered 0 to 42, and each get()
     * constructs a new ViewModel with new use cases and repositories from the helper methods
     * below. DAOs, context, analytics and sort preferences still come cached from the root, so
     * only the wrapper objects are fresh per ViewModel.
     */
    public static final class ViewModelComponentImpl extends FragmentInjectorBase {
        /**
         * Alias for this, set before the constructor body runs, so each provider below is created
         * with a non-null component reference.
         */
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;
        public Provider<AddClientToDocumentViewModel> addClientToDocumentViewModelProvider;
        public Provider<AddClientViewModel> addClientViewModelProvider;
        public Provider<AddDepositViewModel> addDepositViewModelProvider;
        public Provider<AddDiscountViewModel> addDiscountViewModelProvider;
        public Provider<AddItemViewModel> addItemViewModelProvider;
        public Provider<AddLineItemViewModel> addLineItemViewModelProvider;
        public Provider<AddTaxRateViewModel> addTaxRateViewModelProvider;
        public Provider<AuthViewModel> authViewModelProvider;
        public Provider<BankAccountViewModel> bankAccountViewModelProvider;
        public Provider<BusinessListViewModel> businessListViewModelProvider;
        public Provider<ChooseClientSourceViewModel> chooseClientSourceViewModelProvider;
        public Provider<ClientDisplayViewModel> clientDisplayViewModelProvider;
        public Provider<ClientListViewModel> clientListViewModelProvider;
        public Provider<ClientSignatureViewModel> clientSignatureViewModelProvider;
        public Provider<CompanyInfoViewModel> companyInfoViewModelProvider;
        public Provider<CompanySignatureViewModel> companySignatureViewModelProvider;
        public Provider<ConnectWithStripeViewModel> connectWithStripeViewModelProvider;
        public Provider<CreateDocumentViewModel> createDocumentViewModelProvider;
        public Provider<DefaultBankInfoViewModel> defaultBankInfoViewModelProvider;
        public Provider<DocumentInfoViewModel> documentInfoViewModelProvider;
        public Provider<DocumentReviewViewModel> documentReviewViewModelProvider;
        public Provider<DocumentSettingsViewModel> documentSettingsViewModelProvider;
        public Provider<DocumentSummaryViewModel> documentSummaryViewModelProvider;
        public Provider<DownloadClientSignatureViewModel> downloadClientSignatureViewModelProvider;
        public Provider<DownloadCompanySignatureViewModel> downloadCompanySignatureViewModelProvider;
        public Provider<EstimateListViewModel> estimateListViewModelProvider;
        public Provider<FetchDataViewModel> fetchDataViewModelProvider;
        public Provider<FooterMessageViewModel> footerMessageViewModelProvider;
        public Provider<ImportContactViewModel> importContactViewModelProvider;
        public Provider<InvoiceListViewModel> invoiceListViewModelProvider;
        public Provider<ItemListViewModel> itemListViewModelProvider;
        public Provider<LineItemReviewListViewModel> lineItemReviewListViewModelProvider;
        public Provider<LineItemViewModel> lineItemViewModelProvider;
        public Provider<NotificationsPrefViewModel> notificationsPrefViewModelProvider;
        public Provider<NumberingViewModel> numberingViewModelProvider;
        public Provider<PaymentOptionsViewModel> paymentOptionsViewModelProvider;
        public Provider<PaymentScheduleListViewModel> paymentScheduleListViewModelProvider;
        public Provider<PaymentScheduleViewModel> paymentScheduleViewModelProvider;
        public Provider<PaymentTermsViewModel> paymentTermsViewModelProvider;
        public Provider<SelectItemViewModel> selectItemViewModelProvider;
        public Provider<SendEmailViewModel> sendEmailViewModelProvider;
        public Provider<SignatureViewModel> signatureViewModelProvider;

        public ViewModelComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl iActivityRetainedComponent, SavedStateHandle viewModelStoreOwner) {
            this.component = appComponent;
            this.activityRetainedComponent = iActivityRetainedComponent;
            // Not wrapped in DoubleCheck, so each get() builds a new ViewModel; the index passed
            // here must equal the case of the same ViewModel in SwitchingProvider.get.
            this.accountSettingsViewModelProvider = new SwitchingProvider<AccountSettingsViewModel>(appComponent, iActivityRetainedComponent, this, 0);
            this.addClientToDocumentViewModelProvider = new SwitchingProvider<AddClientToDocumentViewModel>(appComponent, iActivityRetainedComponent, this, 1);
            this.addClientViewModelProvider = new SwitchingProvider<AddClientViewModel>(appComponent, iActivityRetainedComponent, this, 2);
            this.addDepositViewModelProvider = new SwitchingProvider<AddDepositViewModel>(appComponent, iActivityRetainedComponent, this, 3);
            this.addDiscountViewModelProvider = new SwitchingProvider<AddDiscountViewModel>(appComponent, iActivityRetainedComponent, this, 4);
            this.addItemViewModelProvider = new SwitchingProvider<AddItemViewModel>(appComponent, iActivityRetainedComponent, this, 5);
            this.addLineItemViewModelProvider = new SwitchingProvider<AddLineItemViewModel>(appComponent, iActivityRetainedComponent, this, 6);
            this.addTaxRateViewModelProvider = new SwitchingProvider<AddTaxRateViewModel>(appComponent, iActivityRetainedComponent, this, 7);
            this.authViewModelProvider = new SwitchingProvider<AuthViewModel>(appComponent, iActivityRetainedComponent, this, 8);
            this.bankAccountViewModelProvider = new SwitchingProvider<BankAccountViewModel>(appComponent, iActivityRetainedComponent, this, 9);
            this.businessListViewModelProvider = new SwitchingProvider<BusinessListViewModel>(appComponent, iActivityRetainedComponent, this, 10);
            this.chooseClientSourceViewModelProvider = new SwitchingProvider<ChooseClientSourceViewModel>(appComponent, iActivityRetainedComponent, this, 11);
            this.clientDisplayViewModelProvider = new SwitchingProvider<ClientDisplayViewModel>(appComponent, iActivityRetainedComponent, this, 12);
            this.clientListViewModelProvider = new SwitchingProvider<ClientListViewModel>(appComponent, iActivityRetainedComponent, this, 13);
            this.clientSignatureViewModelProvider = new SwitchingProvider<ClientSignatureViewModel>(appComponent, iActivityRetainedComponent, this, 14);
            this.companyInfoViewModelProvider = new SwitchingProvider<CompanyInfoViewModel>(appComponent, iActivityRetainedComponent, this, 15);
            this.companySignatureViewModelProvider = new SwitchingProvider<CompanySignatureViewModel>(appComponent, iActivityRetainedComponent, this, 16);
            this.connectWithStripeViewModelProvider = new SwitchingProvider<ConnectWithStripeViewModel>(appComponent, iActivityRetainedComponent, this, 17);
            this.createDocumentViewModelProvider = new SwitchingProvider<CreateDocumentViewModel>(appComponent, iActivityRetainedComponent, this, 18);
            this.defaultBankInfoViewModelProvider = new SwitchingProvider<DefaultBankInfoViewModel>(appComponent, iActivityRetainedComponent, this, 19);
            this.documentInfoViewModelProvider = new SwitchingProvider<DocumentInfoViewModel>(appComponent, iActivityRetainedComponent, this, 20);
            this.documentReviewViewModelProvider = new SwitchingProvider<DocumentReviewViewModel>(appComponent, iActivityRetainedComponent, this, 21);
            this.documentSettingsViewModelProvider = new SwitchingProvider<DocumentSettingsViewModel>(appComponent, iActivityRetainedComponent, this, 22);
            this.documentSummaryViewModelProvider = new SwitchingProvider<DocumentSummaryViewModel>(appComponent, iActivityRetainedComponent, this, 23);
            this.downloadClientSignatureViewModelProvider = new SwitchingProvider<DownloadClientSignatureViewModel>(appComponent, iActivityRetainedComponent, this, 24);
            this.downloadCompanySignatureViewModelProvider = new SwitchingProvider<DownloadCompanySignatureViewModel>(appComponent, iActivityRetainedComponent, this, 25);
            this.estimateListViewModelProvider = new SwitchingProvider<EstimateListViewModel>(appComponent, iActivityRetainedComponent, this, 26);
            this.fetchDataViewModelProvider = new SwitchingProvider<FetchDataViewModel>(appComponent, iActivityRetainedComponent, this, 27);
            this.footerMessageViewModelProvider = new SwitchingProvider<FooterMessageViewModel>(appComponent, iActivityRetainedComponent, this, 28);
            this.importContactViewModelProvider = new SwitchingProvider<ImportContactViewModel>(appComponent, iActivityRetainedComponent, this, 29);
            this.invoiceListViewModelProvider = new SwitchingProvider<InvoiceListViewModel>(appComponent, iActivityRetainedComponent, this, 30);
            this.itemListViewModelProvider = new SwitchingProvider<ItemListViewModel>(appComponent, iActivityRetainedComponent, this, 31);
            this.lineItemReviewListViewModelProvider = new SwitchingProvider<LineItemReviewListViewModel>(appComponent, iActivityRetainedComponent, this, 32);
            this.lineItemViewModelProvider = new SwitchingProvider<LineItemViewModel>(appComponent, iActivityRetainedComponent, this, 33);
            this.notificationsPrefViewModelProvider = new SwitchingProvider<NotificationsPrefViewModel>(appComponent, iActivityRetainedComponent, this, 34);
            this.numberingViewModelProvider = new SwitchingProvider<NumberingViewModel>(appComponent, iActivityRetainedComponent, this, 35);
            this.paymentOptionsViewModelProvider = new SwitchingProvider<PaymentOptionsViewModel>(appComponent, iActivityRetainedComponent, this, 36);
            this.paymentScheduleListViewModelProvider = new SwitchingProvider<PaymentScheduleListViewModel>(appComponent, iActivityRetainedComponent, this, 37);
            this.paymentScheduleViewModelProvider = new SwitchingProvider<PaymentScheduleViewModel>(appComponent, iActivityRetainedComponent, this, 38);
            this.paymentTermsViewModelProvider = new SwitchingProvider<PaymentTermsViewModel>(appComponent, iActivityRetainedComponent, this, 39);
            this.selectItemViewModelProvider = new SwitchingProvider<SelectItemViewModel>(appComponent, iActivityRetainedComponent, this, 40);
            this.sendEmailViewModelProvider = new SwitchingProvider<SendEmailViewModel>(appComponent, iActivityRetainedComponent, this, 41);
            // Index 42 is the last; with 0 included that makes 43 providers, matching the 43 map
            // entries and the 43 factory keys.
            this.signatureViewModelProvider = new SwitchingProvider<SignatureViewModel>(appComponent, iActivityRetainedComponent, this, 42);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Sized for 43 entries, one per provider field; keys are fully qualified class names,
            // which getHiltInternalFactoryFactory's key set must repeat exactly.
            MapBuilder builder = MapBuilder.newMapBuilder(43);
            builder.put("com.ixdenor.contractor.ui.settings.account.AccountSettingsViewModel", this.accountSettingsViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel", this.addClientToDocumentViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.clients.AddClientViewModel", this.addClientViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.payment.AddDepositViewModel", this.addDepositViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.discount.AddDiscountViewModel", this.addDiscountViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.items.list.AddItemViewModel", this.addItemViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel", this.addLineItemViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.tax.AddTaxRateViewModel", this.addTaxRateViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.auth.AuthViewModel", this.authViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.payment.bankinfo.BankAccountViewModel", this.bankAccountViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.settings.company.BusinessListViewModel", this.businessListViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.viewmodels.ChooseClientSourceViewModel", this.chooseClientSourceViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel", this.clientDisplayViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.clients.list.ClientListViewModel", this.clientListViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.signature.ClientSignatureViewModel", this.clientSignatureViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel", this.companyInfoViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.signature.CompanySignatureViewModel", this.companySignatureViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel", this.connectWithStripeViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel", this.createDocumentViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.settings.payment.DefaultBankInfoViewModel", this.defaultBankInfoViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel", this.documentInfoViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel", this.documentReviewViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.settings.document.DocumentSettingsViewModel", this.documentSettingsViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.viewmodels.DocumentSummaryViewModel", this.documentSummaryViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.sendpdf.DownloadClientSignatureViewModel", this.downloadClientSignatureViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.sendpdf.DownloadCompanySignatureViewModel", this.downloadCompanySignatureViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.estimate_list.EstimateListViewModel", this.estimateListViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.sendpdf.FetchDataViewModel", this.fetchDataViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.settings.document.FooterMessageViewModel", this.footerMessageViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel", this.importContactViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.document.invoice_list.InvoiceListViewModel", this.invoiceListViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.items.list.ItemListViewModel", this.itemListViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.lineitem.LineItemReviewListViewModel", this.lineItemReviewListViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.lineitem.LineItemViewModel", this.lineItemViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.settings.NotificationsPrefViewModel", this.notificationsPrefViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.settings.document.NumberingViewModel", this.numberingViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel", this.paymentOptionsViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.payment.PaymentScheduleListViewModel", this.paymentScheduleListViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel", this.paymentScheduleViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.settings.document.PaymentTermsViewModel", this.paymentTermsViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.items.SelectItemViewModel", this.selectItemViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel", this.sendEmailViewModelProvider);
            builder.put("com.ixdenor.contractor.ui.signature.SignatureViewModel", this.signatureViewModelProvider);
            // Each call builds a new map over the same provider objects held in the fields.
            return builder.build();
        }

        /**
         * DiscountRepository is used here over an ItemApiDataSource. The same type is built
         * over the discount, document-summary and client stores further down. The helpers are not
         * interchangeable, because each one binds a different store.
         */
        public final DiscountRepository discountApiRepository() {
            // The DAO is cached in the root, so repeated calls share it while the
            // ItemApiDataSource and DiscountRepository are new each time.
            BankInfoDao bankInfoDao = this.component.bankInfoDaoProvider.get();
            ItemApiDataSource bankInfoRepository = new ItemApiDataSource(bankInfoDao);
            return new DiscountRepository(bankInfoRepository);
        }

        /**
         * New formatter on each call over the cached application context; many cases and
         * signatureUseCase call it, so one ViewModel can hold several formatter objects.
         */
        public final InvoiceStatusFormatter invoiceStatusFormatter() {
            return new InvoiceStatusFormatter(this.component.provideContextProvider.get());
        }

        /**
         * Builds the use case over its own document store; shared by AddClient,
         * AddClientToDocument and ImportContact ViewModels.
         */
        public final AddClientToDocumentUseCase addClientToDocumentUseCase() {
            return new AddClientToDocumentUseCase(AppComponentImpl.documentStore(this.component));
        }

        /**
         * LineItemRepository is built over four stores in this class: line items here, documents
         * in documentLineItemRepository, line item summaries in summaryLineItemRepository, and
         * deposits inline in cases 36 and 38. ViewModels that take two of them rely on argument
         * order to tell them apart.
         */
        public final LineItemRepository lineItemRepository() {
            return new LineItemRepository(AppComponentImpl.lineItemStore(this.component));
        }

        /**
         * Shared by DocumentReview, EstimateList and InvoiceList ViewModels, each getting a new
         * instance over the cached DocumentDao.
         */
        public final DeleteDocumentUseCase deleteDocumentUseCase() {
            return new DeleteDocumentUseCase(AppComponentImpl.documentStore(this.component));
        }

        /**
         * Each call builds a new use case over a new ClientRepositoryLocal; a ViewModel calling it
         * twice would hold two of them.
         */
        public final GetClientsUseCase getClientsUseCase() {
            return new GetClientsUseCase(AppComponentImpl.clientStore(this.component));
        }

        /**
         * Built over the discount store; AddDiscount, AddLineItem and PaymentOptions ViewModels
         * take it.
         */
        public final DiscountRepository discountRepository() {
            return new DiscountRepository(AppComponentImpl.discountStore(this.component));
        }

        /**
         * Built over the document summary store; passed to many ViewModels that show totals, among
         * them AddDeposit, DocumentSummary and PaymentOptions.
         */
        public final DiscountRepository documentSummaryDiscountRepository() {
            return new DiscountRepository(AppComponentImpl.documentSummaryStore(this.component));
        }

        /**
         * Wraps the document store rather than the line item store, and is passed to many
         * ViewModels across document, payment and list screens.
         */
        public final LineItemRepository documentLineItemRepository() {
            return new LineItemRepository(AppComponentImpl.documentStore(this.component));
        }

        /**
         * Same constructor as lineItemUpdater but with 0 instead of 1; AddItemViewModel and
         * ItemListViewModel take both in opposite argument positions, so swapping the helpers
         * swaps the variants each one receives.
         */
        public final LineItemUpdater summaryLineItemUpdater() {
            return new LineItemUpdater(AppComponentImpl.itemStore(this.component), 0);
        }

        /**
         * Built over the DocumentDao2-backed store; used by FetchData, LineItemReviewList,
         * LineItem and SelectItem ViewModels.
         */
        public final LineItemRepository summaryLineItemRepository() {
            return new LineItemRepository(AppComponentImpl.lineItemSummaryStore(this.component));
        }

        /**
         * Fetcher over the line item store; AddLineItem, CreateDocument, EstimateList,
         * PaymentOptions and SelectItem ViewModels take it.
         */
        public final LineItemsFetcher documentLineItemFetcher() {
            return new LineItemsFetcher(AppComponentImpl.lineItemStore(this.component));
        }

        /**
         * Built with 1; PaymentScheduleViewModel also gets a second DocumentRepository built with
         * 0, so the two are not interchangeable.
         */
        public final DocumentRepository paymentDocumentRepository() {
            return new DocumentRepository(AppComponentImpl.paymentScheduleStore(this.component), 1);
        }

        /**
         * Built with 0; AddTaxRateViewModel also gets one built with 1, passed second.
         */
        public final KeyHolder keyHolder() {
            return new KeyHolder(AppComponentImpl.taxRateStore(this.component), 0);
        }

        /**
         * Paired with getClientsUseCase and addClientToDocumentUseCase in the AddClient,
         * AddClientToDocument and ImportContact ViewModels.
         */
        public final DiscountRepository documentDiscountRepository() {
            return new DiscountRepository(AppComponentImpl.clientStore(this.component));
        }

        /**
         * Built with 1 over its own item store; AddLineItem, AddItem and ItemList ViewModels use
         * it.
         */
        public final LineItemUpdater lineItemUpdater() {
            return new LineItemUpdater(AppComponentImpl.itemStore(this.component), 1);
        }

        /**
         * Calls invoiceStatusFormatter, so each SignatureUseCase gets its own formatter besides
         * any the ViewModel receives directly.
         */
        public final SignatureUseCase signatureUseCase() {
            return new SignatureUseCase(AppComponentImpl.signatureRecordStore(this.component), this.invoiceStatusFormatter());
        }

        /**
         * Dispatches ViewModel construction by index; each instance keeps only the ViewModel
         * component and reaches the root through its component field.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ViewModelComponentImpl viewModelComponentImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponent,
                    ActivityRetainedComponentImpl iActivityRetainedComponent,
                    ViewModelComponentImpl iViewModelComponentImpl, int iId) {
                this.viewModelComponentImpl = iViewModelComponentImpl;
                // Valid values are 0 to 42, set by the ViewModelComponentImpl constructor.
                this.id = iId;
            }

            @Override
            public T get() {
                switch (id) {
                    // Only dependency is the cached analytics object, so every
                    // AccountSettingsViewModel shares it.
                    case 0:
                        // com.ixdenor.contractor.ui.settings.account.AccountSettingsViewModel
                        return (T) (new AccountSettingsViewModel(
                                viewModelComponentImpl.component.firebaseAnalyticsProvider.get()));
                    // Three dependencies, all new: client lookup, a discount repository over the
                    // client store and the add-client use case over the document store.
                    case 1:
                        // com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel
                        return (T) (new AddClientToDocumentViewModel(viewModelComponentImpl.getClientsUseCase(),
                                viewModelComponentImpl.documentDiscountRepository(), viewModelComponentImpl.addClientToDocumentUseCase()));
                    // The same three objects as case 1, with a formatter added in front.
                    case 2:
                        // com.ixdenor.contractor.ui.clients.AddClientViewModel
                        return (T) (new AddClientViewModel(
                                viewModelComponentImpl.invoiceStatusFormatter(), viewModelComponentImpl.getClientsUseCase(), viewModelComponentImpl.documentDiscountRepository(), viewModelComponentImpl.addClientToDocumentUseCase()));
                    // DocumentConverters is built with 15 here and in case 38, and with 14 in case
                    // 9; the value is passed on as given.
                    case 3:
                        // com.ixdenor.contractor.ui.payment.AddDepositViewModel
                        return (T) (new AddDepositViewModel(new DocumentConverters(15),
                                viewModelComponentImpl.documentSummaryDiscountRepository()));
                    // Five dependencies: SaveDiscountUseCase, which only this case builds, plus
                    // repositories over the document, document summary and discount stores, and a
                    // formatter.
                    case 4:
                        // com.ixdenor.contractor.ui.discount.AddDiscountViewModel
                        return (T) (new AddDiscountViewModel(new SaveDiscountUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)), viewModelComponentImpl.documentLineItemRepository(), viewModelComponentImpl.documentSummaryDiscountRepository(), viewModelComponentImpl.discountRepository(), viewModelComponentImpl.invoiceStatusFormatter()));
                    // Takes both LineItemUpdater variants, the one with 1 first and the one with 0
                    // second.
                    case 5:
                        // com.ixdenor.contractor.ui.items.list.AddItemViewModel
                        return (T) (new AddItemViewModel(viewModelComponentImpl.lineItemUpdater(),
                                viewModelComponentImpl.summaryLineItemUpdater(), viewModelComponentImpl.invoiceStatusFormatter()));
                    // Seven dependencies, including two LineItemRepository objects, one over the
                    // line item store first and one over the document store sixth, and a KeyHolder
                    // built with 0.
                    case 6:
                        // com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel
                        return (T) (new AddLineItemViewModel(viewModelComponentImpl.lineItemRepository(),
                                viewModelComponentImpl.documentLineItemFetcher(), viewModelComponentImpl.discountRepository(), viewModelComponentImpl.lineItemUpdater(), viewModelComponentImpl.keyHolder(), viewModelComponentImpl.documentLineItemRepository(), viewModelComponentImpl.invoiceStatusFormatter()));
                    // Two KeyHolders, each over its own tax rate store: the helper's with 0 first
                    // and an inline one with 1 second.
                    case 7:
                        // com.ixdenor.contractor.ui.tax.AddTaxRateViewModel
                        return (T) (new AddTaxRateViewModel(viewModelComponentImpl.keyHolder(),
                                new KeyHolder(AppComponentImpl.taxRateStore(viewModelComponentImpl.component), 1)));
                    // Shares the cached analytics object with AccountSettingsViewModel and gets a
                    // new formatter.
                    case 8:
                        // com.ixdenor.contractor.ui.auth.AuthViewModel
                        return (T) (new AuthViewModel(
                                viewModelComponentImpl.component.firebaseAnalyticsProvider.get(), viewModelComponentImpl.invoiceStatusFormatter()));
                    // BankInfoValidator takes 4 and DocumentConverters takes 14 as given; the
                    // repository comes from discountApiRepository, the one helper over the bank
                    // info DAO.
                    case 9:
                        // com.ixdenor.contractor.ui.payment.bankinfo.BankAccountViewModel
                        return (T) (new BankAccountViewModel(viewModelComponentImpl.discountApiRepository(), new BankInfoValidator(4), new DocumentConverters(14)));
                    // FilterDataRepository is built only here, over the cached context.
                    case 10:
                        // com.ixdenor.contractor.ui.settings.company.BusinessListViewModel
                        return (T) (new BusinessListViewModel(new FilterDataRepository(viewModelComponentImpl.component.provideContextProvider.get())));
                    // Client lookup plus the document-store LineItemRepository.
                    case 11:
                        // com.ixdenor.contractor.ui.document.viewmodels.ChooseClientSourceViewModel
                        return (T) (new ChooseClientSourceViewModel(viewModelComponentImpl.getClientsUseCase(),
                                viewModelComponentImpl.documentLineItemRepository()));
                    // Same pair as case 11 plus a formatter.
                    case 12:
                        // com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel
                        return (T) (new ClientDisplayViewModel(viewModelComponentImpl.getClientsUseCase(),
                                viewModelComponentImpl.documentLineItemRepository(), viewModelComponentImpl.invoiceStatusFormatter()));
                    // Needs only client lookup.
                    case 13:
                        // com.ixdenor.contractor.ui.clients.list.ClientListViewModel
                        return (T) (new ClientListViewModel(viewModelComponentImpl.getClientsUseCase()));
                    // SignatureUseCase brings its own signature store and formatter.
                    case 14:
                        // com.ixdenor.contractor.ui.signature.ClientSignatureViewModel
                        return (T) (new ClientSignatureViewModel(viewModelComponentImpl.signatureUseCase()));
                    // Needs only a formatter.
                    case 15:
                        // com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel
                        return (T) (new CompanyInfoViewModel(viewModelComponentImpl.invoiceStatusFormatter()));
                    // Same single dependency type as ClientSignatureViewModel, but a separate
                    // instance.
                    case 16:
                        // com.ixdenor.contractor.ui.signature.CompanySignatureViewModel
                        return (T) (new CompanySignatureViewModel(viewModelComponentImpl.signatureUseCase()));
                    // Needs only a formatter.
                    case 17:
                        // com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel
                        return (T) (new ConnectWithStripeViewModel(viewModelComponentImpl.invoiceStatusFormatter()));
                    // Four dependencies: the document-store repository, the document summary
                    // repository, client lookup and the line item fetcher.
                    case 18:
                        // com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel
                        return (T) (new CreateDocumentViewModel(viewModelComponentImpl.documentLineItemRepository(),
                                viewModelComponentImpl.documentSummaryDiscountRepository(), viewModelComponentImpl.getClientsUseCase(), viewModelComponentImpl.documentLineItemFetcher()));
                    // Needs only the document-store LineItemRepository.
                    case 19:
                        // com.ixdenor.contractor.ui.settings.payment.DefaultBankInfoViewModel
                        return (T) (new DefaultBankInfoViewModel(viewModelComponentImpl.documentLineItemRepository()));
                    // Worked count: UpdateCreateDateUseCase, documentLineItemRepository,
                    // UpdateDocumentNumberUseCase, AddProjectNameUseCase and SaveClientNoteUseCase
                    // each call documentStore, giving five DocumentRepositoryLocal objects over
                    // the one cached DocumentDao, while signatureUseCase adds a signature store
                    // and its own formatter.
                    case 20:
                        // com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel
                        return (T) (new DocumentInfoViewModel(new UpdateCreateDateUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)), viewModelComponentImpl.documentLineItemRepository(),
                                new UpdateDocumentNumberUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)), new AddProjectNameUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)), new SaveClientNoteUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)), viewModelComponentImpl.signatureUseCase(),
                                viewModelComponentImpl.invoiceStatusFormatter()));
                    // Ten dependencies. SaveClientNote, SaveDocument, FooterMessage and
                    // ThankYouMessage use cases each get their own document store, as do the
                    // repository and delete helpers, all over the one cached DocumentDao.
                    case 21:
                        // com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel
                        return (T) (new DocumentReviewViewModel(viewModelComponentImpl.documentLineItemRepository(), viewModelComponentImpl.invoiceStatusFormatter(), new SaveClientNoteUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)), viewModelComponentImpl.getClientsUseCase(),
                                viewModelComponentImpl.signatureUseCase(), new SaveDocumentUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)), viewModelComponentImpl.deleteDocumentUseCase(), viewModelComponentImpl.paymentDocumentRepository(), new FooterMessageUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)),
                                new ThankYouMessageUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component))));
                    // Built with no dependencies, as are the FooterMessage, NotificationsPref and
                    // Numbering ViewModels.
                    case 22:
                        // com.ixdenor.contractor.ui.settings.document.DocumentSettingsViewModel
                        return (T) (new DocumentSettingsViewModel());
                    // Two dependencies: the document summary repository and the payment schedule
                    // DocumentRepository built with 1.
                    case 23:
                        // com.ixdenor.contractor.ui.document.viewmodels.DocumentSummaryViewModel
                        return (T) (new DocumentSummaryViewModel(viewModelComponentImpl.documentSummaryDiscountRepository(), viewModelComponentImpl.paymentDocumentRepository()));
                    // Gets a new SignatureUseCase, with its own store and formatter.
                    case 24:
                        // com.ixdenor.contractor.ui.sendpdf.DownloadClientSignatureViewModel
                        return (T) (new DownloadClientSignatureViewModel(viewModelComponentImpl.signatureUseCase()));
                    case 25:
                        // com.ixdenor.contractor.ui.sendpdf.DownloadCompanySignatureViewModel
                        return (T) (new DownloadCompanySignatureViewModel(viewModelComponentImpl.signatureUseCase()));
                    // Six dependencies; the last is the cached SortPreferenceRepository, shared
                    // with InvoiceListViewModel.
                    case 26:
                        // com.ixdenor.contractor.ui.document.estimate_list.EstimateListViewModel
                        return (T) (new EstimateListViewModel(viewModelComponentImpl.documentLineItemRepository(),
                                viewModelComponentImpl.deleteDocumentUseCase(), viewModelComponentImpl.documentLineItemFetcher(), viewModelComponentImpl.getClientsUseCase(), viewModelComponentImpl.documentSummaryDiscountRepository(), viewModelComponentImpl.component.sortPreferenceRepositoryProvider.get()));
                    // Seven dependencies, one of the two ViewModels that use discountApiRepository
                    // and so the bank info DAO.
                    case 27:
                        // com.ixdenor.contractor.ui.sendpdf.FetchDataViewModel
                        return (T) (new FetchDataViewModel(viewModelComponentImpl.documentLineItemRepository(),
                                viewModelComponentImpl.documentSummaryDiscountRepository(), viewModelComponentImpl.getClientsUseCase(), viewModelComponentImpl.paymentDocumentRepository(), viewModelComponentImpl.summaryLineItemRepository(), viewModelComponentImpl.signatureUseCase(), viewModelComponentImpl.discountApiRepository()));
                    case 28:
                        // com.ixdenor.contractor.ui.settings.document.FooterMessageViewModel
                        return (T) (new FooterMessageViewModel());
                    // Same dependencies as AddClientViewModel without client lookup.
                    case 29:
                        // com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel
                        return (T) (new ImportContactViewModel(viewModelComponentImpl.invoiceStatusFormatter(), viewModelComponentImpl.documentDiscountRepository(), viewModelComponentImpl.addClientToDocumentUseCase()));
                    // Five dependencies, ending with the same cached SortPreferenceRepository as
                    // case 26.
                    case 30:
                        // com.ixdenor.contractor.ui.document.invoice_list.InvoiceListViewModel
                        return (T) (new InvoiceListViewModel(viewModelComponentImpl.documentLineItemRepository(),
                                viewModelComponentImpl.deleteDocumentUseCase(), viewModelComponentImpl.getClientsUseCase(), viewModelComponentImpl.documentSummaryDiscountRepository(), viewModelComponentImpl.component.sortPreferenceRepositoryProvider.get()));
                    // Takes the 0 updater first and the 1 updater second, the reverse of
                    // AddItemViewModel.
                    case 31:
                        // com.ixdenor.contractor.ui.items.list.ItemListViewModel
                        return (T) (new ItemListViewModel(viewModelComponentImpl.summaryLineItemUpdater(), viewModelComponentImpl.lineItemUpdater()));
                    // Needs only the summary LineItemRepository.
                    case 32:
                        // com.ixdenor.contractor.ui.lineitem.LineItemReviewListViewModel
                        return (T) (new LineItemReviewListViewModel(viewModelComponentImpl.summaryLineItemRepository()));
                    // TokenManager is built with 5, as in case 40; PriceUpdater is built only
                    // here, over its own line item store.
                    case 33:
                        // com.ixdenor.contractor.ui.lineitem.LineItemViewModel
                        return (T) (new LineItemViewModel(new TokenManager(5), new PriceUpdater(AppComponentImpl.lineItemStore(viewModelComponentImpl.component)), viewModelComponentImpl.summaryLineItemRepository(), viewModelComponentImpl.lineItemRepository()));
                    case 34:
                        // com.ixdenor.contractor.ui.settings.NotificationsPrefViewModel
                        return (T) (new NotificationsPrefViewModel());
                    case 35:
                        // com.ixdenor.contractor.ui.settings.document.NumberingViewModel
                        return (T) (new NumberingViewModel());
                    // Ten dependencies, including an inline LineItemRepository over the deposit
                    // store and two document-store use cases, UpdatePaymentOptions and
                    // RemoveDiscount, besides the helper objects.
                    case 36:
                        // com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel
                        return (T) (new PaymentOptionsViewModel(viewModelComponentImpl.documentLineItemRepository(),
                                viewModelComponentImpl.documentLineItemFetcher(), new LineItemRepository(AppComponentImpl.depositStore(viewModelComponentImpl.component)),
                                viewModelComponentImpl.discountRepository(), viewModelComponentImpl.documentSummaryDiscountRepository(),
                                viewModelComponentImpl.paymentDocumentRepository(), new UpdatePaymentOptionsUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component)),
                                viewModelComponentImpl.keyHolder(), viewModelComponentImpl.invoiceStatusFormatter(),
                                new RemoveDiscountUseCase(AppComponentImpl.documentStore(viewModelComponentImpl.component))));
                    // Needs only the payment schedule DocumentRepository built with 1.
                    case 37:
                        // com.ixdenor.contractor.ui.payment.PaymentScheduleListViewModel
                        return (T) (new PaymentScheduleListViewModel(viewModelComponentImpl.paymentDocumentRepository()));
                    // Eight dependencies, with two DocumentRepository objects over separate
                    // payment schedule stores, the helper's with 1 fourth and an inline one with 0
                    // sixth, and PaymentScheduleRepository built with 5.
                    case 38:
                        // com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel
                        return (T) (new PaymentScheduleViewModel(viewModelComponentImpl.documentLineItemRepository(),
                                new DocumentConverters(15), new LineItemRepository(AppComponentImpl.depositStore(viewModelComponentImpl.component)),
                                viewModelComponentImpl.paymentDocumentRepository(), viewModelComponentImpl.documentSummaryDiscountRepository(), new DocumentRepository(AppComponentImpl.paymentScheduleStore(viewModelComponentImpl.component), 0), new PaymentScheduleRepository(5), viewModelComponentImpl.invoiceStatusFormatter()));
                    case 39:
                        // com.ixdenor.contractor.ui.settings.document.PaymentTermsViewModel
                        return (T) (new PaymentTermsViewModel(viewModelComponentImpl.invoiceStatusFormatter()));
                    case 40:
                        // com.ixdenor.contractor.ui.items.SelectItemViewModel
                        return (T) (new SelectItemViewModel(viewModelComponentImpl.summaryLineItemUpdater(),
                                viewModelComponentImpl.documentLineItemFetcher(), viewModelComponentImpl.summaryLineItemRepository(), new TokenManager(5), viewModelComponentImpl.lineItemRepository()));
                    // Reads the context from the module rather than the cached provider, and makes
                    // two formatters: one inside PdfDocumentUriCreator and one passed directly.
                    case 41:
                        // com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel
                        return (T) (new SendEmailViewModel(new PdfDocumentUriCreator(ContextModule.provideContext(viewModelComponentImpl.component.applicationContextModule), viewModelComponentImpl.invoiceStatusFormatter()), new DocumentStatusUpdater(AppComponentImpl.documentStore(viewModelComponentImpl.component)), viewModelComponentImpl.invoiceStatusFormatter()));
                    // Same single dependency as the other signature ViewModels, a new
                    // SignatureUseCase.
                    case 42:
                        // com.ixdenor.contractor.ui.signature.SignatureViewModel
                        return (T) (new SignatureViewModel(viewModelComponentImpl.signatureUseCase()));
                    // Any index outside 0 to 42, such as 43, throws AssertionError carrying that
                    // index.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-scoped component: builds the ViewModel factory for its activity and fragments,
     * assigns fields into MainActivity and SignatureActivity, and leaves the other activities'
     * fields unassigned.
     */
    public static final class ActivityComponentImpl extends AppComponentBase {
        public final ActivityComponentImpl activityComponentImpl = this;
        public final AppComponentImpl component;
        /**
         * Kept so ViewModel and fragment builders created here are tied to the same retained
         * scope.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl iActivityRetainedComponent, Activity activityParam) {
            this.component = appComponent;
            this.activityRetainedComponent = iActivityRetainedComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Contexts.getApplication resolves the module's context to the Application; a null
            // result fails on the next line with a NullPointerException.
            Application application = Contexts.getApplication(ContextModule.provideContext(component.applicationContextModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // 37 names, from AddLineItemViewModel onward in the same order as the map; with the
            // six assigned below they form the full set of 43.
            String[] keys = {"com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel",
                    "com.ixdenor.contractor.ui.tax.AddTaxRateViewModel", "com.ixdenor.contractor.ui.auth.AuthViewModel",
                    "com.ixdenor.contractor.ui.payment.bankinfo.BankAccountViewModel",
                    "com.ixdenor.contractor.ui.settings.company.BusinessListViewModel",
                    "com.ixdenor.contractor.ui.document.viewmodels.ChooseClientSourceViewModel",
                    "com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel",
                    "com.ixdenor.contractor.ui.clients.list.ClientListViewModel",
                    "com.ixdenor.contractor.ui.signature.ClientSignatureViewModel",
                    "com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel",
                    "com.ixdenor.contractor.ui.signature.CompanySignatureViewModel",
                    "com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel",
                    "com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel",
                    "com.ixdenor.contractor.ui.settings.payment.DefaultBankInfoViewModel",
                    "com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel",
                    "com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel",
                    "com.ixdenor.contractor.ui.settings.document.DocumentSettingsViewModel",
                    "com.ixdenor.contractor.ui.document.viewmodels.DocumentSummaryViewModel",
                    "com.ixdenor.contractor.ui.sendpdf.DownloadClientSignatureViewModel",
                    "com.ixdenor.contractor.ui.sendpdf.DownloadCompanySignatureViewModel",
                    "com.ixdenor.contractor.ui.document.estimate_list.EstimateListViewModel",
                    "com.ixdenor.contractor.ui.sendpdf.FetchDataViewModel",
                    "com.ixdenor.contractor.ui.settings.document.FooterMessageViewModel",
                    "com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel",
                    "com.ixdenor.contractor.ui.document.invoice_list.InvoiceListViewModel",
                    "com.ixdenor.contractor.ui.items.list.ItemListViewModel",
                    "com.ixdenor.contractor.ui.lineitem.LineItemReviewListViewModel",
                    "com.ixdenor.contractor.ui.lineitem.LineItemViewModel",
                    "com.ixdenor.contractor.ui.settings.NotificationsPrefViewModel",
                    "com.ixdenor.contractor.ui.settings.document.NumberingViewModel",
                    "com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel",
                    "com.ixdenor.contractor.ui.payment.PaymentScheduleListViewModel",
                    "com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel",
                    "com.ixdenor.contractor.ui.settings.document.PaymentTermsViewModel",
                    "com.ixdenor.contractor.ui.items.SelectItemViewModel",
                    "com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel",
                    "com.ixdenor.contractor.ui.signature.SignatureViewModel"};
            // Sized as 6 names set directly plus 37 copied. If keys held fewer than 37 entries,
            // arraycopy would throw; if this array were larger, the trailing null slots would
            // enter the set.
            Object[] allKeys = new Object[43];
            allKeys[0] = "com.ixdenor.contractor.ui.settings.account.AccountSettingsViewModel";
            allKeys[1] = "com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel";
            allKeys[2] = "com.ixdenor.contractor.ui.clients.AddClientViewModel";
            allKeys[3] = "com.ixdenor.contractor.ui.payment.AddDepositViewModel";
            allKeys[4] = "com.ixdenor.contractor.ui.discount.AddDiscountViewModel";
            allKeys[5] = "com.ixdenor.contractor.ui.items.list.AddItemViewModel";
            // Copies keys[0..36] into allKeys[6..42]; 6 + 37 = 43 fills the array exactly.
            System.arraycopy(keys, 0, allKeys, 6, 37);
            // HashSet drops duplicates, so a name listed twice would leave fewer than 43 entries
            // with no error; the raw List cast lets the Object array fill a Set of String.
            Set<String> keySet = new HashSet<>((java.util.List) Arrays.asList(allKeys));
            // A new ViewModel builder on each call, tied to this activity's retained component.
            ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(component, activityRetainedComponent);
            // The factory gets the application, the name set and the builder; per Hilt, a
            // ViewModel whose class name is in the set is built through a new ViewModel component
            // and found in getHiltViewModelMap.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            // The cached preferences object, so every MainActivity gets the same SharedPreferences
            // instance.
            activity.sharedPreferences = component.sharedPreferencesProvider.get();
        }

        @Override
        public void injectSignatureActivity(SignatureActivity activity) {
            // Builds SignatureUseCase from the root instead of through ViewModelComponentImpl,
            // with the same two parts: a new signature record store and a new formatter over the
            // cached context.
            activity.signatureUseCase = new SignatureUseCase(AppComponentImpl.signatureRecordStore(component), new InvoiceStatusFormatter(component.provideContextProvider.get()));
        }

        @Override
        public void injectClientsActivity(ClientsActivity activity) {
        }

        @Override
        public void injectAddItemActivity(AddItemActivity activity) {
        }

        @Override
        public void injectConnectWithStripeActivity(ConnectWithStripeActivity activity) {
        }

        @Override
        public void injectAddPhotoActivity(AddPhotoActivity activity) {
        }

        @Override
        public void injectCompanyActivity(CompanyActivity activity) {
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
        }

        @Override
        public void injectSendPdfActivity(SendPdfActivity activity) {
        }

        @Override
        public void injectSubscriptionActivity(SubscriptionActivity activity) {
        }

        @Override
        public void injectAuthActivity(AuthActivity activity) {
        }

        @Override
        public void injectDocumentActivity(DocumentActivity activity) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes all three enclosing components so each fragment component can reach this
            // activity's factory.
            return new FragmentComponentBuilderImpl(component, activityRetainedComponent, activityComponentImpl);
        }
    }

    /**
     * Fragment-scoped component whose inject methods assign nothing into the fragment; its one
     * working method hands the fragment the activity's ViewModel factory, so fragments see the
     * same key set and ViewModel map as their activity.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl iActivityRetainedComponent,
                ActivityComponentImpl iActivityComponent, Fragment fragmentParam) {
            // Only the activity component is kept, because getHiltInternalFactoryFactory is the
            // one member that needs a parent.
            this.activityComponent = iActivityComponent;
        }

        @Override
        public void injectNumberingFragment(NumberingFragment fragment) {
        }

        @Override
        public void injectForgotPasswordEmailSent(ForgotPasswordEmailSent sent) {
        }

        @Override
        public void injectSignUpFragment(SignUpFragment fragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
        }

        @Override
        public void injectDownloadSignatureFragment(DownloadSignatureFragment fragment) {
        }

        @Override
        public void injectPaymentTermsFragment(PaymentTermsFragment fragment) {
        }

        @Override
        public void injectEstimateListFragment(EstimateListFragment fragment) {
        }

        @Override
        public void injectBusinessListFragment(BusinessListFragment fragment) {
        }

        @Override
        public void injectNotificationsPrefFragment(NotificationsPrefFragment fragment) {
        }

        @Override
        public void injectItemListFragment(ItemListFragment fragment) {
        }

        @Override
        public void injectAddClientToDocumentFragment(AddClientToDocumentFragment fragment) {
        }

        @Override
        public void injectCompanyInformationFragment(CompanyInformationFragment fragment) {
        }

        @Override
        public void injectFetchDataFragment(FetchDataFragment fragment) {
        }

        @Override
        public void injectThumbnailFragment(ThumbnailFragment fragment) {
        }

        @Override
        public void injectDocumentSettingsFragment(DocumentSettingsFragment fragment) {
        }

        @Override
        public void injectSelectClientFragment(SelectClientFragment fragment) {
        }

        @Override
        public void injectPaymentScheduleFragment(PaymentScheduleFragment fragment) {
        }

        @Override
        public void injectCompanySignatureDisplayFragment(CompanySignatureDisplayFragment fragment) {
        }

        @Override
        public void injectAddLineItemFragment(AddLineItemFragment fragment) {
        }

        @Override
        public void injectLineItemReviewListFragment(LineItemReviewListFragment fragment) {
        }

        @Override
        public void injectCheckFcmTokenFragment(CheckFcmTokenFragment fragment) {
        }

        @Override
        public void injectClientListFragment(ClientListFragment fragment) {
        }

        @Override
        public void injectFooterMessageFragment(FooterMessageFragment fragment) {
        }

        @Override
        public void injectDocumentReviewFragment(DocumentReviewFragment fragment) {
        }

        @Override
        public void injectManageSubscriptionFragment(ManageSubscriptionFragment fragment) {
        }

        @Override
        public void injectDocumentListFragment(DocumentListFragment fragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new factory through the activity component, including a new
            // ViewModel builder over the same retained scope.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectProgressIndicatorFragment(ProgressIndicatorFragment fragment) {
        }

        @Override
        public void injectSendDocumentFragment(SendDocumentFragment fragment) {
        }

        @Override
        public void injectDocumentSummaryFragment(DocumentSummaryFragment fragment) {
        }

        @Override
        public void injectPaymentScheduleListFragment(PaymentScheduleListFragment fragment) {
        }

        @Override
        public void injectChooseClientSourceFragment(ChooseClientSourceFragment fragment) {
        }

        @Override
        public void injectSelectItemFragment(SelectItemFragment fragment) {
        }

        @Override
        public void injectLineItemFragment(LineItemFragment fragment) {
        }

        @Override
        public void injectPaymentsPreferenceFragment(PaymentsPreferenceFragment fragment) {
        }

        @Override
        public void injectAddDiscountFragment(AddDiscountFragment fragment) {
        }

        @Override
        public void injectAddTaxRateDialogFragment(AddTaxRateDialogFragment fragment) {
        }

        @Override
        public void injectDocumentInfoFragment(DocumentInfoFragment fragment) {
        }

        @Override
        public void injectAccountSettingsFragment(AccountSettingsFragment fragment) {
        }

        @Override
        public void injectClientDisplayFragment(ClientDisplayFragment fragment) {
        }

        @Override
        public void injectSendEmailFragment(SendEmailFragment fragment) {
        }

        @Override
        public void injectCheckFreeTrialFragment(CheckFreeTrialFragment fragment) {
        }

        @Override
        public void injectBankAccountInfoDialogFragment(BankAccountInfoDialogFragment fragment) {
        }

        @Override
        public void injectAddClientFragment(AddClientFragment fragment) {
        }

        @Override
        public void injectCheckSubscriberStatusFragment(CheckSubscriberStatusFragment fragment) {
        }

        @Override
        public void injectClientSignatureDisplayFragment(ClientSignatureDisplayFragment fragment) {
        }

        @Override
        public void injectBankAccountFragment(BankAccountFragment fragment) {
        }

        @Override
        public void injectAcceptCardFragment(AcceptCardFragment fragment) {
        }

        @Override
        public void injectCancelSubscriptionFragment(CancelSubscriptionFragment fragment) {
        }

        @Override
        public void injectDownloadCompanySignatureFragment(DownloadCompanySignatureFragment fragment) {
        }

        @Override
        public void injectInvoiceListFragment(InvoiceListFragment fragment) {
        }

        @Override
        public void injectRequireCompanyInfoFragment(RequireCompanyInfoFragment fragment) {
        }

        @Override
        public void injectAddDepositFragment(AddDepositFragment fragment) {
        }

        @Override
        public void injectSubscriptionFragment(SubscriptionFragment fragment) {
        }

        @Override
        public void injectPaymentOptionsFragment(PaymentOptionsFragment fragment) {
        }
    }

    /**
     * Only the component reference is kept. The service field is set by service() for build().
     */
    public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        public Service service;
        public final AppComponentImpl component;

        public ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public ServiceComponentBuilderImpl service(Service serviceParam) {
            // checkNotNull throws NullPointerException on a null service, so the field is either
            // unset or non-null.
            this.service = Preconditions.checkNotNull(serviceParam);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Throws IllegalStateException when service() was not called before build().
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Each build makes a new ServiceComponentImpl over the same root.
            return new ServiceComponentImpl(component, service);
        }
    }

    /**
     * The viewModelStoreOwner field is the SavedStateHandle set by savedStateHandle().
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        public SavedStateHandle viewModelStoreOwner;
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentBuilderImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl iActivityRetainedComponent) {
            this.component = appComponent;
            this.activityRetainedComponent = iActivityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            // A null handle throws NullPointerException here instead of reaching build().
            this.viewModelStoreOwner = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Throws IllegalStateException when savedStateHandle() was not called first.
            Preconditions.checkBuilderRequirement(viewModelStoreOwner, SavedStateHandle.class);
            // Each build makes a new ViewModelComponentImpl, with its own set of 43 providers,
            // tied to the retained component given at construction.
            return new ViewModelComponentImpl(component, activityRetainedComponent, viewModelStoreOwner);
        }
    }

    /**
     * The fragment field is set by fragment() for build().
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilderImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl iActivityRetainedComponent,
                ActivityComponentImpl iActivityComponent) {
            this.component = appComponent;
            this.activityRetainedComponent = iActivityRetainedComponent;
            this.activityComponent = iActivityComponent;
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragmentParam) {
            // A null fragment throws NullPointerException before any component is built.
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException when fragment() was not called first.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(component, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * The activity field is set by activity() for build().
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        public Activity activity;
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilderImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl iActivityRetainedComponent) {
            this.component = appComponent;
            this.activityRetainedComponent = iActivityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activityParam) {
            // A null activity throws NullPointerException here.
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException when activity() was not called before build().
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(component, activityRetainedComponent, activity);
        }
    }

    /**
     * Needs no Android object, so build() has no precondition and may be called directly.
     */
    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public final AppComponentImpl component;

        public ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build makes a separate retained component with its own DoubleCheck lifecycle
            // provider, so two builds never share a lifecycle object.
            return new ActivityRetainedComponentImpl(component);
        }
    }
}
