/*
 * Arranges children in a grid whose column count depends on the child count and the screen
 * orientation. onMeasure stores that count in columns and gives each child an exact size, so every
 * row spans the full width. onLayout then places children left to right and top to bottom using
 * those measured sizes, so it needs a measure pass first. reorderChildrenByTags moves children by
 * tag, which changes the grid cell each child lands in.
 */
package com.ellatro.broadcast.ivs.stage.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.math.ceil
import kotlin.math.sqrt

class ParticipantListLayout(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {
    /**
     * Written by onMeasure and read by onLayout to find where each row ends.
     */
    @JvmField
    var columns = 1

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount

        val cols = when {
            childCount <= 1 -> 1
            else -> {
                // Subtracting 0.001 keeps an exact square from gaining a column: 9 children give
                // ceil(2.999) = 3.
                var baseCols = ceil(sqrt(childCount.toDouble()) - 0.001).toInt()

                when (context.resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        baseCols = when {
                            // In portrait, 2 to 4 children get 2 columns and 5 or 6 get 3; more
                            // children fall back to the square-root count.
                            childCount == 2 || childCount <= 4 -> 2
                            childCount <= 6 -> 3
                            else -> baseCols
                        }
                    }
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        baseCols = when {
                            // In landscape, up to 3 children sit in a single row.
                            childCount <= 3 -> childCount
                            childCount <= 6 -> 3
                            else -> baseCols
                        }
                    }
                }
                baseCols
            }
        }

        columns = cols
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (childCount == 0) {
            setMeasuredDimension(availableWidth, availableHeight)
            return
        }

        // The first row holds the leftover views, the following rows are full
        val remainingViewsCount = childCount.mod(columns).takeIf { it != 0 && it != 1 } ?: columns

        // With 5 children in portrait there are 3 columns, and 5 mod 3 = 2 children go in the
        // first row, then 3 in the second, so rows = 2. With 7 children the remainder is 1, so the
        // rows hold 3, 3 and 1.
        var rows = ceil(childCount / columns.toDouble()).toInt()
        var remainingHeight = availableHeight
        var remainingCols = remainingViewsCount

        var remainingWidth = availableWidth
        for (index in 0 until childCount) {
            // Dividing what is left by the columns left gives the rounding pixels to the last
            // cell: a width of 1000 over 3 cells gives 333, 333 and 334.
            val childColumnSize =  remainingWidth / remainingCols
            val childRowSize =  remainingHeight / rows
            val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childColumnSize, MeasureSpec.EXACTLY)
            val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childRowSize, MeasureSpec.EXACTLY)
            val child = getChildAt(index)
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            // mod stays non-negative even when index + 1 - remainingViewsCount is negative, so
            // this is true exactly at the last child of each row.
            if ((index + 1 - remainingViewsCount).mod(columns) == 0) {
                remainingHeight -= childRowSize
                rows--
                remainingWidth = availableWidth
                remainingCols = columns
            } else {
                remainingWidth -= childColumnSize
                remainingCols--
            }
        }
        setMeasuredDimension(availableWidth, availableHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        if (childCount <= 0) {
            return
        }

        // Must use the same rule as onMeasure, or sizes and positions fall into different rows.
        val remainingViewsCount = childCount.mod(columns).takeIf { it != 0 && it != 1 } ?: columns

        var x = 0
        var y = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            val newX = x + childWidth
            val newY = y + childHeight
            // Coordinates are relative to this layout, which is why l and t go unused.
            child.layout(x, y, newX, newY)
            x = if ((index + 1 - remainingViewsCount).mod(columns) == 0) {
                y = newY
                0
            } else {
                newX
            }
        }
    }

    fun reorderChildrenByTags(reorderedChildTags: ArrayList<String>) {
        val childList = children
        // A null tag becomes the string "null", and when tags repeat the last child with that tag
        // wins.
        val childrenByTag = childList.associateBy { it.tag.toString() }

        for (tag in reorderedChildTags) {
            childrenByTag[tag]?.also {
                // Each call moves the child to the end of the list, so listed tags end up last in
                // the given order, after unlisted children.
                bringChildToFront(it)
            }
        }
        requestLayout()
    }

    fun getAllChildTags(): List<String> {
        return children
            .map { it.tag.toString() }
            .toList()
    }

}
