package app.drafts;

import app.upload.VideoUploadSource;
import com.ellatro.core.data.videopost.model.DraftVideoData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import post.VideoPostService;
import repository.MediaRepository;

/**
 * Missing from the first commit: the VideoPostService that the graph builds over the upload records'
 * repository (ViewModelFactory, case 50: new DraftUploader(new VideoUploadRepository(dao))). A draft is kept in
 * the drafts' store that the graph hands it there (the session's draft table; the upload table holds no caption
 * or sound).
 */
public final class DraftUploader implements VideoPostService {
    public final VideoUploadSource uploadSource;
    public MediaRepository draftStore;

    public DraftUploader(VideoUploadSource uploadSource) {
        this.uploadSource = uploadSource;
    }

    @Override
    public Object saveDraft(DraftVideoData draft, Continuation<? super Unit> continuation) {
        draftStore.saveDraft(draft);
        return Unit.INSTANCE;
    }

    /** The upload's row in the upload table (video id, file, the video's signed URL, time, status). */
    @Override
    public Object saveSignedUrl(com.ellatro.core.data.videopost.model.UploadedVideoData data, Continuation<? super Unit> continuation) {
        return uploadSource.saveUpload(new app.video.data.VideoUploadEntity(data.getVideoId(), data.getVideoFilePath(), data.getDestinationUrl(),
                String.valueOf(data.getUploadedTime()), data.getUploadStatus().name()), continuation);
    }
}
