/*
 * Holds one search video row as an immutable value with the same nineteen fields as
 * ProfileVideoEntity, but with stricter null rules: videoUrl must be non-null, and hashCode treats
 * mediaUrls as nullable. equals, hashCode and toString walk the fields in constructor order, so a
 * new field must be added to all of them together.
 */
package app.video.data;

import app.collect.CastAndTextUtils;

import checks.NullChecks;

import hashing.HashUtils;

import java.util.List;

public final class SearchVideoEntity {
    public final String audioThumbnailUrl;
    public final String audioTitle;
    public final int comments;
    public final String createdAt;
    /**
     * The only string left unchecked by the constructor, so it can be null.
     */
    public final String disableComment;
    public final String id;
    public final boolean isFollowing;
    public final boolean isLikedVideo;
    public final int likes;
    /**
     * Not checked in the constructor; hashCode counts a null list as 0.
     */
    public final List mediaUrls;
    public final String ownerName;
    public final String ownerPhoto;
    public final String privacyLevel;
    public final String subTitle;
    public final String thumbnail;
    public final String title;
    public final String url;
    public final String userId;
    /**
     * Required here, unlike ProfileVideoEntity where a null videoUrl is allowed.
     */
    public final String videoUrl;

    /**
     * Checks thirteen string parameters, videoUrl among them; disableComment, mediaUrls and the
     * primitives pass without a check. Arguments are positional and mostly strings, so a swapped
     * pair compiles unnoticed.
     */
    public SearchVideoEntity(String id, String thumbnail, String title, String subTitle, String audioTitle, String userId, String ownerPhoto, String ownerName, String disableComment, String createdAt, String url, String videoUrl, int likes, int comments, String privacyLevel, String audioThumbnailUrl, boolean isLikedVideo, boolean isFollowing, List mediaUrls) {
        NullChecks.checkParameter(id, "id");
        NullChecks.checkParameter(thumbnail, "thumbnail");
        NullChecks.checkParameter(title, "title");
        NullChecks.checkParameter(subTitle, "subTitle");
        NullChecks.checkParameter(audioTitle, "audioTitle");
        NullChecks.checkParameter(userId, "userId");
        NullChecks.checkParameter(ownerPhoto, "ownerPhoto");
        NullChecks.checkParameter(ownerName, "ownerName");
        NullChecks.checkParameter(createdAt, "createdAt");
        NullChecks.checkParameter(url, "url");
        // This check is the one constructor rule that differs from ProfileVideoEntity; code that
        // builds search rows must supply a videoUrl.
        NullChecks.checkParameter(videoUrl, "videoUrl");
        NullChecks.checkParameter(privacyLevel, "privacyLevel");
        NullChecks.checkParameter(audioThumbnailUrl, "audioThumbnailUrl");
        this.id = id;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subTitle = subTitle;
        this.audioTitle = audioTitle;
        this.userId = userId;
        this.ownerPhoto = ownerPhoto;
        this.ownerName = ownerName;
        this.disableComment = disableComment;
        this.createdAt = createdAt;
        this.url = url;
        this.videoUrl = videoUrl;
        this.likes = likes;
        this.comments = comments;
        this.privacyLevel = privacyLevel;
        this.audioThumbnailUrl = audioThumbnailUrl;
        this.isLikedVideo = isLikedVideo;
        this.isFollowing = isFollowing;
        this.mediaUrls = mediaUrls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchVideoEntity)) {
            return false;
        }
        SearchVideoEntity searchVideoEntity = (SearchVideoEntity) obj;
        // Comparison runs in constructor order and returns false at the first differing field.
        if (!NullChecks.areEqual(this.id, searchVideoEntity.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.thumbnail, searchVideoEntity.thumbnail)) {
            return false;
        }
        if (!NullChecks.areEqual(this.title, searchVideoEntity.title)) {
            return false;
        }
        if (!NullChecks.areEqual(this.subTitle, searchVideoEntity.subTitle)) {
            return false;
        }
        if (!NullChecks.areEqual(this.audioTitle, searchVideoEntity.audioTitle)) {
            return false;
        }
        if (!NullChecks.areEqual(this.userId, searchVideoEntity.userId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.ownerPhoto, searchVideoEntity.ownerPhoto)) {
            return false;
        }
        if (!NullChecks.areEqual(this.ownerName, searchVideoEntity.ownerName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.disableComment, searchVideoEntity.disableComment)) {
            return false;
        }
        if (!NullChecks.areEqual(this.createdAt, searchVideoEntity.createdAt)) {
            return false;
        }
        if (!NullChecks.areEqual(this.url, searchVideoEntity.url)) {
            return false;
        }
        if (!NullChecks.areEqual(this.videoUrl, searchVideoEntity.videoUrl)) {
            return false;
        }
        // Counters and flags take part in equality, so a change in the like or comment count gives
        // a different value.
        if (this.likes != searchVideoEntity.likes) {
            return false;
        }
        if (this.comments != searchVideoEntity.comments) {
            return false;
        }
        if (!NullChecks.areEqual(this.privacyLevel, searchVideoEntity.privacyLevel)) {
            return false;
        }
        if (!NullChecks.areEqual(this.audioThumbnailUrl, searchVideoEntity.audioThumbnailUrl)) {
            return false;
        }
        if (this.isLikedVideo != searchVideoEntity.isLikedVideo) {
            return false;
        }
        if (this.isFollowing != searchVideoEntity.isFollowing) {
            return false;
        }
        // Lists are compared last, so they decide equality only when every other field matched.
        return NullChecks.areEqual(this.mediaUrls, searchVideoEntity.mediaUrls);
    }

    @Override
    public final int hashCode() {
        // Seeds with id's hash times 31, then folds each field in constructor order with
        // multiplier 31.
        int hash = CastAndTextUtils.hashStringInt(this.thumbnail, this.id.hashCode() * 31, 31);
        hash = CastAndTextUtils.hashStringInt(this.title, hash, 31);
        hash = CastAndTextUtils.hashStringInt(this.subTitle, hash, 31);
        hash = CastAndTextUtils.hashStringInt(this.audioTitle, hash, 31);
        hash = CastAndTextUtils.hashStringInt(this.userId, hash, 31);
        hash = CastAndTextUtils.hashStringInt(this.ownerPhoto, hash, 31);
        hash = CastAndTextUtils.hashStringInt(this.ownerName, hash, 31);
        // disableComment is folded inline because it may be null: with hash 3 and a null field, (3
        // + 0) * 31 = 93.
        hash = (hash + (this.disableComment == null ? 0 : this.disableComment.hashCode())) * 31;
        hash = CastAndTextUtils.hashStringInt(this.createdAt, hash, 31);
        hash = CastAndTextUtils.hashStringInt(this.url, hash, 31);
        // videoUrl is non-null in this class, so it uses hashStringInt like the other required
        // strings instead of the inline null form.
        hash = CastAndTextUtils.hashStringInt(this.videoUrl, hash, 31);
        hash = CastAndTextUtils.hashInts(this.likes, hash, 31);
        hash = CastAndTextUtils.hashInts(this.comments, hash, 31);
        hash = CastAndTextUtils.hashStringInt(this.privacyLevel, hash, 31);
        hash = CastAndTextUtils.hashStringInt(this.audioThumbnailUrl, hash, 31);
        hash = HashUtils.hashBoolean(this.isLikedVideo, hash, 31);
        hash = HashUtils.hashBoolean(this.isFollowing, hash, 31);
        // A null mediaUrls adds 0, while an empty list adds 1 under the List hashCode contract, so
        // the two still hash differently.
        return (this.mediaUrls == null ? 0 : this.mediaUrls.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        // Prints all nineteen fields in constructor order; a null disableComment or mediaUrls
        // shows as null.
        return "SearchVideoEntity(id=" + this.id + ", thumbnail=" + this.thumbnail + ", title=" + this.title
                + ", subTitle=" + this.subTitle + ", audioTitle=" + this.audioTitle + ", userId=" + this.userId
                + ", ownerPhoto=" + this.ownerPhoto + ", ownerName=" + this.ownerName + ", disableComment="
                + this.disableComment + ", createdAt=" + this.createdAt + ", url=" + this.url + ", videoUrl="
                + this.videoUrl + ", likes=" + this.likes + ", comments=" + this.comments + ", privacyLevel="
                + this.privacyLevel + ", audioThumbnailUrl=" + this.audioThumbnailUrl + ", isLikedVideo="
                + this.isLikedVideo + ", isFollowing=" + this.isFollowing + ", mediaUrls=" + this.mediaUrls + ")";
    }
}
