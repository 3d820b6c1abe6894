package r;

/** The consumer that MultiHolder kind 9 is made with (read back as a media3 Consumer): takes each removed value. */
public interface b_2 extends androidx.media3.common.util.Consumer<Object> {
}
