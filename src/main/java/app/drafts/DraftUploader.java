package app.drafts;

import app.upload.VideoUploadSource;
import post.VideoPostService;

/**
 * Missing from the first commit: the VideoPostService that the graph builds over the upload records'
 * repository (ViewModelFactory, case 50: new DraftUploader(new VideoUploadRepository(dao))).
 */
public final class DraftUploader implements VideoPostService {
    public final VideoUploadSource uploadSource;

    public DraftUploader(VideoUploadSource uploadSource) {
        this.uploadSource = uploadSource;
    }
}
