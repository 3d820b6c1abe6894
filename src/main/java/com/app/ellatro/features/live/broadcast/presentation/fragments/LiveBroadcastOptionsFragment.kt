/*
 * Shows the broadcast options dialog. The comments entry is wired only when the arguments allow
 * comments and is hidden otherwise. The mic switch and its icon start from isMicOf. Cancelling the
 * dialog posts a "broadcast_options_input" fragment result that carries extra_action_done = true
 * to the parent fragment manager.
 */
package com.app.ellatro.features.live.broadcast.presentation.fragments

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding as BaseBinding
import app.animation2.ClickListener
import broadcast.LiveBroadcastOptionsClickListener
import broadcast.LiveBroadcastOptionsFragmentArgs
import broadcast.LiveBroadcastOptionsFragmentBase
import broadcast.LiveBroadcastOptionsInflater
import app.creator.ui.CheckedChangeHandler
import app.ui.binding.SwitchTextBinding
import extensions.hide
import com.app.ellatro.R

class LiveBroadcastOptionsFragment :
    LiveBroadcastOptionsFragmentBase() {
    override fun setupBinding(binding: BaseBinding) {
        val f = binding as SwitchTextBinding
        val f2 = getBinding() as SwitchTextBinding
        if (args.isCommentsAllowed) {
            f2.titleText.setOnClickListener(LiveBroadcastOptionsClickListener(this, 0))
        } else {
            (f2.titleText).hide()
        }

        // The switch is seeded before its checked-change handler is attached, so setting the
        // initial state does not fire the handler.
        f2.toggleSwitch.isChecked = args.isMicOf
        updateIconState(args.isMicOf)
        val f3 = f2.subtitleText
        val liveBroadcastOptionsClickListener = ClickListener(f2, 14)
        f3.setOnClickListener(liveBroadcastOptionsClickListener)

        val r2 = f2.toggleSwitch
        val checkedChangeHandler = CheckedChangeHandler(this, 2)
        r2.setOnCheckedChangeListener(checkedChangeHandler)

        val f4 = f2.footerText
        val listener = LiveBroadcastOptionsClickListener(this, 1)
        f4.setOnClickListener(listener)
    }

    /**
     * This picks the active or muted microphone drawable as the subtitle's start icon. For
     * example, true gives ic_live_stage_mic_active.
     */
    fun updateIconState(z: Boolean) {
        if (z){
            (getBinding() as SwitchTextBinding).subtitleText
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_stage_mic_active, 0, 0, 0)
        } else {
            (getBinding() as SwitchTextBinding).subtitleText
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_stage_mic_muted, 0, 0, 0)
        }
    }

    private val args: LiveBroadcastOptionsFragmentArgs by navArgs()

    /**
     * onCancel runs only when the dialog is cancelled, such as by back or an outside tap, not when
     * it is dismissed in code. Only that path reports the action as done.
     */
    override fun onCancel(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult("broadcast_options_input", bundleOf("extra_action_done" to true))
    }
}
