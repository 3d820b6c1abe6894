/*
 * Serves both as a media3 ListenerSet event and as a Play services success listener; on success it
 * saves the enabled flag under the proxy_retention preference.
 */
package app.callbacks;

import app.session.ui.StringBuilderUtils;

import app.work3.DecodeUtils;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.media3.common.util.ListenerSet;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionCallback implements ListenerSet.Event, OnSuccessListener {
    public final int kind;
    /**
     * Held as Object but cast to Context in onSuccess, so it must be a Context when the task
     * succeeds or a ClassCastException follows.
     */
    public final Object context;
    public final boolean enabled;

    public ProxyRetentionCallback(int kind, Object context, boolean enabled) {
        this.kind = kind;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object expectedResult) {
        Context context = (Context) this.context;
        // The task result carries nothing, and this cast passes only for null or a Void.
        Void unusedResult = (Void) expectedResult;
        SharedPreferences.Editor edit = DecodeUtils.getSharedPreferences(context).edit();
        edit.putBoolean("proxy_retention", enabled);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background without reporting failure.
        edit.apply();
    }

    @Override
    public final void invoke(Object result) {
        StringBuilderUtils.throwIfNonNull(result);
        switch (kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }
}
