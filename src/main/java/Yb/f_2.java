package Yb;

import java.io.IOException;

/** The codec adapter factory (media3's MediaCodecAdapter.Factory, older form) under an invented name: b createAdapter. */
public interface f_2 {
    g_2 b(e_2 configuration) throws IOException;
}
