/*
 * Describes a video taken from the gallery, also usable as a VideoSource for playback. It stores
 * the clip's duration, speed, size, playback window, rotation and audio settings, and it exposes
 * them through the VideoSource and GalleryResource getters. Several getters return fields under
 * different names: getTitle gives mimeType, getPreviewUri gives additionalAudioSourceUri,
 * getVolume gives additionalAudioSourceVolume, isReversed gives pipApplied, isValid gives
 * containsAudio, and getThumbnailUri gives imageSourceUri. The thumbnail URI is the only state
 * that can change after construction. Equality depends only on the source URI, through the base
 * class.
 */
package app.gallery.resource;

import app.audio.VideoSource;

import android.net.Uri;

import com.fenriro.sdk.core.Rotation;

import app.effects7.ValidationResult;

import app.haptics.RecordingSource;

public final class VideoGalleryResource extends GalleryResource implements VideoSource {

    public final long durationMs;
    public final float speed;
    public final Uri sourceUri;
    public final String album;
    public final int height;
    public final int width;
    public final String mimeType;
    public final long playFromMs;
    public final long playToMs;
    public final Rotation rotation;
    public final ValidationResult validationResult;
    public final RecordingSource type;
    /**
     * This is the only non-final field. setThumbnailUri replaces it, and because it is not part of
     * equals or hashCode, changing it never moves an instance within a hash set.
     */
    public Uri imageSourceUri;
    public final boolean pipApplied;
    public final Uri additionalAudioSourceUri;
    public final float additionalAudioSourceVolume;
    public final boolean containsAudio;

    /**
     * Stores every argument exactly as given and does no range or null checks. playFromMs and
     * playToMs become the window returned by getStartTimeMs and getEndTimeMs.
     */
    public VideoGalleryResource(long durationMs,
                                float speed,
                                Uri sourceUri,
                                String album,
                                int height,
                                int width,
                                String mimeType,
                                long playFromMs,
                                long playToMs,
                                Rotation rotation,
                                ValidationResult validationResult,
                                RecordingSource type,
                                Uri imageSourceUri,
                                boolean pipApplied,
                                Uri additionalAudioSourceUri,
                                float additionalAudioSourceVolume,
                                boolean containsAudio) {

        this.durationMs = durationMs;
        this.speed = speed;
        this.sourceUri = sourceUri;
        this.album = album;
        this.height = height;
        this.width = width;
        this.mimeType = mimeType;
        this.playFromMs = playFromMs;
        this.playToMs = playToMs;
        this.rotation = rotation;
        this.validationResult = validationResult;
        this.type = type;
        this.imageSourceUri = imageSourceUri;
        this.pipApplied = pipApplied;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.additionalAudioSourceVolume = additionalAudioSourceVolume;
        this.containsAudio = containsAudio;
    }

    /**
     * Fills in defaults for a plain gallery clip. For durationMs 5000 the playback window is 0 to
     * 5000, which is the whole clip. The defaults are rotation ROTATION_0, a null validation
     * result, source GALLERY, no thumbnail, pipApplied false, extra audio Uri.EMPTY at volume 1.0,
     * and containsAudio true.
     */
    public VideoGalleryResource(long durationMs, float speed, Uri sourceUri, String album, int height, int width, String mimeType) {
        this(
                durationMs,
                speed,
                sourceUri,
                album,
                height,
                width,
                mimeType,
                0L,
                durationMs,
                Rotation.ROTATION_0,
                null,
                RecordingSource.GALLERY,
                null,
                false,
                Uri.EMPTY,
                1.0f,
                true
        );
    }

    @Override
    public float getSpeed() {
        return this.speed;
    }

    @Override
    public String getTitle() {
        // Returns the MIME type field.
        return this.mimeType;
    }

    @Override
    public long getDurationMs() {
        // Returns the full clip length, not the trimmed window. With playFromMs 1000 and playToMs
        // 4000 on a 10000 ms clip, this still returns 10000.
        return this.durationMs;
    }

    @Override
    public Rotation getRotation() {
        return this.rotation;
    }

    @Override
    public Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public long getStartTimeMs() {
        return this.playFromMs;
    }

    @Override
    public long getEndTimeMs() {
        return this.playToMs;
    }

    @Override
    public Uri getPreviewUri() {
        // Returns the additional audio URI, which is Uri.EMPTY when the short constructor is used.
        return this.additionalAudioSourceUri;
    }

    @Override
    public float getVolume() {
        return this.additionalAudioSourceVolume;
    }

    @Override
    public String getAlbum() {
        return this.album;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public Uri getThumbnailUri() {
        // This is null under the short constructor until setThumbnailUri assigns a value.
        return this.imageSourceUri;
    }

    @Override
    public void setThumbnailUri(Uri valueUri) {
        this.imageSourceUri = valueUri;
    }

    @Override
    public RecordingSource getType() {
        return this.type;
    }

    @Override
    public boolean isReversed() {
        // Reports the pipApplied flag.
        return this.pipApplied;
    }

    @Override
    public boolean isValid() {
        // Reports the containsAudio flag, which is true by default.
        return this.containsAudio;
    }

    @Override
    public long getDurationMs2() {
        // Gives the same value as getDurationMs, so both duration getters stay in step.
        return this.durationMs;
    }

    @Override
    public ValidationResult getValidationResult() {
        return this.validationResult;
    }

    @Override
    public boolean equals(Object other) {
        // Relies on the base URI-derived UUID, so the playback window, speed and audio settings do
        // not affect equality.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Prints imageSourceUri as it is at call time, so the output can differ for the same
        // instance after setThumbnailUri.
        return new StringBuilder("VideoGalleryResource(durationMs=").append(durationMs).append(", speed=").append(speed)
                .append(", sourceUri=").append(sourceUri).append(", album=").append(album).append(", height=").append(height)
                .append(", width=").append(width).append(", mimeType=").append(mimeType).append(", playFromMs=").append(playFromMs)
                .append(", playToMs=").append(playToMs).append(", rotation=").append(rotation).append(", validationResult=").append(validationResult)
                .append(", type=").append(type).append(", imageSourceUri=").append(imageSourceUri).append(", pipApplied=").append(pipApplied)
                .append(", additionalAudioSourceUri=").append(additionalAudioSourceUri).append(", additionalAudioSourceVolume=").append(additionalAudioSourceVolume)
                .append(", containsAudio=").append(containsAudio).append(')').toString();
    }
}
