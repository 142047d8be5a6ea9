/*
 * Declares the single app-wide Dagger graph built from the five listed modules, plus
 * members-injection methods that fill the @Inject fields of activities, adapters, view holders,
 * dialogs, fragments, managers and data objects. Being @Singleton, the component creates each
 * @Singleton binding once and shares it with every target injected through the same component
 * instance. AppModule has no no-argument constructor, so code that builds the component must pass
 * one wrapping the WASIApp. A target's injected fields keep their default values until the
 * matching inject method has been called on it.
 */
package de.tornero.wasiapp.di;

import dagger.Component;

import de.tornero.wasiapp.activities.BaseActivity;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.activities.OrderActivity;
import de.tornero.wasiapp.activities.SplashActivity;
import de.tornero.wasiapp.adapters.Basket_Adapter;
import de.tornero.wasiapp.adapters.CategoryAdapter;
import de.tornero.wasiapp.adapters.Customers_Adapter;
import de.tornero.wasiapp.adapters.DeliveryAddresses_Adapter;
import de.tornero.wasiapp.adapters.Discounts_Adapter;
import de.tornero.wasiapp.adapters.ItemAdapter;
import de.tornero.wasiapp.adapters.Norm_Adapter;
import de.tornero.wasiapp.adapters.OrderOverviewAdapter;
import de.tornero.wasiapp.adapters.OrderShippingAdapter;
import de.tornero.wasiapp.adapters.Orders_Adapter;
import de.tornero.wasiapp.adapters.PositionService_Adapter;
import de.tornero.wasiapp.adapters.PromotionItemAdapter;
import de.tornero.wasiapp.adapters.Service_Adapter;
import de.tornero.wasiapp.adapters.SimpleItem_Adapter;
import de.tornero.wasiapp.di.analytics.AnalyticsModule;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.IntentInitiator;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.data.DataModule;
import de.tornero.wasiapp.di.gui.ViewHolder;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.rest.InitLoader;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.dialogs.BasketPositionEdit_Dialog;
import de.tornero.wasiapp.dialogs.EmailEdit_Dialog;
import de.tornero.wasiapp.dialogs.Image_Dialog;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.dialogs.PasswordEdit_Dialog;
import de.tornero.wasiapp.dialogs.PasswordReset_Dialog;
import de.tornero.wasiapp.dialogs._Dialog;
import de.tornero.wasiapp.fragments.OrderOverviewFragment;
import de.tornero.wasiapp.fragments.Preference_Fragment;
import de.tornero.wasiapp.fragments.Start_Fragment;
import de.tornero.wasiapp.fragments._WASI_Fragment;
import de.tornero.wasiapp.fragments._WASI_NestedActivityResultFragment;
import de.tornero.wasiapp.holder.BasketFooter_ViewHolder;
import de.tornero.wasiapp.holder.BlanketOrderPosition_Holder;
import de.tornero.wasiapp.holder.CampainItemHolder;
import de.tornero.wasiapp.holder.GraduatedPrice_Holder;
import de.tornero.wasiapp.holder.ItemHeader_Holder;
import de.tornero.wasiapp.holder.OrderFooterViewHolder;
import de.tornero.wasiapp.holder.OrderHeaderViewHolder;
import de.tornero.wasiapp.holder.PackageViewHolder;
import de.tornero.wasiapp.holder.Position_Holder;
import de.tornero.wasiapp.holder.Service_ViewHolder;
import de.tornero.wasiapp.httpclient.App_HttpURLConnection;
import de.tornero.wasiapp.listeners.OnClick_Listener;
import de.tornero.wasiapp.pojos.Basket;
import de.tornero.wasiapp.pojos.DeliveryAddress;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Service;
import de.tornero.wasiapp.di.net.fcm.WSFirebaseInstanceIdService;
import de.tornero.wasiapp.scanner.ScannerActivity;
import de.tornero.wasiapp.views.PositionQuantityChangeable;

import javax.inject.Singleton;

/**
 * Component als Verbindung zwischen Modulen und Injections
 */
