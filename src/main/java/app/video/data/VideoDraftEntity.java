/*
 * Immutable value holding the nine string columns of one draft video row, as built by
 * DraftVideoQueryCallable. Every field is passed to eg.c_2.E with its name before assignment.
 * equals, hashCode and toString all cover the nine fields in the same order, videoId first and
 * audioTrimmedUrl last.
 */
package app.video.data;

import app.collect.CastAndTextUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

/**
 * Data model for a draft video.
 */
public final class VideoDraftEntity {
    public final String videoId;
    public final String userId;
    public final String videoFilePath;
    public final String videoThumbnail;
    public final String description;
    public final String audioTitle;
    public final String audioSubTitle;
    public final String audioUrl;
    public final String audioTrimmedUrl;

    /**
     * The parameter order matches the order in which DraftVideoQueryCallable passes column values,
     * so reordering here means reordering that call too.
     */
    public VideoDraftEntity(String videoId, String userId, String videoFilePath, String videoThumbnail, String description, String audioTitle, String audioSubTitle, String audioUrl, String audioTrimmedUrl) {
        eg.c_2.E(videoId, "videoId");
        eg.c_2.E(userId, "userId");
        eg.c_2.E(videoFilePath, "videoFilePath");
        eg.c_2.E(videoThumbnail, "videoThumbnail");
        eg.c_2.E(description, "description");
        eg.c_2.E(audioTitle, "audioTitle");
        eg.c_2.E(audioSubTitle, "audioSubTitle");
        eg.c_2.E(audioUrl, "audioUrl");
        eg.c_2.E(audioTrimmedUrl, "audioTrimmedUrl");
        this.videoId = videoId;
        this.userId = userId;
        this.videoFilePath = videoFilePath;
        this.videoThumbnail = videoThumbnail;
        this.description = description;
        this.audioTitle = audioTitle;
        this.audioSubTitle = audioSubTitle;
        this.audioUrl = audioUrl;
        this.audioTrimmedUrl = audioTrimmedUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof test admits only VideoDraftEntity itself and
        // equality stays symmetric.
        if (!(obj instanceof VideoDraftEntity)) {
            return false;
        }
        VideoDraftEntity videoDraftEntity = (VideoDraftEntity) obj;
        // Pairs are compared with eg.c_2.v in field order, and the && chain stops at the first
        // pair that fails.
        if (eg.c_2.v(this.videoId, videoDraftEntity.videoId) && eg.c_2.v(this.userId, videoDraftEntity.userId) && eg.c_2.v(this.videoFilePath, videoDraftEntity.videoFilePath) && eg.c_2.v(this.videoThumbnail, videoDraftEntity.videoThumbnail) && eg.c_2.v(this.description, videoDraftEntity.description) && eg.c_2.v(this.audioTitle, videoDraftEntity.audioTitle) && eg.c_2.v(this.audioSubTitle, videoDraftEntity.audioSubTitle) && eg.c_2.v(this.audioUrl, videoDraftEntity.audioUrl) && eg.c_2.v(this.audioTrimmedUrl, videoDraftEntity.audioTrimmedUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds from the inside out: videoId.hashCode() times 31 seeds the chain. Each of userId
        // through audioUrl is then combined in turn by CastAndTextUtils.hashStringInt with 31, and
        // audioTrimmedUrl.hashCode() is added at the end.
        return this.audioTrimmedUrl.hashCode() + CastAndTextUtils.hashStringInt(this.audioUrl, CastAndTextUtils.hashStringInt(this.audioSubTitle, CastAndTextUtils.hashStringInt(this.audioTitle, CastAndTextUtils.hashStringInt(this.description, CastAndTextUtils.hashStringInt(this.videoThumbnail, CastAndTextUtils.hashStringInt(this.videoFilePath, CastAndTextUtils.hashStringInt(this.userId, this.videoId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VideoDraftEntity(videoId=");
        builder.append(this.videoId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", videoFilePath=");
        builder.append(this.videoFilePath);
        builder.append(", videoThumbnail=");
        builder.append(this.videoThumbnail);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", audioTitle=");
        builder.append(this.audioTitle);
        builder.append(", audioSubTitle=");
        builder.append(this.audioSubTitle);
        builder.append(", audioUrl=");
        builder.append(this.audioUrl);
        builder.append(", audioTrimmedUrl=");
        // The builder, the last field and the closing parenthesis go to s4_2.n, whose result is
        // the returned text.
        return s4_2.n(builder, this.audioTrimmedUrl, ")");
    }
}
