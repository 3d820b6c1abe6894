package app.actions

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda
import app.autocut.data.AutoCutApi
import app.autocut.data.NetworkConfig as AutoCutNetworkConfig
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Minimal form of the first commit's DispatchLambda (the full file is in pending/ with the compose part: its other ids
 * cast [target] to screens, view models and SDK classes of other parts that don't compile yet, as the README's
 * compose bullet lists). Here the class that those parts' files build and hand on (`DispatchLambda(target, id)`), with
 * the one id whose first-commit lines compile as they stand: 20, which shows a LinearLayout, and 26, the auto-cut
 * NetworkConfig's lazy API (the Retrofit and OkHttp names as the README's table gives them; the config's
 * availabilityInterceptor and retryEnabled are its networkAvailabilityInterceptor and debug). The other ids throw. The
 * first-commit file replaces this one when it compiles. Also 17: the camera SDK's effect config that ArEffectHandler
 * makes lazily, 13: a timeline view model's thumbnails dropped when its collector is released, 14: the music
 * timeline's player stopped, 16: the audio browser's device list asked again when the device's music changes (the
 * device loader's observers; `actions.f` is the shared flow's tryEmit), 25: the SDK music player's resume after a
 * written chunk (`f_2` its AudioController, `c.R` its player thread's commands, `m_2.a` the resume command), 24: the
 * gallery item's preview closed (`S_2.S`: its FragmentManager's popBackStack).
 */
class DispatchLambda(
    val target: Any,
    val id: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (id) {
        1, 7, 20 -> {
            dispatch()
        }

        26 -> {
            val networkConfig = target as AutoCutNetworkConfig
            val retrofitBuilder = Retrofit.Builder().apply {
                client(
                    OkHttpClient.Builder().apply {
                        addInterceptor(networkConfig.networkAvailabilityInterceptor)
                        connectTimeout(
                            networkConfig.connectTimeoutSeconds,
                            TimeUnit.SECONDS,
                        )
                        readTimeout(
                            networkConfig.readTimeoutSeconds,
                            TimeUnit.SECONDS,
                        )
                        writeTimeout(
                            networkConfig.writeTimeoutSeconds,
                            TimeUnit.SECONDS,
                        )
                        // The logging interceptor is added only when retryEnabled is set.
                        if (networkConfig.debug) {
                            addInterceptor(networkConfig.loggingInterceptor.value as Interceptor)
                        }
                    }.build(),
                )

                baseUrl("http://localhost/")
                addConverterFactory(MoshiConverterFactory.create())
            }.build()

            retrofitBuilder.create(
                AutoCutApi::class.java,
            )
        }

        17 -> CameraEffectsState()

        16 -> {
            target as app.browser.AudioBrowserViewModel
            // An empty navigation stack gives a null state, which is not EmptyCategory2, so no
            // retry is posted.
            val currentCategory = (target.navigationStack.d() as app.audio.browser.AudioBrowserState?)?.contentData
            if (currentCategory is app.audio.browser.EmptyCategory2) {
                target.actions.tryEmit(app.browser.ShowRetryAction.INSTANCE)
            }
            true
        }

        13 -> {
            val timelineBaseViewModel = target as app.sticker.flow.TimelineBaseViewModel<*>
            timelineBaseViewModel.thumbsLiveData.setValue(null)
        }

        14 -> (target as app.editor.music.ZenteToViewModel).stopRecording()

        // The gallery item's preview closed (EffectPreviewFragment.sendPreviewResult): its back stack entry popped.
        24 -> (target as androidx.fragment.app.FragmentManager).popBackStack()

        // A gallery thumb's image failed to load (app.messaging.GalleryViewHolder): the cell's throbber goes.
        21 -> (target as app.messaging.GalleryViewHolder).itemView.findViewById<android.view.View>(
            com.fenriro.sdk.cameraui.R.id.checkableThumbTrobber,
        ).setVisibility(8)

        // The SDK's music player: each chunk the sink has written asks its player thread to mix on.
        25 -> (target as com.fenriro.sdk.playback.internal.avplayer.audio.AudioController).playerThread.commands.put(com.fenriro.sdk.playback.internal.avplayer.audio.ResumeCommand.a)

        23 ->
            (target as app.home.dialogs.EditorAlertDialogFragment).requireArguments().getParcelable<app.home.dialogs.AlertDialogParams>(
                "EXTRA_ALERT_PARAMS",
            ) ?: throw IllegalArgumentException("'parcelable' data must be set!")

        else -> throw IllegalStateException("id $id is in the pending first-commit file")
    }

    @Throws(InterruptedException::class)
    fun dispatch() {
        when (id) {
            1 -> {
                val startLiveMatchDialog = target as com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
                val toggleState = startLiveMatchDialog.viewModel.toggleState
                // The toggle must hold a value: a null value fails the Boolean cast.
                toggleState.value = !(toggleState.value as Boolean)
            }

            // 0 is View.VISIBLE.
            20 -> (target as LinearLayout).setVisibility(0)

            // The compose profile's avatar (ProfileTabsContent): with the camera permission granted (0), the picker
            // opens; without it, only the permission is asked. The first commit hands the picker a cropper's options;
            // the built fragment's picker is the gallery's GetContent, so it takes the image type.
            7 -> {
                val composeProfileFragment = target as com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
                if (androidx.core.content.ContextCompat.checkSelfPermission(composeProfileFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    composeProfileFragment.galleryLauncher.launch("image/*")
                } else {
                    composeProfileFragment.permissionLauncher.launch("android.permission.CAMERA")
                }
            }

            else -> throw IllegalStateException("id $id is in the pending first-commit file")
        }
    }
}
