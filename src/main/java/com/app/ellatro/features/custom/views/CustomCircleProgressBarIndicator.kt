/*
 * Wraps an inflated circular_progress layout in a LinearLayout and exposes its progress indicator
 * and background image as fields for callers to drive directly; progress reads the indicator's
 * current value.
 */
package com.app.ellatro.features.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.ellatro.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.binding.CircularProgressBinding
import app.di.viewmodel.ResourceIds

class CustomCircleProgressBarIndicator(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {


    @JvmField val progressIndicator: CircularProgressIndicator
    @JvmField val backgroundImage: ImageView

    val progress: Int
        get() {
            return progressIndicator.progress
        }
    var isActive = false
    init {
        // The layout is inflated with attachToRoot false and then added, so its root becomes the
        // single child and the binding is built from it.
        val view = LayoutInflater.from(context).inflate(R.layout.circular_progress, this, false)
        addView(view)
        val binding = CircularProgressBinding.bind(view)
        progressIndicator = binding.progressIndicator
        backgroundImage = binding.imageView
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.toolbarAttrs)
            typedArray.recycle()
        }
    }
}
