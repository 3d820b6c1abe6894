package hearts

import com.app.ellatro.R

/** The colour resources a floating heart is tinted with; UiLambda kind 15 picks one of the first six. */
object HeartColors {
    @JvmField
    val colors: List<Int> = listOf(
        R.color.heart_red, R.color.heart_pink, R.color.heart_purple,
        R.color.heart_blue, R.color.heart_green, R.color.heart_yellow,
    )
}
