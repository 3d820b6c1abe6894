package app.media.source;

import android.net.Uri;

import app.effects7.ValidationResult;

/**
 * Common read side shared by the empty, picture and video sources.
 */
public abstract class MediaSource {

    public abstract Uri getSourceUri();

    public abstract String getDisplayName();

    public abstract ValidationResult getValidationResultType();

}
