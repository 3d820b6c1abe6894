/*
 * Answers whether a File is an audio file, judging only by its name through FileTypeDetector, and
 * returns true only when the detected MediaType is AUDIO. The shared INSTANCE is the filter that
 * LoadTracksCoroutine applies to its directory walk.
 */
package app.audio.browser;

import app.effects6.FileTypeDetector;
import app.effects6.MediaType;
import java.io.File;

public final class AudioFileFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AudioFileFilter INSTANCE = new AudioFileFilter(1);

    public AudioFileFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        eg.c_2.E(file, "file");
        FileTypeDetector fileTypeDetector = MediaType.Companion;
        String name = file.getName();
        eg.c_2.D(name, "file.name");
        MediaType detectMediaType = FileTypeDetector.detectFromFileName(name);
        return detectMediaType == MediaType.AUDIO;
    }
}
