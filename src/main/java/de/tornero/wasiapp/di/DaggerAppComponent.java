/*
 * Builds a dependency graph and uses it to fill the fields of the app's activities, fragments,
 * adapters, view holders, dialogs, data objects and helpers. A caller gets a Builder from
 * builder(), must set an AppModule, may set the net, analytics, security and data modules, and
 * calls build(). build() creates defaults for any of those four left unset and returns an
 * AppComponentImpl. That implementation wraps one factory per shared dependency in Dagger's
 * DoubleCheck, so each dependency is made on its first get() and then reused by every later
 * injection through the same component. Each public inject method passes its target to a private
 * helper, which reads those providers and hands the values to the target type's MembersInjector,
 * so objects can only be injected after build() has returned.
 */
package de.tornero.wasiapp.di;

import android.content.res.Resources;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.BaseActivity;
import de.tornero.wasiapp.activities.BaseActivity_MembersInjector;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.activities.OrderActivity;
import de.tornero.wasiapp.activities.SplashActivity;
import de.tornero.wasiapp.activities.SplashActivity_MembersInjector;
import de.tornero.wasiapp.adapters.Basket_Adapter;
import de.tornero.wasiapp.adapters.Basket_Adapter_MembersInjector;
import de.tornero.wasiapp.adapters.CategoryAdapter;
import de.tornero.wasiapp.adapters.CategoryAdapter_MembersInjector;
import de.tornero.wasiapp.adapters.Customers_Adapter;
import de.tornero.wasiapp.adapters.DeliveryAddresses_Adapter;
import de.tornero.wasiapp.adapters.DeliveryAddresses_Adapter_MembersInjector;
import de.tornero.wasiapp.adapters.Discounts_Adapter;
import de.tornero.wasiapp.adapters.Discounts_Adapter_MembersInjector;
import de.tornero.wasiapp.adapters.ItemAdapter;
import de.tornero.wasiapp.adapters.ItemAdapter_Item_ViewHolder_MembersInjector;
import de.tornero.wasiapp.adapters.ItemAdapter_MembersInjector;
import de.tornero.wasiapp.adapters.Norm_Adapter;
import de.tornero.wasiapp.adapters.Norm_Adapter_MembersInjector;
import de.tornero.wasiapp.adapters.OrderOverviewAdapter;
import de.tornero.wasiapp.adapters.OrderShippingAdapter;
import de.tornero.wasiapp.adapters.OrderShippingAdapter_MembersInjector;
import de.tornero.wasiapp.adapters.Orders_Adapter;
import de.tornero.wasiapp.adapters.PositionService_Adapter;
import de.tornero.wasiapp.adapters.PositionService_Adapter_PositionService_ViewHolder_MembersInjector;
import de.tornero.wasiapp.adapters.PromotionItemAdapter;
import de.tornero.wasiapp.adapters.Service_Adapter;
import de.tornero.wasiapp.adapters.Service_Adapter_MembersInjector;
import de.tornero.wasiapp.adapters.SimpleItem_Adapter;
import de.tornero.wasiapp.adapters.SimpleItem_Adapter_MembersInjector;
import de.tornero.wasiapp.di.analytics.AnalyticsModule;
import de.tornero.wasiapp.di.analytics.AnalyticsModule_MembersInjector;
import de.tornero.wasiapp.di.analytics.AnalyticsModule_ProvideScreenTrackerFactory;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.IntentInitiator;
import de.tornero.wasiapp.di.app.IntentInitiator_MembersInjector;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.DataModule;
import de.tornero.wasiapp.di.data.DataModule_ProvideProductManagerFactory;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.gui.ViewHolder;
import de.tornero.wasiapp.di.gui.ViewHolder_MembersInjector;
import de.tornero.wasiapp.di.net.fcm.NotificationHandler;
import de.tornero.wasiapp.di.net.fcm.WSFirebaseInstanceIdService;
import de.tornero.wasiapp.di.net.fcm.WSFirebaseInstanceIdService_MembersInjector;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageLoader_MembersInjector;
import de.tornero.wasiapp.di.net.rest.InitLoader;
import de.tornero.wasiapp.di.net.rest.InitLoader_MembersInjector;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.di.security.LoginManager_MembersInjector;
import de.tornero.wasiapp.dialogs.BasketPositionEdit_Dialog;
import de.tornero.wasiapp.dialogs.BasketPositionEdit_Dialog_MembersInjector;
import de.tornero.wasiapp.dialogs.EmailEdit_Dialog;
import de.tornero.wasiapp.dialogs.EmailEdit_Dialog_MembersInjector;
import de.tornero.wasiapp.dialogs.Image_Dialog;
import de.tornero.wasiapp.dialogs.Image_Dialog_MembersInjector;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.dialogs.LoginDialogFragment_MembersInjector;
import de.tornero.wasiapp.dialogs.PasswordEdit_Dialog;
import de.tornero.wasiapp.dialogs.PasswordEdit_Dialog_MembersInjector;
import de.tornero.wasiapp.dialogs.PasswordReset_Dialog;
import de.tornero.wasiapp.dialogs.PasswordReset_Dialog_MembersInjector;
import de.tornero.wasiapp.dialogs._Dialog;
import de.tornero.wasiapp.dialogs._Dialog_MembersInjector;
import de.tornero.wasiapp.fragments.OrderOverviewFragment;
import de.tornero.wasiapp.fragments.Preference_Fragment;
import de.tornero.wasiapp.fragments.Preference_Fragment_MembersInjector;
import de.tornero.wasiapp.fragments.Start_Fragment;
import de.tornero.wasiapp.fragments._WASI_Fragment;
import de.tornero.wasiapp.fragments._WASI_Fragment_MembersInjector;
import de.tornero.wasiapp.fragments._WASI_NestedActivityResultFragment;
import de.tornero.wasiapp.fragments._WASI_NestedActivityResultFragment_MembersInjector;
import de.tornero.wasiapp.holder.BasketFooter_ViewHolder;
import de.tornero.wasiapp.holder.BasketFooter_ViewHolder_MembersInjector;
import de.tornero.wasiapp.holder.BlanketOrderPosition_Holder;
import de.tornero.wasiapp.holder.BlanketOrderPosition_Holder_MembersInjector;
import de.tornero.wasiapp.holder.CampainItemHolder;
import de.tornero.wasiapp.holder.CampainItemHolder_MembersInjector;
import de.tornero.wasiapp.holder.GraduatedPrice_Holder;
import de.tornero.wasiapp.holder.GraduatedPrice_Holder_MembersInjector;
import de.tornero.wasiapp.holder.ItemHeader_Holder;
import de.tornero.wasiapp.holder.ItemHeader_Holder_MembersInjector;
import de.tornero.wasiapp.holder.OrderFooterViewHolder;
import de.tornero.wasiapp.holder.OrderFooterViewHolder_MembersInjector;
import de.tornero.wasiapp.holder.OrderHeaderViewHolder;
import de.tornero.wasiapp.holder.PackageViewHolder;
import de.tornero.wasiapp.holder.Position_Holder;
import de.tornero.wasiapp.holder.Position_Holder_MembersInjector;
import de.tornero.wasiapp.holder.Service_ViewHolder;
import de.tornero.wasiapp.holder.Service_ViewHolder_MembersInjector;
import de.tornero.wasiapp.httpclient.App_HttpURLConnection;
import de.tornero.wasiapp.httpclient.App_HttpURLConnection_MembersInjector;
import de.tornero.wasiapp.listeners.OnClick_Listener;
import de.tornero.wasiapp.listeners.OnClick_Listener_MembersInjector;
import de.tornero.wasiapp.pojos.Basket;
import de.tornero.wasiapp.pojos.DeliveryAddress;
import de.tornero.wasiapp.pojos.DeliveryAddress_MembersInjector;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Position_MembersInjector;
import de.tornero.wasiapp.pojos.Service;
import de.tornero.wasiapp.scanner.ScannerActivity;
import de.tornero.wasiapp.scanner.ScannerActivity_MembersInjector;
import de.tornero.wasiapp.views.PositionQuantityChangeable;

