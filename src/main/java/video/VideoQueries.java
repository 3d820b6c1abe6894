package video;

/** The database's name for the video_upload DAO (EllaTroDatabase_Impl's getTokenDao), app.video.data.VideoUploadDao. */
public interface VideoQueries {
}
