/*
 * Decides whether a URI points to a readable still image and caches one result per URI for the
 * lifetime of the object. Uri.EMPTY is UNSUPPORTED_FORMAT. So is any URI whose MIME type is
 * unknown or not a picture. Pictures are opened and only their bounds are decoded: the result is
 * VALID_FILE when both dimensions are read and BROKEN_FILE otherwise. Every call, whether it hits
 * the cache or not, logs the URI, MIME type, result and elapsed milliseconds.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.FileDescriptor;
import java.util.LinkedHashMap;

import eg.c_2;
import app.files.FileUtils;
import app.effects6.FileTypeDetector;
import app.effects6.MediaType;
import app.profile.ui.CloseableUtils;
import Nh.G_2;
import app.effects7.UriValidator;
import app.effects7.ValidationResult;

public final class ImageFileValidator implements UriValidator {
    public final Context context;

    /**
     * The cache gains one entry per distinct URI and is never cleared. A URI therefore keeps its
     * first result even if the file changes later.
     */
    public final LinkedHashMap<Uri, ValidationResult> validationCache;

    public ImageFileValidator(Context context) {
        c_2.E(context, "context");
        this.context = context;
        this.validationCache = new LinkedHashMap<>();
    }


    @Override
    public final ValidationResult validate(Uri uri) {
        c_2.E(uri, "uri");
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the logged duration.
        long start = SystemClock.elapsedRealtime();
        ValidationResult localEnumBroken;
        // The empty URI returns at once and is never stored in the cache.
        if (c_2.v(uri, Uri.EMPTY)) {
            localEnumBroken = ValidationResult.UNSUPPORTED_FORMAT;
        } else {
            ValidationResult obj = this.validationCache.get(uri);
            if (obj == null) {
                Context context = this.context;
                String mimeType = FileUtils.getMimeType(uri, context);
                if (mimeType == null) {
                    obj = ValidationResult.UNSUPPORTED_FORMAT;
                } else if (FileTypeDetector.detectFromMimeType(mimeType) == MediaType.PICTURE) {
                    ValidationResult result;
                    try {
                        ParcelFileDescriptor parcelFileDescriptor = G_2.y0(context, uri);
                        if (parcelFileDescriptor != null) {
                            try {
                                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                // Only the image bounds are decoded to check that the file is readable
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor, null, options);
                                // When the bounds cannot be read, outWidth and outHeight stay at
                                // -1, so the file counts as broken rather than unsupported.
                                if (options.outHeight == -1 || options.outWidth == -1) {
                                    result = ValidationResult.BROKEN_FILE;
                                } else {
                                    result = ValidationResult.VALID_FILE;
                                }
                            } catch (Throwable cause) {
                                // The throwable is rethrown after closeFinally receives it. The outer
                                // catch turns any Exception into BROKEN_FILE, but an Error still
                                // reaches the caller.
                                try {
                                    throw cause;
                                } finally {
                                    CloseableUtils.closeFinally(parcelFileDescriptor, cause);
                                }
                            }
                            // On the normal path the descriptor is closed with no pending cause.
                            CloseableUtils.closeFinally(parcelFileDescriptor, null);
                        } else {
                            // Having no descriptor to read counts as a broken file.
                            result = ValidationResult.BROKEN_FILE;
                        }
                    } catch (Exception e) {
                        // The exception is logged and the file is marked broken. This result is
                        // cached like any other, so a one-off read failure sticks for this URI.
                        Log.w("MediaGalleryValidator", e);
                        result = ValidationResult.BROKEN_FILE;
                    }
                    obj = result;
                } else {
                    obj = ValidationResult.UNSUPPORTED_FORMAT;
                }

                // Every outcome except the empty URI is stored, including BROKEN_FILE and
                // UNSUPPORTED_FORMAT.
                this.validationCache.put(uri, obj);
            }

            localEnumBroken = obj;
        }

        Context context = this.context;
        // The MIME type is looked up again here for the log line, so even a cache hit makes one
        // MIME query.
        String mimeType = FileUtils.getMimeType(uri, context);
        Log.d("MediaGalleryValidator", "Validate image = " + uri + ", mime = " + mimeType + ", result = " + localEnumBroken + ", time = " + (SystemClock.elapsedRealtime() - start));
        return localEnumBroken;
    }
}
