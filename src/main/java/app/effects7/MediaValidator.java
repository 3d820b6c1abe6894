/*
 * Classifies a media URI and sends it to the video or image UriValidator. The choice is made from
 * the MIME type the ContentResolver reports. When that type is not detected as video, picture or
 * audio, the URI text decides instead. Audio is rejected outright, and Uri.EMPTY returns null.
 */
package app.effects7;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.effects6.FileTypeDetector;
import app.effects6.MediaType;
import text.PrefixMatcher;

import kotlin.jvm.internal.Intrinsics;

public final class MediaValidator {

    public final Context context;

    public final UriValidator videoValidator;

    public final UriValidator imageValidator;

    public MediaValidator(Context context, UriValidator uriValidator, UriValidator uriValidator2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uriValidator, "videoValidator");
        Intrinsics.checkNotNullParameter(uriValidator2, "imageValidator");
        this.context = context;
        this.videoValidator = uriValidator;
        this.imageValidator = uriValidator2;
    }

    public final ValidationResult validate(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // This returns null rather than a ValidationResult, so callers comparing against
        // VALID_FILE treat it as not valid.
        if (Intrinsics.areEqual(uri, Uri.EMPTY)) {
            return null;
        }
        ContentResolver contentResolver = this.context.getContentResolver();
        // getType may return null, and that is turned into an empty string before detection.
        String type = contentResolver.getType(uri);
        if (type == null) {
            type = "";
        }
        MediaType mediaType = FileTypeDetector.detectFromMimeType(type);
        ValidationResult validationResult = null;
        switch (mediaType) {
            case VIDEO:
                validationResult = this.videoValidator.validate(uri);
                break;
            case PICTURE:
                validationResult = this.imageValidator.validate(uri);
                break;
            // Audio is rejected without asking either validator.
            case AUDIO:
                validationResult = ValidationResult.UNSUPPORTED_FORMAT;
                break;
            default:
                // With no detected type, if PrefixMatcher.contains, called with the flag false,
                // finds "video" in the URI text, the video validator runs. Otherwise the image
                // validator runs.
                String uri2 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
                if (PrefixMatcher.contains(uri2, "video", false)) {
                    validationResult = this.videoValidator.validate(uri);
                    break;
                } else {
                    validationResult = this.imageValidator.validate(uri);
                    break;
                }
        }
        return validationResult;
    }
}
