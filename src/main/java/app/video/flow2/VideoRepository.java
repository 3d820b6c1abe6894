package app.video.flow2;

import app.video.data.ProfileVideosDao;
import app.video.data.SearchVideoDao;

/** Minimal form of the first commit's VideoRepository (the full file is in pending/): what AppComponent builds it from. */
public final class VideoRepository {
    public final ProfileVideosDao profileVideosDao;
    public final SearchVideoDao searchVideoDao;

    public VideoRepository(ProfileVideosDao profileVideosDao, SearchVideoDao searchVideoDao) {
        this.profileVideosDao = profileVideosDao;
        this.searchVideoDao = searchVideoDao;
    }
}
