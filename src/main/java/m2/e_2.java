package m2;

/** media3's Consumer under an invented name (written from MultiHolder kind 9: what takes a span the array drops). */
public interface e_2 extends androidx.media3.common.util.Consumer<Object> {
}
