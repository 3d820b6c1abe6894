package video;

/** The database's name for the profile_videos DAO (EllaTroDatabase_Impl's getDraftDao), which ProfileVideoDao is. */
public interface ProfileVideoQueries extends app.video.data.ProfileVideosDao {
}
