package app.media.track;

import app.media.bytes.ByteReader;

/** A track's sample sink as the CEA-608 parser feeds it (media3's TrackOutput over a ByteReader). */
public interface TrackOutput {
    void sampleData(ByteReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
