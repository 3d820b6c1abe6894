/*
 * Holds one media link as three strings that Gson maps to and from the JSON keys res, ext and url;
 * equality, hashing and the text form all use the same three fields.
 */
package app.video.data;

import app.collect.CastAndTextUtils;

import app.session.ui.StringBuilderUtils;

import checks.NullChecks;

import com.google.android.gms.internal.recaptcha.s4_2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so an instance can also be written with Java object serialization.
 */
public final class MediaUrl implements Serializable {
    @SerializedName("res")
    private final String resource;

    @SerializedName("ext")
    private final String extension;

    @SerializedName("url")
    private final String url;

    /**
     * Gson can build instances without calling this constructor, so these null checks only guard
     * direct calls.
     */
    public MediaUrl(String res, String ext, String url) {
        NullChecks.checkParameter(res, "res");
        NullChecks.checkParameter(ext, "ext");
        NullChecks.checkParameter(url, "url");
        this.resource = res;
        this.extension = ext;
        this.url = url;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaUrl)) {
            return false;
        }
        MediaUrl mediaUrl = (MediaUrl) obj;
        if (!NullChecks.areEqual(this.resource, mediaUrl.resource)) {
            return false;
        }
        if (!NullChecks.areEqual(this.extension, mediaUrl.extension)) {
            return false;
        }
        return NullChecks.areEqual(this.url, mediaUrl.url);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, seeded with resource, then extension, then url, so
        // equal objects hash alike.
        return this.url.hashCode() + CastAndTextUtils.hashStringInt(this.extension, this.resource.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String resource = this.resource;
        String extension = this.extension;
        String url = this.url;
        // concatFive joins the five pieces in order, so the text ends in url= before the url
        // value.
        StringBuilder builder = StringBuilderUtils.concatFive("MediaUrl(res=", resource, ", ext=", extension, ", url=");
        return s4_2.n(builder, url, ")");
    }
}
