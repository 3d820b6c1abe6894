package Mb;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** media3's DefaultExtractorsFactory under an invented name (written from app.music.VideoTimelinePlayer). */
public final class i_2 implements ExtractorsFactory {
    public final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return factory.createExtractors();
    }
}
