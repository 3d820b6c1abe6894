package app.extractor;

import java.lang.reflect.Constructor;

/** Finds an optional extractor's constructor. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface ExtractorFactory {
    Constructor loadMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
