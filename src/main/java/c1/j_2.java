package c1;

import androidx.compose.ui.text.style.TextAlign;

/**
 * Invented name for ui-text's TextAlign (a value class: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start,
 * 6 End). Java can't box one itself, so a hands the value to the library's own box-impl.
 */
public final class j_2 {
    private j_2() {
    }

    public static TextAlign a(int value) {
        return (TextAlign) app.compose.MangledCalls.call(TextAlign.class, "box-impl", new Class<?>[] {int.class}, value);
    }
}
