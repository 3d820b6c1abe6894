package format;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, the metadata decoders): a track's format, its sample MIME type. */
public class FormatInfo {
    public final String sampleMimeType;

    public FormatInfo(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
