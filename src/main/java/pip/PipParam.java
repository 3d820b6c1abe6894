package pip;

/**
 * Pairs a picture-in-picture source type with a two-argument mapper function. The type is passed
 * through eg.c_2.E.
 */
public final class PipParam {

    public final PipSourceType type;
    public final kotlin.jvm.functions.Function2 sourceMapper;

    public PipParam(PipSourceType type, kotlin.jvm.functions.Function2 sourceMapper) {
        eg.c_2.E(type, "type");
        this.type = type;
        // sourceMapper goes through no check and may be null.
        this.sourceMapper = sourceMapper;
    }
}
