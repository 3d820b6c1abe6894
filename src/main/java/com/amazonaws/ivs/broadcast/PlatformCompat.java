/*
 * Gathers static one-call wrappers over Android and AndroidX APIs, so callers reach image asset
 * opening, playback-capture setup, capture policy, styleable attribute saving and TLS session
 * tickets through one class.
 */
package com.amazonaws.ivs.broadcast;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;

import javax.net.ssl.SSLSocket;

/** Thin wrappers around newer platform APIs. */
public abstract class PlatformCompat {

    /**
     * Accepts any image MIME type; the null argument means no CancellationSignal, and a missing or
     * unreadable target raises FileNotFoundException.
     */
    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    /**
     * Returns the builder without calling build, so the caller still adds matching rules before
     * building the configuration.
     */
    public static AudioPlaybackCaptureConfiguration.Builder createPlaybackCaptureBuilder(android.media.projection.MediaProjection projection) {
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }

    public static void noOp() {
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    // 2130969079 is the default style attribute resource id
    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 2130969079, 0);
    }

    /**
     * Turns on session tickets for this socket so later handshakes can resume a TLS session;
     * SSLSockets rejects sockets it does not support with IllegalArgumentException.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
