package app.video.data;

import E3.C_2;

/** Minimal form of the first commit's VideoUploadDaoImpl (Room's DAO of video_upload; the full file is in pending/). */
public final class VideoUploadDaoImpl implements VideoUploadDao {
    public final C_2 database;

    public VideoUploadDaoImpl(C_2 database) {
        this.database = database;
    }
}
