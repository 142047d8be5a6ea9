/*
 * Fills the seven @Inject fields of a BaseActivity for Dagger. One Provider per field is passed in
 * through the constructor or create() and kept. injectMembers asks each provider for a value and
 * passes it to the matching static setter, which writes straight into the field. This works
 * because the fields have no access modifier and the setters are in BaseActivity's package.
 */
package de.tornero.wasiapp.activities;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.fcm.NotificationHandler;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
	/**
	 * Providers are stored rather than the objects they give, so each injectMembers call fetches
	 * its values at that moment. Whether a provider hands out one shared object or a new one each
	 * time depends on its binding, not on this class.
	 */
	private final Provider<LoginManager> mLoginManagerProvider;

	private final Provider<RestManager> mRestManagerProvider;

	private final Provider<PermissionManager> mPermissionManagerProvider;

	private final Provider<NotificationHandler> mNotificationHandlerProvider;

	private final Provider<AndroidHelper> mAndroidHelperProvider;

	private final Provider<PublicManager> mPublicManagerProvider;

	private final Provider<ProductManager> mProductManagerProvider;

	public BaseActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
			Provider<RestManager> mRestManagerProvider,
			Provider<PermissionManager> mPermissionManagerProvider,
			Provider<NotificationHandler> mNotificationHandlerProvider,
			Provider<AndroidHelper> mAndroidHelperProvider,
			Provider<PublicManager> mPublicManagerProvider,
			Provider<ProductManager> mProductManagerProvider) {
		this.mLoginManagerProvider = mLoginManagerProvider;
		this.mRestManagerProvider = mRestManagerProvider;
		this.mPermissionManagerProvider = mPermissionManagerProvider;
		this.mNotificationHandlerProvider = mNotificationHandlerProvider;
		this.mAndroidHelperProvider = mAndroidHelperProvider;
		this.mPublicManagerProvider = mPublicManagerProvider;
		this.mProductManagerProvider = mProductManagerProvider;
	}

	/**
	 * Static factory taking the same arguments in the same order as the constructor; it adds no
	 * checks or caching of its own.
	 */
	public static MembersInjector<BaseActivity> create(Provider<LoginManager> mLoginManagerProvider,
			Provider<RestManager> mRestManagerProvider,
			Provider<PermissionManager> mPermissionManagerProvider,
			Provider<NotificationHandler> mNotificationHandlerProvider,
			Provider<AndroidHelper> mAndroidHelperProvider,
			Provider<PublicManager> mPublicManagerProvider,
			Provider<ProductManager> mProductManagerProvider) {
		return new BaseActivity_MembersInjector(mLoginManagerProvider, mRestManagerProvider,
				mPermissionManagerProvider, mNotificationHandlerProvider, mAndroidHelperProvider,
				mPublicManagerProvider, mProductManagerProvider);
	}

	@Override
	public void injectMembers(BaseActivity instance) {
		// Fields are filled in declaration order with one get() per provider per call. If a
		// provider throws, the fields after it stay as they were.
		injectMLoginManager(instance, mLoginManagerProvider.get());
		injectMRestManager(instance, mRestManagerProvider.get());
		injectMPermissionManager(instance, mPermissionManagerProvider.get());
		injectMNotificationHandler(instance, mNotificationHandlerProvider.get());
		injectMAndroidHelper(instance, mAndroidHelperProvider.get());
		injectMPublicManager(instance, mPublicManagerProvider.get());
		injectMProductManager(instance, mProductManagerProvider.get());
	}

	/**
	 * Each setter overwrites the field unconditionally, null included, so it can be used to set a
	 * single dependency without going through a provider.
	 */
	public static void injectMLoginManager(BaseActivity instance, LoginManager mLoginManager) {
		instance.mLoginManager = mLoginManager;
	}

	public static void injectMRestManager(BaseActivity instance, RestManager mRestManager) {
		instance.mRestManager = mRestManager;
	}

	public static void injectMPermissionManager(BaseActivity instance,
			PermissionManager mPermissionManager) {
		instance.mPermissionManager = mPermissionManager;
	}

	public static void injectMNotificationHandler(BaseActivity instance,
			NotificationHandler mNotificationHandler) {
		instance.mNotificationHandler = mNotificationHandler;
	}

	public static void injectMAndroidHelper(BaseActivity instance, AndroidHelper mAndroidHelper) {
		instance.mAndroidHelper = mAndroidHelper;
	}

	public static void injectMPublicManager(BaseActivity instance, PublicManager mPublicManager) {
		instance.mPublicManager = mPublicManager;
	}

	public static void injectMProductManager(BaseActivity instance,
			ProductManager mProductManager) {
		instance.mProductManager = mProductManager;
	}
}
