/*
 * Mutable record of progress figures for one execution, identified by executionId. Every field is
 * public and unchecked, and toString prints all eight fields in declaration order.
 */
package app.ffmpeg;

public final class Statistics {
    public long executionId;
    public int videoFrameNumber;
    public float videoFps;
    public float videoQuality;
    public long size;
    public int time;
    public double bitrate;
    public double speed;

    @Override
    public final String toString() {
        return "Statistics{executionId=" + this.executionId + ", videoFrameNumber=" + this.videoFrameNumber + ", videoFps=" + this.videoFps + ", videoQuality=" + this.videoQuality + ", size=" + this.size + ", time=" + this.time + ", bitrate=" + this.bitrate + ", speed=" + this.speed + '}';
    }
}
