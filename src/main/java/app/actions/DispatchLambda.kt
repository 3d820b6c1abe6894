/*
 * Maps an integer id to one zero-argument action on a single target object, so one class can stand
 * in for many distinct callbacks wherever a () -> Any? is expected. invoke is the entry point. Ids
 * 0, 16 and 27 go through evaluate, which yields a nullable Boolean. The long id list goes through
 * dispatch, which runs a side effect and returns Unit, and the rest build and return a value such
 * as a bind method, an API instance, fragment arguments or an unstarted animation. Most branches
 * cast target to the type their id expects, so pairing an id with the wrong target throws
 * ClassCastException only when invoked.
 */
package app.actions

import Gc.k_2
import Si.a_2
import androidx.fragment.app.FragmentManager as S_2
import action.Actionee
import app.home.dialogs.AlertDialogParams
import app.home.dialogs.EditorAlertDialogFragment
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import animators.AnimatorListener
import app.audio.browser.AudioBrowserState
import app.audio.browser.EmptyCategory2
import app.autocut.data.AutoCutApi
import app.autocut.data.ReleaseGuard
import app.autocut.data.NetworkConfig as AutoCutNetworkConfig
import app.browser.AudioBrowserViewModel
import app.browser.ShowRetryAction
import app.camera2.ScreenCallbacks
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel
import com.app.ellatro.features.onboarding.presentation.login.LoginFragment
import com.app.mizmiz.features.onboarding.presentation.register.fragments.SignUpOptionsFragment
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment
import com.app.ellatro.features.wallet.presentation.UserLevelActivity
import com.app.mizmiz.util.epoxy.ViewBindingKotlinModel
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.cameraui.ui.widget.CameraGesturesView
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import com.fenriro.sdk.core.ui.widget.ThrobberView
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.fenriro.sdk.playback.internal.avplayer.audio.AudioController as f_2
import com.fenriro.sdk.playback.internal.avplayer.audio.ResumeCommand as m_2
import di.C_2
import app.dialog2.CameraResetDialogFragment
import app.dialog2.DialogParams
import app.effects7.EffectListViewModel
import app.goals.events.AddGiftClickedEvent
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.messaging.GalleryViewHolder
import app.editor.music.ZenteToViewModel
import app.network.EffectsApi
import app.network.NetworkConfig
import project.ProjectSettings
import app.reflect.TypeArgumentResolver
import editor.session.EditorViewModel
import app.sticker.flow.EffectsAdapter
import app.sticker.flow.TimelineBaseViewModel

/**
 * Runs one of several zero-argument actions on [target], selected by [id].
 */
