package upload;

/** The database's name for the DAO it builds as upload.VideoUploadDao (EllaTroDatabase_Impl's getCacheDao). */
public interface VideoUploadQueries {
}
