package flags;

/**
 * The extractors' setting that PlayerActionLambda sets under its lock before the media source factory is made
 * (media3's DefaultExtractorsFactory constant-bitrate seeking).
 */
public final class Flag {
    public boolean enabled;
}
