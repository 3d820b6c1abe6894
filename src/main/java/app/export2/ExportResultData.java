/*
 * Pairs a raw result object, which may be a kotlin Result.Failure, with the VideoInfo it relates
 * to.
 */
package app.export2;

import eg.c_2;

import kotlin.Result;

import media.VideoInfo;

public final class ExportResultData {
    public final Object result;
    public final VideoInfo info;

    public ExportResultData(Object obj, VideoInfo videoInfo) {
        this.result = obj;
        this.info = videoInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportResultData)) {
            return false;
        }
        ExportResultData exportResultData = (ExportResultData) obj;
        return c_2.v(this.result, exportResultData.result) && c_2.v(this.info, exportResultData.info);
    }

    public final int hashCode() {
        Object obj = this.result;
        // A null result counts as 0, but info must be non-null because its hashCode is called
        // directly.
        return this.info.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExportResultData(result=");
        Object obj = this.result;
        // A Result.Failure prints its own text. Any other value, null included, is wrapped as
        // Success(value), so both outcomes read alike in logs.
        return sb.append(obj instanceof Result.Failure ? obj.toString() : "Success(" + obj + ")").append(", info=").append(this.info).append(')').toString();
    }
}