import javax.inject.Provider;

/**
 * Entry point to the graph. It holds no state and only offers builder(); the component itself is
 * the nested AppComponentImpl.
 */
public final class DaggerAppComponent {
    /**
     * Private, so the class cannot be instantiated and all use goes through the static builder().
     */
    private DaggerAppComponent() {
    }

    /**
     * Returns a fresh Builder with every module unset, so separate calls never share module
     * choices. The AppModule must still be set on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the module instances the component is built from. Each setter rejects null with a
     * NullPointerException from Preconditions.checkNotNull, so a field is either null, meaning not
     * supplied, or a real module. Setting the same module twice keeps the last value, and every
     * setter returns this so calls can be chained.
     */
    public static final class Builder {
        /**
         * The one module build() insists on. Every AppModule factory, including the one that
         * provides the WASIApp instance, is created from it.
         */
        private AppModule appModule;

        /**
         * Optional; when it is still null at build(), a new NetModule is stored here.
         */
        private NetModule netModule;

        /**
         * Optional; build() replaces null with a new AnalyticsModule.
         */
        private AnalyticsModule analyticsModule;

        /**
         * Optional; build() replaces null with a new SecurityModule.
         */
        private SecurityModule securityModule;

        /**
         * Optional; build() replaces null with a new DataModule.
         */
        private DataModule dataModule;

        /**
         * Private, so a Builder can only come from DaggerAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * A null argument throws here rather than later in build(), so the stack trace points at
         * the caller that passed it.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Replaces the default NetModule. The instance given here is the one the RestManager,
         * NotificationHandler, ImageLoader and Picasso factories are created from.
         */
        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        /**
         * The instance given here backs the screen Tracker factory. The same object can later
         * receive a LoginManager through inject(AnalyticsModule).
         */
        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * Backs the LoginManager factory; if this is never called, build() uses a new
         * SecurityModule.
         */
        public Builder securityModule(SecurityModule securityModule) {
            this.securityModule = Preconditions.checkNotNull(securityModule);
            return this;
        }

