package com.app.ellatro.features.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.ellatro.R
import app.ui.binding.ProfileOverlayBinding

class BattleStartAnimationView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {

    @JvmField val binding: ProfileOverlayBinding

    init {
        // Inflated without attaching, then added, so the layout root is one child; the binding is
        // read by the battle overlay's start steps (BattleStartAnimator, ZaltaRexPresenter).
        val view = LayoutInflater.from(context).inflate(R.layout.battle_start_animation, this, false)
        addView(view)
        binding = ProfileOverlayBinding.bind(view)
    }
}