class DispatchLambda(
    val target: Any,
    val id: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reached from invoke for ids 0, 16 and 27 only; any id other than 0 and 16 falls to the
     * ReleaseGuard branch, so id 27 returns that guard's released value unchanged.
     */
    fun evaluate(): Boolean? = when (id) {
        0 -> {
            target as Actionee
            target.perform()
            true
        }

        16 -> {
            target as AudioBrowserViewModel
            // The value taken from navigationStack is cast to a nullable AudioBrowserState; when
            // it is null, or its contentData is anything other than EmptyCategory2, no retry
            // action is emitted.
            val currentCategory = (target.navigationStack.d() as AudioBrowserState?)?.contentData
            if (currentCategory is EmptyCategory2) {
                // The result of tryEmit is ignored, so this branch reports true whether or not the
                // action was accepted.
                target.actions.tryEmit(ShowRetryAction.INSTANCE)
            }
            true
        }

        else -> {
            target as ReleaseGuard
            target.released
        }
    }

    /**
     * Ids 4, 8 and any id not matched below reach the final branch, which treats target as
     * ProjectSettings; for example id 8 returns the scale-and-fade animation, while id 12 goes to
     * dispatch and returns Unit.
     */
    override fun invoke(): Any? = when (id) {
        0 -> evaluate()

        // These ids return Unit from dispatch; id 28 has no case of its own there and lands in its
        // fallback, which releases all of the EditorViewModel's video players.
        1, 2, 3, 5, 6, 7, 9, 10, 12, 13, 14, 19, 20, 21, 24, 25, 28 -> {
            dispatch()
        }

        11 -> {
            val modelClass = (target as ViewBindingKotlinModel<*>).javaClass
            // Resolves the binding class's bind(View) once per model class and caches it.
            synchronized(TypeArgumentResolver::class.java) {
                TypeArgumentResolver.binders.getOrPut(modelClass) {
                    // The first actual type argument of the model's parameterized type is taken as
                    // the binding class, e.g. a model declared over FooBinding resolves
                    // FooBinding.bind(View); getDeclaredMethod only sees methods declared on that
                    // class itself.
                    val bindingClass =
                        TypeArgumentResolver.findParameterizedType(modelClass).actualTypeArguments[0] as Class<*>
                    bindingClass.getDeclaredMethod("bind", View::class.java)
                        ?: throw IllegalStateException(
                            "The binder class ${modelClass.canonicalName} should have a method bind(View)",
                        )
                }
            }
        }

        15 -> {
            val networkConfig = target as NetworkConfig
            // Nothing here is cached, so every invocation with id 15 repeats the whole
            // construction and returns a fresh result for EffectsApi.
            val retrofitBuilder = k_2().apply {
                c = C_2(
                    C_2().a().apply {
                        a(networkConfig.availabilityInterceptor)
                        // Each timeout is passed as a whole number of seconds straight from the
                        // config, e.g. a connectTimeoutSeconds of 30 goes in as 30 with
                        // TimeUnit.SECONDS.
                        c(networkConfig.connectTimeoutSeconds, TimeUnit.SECONDS)
                        f(networkConfig.readTimeoutSeconds, TimeUnit.SECONDS)
                        g(networkConfig.writeTimeoutSeconds, TimeUnit.SECONDS)
                        // The interceptor held in body is added only when allowOffline is true,
                        // and its value must be an okhttp3.Interceptor or the cast throws.
                        if (networkConfig.allowOffline) {
                            a(networkConfig.body.value as okhttp3.Interceptor)
                        }
                    },
                )

                a("http://localhost/")
                (e as MutableList<Any?>).add(a_2.c())
            }.b()

            retrofitBuilder.b(
                EffectsApi::class.java,
            )
        }

        16 -> evaluate()
        // Ignores target and returns a new CameraEffectsState on every call.
        17 -> CameraEffectsState()

        // requireArguments throws IllegalStateException when the fragment has no arguments;
        // arguments without a DialogParams under EXTRA_ALERT_PARAMS throw IllegalArgumentException
        // instead.
        18 ->
            (target as CameraResetDialogFragment).requireArguments().getParcelable<DialogParams>(
                "EXTRA_ALERT_PARAMS",
            ) ?: throw IllegalArgumentException("'parcelable' data must be set!")

        // The effect carries only the view model's typeId.
        22 -> ArEffect(
            typeId = (target as EffectListViewModel).typeId,
        )

        // Same lookup as id 18, for EditorAlertDialogFragment and AlertDialogParams under the same
        // key.
        23 ->
            (target as EditorAlertDialogFragment).requireArguments().getParcelable<AlertDialogParams>(
                "EXTRA_ALERT_PARAMS",
            ) ?: throw IllegalArgumentException("'parcelable' data must be set!")

        26 -> {
            val networkConfig = target as AutoCutNetworkConfig
            // Same construction as id 15 with the AutoCut config and AutoCutApi; here the extra
            // interceptor is added only when debug is true.
            val retrofitBuilder = k_2().apply {
                c = C_2(
                    C_2().a().apply {
                        a(networkConfig.networkAvailabilityInterceptor)
                        c(
                            networkConfig.connectTimeoutSeconds,
                            TimeUnit.SECONDS,
                        )
                        f(
                            networkConfig.readTimeoutSeconds,
                            TimeUnit.SECONDS,
                        )
                        g(
                            networkConfig.writeTimeoutSeconds,
                            TimeUnit.SECONDS,
                        )
                        if (networkConfig.debug) {
                            a(networkConfig.loggingInterceptor.value as okhttp3.Interceptor)
                        }
                    },
                )

                a("http://localhost/")
                (e as MutableList<Any?>).add(a_2.c())
            }.b()

            retrofitBuilder.b(
                AutoCutApi::class.java,
            )
        }

        // Routed to evaluate, whose fallback returns the ReleaseGuard's released value.
        27 -> evaluate()

        else -> {
            val projectSettings = target as ProjectSettings
            // Scales are relative to full size: the view shrinks to 25%, overshoots while growing
            // back to 50%, then fades to transparent while its scale returns to 100%, so it is
            // full size again once invisible.
            val shrinkX = ObjectAnimator.ofFloat(projectSettings.view, View.SCALE_X, 1.0f, 0.25f)
            val shrinkY = ObjectAnimator.ofFloat(projectSettings.view, View.SCALE_Y, 1.0f, 0.25f)
            val growX = ObjectAnimator.ofFloat(projectSettings.view, View.SCALE_X, 0.25f, 0.5f)
            val growY = ObjectAnimator.ofFloat(projectSettings.view, View.SCALE_Y, 0.25f, 0.5f)
            val shrink = AnimatorSet()
            shrink.playTogether(shrinkX, shrinkY)
            shrink.setDuration(150L)
            val grow = AnimatorSet()
            grow.playTogether(growX, growY)
            grow.setInterpolator(OvershootInterpolator())
            grow.setDuration(350L)
            val appear = AnimatorSet()
            // Appear plays shrink then grow, 150 + 350 = 500 ms in total, while the disappear set
            // lasts 250 ms.
            appear.playSequentially(shrink, grow)
            val fadeOut = ObjectAnimator.ofFloat(projectSettings.view, View.ALPHA, 1.0f, 0.0f)
            val restoreX = ObjectAnimator.ofFloat(projectSettings.view, View.SCALE_X, 0.5f, 1.0f)
            val restoreY = ObjectAnimator.ofFloat(projectSettings.view, View.SCALE_Y, 0.5f, 1.0f)
            val disappear = AnimatorSet()
            disappear.playTogether(fadeOut, restoreX, restoreY)
            disappear.setInterpolator(AccelerateInterpolator())
            disappear.setDuration(250L)
            val sequence = AnimatorSet()
            // Fade out one second after the appear animation has finished.
            sequence.play(disappear).after(1000L).after(appear)
            sequence.addListener(AnimatorListener(projectSettings, 5))
            // The set is returned without being started, so starting or cancelling it is up to the
            // caller.
            sequence
        }
    }

    /**
     * InterruptedException is declared so Java callers can catch it as a checked exception; Kotlin
     * callers are not forced to handle it.
     */
    @Throws(InterruptedException::class)
    fun dispatch() {
        when (id) {
            1 -> {
                val startLiveMatchDialog = target as StartLiveMatchDialog
                val toggleState = startLiveMatchDialog.viewModel.toggleState
                // Flips the stored flag; the cast requires a non-null Boolean value, so an unset
                // value throws instead of toggling.
                toggleState.value = !(toggleState.value as Boolean)
            }

            2 -> {
                val liveViewModel = target as LiveViewModel
                // The refresh runs in viewModelScope on the view model's own I/O context, so it is
                // cancelled when that view model is cleared, and the returned Job is not kept.
                liveViewModel.viewModelScope.launch(liveViewModel.ioContext()) {
                    liveViewModel.refresh()
                }
            }

            3 -> {
                val goalsScreenViewModel = target as GoalsScreenViewModel
                goalsScreenViewModel.handleAction(
                    AddGiftClickedEvent.INSTANCE,
                )
            }

            5 -> {
                val loginFragment = target as LoginFragment
                // Navigation runs before dismiss, while the dialog fragment is still attached and
                // its NavController can still be found.
                loginFragment.findNavController().navigate(
                    R.id.action_loginDialog_to_signUpOptionsDialog, null, null,
                )

                loginFragment.dismiss()
            }

            // Unlike id 5, this fragment stays open after navigating.
            6 -> (target as SignUpOptionsFragment).findNavController().navigate(
                R.id.action_loginDialog_to_resetPasswordFragment, null, null,
            )

            7 -> {
                val composeProfileFragment = target as ComposeProfileFragment

                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(
                        composeProfileFragment.requireContext(),
                        "android.permission.CAMERA",
                    ) == 0
                ) {
                    // The built fragment's picker is the gallery's GetContent, so it takes the image type.
                    composeProfileFragment.galleryLauncher.launch("image/*")
                } else {
                    // Without the permission only the request is launched; the picker is not
                    // opened in this call.
                    composeProfileFragment.permissionLauncher.launch("android.permission.CAMERA")
                }
            }

            9 -> {
                val accountDetailsViewModel = (target as AccountDetailsFragment).viewModel
                // Same pattern as id 2, using the fragment's view model and its backgroundContext.
                accountDetailsViewModel.viewModelScope.launch(accountDetailsViewModel.backgroundContext()) {
                    accountDetailsViewModel.refresh()
                }
            }

            10 -> (target as UserLevelActivity).finish()
            // Sets the adapter's finished flag to true; nothing in this class resets it.
            12 -> (target as EffectsAdapter).finished = true
            13 -> {
                val timelineBaseViewModel = target as TimelineBaseViewModel<*>
                // Sets the thumbnails value to null, so any observers receive null.
                timelineBaseViewModel.thumbsLiveData.setValue(null)
            }

            14 -> (target as ZenteToViewModel).stopRecording()
            19 -> {
                val cameraGestureCallback = (target as CameraGesturesView).cameraGestureCallback
                // Nothing happens when no gesture callback is attached; an attached callback must
                // be a ScreenCallbacks or the cast throws.
                if (cameraGestureCallback != null) {
                    val cameraFragment = (cameraGestureCallback as ScreenCallbacks).fragment
                    // Only when takePhotoOnTap is enabled does the tap become a click on the
                    // overlay's titled image view, running whatever that view's own click listener
                    // does.
                    if (cameraFragment.viewModel.cameraConfig.takePhotoOnTap) {
                        ((cameraFragment.findCachedViewById(2131362093) as CameraOverlayView)
                            .findCachedViewById(2131362088) as TitledImageView).performClick()
                    }
                }
            }

            // 0 is View.VISIBLE.
            20 -> (target as LinearLayout).setVisibility(0)
            // Hides the thumbnail throbber; 8 is View.GONE, so it also stops taking layout space.
            21 -> (target as GalleryViewHolder).itemView.findViewById<ThrobberView>(
                com.fenriro.sdk.cameraui.R.id.checkableThumbTrobber,
            ).setVisibility(8)

            // popBackStack is asynchronous: the pop is queued and happens when the manager next
            // executes its pending transactions.
            24 -> (target as S_2).popBackStack()
            // Hands m_2.a to the player thread through its commands collection instead of acting
            // on the player from the calling thread.
            25 -> (target as f_2).playerThread.commands.put(m_2.a)

            else -> (target as EditorViewModel).videoPlayerProvider.releaseAll(true)
        }
    }
}
