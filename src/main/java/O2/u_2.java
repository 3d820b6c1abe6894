package O2;

import androidx.media3.extractor.FlacStreamMetadata;

/** media3's FlacStreamMetadata under an invented name (written from MultiHolder's FLAC seeker): c the minimum frame
 * size, j the total samples; the served metadata is kept for the frame-header check. */
public final class u_2 {
    public final FlacStreamMetadata metadata;
    public final int c;
    public final long j;

    public u_2(FlacStreamMetadata metadata) {
        this.metadata = metadata;
        this.c = metadata.minFrameSize;
        this.j = metadata.totalSamples;
    }
}
