/*
 * Fetches one video from VideoSearchRepository, taking its id as the Object argument of m.
 */
package app.comments;

import app.video.search.VideoSearchRepository;

import kotlin.coroutines.Continuation;

public final class VideoIdUseCase extends com.bumptech.glide.d_2 {
    public final VideoSearchRepository repository;

    public VideoIdUseCase(VideoSearchRepository videoSearchRepository) {
        this.repository = videoSearchRepository;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String videoId = (String) obj;
        // A null id is replaced by "", so fetchVideo always receives a non-null string.
        if (videoId == null) {
            videoId = "";
        }
        return this.repository.fetchVideo(videoId, continuation);
    }
}
