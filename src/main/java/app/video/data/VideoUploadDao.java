package app.video.data;

/**
 * DAO for video uploads.
 */
public interface VideoUploadDao extends video.VideoQueries {


}
