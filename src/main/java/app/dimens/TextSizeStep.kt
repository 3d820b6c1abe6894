package app.dimens

import com.app.ellatro.R

/**
 * The interest field's text size steps (missing from the first commit; written from its caller,
 * CommonUtils.applyAutoSizeByLength, which picks the first step whose length border the text's length does not
 * exceed and reads its text size and vertical padding dimensions): the longer the text, the smaller the size.
 */
enum class TextSizeStep(val lengthBorder: Int, val textSizeResId: Int, val paddingResId: Int) {
    SIZE1(20, R.dimen.interest_text_size_1, R.dimen.interest_text_padding_1),
    SIZE2(40, R.dimen.interest_text_size_2, R.dimen.interest_text_padding_2),
    SIZE3(60, R.dimen.interest_text_size_3, R.dimen.interest_text_padding_3),
    SIZE4(Int.MAX_VALUE, R.dimen.interest_text_size_4, R.dimen.interest_text_padding_4);

    companion object
}
