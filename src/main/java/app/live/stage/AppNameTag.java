/*
 * Holds one name and applies it in two unrelated places. As a Sentry scope callback, run writes
 * the name into the app context's view names. As an IVS slot builder, op stamps the name onto a
 * mixer slot. The two methods share only the final name field and need no call order.
 */
package app.live.stage;

import app.broadcast.BroadcastLayout;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration;
import com.amazonaws.ivs.broadcast.Builder;

import io.sentry.IScope;
import io.sentry.IScopeObserver;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.protocol.App;
import io.sentry.protocol.Contexts;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppNameTag implements Builder, ScopeCallback {
    public final String name;

    public AppNameTag(String str) {
        this.name = str;
    }

    // Stores the name as the only view name of the app context and notifies the scope observers.
    @Override
    public final void run(IScope scope) {
        String str = this.name;
        Scope sentryScope = (Scope) scope;
        // Calling getClass on the cast scope throws NullPointerException for a null scope before
        // any context is read.
        sentryScope.getClass();
        Contexts contexts = sentryScope.getContexts();
        App app = contexts.getApp();
        // An absent app context is created and stored under "app", so the view names always land
        // in the contexts map.
        if (app == null) {
            app = new App();
            contexts.put("app", app);
        }
        // A null name clears the view names instead of storing a one-element list that holds null.
        if (str == null) {
            app.setViewNames(null);
        } else {
            ArrayList arrayList = new ArrayList(1);
            arrayList.add(str);
            app.setViewNames(arrayList);
        }
        // Each observer receives the whole contexts object, not only the app entry.
        for (IScopeObserver observer : sentryScope.getOptions().getScopeObservers()) {
            observer.setContexts(contexts);
        }
    }

    // Configures a full-canvas mixer slot carrying the name.
    @Override
    public final Object op(Object obj) {
        BroadcastConfiguration.Mixer.Slot slot = (BroadcastConfiguration.Mixer.Slot) obj;
        String str = this.name;
        // Unlike run, op rejects a null name by throwing here.
        Intrinsics.checkNotNullParameter(str, "$name");
        slot.setName(str);
        slot.setSize(BroadcastLayout.canvasSize);
        slot.setAspect(BroadcastConfiguration.AspectMode.FILL);
        // Position (0,0) with the canvas size and FILL covers the whole canvas. The fill color has
        // all four components zero.
        slot.setPosition(new BroadcastConfiguration.Vec2(0.0f, 0.0f));
        slot.setFillColor(new BroadcastConfiguration.Vec4(0.0f, 0.0f, 0.0f, 0.0f));
        slot.setzIndex(0);
        return slot;
    }
}
