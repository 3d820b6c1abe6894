package id3;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createDecoder): the ID3 metadata decoder; hands on to media3's. */
public final class Id3Decoder implements androidx.media3.extractor.metadata.MetadataDecoder {
    private final androidx.media3.extractor.metadata.MetadataDecoder decoder;

    public Id3Decoder(androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate predicate) {
        this.decoder = new androidx.media3.extractor.metadata.id3.Id3Decoder(predicate);
    }

    @Override
    public androidx.media3.common.Metadata decode(androidx.media3.extractor.metadata.MetadataInputBuffer buffer) {
        return decoder.decode(buffer);
    }
}
