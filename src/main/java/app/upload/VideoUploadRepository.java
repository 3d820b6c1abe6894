package app.upload;

import app.video.data.VideoUploadDao;

/**
 * Only holds the DAO given at construction; no behaviour is declared here.
 */
public final class VideoUploadRepository implements VideoUploadSource {
   public final VideoUploadDao videoUploadDao;

   public VideoUploadRepository(VideoUploadDao videoUploadDao) {
      this.videoUploadDao = videoUploadDao;
   }
}
