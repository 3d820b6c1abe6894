package player;

/** A media source's format (written from CallbackAdapter's matchScore: its MIME type and codecs). */
public class PlayerSource {
    public String mimeType;
    public String codecs;
}