@Singleton
@Component(modules = {AppModule.class, NetModule.class, AnalyticsModule.class, SecurityModule.class, DataModule.class})
public interface AppComponent {

    //activities
    void inject(BaseActivity target);

    // Java picks among these overloads by the argument's static type, and Dagger fills only
    // members of that type and its supertypes; an object passed through a reference typed as a
    // supertype, such as BaseActivity, misses fields declared further down.
    void inject(MainActivity target);

    void inject(OrderActivity target);

    void inject(SplashActivity target);

    //adapters
    void inject(Basket_Adapter target);

    void inject(CategoryAdapter target);

    void inject(Customers_Adapter target);

    void inject(DeliveryAddresses_Adapter target);

    void inject(Discounts_Adapter target);

    // Injecting ItemAdapter does not reach the holders it uses, so each Item_ViewHolder instance
    // needs its own call through this entry.
    void inject(ItemAdapter.Item_ViewHolder target);

    void inject(ItemAdapter target);

    void inject(Norm_Adapter target);

    void inject(OrderOverviewAdapter target);

    void inject(OrderShippingAdapter target);

    void inject(Orders_Adapter target);

    // Same rule as Item_ViewHolder: every PositionService_ViewHolder instance is injected on its
    // own, separately from its adapter.
    void inject(PositionService_Adapter.PositionService_ViewHolder target);

    void inject(PositionService_Adapter target);

    void inject(PromotionItemAdapter target);

    void inject(Service_Adapter target);

    void inject(SimpleItem_Adapter target);

    //app
    void inject(AnalyticsModule target);

    // AndroidHelper, IntentInitiator and PermissionManager are created with new inside AppModule,
    // so Dagger does not inject their members when it provides them; their @Inject fields are
    // filled only through these methods.
    void inject(AndroidHelper target);

    void inject(IntentInitiator target);

    void inject(PermissionManager target);

    //gui
    void inject(ViewHolder target);

    //net
    //net.fcm
    void inject(WSFirebaseInstanceIdService target);

    //net.image
    void inject(ImageLoader target);

    //net.rest
    void inject(InitLoader target);

    //security
    void inject(LoginManager target);

    //dialogs
    void inject(BasketPositionEdit_Dialog target);

    void inject(EmailEdit_Dialog target);

    void inject(Image_Dialog target);

    void inject(LoginDialogFragment target);

    void inject(PasswordEdit_Dialog target);

    void inject(PasswordReset_Dialog target);

    // A dialog injected through this overload receives only members declared in _Dialog and its
    // supertypes, not those of a more specific dialog class.
    void inject(_Dialog target);

    //fragments
    void inject(OrderOverviewFragment target);

    void inject(Preference_Fragment target);

    void inject(Start_Fragment target);

    // For _WASI_Fragment and the nested-result fragment below, the same static-type rule applies:
    // the overload chosen decides which fields get injected.
    void inject(_WASI_Fragment target);

    void inject(_WASI_NestedActivityResultFragment target);

    //holder
    void inject(BasketFooter_ViewHolder target);

    // Each holder instance is injected only when this is called with it; injecting an adapter does
    // not cascade to the holders it uses.
    void inject(BlanketOrderPosition_Holder target);

    void inject(CampainItemHolder target);

    void inject(GraduatedPrice_Holder target);

    void inject(ItemHeader_Holder target);

    void inject(OrderFooterViewHolder target);

    void inject(OrderHeaderViewHolder target);

    void inject(PackageViewHolder target);

    void inject(Position_Holder target);

    void inject(Service_ViewHolder target);

    //httpclient
    void inject(App_HttpURLConnection target);

    //listeners
    void inject(OnClick_Listener target);

    //pojos
    void inject(Basket target);

    // Data objects like Basket and Position are injected per instance as well; one constructed
    // without this call keeps its injected fields at their defaults.
    void inject(DeliveryAddress target);

    void inject(Position target);

    void inject(Service target);

    //scanner
    void inject(ScannerActivity target);

    //views
    void inject(PositionQuantityChangeable target);
}
