package io.sentry;

import app.util.AssetUtil;

import com.google.gson.Gson;

/**
 * The app's class that AppComponent.createSentryHub makes under this name (not a class of the Sentry library), the
 * sound picker's tab source (AudioStreamViewModel.hub, read by loadAudioTabs): it
 * holds the settings holder and the Gson it is given.
 */
public final class b1_2 {
    public final AssetUtil assetUtil;
    public final Gson gson;
    /** The pending task that DispatchAdapter kind 24 clears once it completes. */
    public final java.util.concurrent.atomic.AtomicReference R = new java.util.concurrent.atomic.AtomicReference();

    public b1_2(AssetUtil assetUtil, Gson gson) {
        this.assetUtil = assetUtil;
        this.gson = gson;
    }
}
