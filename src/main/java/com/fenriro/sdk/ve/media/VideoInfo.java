/*
 * Value pair of a video's MIME type and pixel size, with equality on both fields. The constructor
 * accepts nulls, but hashCode dereferences both fields, so a null MIME type or size makes it
 * throw.
 */
package com.fenriro.sdk.ve.media;

import android.util.Size;

import eg.c_2;

public final class VideoInfo {

    public final String mimeType;

    public final Size size;


    public VideoInfo(String mimeType, Size size) {
        this.mimeType = mimeType;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoInfo)) {
            return false;
        } else {
            VideoInfo info = (VideoInfo)other;
            if (!c_2.v(this.mimeType, info.mimeType)) {
                return false;
            } else {
                return c_2.v(this.size, info.size);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.mimeType.hashCode() * 31 + this.size.hashCode();
    }

    @Override
    public String toString() {
        return "VideoInfo(mimeType=" + this.mimeType + ", size=" + this.size + ")";
    }
}
