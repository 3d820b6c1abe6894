/*
 * Firebase messaging service base that creates a Hilt ServiceComponentManager on demand and, in
 * onCreate, fills a NotificationsService's messageHandler and tokenRepository from the app
 * component's providers before super.onCreate runs.
 */
package app.notifications.service;

import com.app.ellatro.features.notifications.google.service.NotificationsService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import device.DeviceInfoUtil;

import app.di.viewmodel.AppComponent;
import di.ServiceComponentImpl;

import app.push.PushRegistrar;
import app.settings.flows.DeviceStateCallback;

public abstract class BaseNotificationService extends FirebaseMessagingService implements GeneratedComponentManager {

	public volatile ServiceComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field: only one manager is created, and every
		// thread sees it fully built.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ServiceComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final void onCreate() {
		// Filled once, before super.onCreate, so the fields are set before the base service
		// starts; the casts require a ServiceComponentImpl component and a NotificationsService
		// subclass.
		if (!injected) {
			injected = true;
			DeviceStateCallback injector = (DeviceStateCallback) generatedComponent();
			NotificationsService service = (NotificationsService) this;
			AppComponent appComponent = ((ServiceComponentImpl) injector).appComponent;
			service.messageHandler = (PushRegistrar) appComponent.pushRegistrarProvider.get();
			service.tokenRepository = (DeviceInfoUtil) appComponent.deviceInfoUtilProvider.get();
		}
		super.onCreate();
	}
}
