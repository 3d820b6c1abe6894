/*
 * Implements VideoUploadSource by passing each entity straight to the DAO's insertUpload with the
 * caller's continuation, so the suspension and result come from that DAO call.
 */
package app.upload;

import app.video.data.VideoUploadDao;

/**
 * Keeps upload records in the DAO given at construction.
 */
public final class VideoUploadRepository implements VideoUploadSource {
   public final VideoUploadDao videoUploadDao;

   public VideoUploadRepository(VideoUploadDao videoUploadDao) {
      this.videoUploadDao = videoUploadDao;
   }

   @Override
   public Object saveUpload(app.video.data.VideoUploadEntity upload, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return videoUploadDao.insertUpload(upload, continuation);
   }
}
