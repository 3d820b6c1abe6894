package Gc;

/** media3's Consumer under a second invented name (written from MultiHolder kind 14). */
public interface d_2 extends androidx.media3.common.util.Consumer<Object> {
}
