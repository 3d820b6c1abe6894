package O2;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/** media3's ExtractorInput under an invented name (written from MultiHolder's FLAC seeker): e getPeekPosition,
 * g advancePeekPosition, i getLength, p peekFully, j peek, l resetPeekPosition, b readFully allowing the end of input. */
public interface q_2 extends ExtractorInput {
    default long e() {
        return getPeekPosition();
    }

    default void g(int length) throws IOException {
        advancePeekPosition(length);
    }

    default long i() {
        return getLength();
    }

    default void p(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length);
    }

    default int j(byte[] target, int offset, int length) throws IOException {
        return peek(target, offset, length);
    }

    default void l() {
        resetPeekPosition();
    }

    default boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return readFully(target, offset, length, allowEndOfInput);
    }
}
