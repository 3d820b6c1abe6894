package repository;

/**
 * Missing from the first commit: the draft store that the recorder's and the post screen's view models hold. The
 * graph hands them the draft form of app.messaging.PayloadHolder (session and the two draft DAOs) under this type.
 */
public interface MediaRepository {
    void saveDraft(com.ellatro.core.data.videopost.model.DraftVideoData data);

    void deleteDraftVideo(String videoId) throws InterruptedException;
}
