package icy;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createDecoder): the ICY metadata decoder; hands on to media3's. */
public final class IcyDecoder implements androidx.media3.extractor.metadata.MetadataDecoder {
    private final androidx.media3.extractor.metadata.MetadataDecoder decoder;

    public IcyDecoder() {
        this.decoder = new androidx.media3.extractor.metadata.icy.IcyDecoder();
    }

    @Override
    public androidx.media3.common.Metadata decode(androidx.media3.extractor.metadata.MetadataInputBuffer buffer) {
        return decoder.decode(buffer);
    }
}
