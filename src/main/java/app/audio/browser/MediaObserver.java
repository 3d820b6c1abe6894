/*
 * A ContentObserver that, on each change notification, asks its checker function whether to react.
 * When the checker answers true, it sets initialLoad on the owning DeviceTrackLoader.
 */
package app.audio.browser;

import android.database.ContentObserver;
import app.actions.DispatchLambda;

public final class MediaObserver extends ContentObserver {
    public final kotlin.jvm.functions.Function0 checker;
    public final DeviceTrackLoader this$0;

    public MediaObserver(DispatchLambda booleanProvider, DeviceTrackLoader deviceTrackLoader) {
        // With a null Handler, onChange runs on whichever thread delivers the notification rather
        // than on a chosen looper.
        super(null);
        this.checker = booleanProvider;
        this.this$0 = deviceTrackLoader;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning true lets changes made by this app itself trigger onChange too.
        return true;
    }

    @Override
    public void onChange(boolean z) {
        // The checker must yield a Boolean; a null result would throw when unboxed below.
        Boolean bool = (Boolean) this.checker.invoke();
        if (bool.booleanValue()) {
            DeviceTrackLoader deviceTrackLoader = this.this$0;
            deviceTrackLoader.initialLoad = true;
        }
    }
}
