package app.media.trim;

/** An event of the trimmer's decoder (sealed parent of BufferEvent, SeekEvent, ErrorEvent …); its file is not in the tree. */
public abstract class DecodeEvent {
}
