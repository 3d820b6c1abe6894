package app.ui2;

import java.text.BreakIterator;

/** Character boundaries of a text. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static int nextBoundary(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int next = it.following(Math.min(offset, text.length()));
        return next == BreakIterator.DONE ? text.length() : next;
    }

    public static int previousBoundary(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int previous = it.preceding(Math.min(offset, text.length()));
        return previous == BreakIterator.DONE ? 0 : previous;
    }
}
