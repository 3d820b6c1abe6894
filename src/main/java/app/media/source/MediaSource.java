package app.media.source;

import android.net.Uri;

import app.effects7.ValidationResult;

/**
 * Common read side shared by the empty, picture and video sources.
 */
public abstract class MediaSource {
    /** Whether the effect thumbs list has this source chosen (EffectListViewModel sets it). */
    public boolean isSelected;


    public abstract Uri getSourceUri();

    public abstract String getDisplayName();

    public abstract ValidationResult getValidationResultType();

}
