package scte35;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createDecoder): the SCTE-35 metadata decoder; hands on to media3's. */
public final class Scte35Decoder implements androidx.media3.extractor.metadata.MetadataDecoder {
    private final androidx.media3.extractor.metadata.MetadataDecoder decoder;

    public Scte35Decoder() {
        this.decoder = new androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder();
    }

    @Override
    public androidx.media3.common.Metadata decode(androidx.media3.extractor.metadata.MetadataInputBuffer buffer) {
        return decoder.decode(buffer);
    }
}
