/*
 * Aligns its rows into two columns: a picker column as wide as the widest ItemPickerView, then a
 * titles column. After the normal measure it computes both widths, sets start margins on direct
 * TitledImageView children and on the non-title child inside each ViewGroup row, and reports
 * picker plus titles width as its own width. Each margin change reassigns layout params, which
 * requests another layout pass.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.ui.widget.TitledImageView

internal class CustomIconsContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Takes the first ItemPickerView in each ViewGroup child, counting 0 for groups without one;
     * maxOf throws NoSuchElementException when no child is a ViewGroup.
     */
    private val maxPickerWidth: Int
        get() = children
            .filter { it is ViewGroup }
            .maxOf { group ->
                (group as ViewGroup).children
                    .firstOrNull { it is ItemPickerView }
                    ?.measuredWidth ?: 0
            }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val picperWidth = maxPickerWidth

        // Widest titled view, capped at the picker width when that is nonzero: with a picker width
        // of 100 and titled widths 80, 120 and 90, the running value goes 80, 100, 100.
        var fullTitledViewWidth = children.fold(0) { maxWidth, child ->
            val titledViewWidth = when (child) {
                is TitledImageView -> child.measuredWidth
                is ViewGroup -> {
                    child.children
                        .firstOrNull { it is TitledImageView }
                        ?.measuredWidth ?: 0
                }
                else -> 0
            }
            when {
                picperWidth != 0 && titledViewWidth > picperWidth -> picperWidth
                titledViewWidth > maxWidth -> titledViewWidth
                else -> maxWidth
            }
        }

        // Center the titled views in the titles column placed after the picker.
        children
            .filter { it is TitledImageView }
            .forEach { v ->
                val margin = (fullTitledViewWidth - v.measuredWidth) / 2 + picperWidth
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = margin
                }
            }

        // Add margins to the icons to set them on the same columns as titles.
        children
            .filter { it !is TitledImageView }
            .forEach { v ->
                if (v is ViewGroup) {
                    val viewWidth: Int
                    val titlesMargin: Int

                    val titledView = v.children.firstOrNull { it is TitledImageView }
                    if (titledView != null) {
                        viewWidth = titledView.measuredWidth
                        val titleView = requireNotNull(titledView.findViewById<View>(R.id.image_title_text_view))
                        // Gap between the titled view's edge and its centered title text, so the
                        // icon lines up with the text rather than with the titled view.
                        titlesMargin = (titledView.measuredWidth - titleView.measuredWidth) / 2
                    } else {
                        viewWidth = 0
                        titlesMargin = 0
                    }

                    // For example a column of 100, a titled view of 80 and a title gap of 10 give
                    // 10 + 10 = 20.
                    val iconsMargin = (fullTitledViewWidth - viewWidth) / 2 + titlesMargin
                    v.children
                        .firstOrNull { it !is TitledImageView }
                        ?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginStart = iconsMargin
                            marginEnd = 0
                        }
                }
            }

        // Height stays as measured by the superclass; only the width is replaced.
        setMeasuredDimension(picperWidth + fullTitledViewWidth, MeasureSpec.getSize(measuredHeight))
    }
}
