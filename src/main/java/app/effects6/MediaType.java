/*
 * Media categories, each holding a set of lower-case extensions used for classification; VIDEO's
 * set also lists two codec MIME strings. UNKNOWN has an empty set, so nothing ever matches it. The
 * static finders forward to FileTypeDetector.
 */
package app.effects6;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;

import java.util.Set;

public enum MediaType {
    VIDEO(ArraysKt.toSet(new String[]{"mp4", "mov", "video/avc", "video/hevc"})),
    PICTURE(ArraysKt.toSet(new String[]{"jpg", "gif", "heic", "raf", "nef", "cr2", "jpeg", "png", "bmp"})),
    AUDIO(ArraysKt.toSet(new String[]{"mp3", "aac", "wav", "ogg", "m4a", "flac"})),
    UNKNOWN(EmptySet.INSTANCE);

    public static final FileTypeDetector Companion = new FileTypeDetector();
    private final Set<String> supportedFormats;

    MediaType(Set<String> supportedFormats) {
        this.supportedFormats = supportedFormats;
    }


    public static final MediaType findType(String fileName) {
        // getClass serves only as a null check on Companion, since the detection methods are
        // static.
        Companion.getClass();
        return FileTypeDetector.detectFromFileName(fileName);
    }


    public static final MediaType findTypeByMimeType(String mimeType) {
        Companion.getClass();
        return FileTypeDetector.detectFromMimeType(mimeType);
    }

    public final Set<String> getSupportedFormats() {
        return this.supportedFormats;
    }
}
