/*
 * Four size steps, each pairing an integer border with a text-size dimension and a padding
 * dimension resource. The borders rise from 16 through 22 and 30 to 40.
 */
package appearance;

import com.app.ellatro.R;

public enum InteractionSize {
    SIZE1(16, R.dimen.auto_cut_text_size_1, R.dimen.padding_size1),
    SIZE2(22, R.dimen.auto_cut_text_size_2, R.dimen.padding_size2),
    SIZE3(30, R.dimen.auto_cut_text_size_3, R.dimen.padding_size3),
    SIZE4(40, R.dimen.auto_cut_text_size_4, R.dimen.padding_size4);

    private final int lengthBorder;
    private final int paddingResId;
    private final int textSizeResId;

    public static final SizeCompanion Companion = new SizeCompanion();

    /**
     * Arguments arrive as border, text size, padding, which is not the field order. Swapping the
     * last two would swap text size and padding.
     */
    InteractionSize(int lengthBorder, int textSizeResId, int paddingResId) {
        this.lengthBorder = lengthBorder;
        this.textSizeResId = textSizeResId;
        this.paddingResId = paddingResId;
    }
    public final int getLengthBorder() {
        return this.lengthBorder;
    }
    public final int getPaddingResId() {
        return this.paddingResId;
    }
    public final int getTextSizeResId() {
        return this.textSizeResId;
    }

}
