/*
 * Reads the heart animation settings from the layout's styled attributes, falling back to
 * dimension resources, and bundles them into a FloatEncodingPredicate. That object is stored
 * inside a ServiceHolder built with (0, 0), which is exposed as heartConfig. Every value is
 * resolved once, in the constructor.
 */
package com.ellatro.customviews.heartview

import network.ServiceHolder

import heart.FloatEncodingPredicate

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.app.ellatro.R

class HeartLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val heartConfig: ServiceHolder

    init {
        // The typed array may be recycled only after every read below, which is why recycle is the
        // last step.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HeartLayout, 0, 0)
        val rect: Resources = attributes.resources
        // getDimension returns the attribute already converted to pixels; the defaults come from
        // pixel offsets, so they are whole pixels.
        val initX = attributes.getDimension(
            R.styleable.HeartLayout_initX,
            rect.getDimensionPixelOffset(R.dimen.heart_init_x0).toFloat()
        )
        val initY = attributes.getDimension(
            R.styleable.HeartLayout_initY,
            rect.getDimensionPixelOffset(R.dimen.heart_init_y0).toFloat()
        )
        val width = attributes.getDimension(
            R.styleable.HeartLayout_width,
            rect.getDimensionPixelOffset(R.dimen.heart_width0).toFloat()
        ).toInt()
        val height = attributes.getDimension(
            R.styleable.HeartLayout_height,
            rect.getDimensionPixelOffset(R.dimen.heart_height0).toFloat()
        ).toInt()
        // The bezier default is a raw 6 rather than a dimension resource, so it is used as-is when
        // the attribute is absent, while a set value is converted to pixels first.
        val bezier = attributes.getDimension(
            R.styleable.HeartLayout_bezier, 6f
        ).toInt()
        // The four times are read as dimensions and truncated to Int, so a 12.7px value becomes
        // 12.
        val time1 = attributes.getDimension(
            R.styleable.HeartLayout_time1,
            rect.getDimensionPixelOffset(R.dimen.time_1_0).toFloat()
        ).toInt()
        val time2 = attributes.getDimension(
            R.styleable.HeartLayout_time2,
            rect.getDimensionPixelOffset(R.dimen.time_2_0).toFloat()
        ).toInt()
        val time3 = attributes.getDimension(
            R.styleable.HeartLayout_time3,
            rect.getDimensionPixelOffset(R.dimen.time_3_0).toFloat()
        ).toInt()
        val time4 = attributes.getDimension(
            R.styleable.HeartLayout_time4,
            rect.getDimensionPixelOffset(R.dimen.time_4_0).toFloat()
        ).toInt()
        // animationSpeed is a plain integer that defaults to 3000 with no unit conversion.
        val entryParams = attributes.getInteger(
            R.styleable.HeartLayout_animationSpeed,
            3000
        )
        val params = FloatEncodingPredicate(
            initX,
            initY,
            width,
            height,
            bezier,
            time1,
            time2,
            time3,
            time4,
            entryParams
        )

        heartConfig = ServiceHolder(0, 0).apply {
            // Inside apply this assigns the holder's own heartConfig property, not this layout's
            // val.
            heartConfig = params
        }

        attributes.recycle()
    }
}
