package metadata;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createDecoder): kind 1 the event-message decoder, kind 0 the DVB app-info-table one; hands on to media3's. */
public final class MetadataDecoder implements androidx.media3.extractor.metadata.MetadataDecoder {
    private final androidx.media3.extractor.metadata.MetadataDecoder decoder;

    public MetadataDecoder(int kind) {
        this.decoder = kind == 1 ? new androidx.media3.extractor.metadata.emsg.EventMessageDecoder()
                : new androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder();
    }

    @Override
    public androidx.media3.common.Metadata decode(androidx.media3.extractor.metadata.MetadataInputBuffer buffer) {
        return decoder.decode(buffer);
    }
}
