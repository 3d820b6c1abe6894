package app.upload;

/** Where uploaded-video records come from (VideoUploadRepository implements it over the Room VideoUploadDao); no caller calls a member. */
public interface VideoUploadSource {
}