        /**
         * Backs the ProductManager factory; if this is never called, build() uses a new
         * DataModule.
         */
        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Validates and completes the module set, then constructs the component. Example:
         * builder().appModule(m).build() leaves the other four fields null, so build() creates
         * NetModule, AnalyticsModule, SecurityModule and DataModule instances before constructing.
         * builder().build() without appModule fails at the first check.
         */
        public AppComponent build() {
            // Throws IllegalStateException while appModule is still null. It runs before any
            // default is created, so a failed build leaves the optional fields as they were.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // The default is written back into the Builder field. A second build() on the same
            // Builder therefore passes the very same module objects to the new component.
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (securityModule == null) {
                this.securityModule = new SecurityModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            // Each call makes a new AppComponentImpl with its own providers. Two components built
            // from one Builder share module objects but not the instances their providers cache,
            // so a RestManager obtained through one is a different object from the RestManager
            // obtained through the other.
            return new AppComponentImpl(appModule, netModule, analyticsModule, securityModule, dataModule);
        }
    }

    /**
     * Owns one cached provider per shared dependency and uses them to carry out the AppComponent
     * inject methods. All provider fields are assigned once during construction and never
     * reassigned, so every object injected through this instance that asks for the same type
     * receives the same object.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Like every provider field below, this is null until initialize() runs. It then holds a
         * DoubleCheck wrapper whose first get() creates the value and whose later calls return
         * that same value.
         */
        private Provider<ImageLoader> provideImageLoaderProvider;

        private Provider<RestManager> provideRestManagerProvider;

        private Provider<IntentInitiator> provideIntentInitiatorProvider;

        private Provider<AndroidHelper> provideAndroidHelperProvider;

        /**
         * These Resources come from a factory built from the AppModule alone, and reach only
         * Norm_Adapter and CampainItemHolder.
         */
        private Provider<Resources> provideResourcesProvider;

        /**
         * The Picasso instance reaches other objects only through inject(ImageLoader), which
         * stores it in the loader's mPicasso field.
         */
        private Provider<Picasso> providePicassoProvider;

        private Provider<PublicManager> providePublicManagerProvider;

        /**
         * The most widely injected dependency: most of the private helpers below read this
         * provider.
         */
        private Provider<LoginManager> provideLoginManagerProvider;

        private Provider<ProductManager> provideProductManagerProvider;

        /**
         * Holds the WASIApp provider. It is assigned inside the RestManager statement in
         * initialize(), is passed to seven factories including RestManager's, and is read directly
         * by three helpers that set an mApp field.
         */
        private Provider<WASIApp> provideApplicationProvider;

        private Provider<PermissionManager> providePermissionManagerProvider;

        private Provider<NotificationHandler> provideNotificationHandlerProvider;

        /**
         * The Tracker ends up in fields named mGoogleAnalyticsTracker in the fragment helpers and
         * mGoogleAnalytics in Preference_Fragment.
         */
        private Provider<Tracker> provideScreenTrackerProvider;

        /**
         * Only build() calls this, after it has checked appModule and filled in the other modules,
         * so none of the parameters is null here.
         */
        private AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam,
                AnalyticsModule analyticsModuleParam, SecurityModule securityModuleParam,
                DataModule dataModuleParam) {

            // Construction only wires providers together. Nothing the modules provide is created
            // until an inject helper first calls get().
            initialize(appModuleParam, netModuleParam, analyticsModuleParam, securityModuleParam, dataModuleParam);
        }

