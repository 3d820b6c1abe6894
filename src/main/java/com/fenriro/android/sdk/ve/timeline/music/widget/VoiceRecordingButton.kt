/*
 * A record button that inflates its own layout, styles its icon and background from XML
 * attributes, and on click asks a Callback to start or stop recording according to the recording
 * flag. Assigning timerAnimationProvider attaches a timer view, which can move from one button to
 * another, and points the timer's animation events at this button's listener. idleBackground
 * returns the button to its enabled state with the icon showing.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import com.fenriro.android.sdk.ve.timeline.R
import app.dialog.TimerCounterView
import app.zenteto.MusicEffectHolder
import app.effects7.VoiceRecordingCallback
import app.timeline2.Callback
import app.timeline2.VoiceRecordingAnimListener
import app.ui3.getLayoutInflater
import app.ui3.resolveThemeResourceId
import views.setOnClick
import java.util.LinkedHashMap

@SuppressLint("CustomViewStyleable")
class VoiceRecordingButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * A non-null provider is cast to MusicEffectHolder, so any other type throws here. Setting
     * null removes the current timer and leaves timerView null.
     */
    var timerAnimationProvider: VoiceRecordingCallback? = null
        set(value) {
            field = value
            removeView(timerView)
            // The timer view is created once and kept by the provider
            timerView = value?.let { animProvider ->
                val ctx = context
                val holder = animProvider as MusicEffectHolder
                val timer = holder.timerView ?: createTimerView(ctx).also { holder.timerView = it }
                timer
            }
            field?.let { (it as MusicEffectHolder).timerView?.setAnimatorListener(animatorListener) }
            (timerView?.parent as? ViewGroup)?.removeView(timerView)
            timerView?.let { addView(it) }
        }

    var callback: Callback? = null
    var recording: Boolean = false

    private val animatorListener = VoiceRecordingAnimListener(this)
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * The icon is looked up once and cached by id. A failed lookup is not cached, so it is tried
     * again on the next read.
     */
    val recordingIconView: View?
        get() {
            val id = R.id.voice_recording_icon
            var view = viewCache[id]
            if (view == null) {
                view = findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            return view
        }

    @DrawableRes
    @JvmField var iconRes: Int = 0
    @DrawableRes
    private var backgroundRes: Int = 0
    @DrawableRes
    @JvmField var activeBackgroundRes: Int = 0
    @DrawableRes
    @JvmField var idleBackgroundRes: Int = 0
    var timerView: TimerCounterView? = null

    init {
        // The layout is attached to this frame and must contain an AppCompatImageView with id
        // voice_recording_icon, or the casts below fail.
        getLayoutInflater(context).inflate(R.layout.vk_camera_view_voice_recording_button, this)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.VoiceRecordingButton
        ).apply {
            iconRes = getResourceId(
                R.styleable.VoiceRecordingButton_vkVoiceRecordingButtonIcon,
                R.drawable.ic_vk_voice_recording
            )
            backgroundRes = getResourceId(
                R.styleable.VoiceRecordingButton_android_background,
                R.drawable.ic_vk_voice_recording
            )
            idleBackgroundRes = getResourceId(
                R.styleable.VoiceRecordingButton_vkIdleBackground,
                R.drawable.vk_camera_view_voice_recording_button_background
            )
            activeBackgroundRes = getResourceId(
                R.styleable.VoiceRecordingButton_vkActiveBackground,
                R.drawable.ic_vk_voice_recording
            )
            // If vkSize or vkIconSize is absent, the default is WRAP_CONTENT (-2), so an icon
            // without vkIconSize gets wrap-content width and height.
            val size = getDimensionPixelSize(
                R.styleable.VoiceRecordingButton_vkSize,
                LayoutParams.WRAP_CONTENT
            )
            val iconSize = getDimensionPixelSize(
                R.styleable.VoiceRecordingButton_vkIconSize,
                LayoutParams.WRAP_CONTENT
            )
            recycle()
            setBackgroundResource(backgroundRes)
            recordingIconView.let {
                (it as AppCompatImageView).setImageResource(iconRes)
                it.layoutParams.apply { width = iconSize; height = iconSize }
            }
            minimumWidth = size; minimumHeight = size
        }

        setOnClick { _ ->
            when {
                !isEnabled -> Unit
                // Nothing in this class changes recording, so whoever handles the callback must
                // set it, or each click calls startRecording again. Clicks while disabled do
                // nothing.
                !recording -> callback?.startRecording()
                else -> callback?.stopRecording()
            }
        }
    }

    /**
     * INVISIBLE keeps the timer's space in the layout while the icon is shown again, and the
     * button is enabled for the next click.
     */
    fun idleBackground() {
        isEnabled = true
        timerView?.visibility = View.INVISIBLE
        recordingIconView.let {
            (it as AppCompatImageView).visibility = View.VISIBLE
        }
    }

}

/**
 * Builds the timer under the theme named by the vkTimerCounterViewTheme attribute. It is sized
 * square from media_picker_music_record_loader_size and centered inside the button's FrameLayout.
 */
private fun createTimerView(context: Context) = TimerCounterView(
    ContextThemeWrapper(
        context,
        resolveThemeResourceId(context, R.attr.vkTimerCounterViewTheme)
    )
).also { counter ->
    val size = context.resources.getDimensionPixelSize(R.dimen.media_picker_music_record_loader_size)
    counter.layoutParams = FrameLayout.LayoutParams(size, size).apply {
        this.gravity = Gravity.CENTER
    }
}
