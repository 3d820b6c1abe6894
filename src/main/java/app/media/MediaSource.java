package app.media;

import app.config.ApiConfig;
import app.media.api.MediaApi;

/** The media source that AppComponent.createMediaSource builds from the media API and the API settings. */
public final class MediaSource {
    public final MediaApi mediaApi;
    public final ApiConfig apiConfig;

    public MediaSource(MediaApi mediaApi, ApiConfig apiConfig) {
        this.mediaApi = mediaApi;
        this.apiConfig = apiConfig;
    }
}
