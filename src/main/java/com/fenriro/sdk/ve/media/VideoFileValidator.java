package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;

import java.util.LinkedHashMap;

import app.effects6.FileTypeDetector;
import app.effects6.MediaType;
import app.effects7.UriValidator;
import app.effects7.ValidationResult;
import app.files.FileUtils;

/**
 * The SDK graph's "videoDataValidator" (the Kotlin definitions' `P_2`, nowhere; written from its callers, the
 * gallery's MediaValidator and GalleryViewModel2, as the image one, ImageFileValidator, does its kind): a video URI
 * is valid when its MIME type is a video one and a video track can be read from it; one that can't be read is
 * broken. Each URI's result is kept for the validator's lifetime.
 */
public final class VideoFileValidator implements UriValidator {
    public final Context context;
    public final LinkedHashMap<Uri, ValidationResult> validationCache = new LinkedHashMap<>();

    public VideoFileValidator(Context context) {
        this.context = context;
    }

    @Override
    public final ValidationResult validate(Uri uri) {
        if (Uri.EMPTY.equals(uri)) {
            return ValidationResult.UNSUPPORTED_FORMAT;
        }
        ValidationResult result = validationCache.get(uri);
        if (result == null) {
            String mimeType = FileUtils.getMimeType(uri, context);
            if (mimeType == null || FileTypeDetector.detectFromMimeType(mimeType) != MediaType.VIDEO) {
                result = ValidationResult.UNSUPPORTED_FORMAT;
            } else {
                result = ValidationResult.BROKEN_FILE;
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(context, uri, null);
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                        if (mime != null && mime.startsWith("video/")) {
                            result = ValidationResult.VALID_FILE;
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.w("MediaGalleryValidator", e);
                } finally {
                    extractor.release();
                }
            }
            validationCache.put(uri, result);
        }
        Log.d("MediaGalleryValidator", "Validate video = " + uri + ", result = " + result);
        return result;
    }
}
