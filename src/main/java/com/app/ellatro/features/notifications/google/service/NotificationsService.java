/*
 * A Firebase messaging service whose three handlers take a `RemoteMessage` or a token string and
 * are all native. The class's static initializer loads the "ellatro" library and calls `Loader.l`
 * before any of them can run.
 */
package com.app.ellatro.features.notifications.google.service;

import app.notifications.service.BaseNotificationService;

import app.push.PushRegistrar;

import com.google.firebase.messaging.RemoteMessage;

import device.DeviceInfoUtil;

import ellatro.Loader;

public final class NotificationsService extends BaseNotificationService {
    public PushRegistrar messageHandler;
    public DeviceInfoUtil tokenRepository;

    @Override
    public final native void c(RemoteMessage message);

    @Override
    public final native void e(String token);

    public final native void f(String token);

    public NotificationsService() {
    }

    static {
        System.loadLibrary("ellatro");
        Loader.l(85338678);
    }
}
