package app.video;

import app.collect.CastAndTextUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one like or unlike. All four strings are non-null, and recommendationId may be
 * empty.
 */
public final class LikeParams {
    public final boolean isLike;
    public final String parentId;
    public final String recommendationId;
    public final String toUserId;
    public final String videoId;

    public LikeParams(String value, String value2, String value3, boolean value4, String value5) {
        super();
        Intrinsics.checkNotNullParameter(value, "videoId");
        Intrinsics.checkNotNullParameter(value2, "parentId");
        Intrinsics.checkNotNullParameter(value3, "recommendationId");
        Intrinsics.checkNotNullParameter(value5, "toUserId");
        this.videoId = value;
        this.parentId = value2;
        this.recommendationId = value3;
        this.isLike = value4;
        this.toUserId = value5;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        // Equality compares all five fields, so two requests with equal fields are
        // interchangeable.
        if(this == other) {
            return true;
        }
        if(!(other instanceof LikeParams)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.videoId, ((LikeParams)other).videoId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.parentId, ((LikeParams)other).parentId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.recommendationId, ((LikeParams)other).recommendationId)) {
            return false;
        }
        if(this.isLike != ((LikeParams)other).isLike) {
            return false;
        }
        return Intrinsics.areEqual(this.toUserId, ((LikeParams)other).toUserId);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Folds the same five fields as equals, in declaration order with multiplier 31, so equal
        // objects hash alike.
        return this.toUserId.hashCode() + HashUtils.hashBooleanInt(this.isLike, CastAndTextUtils.hashStringInt(this.recommendationId, CastAndTextUtils.hashStringInt(this.parentId, this.videoId.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    @Override  // java.lang.Object
    public String toString() {
        return s4_2.n(new StringBuilder("Params(videoId=").append(this.videoId).append(", parentId=").append(this.parentId).append(", recommendationId=").append(this.recommendationId).append(", isLike=").append(this.isLike).append(", toUserId="), this.toUserId, ")");
    }
}
