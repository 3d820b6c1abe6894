/*
 * Inflates a message layout with an icon, a title, a subtitle and an optional button, and fills it
 * once from ResourceIds.tabAttrs in init. The button appears only when a button text is given. Its
 * click is forwarded to noResultsListener, which is read at click time, so the listener can be set
 * before or after inflation.
 */
package com.app.ellatro.features.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.MaterialButtonTextPairBinding
import com.app.ellatro.R
import extensions.makeVisible
import app.di.viewmodel.ResourceIds
import app.tasks.NoResultsListener

class CustomNoResultsView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    @JvmField val titleView: TextView
    @JvmField val subtitleView: TextView
    /**
     * Null until it is set through the property or setClickListener; while it is null a click does
     * nothing.
     */
    var noResultsListener: NoResultsListener? = null


    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.material_button_text_pair, this, false)
        this.addView(view)
        val buttonBinding = MaterialButtonTextPairBinding.bind(view)
        val iconView = buttonBinding.imageView
        titleView = buttonBinding.firstTextView
        subtitleView = buttonBinding.secondTextView
        val buttonView = buttonBinding.button

        attrs?.let { attrSet ->
            context.obtainStyledAttributes(attrSet, ResourceIds.tabAttrs).apply {
                // Attribute positions are 0 button text, 1 icon, 2 subtitle and 3 title; -1 marks
                // a missing icon.
                val iconId = getResourceId(1,-1)
                val title = getString(3)
                val subTitle = getString(2)
                val buttonText = getString(0)

                buttonText?.let {
                    buttonView.makeVisible()
                    buttonView.text = it
                    buttonView.setOnClickListener {
                        // Passes this view, not the button, so one listener can tell which
                        // no-results view was tapped.
                        noResultsListener?.onNoResults(this@CustomNoResultsView)
                    }
                }

                if (iconId != -1) iconView.setImageResource(iconId)
                // A missing title or subtitle sets null text, which shows as empty.
                titleView.text = title
                subtitleView.text = subTitle

                recycle()
            }
        }
    }

    fun setClickListener(actionCallBack: NoResultsListener){
        this.noResultsListener = actionCallBack
    }
}
