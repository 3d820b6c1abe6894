/*
 * Read-only description of a video clip for the editor, covering timing, playback settings and
 * media locations; the thumbnail URI is the only property with a setter.
 */
package app.audio;

import app.haptics.RecordingSource;

import android.net.Uri;

import com.fenriro.sdk.core.Rotation;

public interface VideoSource {

    long getDurationMs();

    Rotation getRotation();

    float getSpeed();

    Uri getSourceUri();

    Uri getThumbnailUri();

    void setThumbnailUri(Uri thumbnailUri);

    boolean isValid();

    float getVolume();

    RecordingSource getType();

    boolean isReversed();

    long getStartTimeMs();

    long getEndTimeMs();

    Uri getPreviewUri();

    String getTitle();
}
