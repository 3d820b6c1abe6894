package Yb;

/** A codec adapter (media3's MediaCodecAdapter) under an invented name, as f_2.b makes it. */
public interface g_2 {
}
