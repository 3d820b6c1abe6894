package sources;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory: its metadata decoders, createDecoder and isSupportedMetadataMime). */
public interface MetadataSource {
}
