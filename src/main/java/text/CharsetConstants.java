package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** The first commit's name for kotlin.text.Charsets (charset = UTF_8, Kotlin's default for toByteArray). */
public final class CharsetConstants {
    public static final Charset charset = Charsets.UTF_8;
}