        /**
         * Creates a DoubleCheck-wrapped factory for each of the thirteen provider fields. Each
         * factory receives its module and, where needed, the application provider, so the
         * statement that assigns provideApplicationProvider must run before any statement that
         * reads it. DoubleCheck also guards the first creation with a lock, so two threads
         * injecting at once still get one instance.
         */
        private void initialize(final AppModule appModuleParam, final NetModule netModuleParam,
                final AnalyticsModule analyticsModuleParam, final SecurityModule securityModuleParam,
                final DataModule dataModuleParam) {

            // The LoginManager factory is given only the SecurityModule. Within this component,
            // the RestManager, AndroidHelper and ProductManager fields of the LoginManager it
            // returns are set only when that object is passed to inject(LoginManager).
            provideLoginManagerProvider = DoubleCheck.provider(SecurityModule_ProvideLoginManagerFactory.create(securityModuleParam));
            // The application provider is assigned inside the argument list. Java evaluates that
            // argument before create() runs, so the field is set by the end of this statement and
            // the statements below can pass it on. Moving any of them above this one would hand
            // its factory a null provider.
            provideRestManagerProvider =
                    DoubleCheck.provider(NetModule_ProvideRestManagerFactory.create(netModuleParam, provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam))));
            providePermissionManagerProvider =
                    DoubleCheck.provider(AppModule_ProvidePermissionManagerFactory.create(appModuleParam, provideApplicationProvider));
            provideNotificationHandlerProvider =
                    DoubleCheck.provider(NetModule_ProvideNotificationHandlerFactory.create(netModuleParam, provideApplicationProvider));
            provideAndroidHelperProvider =
                    DoubleCheck.provider(AppModule_ProvideAndroidHelperFactory.create(appModuleParam, provideApplicationProvider));
            // Like the IntentInitiator and Resources factories below, the PublicManager factory is
            // built from the AppModule alone and depends on no other provider.
            providePublicManagerProvider = DoubleCheck.provider(AppModule_ProvidePublicManagerFactory.create(appModuleParam));
            // ProductManager comes from the DataModule with no other input, so creating it never
            // pulls in the application or any other provider.
            provideProductManagerProvider = DoubleCheck.provider(DataModule_ProvideProductManagerFactory.create(dataModuleParam));
            // The ImageLoader factory receives the application provider but not the Picasso
            // provider. Picasso reaches a loader only through inject(ImageLoader).
            provideImageLoaderProvider =
                    DoubleCheck.provider(NetModule_ProvideImageLoaderFactory.create(netModuleParam, provideApplicationProvider));
            // Built from the AppModule only. A provided IntentInitiator gets its AndroidHelper
            // from this component only through inject(IntentInitiator).
            provideIntentInitiatorProvider = DoubleCheck.provider(AppModule_ProvideIntentInitiatorFactory.create(appModuleParam));
            // The screen Tracker depends on the AnalyticsModule chosen at build time plus the
            // shared WASIApp provider.
            provideScreenTrackerProvider =
                    DoubleCheck.provider(AnalyticsModule_ProvideScreenTrackerFactory.create(analyticsModuleParam, provideApplicationProvider));
            // Resources need only the AppModule, so they are available even before anything has
            // asked for the application.
            provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam));
            // Created last, but order against the ImageLoader line does not matter: both providers
            // are lazy and neither factory receives the other.
            providePicassoProvider = DoubleCheck.provider(NetModule_ProvidePicassoFactory.create(netModuleParam, provideApplicationProvider));
        }

        /**
         * Each public override forwards its argument to a private helper and ignores the helper's
         * return value, so callers see the effect only through the object they passed in.
         * MainActivity receives the same seven fields as inject(BaseActivity).
         */
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(OrderActivity orderActivity) {
            injectOrderActivity(orderActivity);
        }

        @Override
        public void inject(ScannerActivity scannerActivity) {
            injectScannerActivity(scannerActivity);
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        @Override
        public void inject(BaseActivity baseActivity) {
            // Works for any BaseActivity instance and writes only the seven fields handled by
            // BaseActivity_MembersInjector.
            injectBaseActivity(baseActivity);
        }

        @Override
        public void inject(IntentInitiator intentInitiator) {
            injectIntentInitiator(intentInitiator);
        }

        @Override
        public void inject(_WASI_Fragment _WASI_Fragment) {
            inject_WASI_Fragment(_WASI_Fragment);
        }

        @Override
        public void inject(_WASI_NestedActivityResultFragment nested_fragment) {
            inject_WASI_NestedActivityResultFragment(nested_fragment);
        }

        @Override
        public void inject(Start_Fragment start_Fragment) {
            injectStart_Fragment(start_Fragment);
        }

        @Override
        public void inject(Preference_Fragment preference_Fragment) {
            injectPreference_Fragment(preference_Fragment);
        }

        @Override
        public void inject(OrderOverviewFragment orderOverviewFragment) {
            injectOrderOverviewFragment(orderOverviewFragment);
        }

        @Override
        public void inject(Customers_Adapter customers_Adapter) {
            // No injectable members.
        }

        @Override
        public void inject(DeliveryAddresses_Adapter deliveryAddresses_Adapter) {
            injectDeliveryAddresses_Adapter(deliveryAddresses_Adapter);
        }

        @Override
        public void inject(CategoryAdapter categoryAdapter) {
            injectCategoryAdapter(categoryAdapter);
        }

        @Override
        public void inject(ItemAdapter itemAdapter) {
            injectItemAdapter(itemAdapter);
        }

        @Override
        public void inject(Norm_Adapter norm_Adapter) {
            injectNorm_Adapter(norm_Adapter);
        }

        @Override
        public void inject(Basket_Adapter basket_Adapter) {
            injectBasket_Adapter(basket_Adapter);
        }

        @Override
        public void inject(Orders_Adapter orders_Adapter) {
            // No injectable members.
        }

        @Override
        public void inject(Service_Adapter service_Adapter) {
            injectService_Adapter(service_Adapter);
        }

        @Override
        public void inject(Discounts_Adapter discounts_Adapter) {
            injectDiscounts_Adapter(discounts_Adapter);
        }

        @Override
        public void inject(PositionService_Adapter positionService_Adapter) {
            // No injectable members.
        }

        @Override
        public void inject(SimpleItem_Adapter simpleItem_Adapter) {
            injectSimpleItem_Adapter(simpleItem_Adapter);
        }

        @Override
        public void inject(PromotionItemAdapter promotionItemAdapter) {
            // No injectable members.
        }

        @Override
        public void inject(OrderOverviewAdapter orderOverviewAdapter) {
            // No injectable members.
        }

        @Override
        public void inject(OrderShippingAdapter orderShippingAdapter) {
            injectOrderShippingAdapter(orderShippingAdapter);
        }

        @Override
        public void inject(BasketFooter_ViewHolder basketFooter_ViewHolder) {
            injectBasketFooter_ViewHolder(basketFooter_ViewHolder);
        }

        @Override
        public void inject(Service_ViewHolder service_ViewHolder) {
            injectService_ViewHolder(service_ViewHolder);
        }

        @Override
        public void inject(ItemHeader_Holder itemHeader_Holder) {
            injectItemHeader_Holder(itemHeader_Holder);
        }

        /**
         * ItemAdapter.Item_ViewHolder is injected on its own. injectItemAdapter sets only the
         * adapter's ImageLoader, so each holder must be passed here separately to get its
         * LoginManager and WASIApp.
         */
        @Override
        public void inject(ItemAdapter.Item_ViewHolder item_ViewHolder) {
            injectItem_ViewHolder(item_ViewHolder);
        }

        @Override
        public void inject(Position_Holder position_Holder) {
            injectPosition_Holder(position_Holder);
        }

        @Override
        public void inject(BlanketOrderPosition_Holder blanketOrderPosition_Holder) {
            injectBlanketOrderPosition_Holder(blanketOrderPosition_Holder);
        }

        @Override
        public void inject(GraduatedPrice_Holder graduatedPrice_Holder) {
            injectGraduatedPrice_Holder(graduatedPrice_Holder);
        }

        @Override
        public void inject(OrderFooterViewHolder orderFooterViewHolder) {
            injectOrderFooterViewHolder(orderFooterViewHolder);
        }

        @Override
        public void inject(OrderHeaderViewHolder orderHeaderViewHolder) {
            // No injectable members.
        }

        @Override
        public void inject(PackageViewHolder packageViewHolder) {
            // No injectable members.
        }

        /**
         * PositionService_Adapter itself has nothing to inject, but its nested holder does. Each
         * holder must be passed here to receive its LoginManager and AndroidHelper.
         */
        @Override
        public void inject(PositionService_Adapter.PositionService_ViewHolder positionService_ViewHolder) {
            injectPositionService_ViewHolder(positionService_ViewHolder);
        }

        @Override
        public void inject(BasketPositionEdit_Dialog basketPositionEdit_Dialog) {
            injectBasketPositionEdit_Dialog(basketPositionEdit_Dialog);
        }

        @Override
        public void inject(_Dialog _Dialog) {
            inject_Dialog(_Dialog);
        }

        @Override
        public void inject(LoginDialogFragment loginDialogFragment) {
            injectLoginDialogFragment(loginDialogFragment);
        }

        @Override
        public void inject(Image_Dialog image_Dialog) {
            injectImage_Dialog(image_Dialog);
        }

        @Override
        public void inject(PasswordEdit_Dialog passwordEdit_Dialog) {
            injectPasswordEdit_Dialog(passwordEdit_Dialog);
        }

        @Override
        public void inject(PasswordReset_Dialog passwordReset_Dialog) {
            injectPasswordReset_Dialog(passwordReset_Dialog);
        }

        @Override
        public void inject(EmailEdit_Dialog emailEdit_Dialog) {
            injectEmailEdit_Dialog(emailEdit_Dialog);
        }

        @Override
        public void inject(DeliveryAddress deliveryAddress) {
            injectDeliveryAddress(deliveryAddress);
        }

        @Override
        public void inject(Position position) {
            injectPosition(position);
        }

        @Override
        public void inject(PositionQuantityChangeable positionQuantityChangeable) {
            // No injectable members.
        }

        @Override
        public void inject(Basket basket) {
            // No injectable members.
        }

        @Override
        public void inject(Service service) {
            // No injectable members.
        }

        @Override
        public void inject(CampainItemHolder campainItemHolder) {
            injectCampainItemHolder(campainItemHolder);
        }

        @Override
        public void inject(WSFirebaseInstanceIdService wSFirebaseInstanceIdService) {
            injectWSFirebaseInstanceIdService(wSFirebaseInstanceIdService);
        }

        @Override
        public void inject(ImageLoader imageLoader) {
            injectImageLoader(imageLoader);
        }

        /**
         * Injects into a module object. Passing the same AnalyticsModule that was given to the
         * Builder gives that module a LoginManager after the component exists.
         */
        @Override
        public void inject(AnalyticsModule analyticsModule) {
            injectAnalyticsModule(analyticsModule);
        }

        @Override
        public void inject(ViewHolder viewHolder) {
            injectViewHolder(viewHolder);
        }

        @Override
        public void inject(AndroidHelper androidHelper) {
            // No injectable members.
        }

        @Override
        public void inject(App_HttpURLConnection app_HttpURLConnection) {
            injectApp_HttpURLConnection(app_HttpURLConnection);
        }

        @Override
        public void inject(OnClick_Listener onClick_Listener) {
            injectOnClick_Listener(onClick_Listener);
        }

        @Override
        public void inject(InitLoader initLoader) {
            injectInitLoader(initLoader);
        }

        @Override
        public void inject(LoginManager loginManager) {
            injectLoginManager(loginManager);
        }

        @Override
        public void inject(PermissionManager permissionManager) {
            // No injectable members.
        }

        /**
         * Writes seven fields through BaseActivity's injector, with MainActivity passed as the
         * target. The first get() on each provider creates that dependency, and later calls from
         * any helper return the same object.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            BaseActivity_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            BaseActivity_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            BaseActivity_MembersInjector.injectMNotificationHandler(instance, provideNotificationHandlerProvider.get());
            BaseActivity_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            BaseActivity_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            BaseActivity_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            return instance;
        }

        /**
         * Same seven fields, same injector and same order as injectMainActivity.
         */
        private OrderActivity injectOrderActivity(OrderActivity instance) {
            BaseActivity_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            BaseActivity_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            BaseActivity_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            BaseActivity_MembersInjector.injectMNotificationHandler(instance, provideNotificationHandlerProvider.get());
            BaseActivity_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            BaseActivity_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            BaseActivity_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            return instance;
        }

        /**
         * ScannerActivity has its own injector and receives only the LoginManager and RestManager,
         * none of the other five shared by BaseActivity.
         */
        private ScannerActivity injectScannerActivity(ScannerActivity instance) {
            ScannerActivity_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            ScannerActivity_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            return instance;
        }

        /**
         * The same seven dependencies as BaseActivity, but through SplashActivity's own injector
         * and in a different order. The ProductManager setter there is spelled
         * injectMProductmanager.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            SplashActivity_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            SplashActivity_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            SplashActivity_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            SplashActivity_MembersInjector.injectMNotificationHandler(instance, provideNotificationHandlerProvider.get());
            SplashActivity_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            SplashActivity_MembersInjector.injectMProductmanager(instance, provideProductManagerProvider.get());
            return instance;
        }

        /**
         * Identical body to injectMainActivity, so an activity gets the same field set whether it
         * is injected by its own type or as a BaseActivity.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            BaseActivity_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            BaseActivity_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            BaseActivity_MembersInjector.injectMNotificationHandler(instance, provideNotificationHandlerProvider.get());
            BaseActivity_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            BaseActivity_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            BaseActivity_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            return instance;
        }

        /**
         * Sets only mAndroidHelper. The IntentInitiator provider's factory is given no
         * AndroidHelper provider, so this is how a provided IntentInitiator obtains one from this
         * component.
         */
        private IntentInitiator injectIntentInitiator(IntentInitiator instance) {
            IntentInitiator_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            return instance;
        }

        /**
         * Writes nine fields. This is the only fragment helper that also sets an ImageLoader; the
         * Tracker comes from the screen tracker provider.
         */
        private _WASI_Fragment inject_WASI_Fragment(_WASI_Fragment instance) {
            _WASI_Fragment_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            _WASI_Fragment_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            _WASI_Fragment_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            _WASI_Fragment_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            _WASI_Fragment_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            _WASI_Fragment_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            _WASI_Fragment_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            _WASI_Fragment_MembersInjector.injectMIntentInitiator(instance, provideIntentInitiatorProvider.get());
            _WASI_Fragment_MembersInjector.injectMGoogleAnalyticsTracker(instance, provideScreenTrackerProvider.get());
            return instance;
        }

        /**
         * Writes the same fields as inject_WASI_Fragment minus the ImageLoader, eight in all,
         * through this type's own injector.
         */
        private _WASI_NestedActivityResultFragment inject_WASI_NestedActivityResultFragment(_WASI_NestedActivityResultFragment instance) {
            _WASI_NestedActivityResultFragment_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMIntentInitiator(instance, provideIntentInitiatorProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMGoogleAnalyticsTracker(instance, provideScreenTrackerProvider.get());
            return instance;
        }

        /**
         * Start_Fragment has no injector of its own here. It receives the eight fields of
         * _WASI_NestedActivityResultFragment through that type's injector.
         */
        private Start_Fragment injectStart_Fragment(Start_Fragment instance) {
            _WASI_NestedActivityResultFragment_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMIntentInitiator(instance, provideIntentInitiatorProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMGoogleAnalyticsTracker(instance, provideScreenTrackerProvider.get());
            return instance;
        }

        /**
         * Writes four fields. Preference_Fragment's injector stores the screen Tracker as
         * mGoogleAnalytics.
         */
        private Preference_Fragment injectPreference_Fragment(Preference_Fragment instance) {
            Preference_Fragment_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            Preference_Fragment_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            Preference_Fragment_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            Preference_Fragment_MembersInjector.injectMGoogleAnalytics(instance, provideScreenTrackerProvider.get());
            return instance;
        }

        /**
         * Same eight fields and same injector as injectStart_Fragment.
         */
        private OrderOverviewFragment injectOrderOverviewFragment(OrderOverviewFragment instance) {
            _WASI_NestedActivityResultFragment_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMIntentInitiator(instance, provideIntentInitiatorProvider.get());
            _WASI_NestedActivityResultFragment_MembersInjector.injectMGoogleAnalyticsTracker(instance, provideScreenTrackerProvider.get());
            return instance;
        }

        /**
         * Only the LoginManager is set on this adapter.
         */
        private DeliveryAddresses_Adapter injectDeliveryAddresses_Adapter(
                DeliveryAddresses_Adapter instance) {
            DeliveryAddresses_Adapter_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * CategoryAdapter, ItemAdapter and SimpleItem_Adapter each receive only the shared
         * ImageLoader, so they all use one loader per component.
         */
        private CategoryAdapter injectCategoryAdapter(CategoryAdapter instance) {
            CategoryAdapter_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        private ItemAdapter injectItemAdapter(ItemAdapter instance) {
            ItemAdapter_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * Receives the ImageLoader plus the Resources from the AppModule-only provider.
         */
        private Norm_Adapter injectNorm_Adapter(Norm_Adapter instance) {
            Norm_Adapter_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            Norm_Adapter_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
            return instance;
        }

        /**
         * Only the LoginManager is set on the basket adapter.
         */
        private Basket_Adapter injectBasket_Adapter(Basket_Adapter instance) {
            Basket_Adapter_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * Service_Adapter's setter is named injectLoginManager, without the m prefix used
         * elsewhere.
         */
        private Service_Adapter injectService_Adapter(Service_Adapter instance) {
            Service_Adapter_MembersInjector.injectLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and the AndroidHelper.
         */
        private Discounts_Adapter injectDiscounts_Adapter(Discounts_Adapter instance) {
            Discounts_Adapter_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            Discounts_Adapter_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            return instance;
        }

        private SimpleItem_Adapter injectSimpleItem_Adapter(SimpleItem_Adapter instance) {
            SimpleItem_Adapter_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * Only the LoginManager is set.
         */
        private OrderShippingAdapter injectOrderShippingAdapter(OrderShippingAdapter instance) {
            OrderShippingAdapter_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and AndroidHelper pair, also used by Service_ViewHolder,
         * OrderFooterViewHolder and the PositionService holder.
         */
        private BasketFooter_ViewHolder injectBasketFooter_ViewHolder(
                BasketFooter_ViewHolder instance) {
            BasketFooter_ViewHolder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            BasketFooter_ViewHolder_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            return instance;
        }

        /**
         * Same LoginManager and AndroidHelper pair as the basket footer.
         */
        private Service_ViewHolder injectService_ViewHolder(Service_ViewHolder instance) {
            Service_ViewHolder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            Service_ViewHolder_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            return instance;
        }

        /**
         * First writes the four ViewHolder fields through ViewHolder's injector, then
         * ItemHeader_Holder's own ImageLoader. mApp receives the WASIApp object cached by the
         * application provider.
         */
        private ItemHeader_Holder injectItemHeader_Holder(ItemHeader_Holder instance) {
            ViewHolder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            ViewHolder_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            ViewHolder_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            ViewHolder_MembersInjector.injectMApp(instance, provideApplicationProvider.get());
            ItemHeader_Holder_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * Only two fields, both through the nested type's own injector; none of the other
         * ViewHolder fields are set here.
         */
        private ItemAdapter.Item_ViewHolder injectItem_ViewHolder(ItemAdapter.Item_ViewHolder instance) {
            ItemAdapter_Item_ViewHolder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            ItemAdapter_Item_ViewHolder_MembersInjector.injectMApp(instance, provideApplicationProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and the ImageLoader.
         */
        private Position_Holder injectPosition_Holder(Position_Holder instance) {
            Position_Holder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            Position_Holder_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * Only the ImageLoader is set on this holder.
         */
        private BlanketOrderPosition_Holder injectBlanketOrderPosition_Holder(
                BlanketOrderPosition_Holder instance) {
            BlanketOrderPosition_Holder_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * Only the LoginManager is set on this holder.
         */
        private GraduatedPrice_Holder injectGraduatedPrice_Holder(
                GraduatedPrice_Holder instance) {
            GraduatedPrice_Holder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and AndroidHelper pair.
         */
        private OrderFooterViewHolder injectOrderFooterViewHolder(
                OrderFooterViewHolder instance) {
            OrderFooterViewHolder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            OrderFooterViewHolder_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and AndroidHelper through the nested holder's own injector.
         */
        private PositionService_Adapter.PositionService_ViewHolder injectPositionService_ViewHolder(
                PositionService_Adapter.PositionService_ViewHolder instance) {
            PositionService_Adapter_PositionService_ViewHolder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            PositionService_Adapter_PositionService_ViewHolder_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and RestManager, the same pair as _Dialog,
         * PasswordReset_Dialog and EmailEdit_Dialog.
         */
        private BasketPositionEdit_Dialog injectBasketPositionEdit_Dialog(
                BasketPositionEdit_Dialog instance) {
            BasketPositionEdit_Dialog_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            BasketPositionEdit_Dialog_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            return instance;
        }

        /**
         * Same LoginManager and RestManager pair, through _Dialog's own injector.
         */
        private _Dialog inject_Dialog(_Dialog instance) {
            _Dialog_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            _Dialog_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager, AndroidHelper and RestManager, in that order.
         */
        private LoginDialogFragment injectLoginDialogFragment(LoginDialogFragment instance) {
            LoginDialogFragment_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            LoginDialogFragment_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            LoginDialogFragment_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            return instance;
        }

        /**
         * Only the ImageLoader is set on this dialog.
         */
        private Image_Dialog injectImage_Dialog(Image_Dialog instance) {
            Image_Dialog_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * The same three dependencies as the login dialog, with the AndroidHelper set second.
         */
        private PasswordEdit_Dialog injectPasswordEdit_Dialog(PasswordEdit_Dialog instance) {
            PasswordEdit_Dialog_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            PasswordEdit_Dialog_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            PasswordEdit_Dialog_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and RestManager.
         */
        private PasswordReset_Dialog injectPasswordReset_Dialog(PasswordReset_Dialog instance) {
            PasswordReset_Dialog_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            PasswordReset_Dialog_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and RestManager.
         */
        private EmailEdit_Dialog injectEmailEdit_Dialog(EmailEdit_Dialog instance) {
            EmailEdit_Dialog_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            EmailEdit_Dialog_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            return instance;
        }

        /**
         * A data object that receives only the LoginManager.
         */
        private DeliveryAddress injectDeliveryAddress(DeliveryAddress instance) {
            DeliveryAddress_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * A data object that receives only the AndroidHelper.
         */
        private Position injectPosition(Position instance) {
            Position_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            return instance;
        }

        /**
         * Receives three fields: ImageLoader, Resources and LoginManager.
         */
        private CampainItemHolder injectCampainItemHolder(CampainItemHolder instance) {
            CampainItemHolder_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
            CampainItemHolder_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
            CampainItemHolder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * The Firebase service receives the LoginManager and RestManager.
         */
        private WSFirebaseInstanceIdService injectWSFirebaseInstanceIdService(WSFirebaseInstanceIdService instance) {
            WSFirebaseInstanceIdService_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            WSFirebaseInstanceIdService_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            return instance;
        }

        /**
         * Gives a loader the cached Picasso. Applied to the object from
         * provideImageLoaderProvider, this is what connects the two singletons.
         */
        private ImageLoader injectImageLoader(ImageLoader instance) {
            ImageLoader_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
            return instance;
        }

        /**
         * Sets the module's LoginManager through a setter named injectLoginManager.
         */
        private AnalyticsModule injectAnalyticsModule(AnalyticsModule instance) {
            AnalyticsModule_MembersInjector.injectLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * Writes four fields, the same four that injectItemHeader_Holder writes first; mApp is the
         * cached WASIApp.
         */
        private ViewHolder injectViewHolder(ViewHolder instance) {
            ViewHolder_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            ViewHolder_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            ViewHolder_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            ViewHolder_MembersInjector.injectMApp(instance, provideApplicationProvider.get());
            return instance;
        }

        /**
         * Only the LoginManager is set, through injectLoginManager.
         */
        private App_HttpURLConnection injectApp_HttpURLConnection(
                App_HttpURLConnection instance) {
            App_HttpURLConnection_MembersInjector.injectLoginManager(instance, provideLoginManagerProvider.get());
            return instance;
        }

        /**
         * Receives the LoginManager and PermissionManager.
         */
        private OnClick_Listener injectOnClick_Listener(OnClick_Listener instance) {
            OnClick_Listener_MembersInjector.injectLoginManager(instance, provideLoginManagerProvider.get());
            OnClick_Listener_MembersInjector.injectMPermissionManager(instance, providePermissionManagerProvider.get());
            return instance;
        }

        /**
         * Receives four fields: RestManager, LoginManager, ProductManager and PublicManager.
         */
        private InitLoader injectInitLoader(InitLoader instance) {
            InitLoader_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            InitLoader_MembersInjector.injectMLoginManager(instance, provideLoginManagerProvider.get());
            InitLoader_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            InitLoader_MembersInjector.injectMPublicManager(instance, providePublicManagerProvider.get());
            return instance;
        }

        /**
         * Gives a LoginManager the RestManager, AndroidHelper and ProductManager singletons. The
         * LoginManager provider is not read here, so injecting the provided LoginManager creates
         * no further LoginManager.
         */
        private LoginManager injectLoginManager(LoginManager instance) {
            LoginManager_MembersInjector.injectMRestManager(instance, provideRestManagerProvider.get());
            LoginManager_MembersInjector.injectMAndroidHelper(instance, provideAndroidHelperProvider.get());
            LoginManager_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
            return instance;
        }
    }
}
