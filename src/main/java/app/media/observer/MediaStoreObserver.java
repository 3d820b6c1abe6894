/*
 * Ties a context and a Resettable listener to a ContentChangeObserver created with this object and
 * a new Handler. The Handler binds to the constructing thread's Looper, so the constructor must
 * run on a thread that has one. The external MediaStore files Uri is computed once, when the class
 * loads.
 */
package app.media.observer;

import app.lambda.ContentChangeObserver;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import eg.c_2;

import app.effects7.Resettable;

public final class MediaStoreObserver implements MediaContentObserver {
    public static final Uri EXTERNAL_CONTENT_URI;

    public final Context context;
    public final Resettable listener;
    public final ContentChangeObserver observer;

    static {
        Uri externalContentUri = MediaStore.Files.getContentUri("external");
        c_2.D(externalContentUri, "getContentUri(\"external\")");
        EXTERNAL_CONTENT_URI = externalContentUri;
    }

    public MediaStoreObserver(Context context, Resettable resettable) {
        c_2.E(context, "context");
        c_2.E(resettable, "listener");
        this.context = context;
        this.listener = resettable;
        this.observer = new ContentChangeObserver(this, new Handler());
    }
}
