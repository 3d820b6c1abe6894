/*
 * Immutable value for one video upload record with five string fields, each passed to eg.c_2.E
 * with its name before assignment. equals, hashCode and toString all walk the fields in
 * declaration order, videoId first and uploadStatus last.
 */
package app.video.data;

import app.collect.CastAndTextUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

/**
 * <p>
 * VideoUploadEntity data model for Video Upload
 */
final public class VideoUploadEntity {
    public final String videoId;
    public final String videoFilePath;
    public final String destinationUrl;
    public final String uploadedTime;
    public final String uploadStatus;

    public VideoUploadEntity(String videoId, String videoFilePath, String destinationUrl, String uploadedTime, String uploadStatus) {
        eg.c_2.E(videoId, "videoId");
        eg.c_2.E(videoFilePath, "videoFilePath");
        eg.c_2.E(destinationUrl, "destinationUrl");
        eg.c_2.E(uploadedTime, "uploadedTime");
        eg.c_2.E(uploadStatus, "uploadStatus");
        this.videoId = videoId;
        this.videoFilePath = videoFilePath;
        this.destinationUrl = destinationUrl;
        this.uploadedTime = uploadedTime;
        this.uploadStatus = uploadStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With the class final, only another VideoUploadEntity can be equal; the five pairs are
        // then checked by eg.c_2.v in field order, stopping at the first mismatch.
        if (!(obj instanceof VideoUploadEntity)) {
            return false;
        }
        VideoUploadEntity videoUploadEntity = (VideoUploadEntity) obj;
        if (eg.c_2.v(this.videoId, videoUploadEntity.videoId) && eg.c_2.v(this.videoFilePath, videoUploadEntity.videoFilePath) && eg.c_2.v(this.destinationUrl, videoUploadEntity.destinationUrl) && eg.c_2.v(this.uploadedTime, videoUploadEntity.uploadedTime) && eg.c_2.v(this.uploadStatus, videoUploadEntity.uploadStatus)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // videoId.hashCode() times 31 seeds the fold. videoFilePath, destinationUrl and
        // uploadedTime are then combined in that order through CastAndTextUtils.hashStringInt with
        // 31, and uploadStatus.hashCode() is added last.
        return this.uploadStatus.hashCode() + CastAndTextUtils.hashStringInt(this.uploadedTime, CastAndTextUtils.hashStringInt(this.destinationUrl, CastAndTextUtils.hashStringInt(this.videoFilePath, this.videoId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VideoUploadEntity(videoId=");
        builder.append(this.videoId);
        builder.append(", videoFilePath=");
        builder.append(this.videoFilePath);
        builder.append(", destinationUrl=");
        builder.append(this.destinationUrl);
        builder.append(", uploadedTime=");
        builder.append(this.uploadedTime);
        builder.append(", uploadStatus=");
        // The builder, uploadStatus and the closing parenthesis go to s4_2.n, which produces the
        // returned string.
        return s4_2.n(builder, this.uploadStatus, ")");
    }
}
