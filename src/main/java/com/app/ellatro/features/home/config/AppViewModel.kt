/*
 * Loads the server config and feeds each result to ConfigResponseHandler, queues an effects
 * download through WorkManager, loads gift contents and the first gifts, applies loaded user
 * profiles and tracks connectivity. Config and gift work runs on ioDispatcher inside
 * viewModelScope, so it is cancelled when the model is cleared. A static helper starts the
 * renderer and, when G_2.q0 yields a value for the token, Koin.
 */
package com.app.ellatro.features.home.config

import Nh.G_2
import server.ServerConfigUseCase as FloatEncodingPredicate
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import codec.ConfigRepository
import app.glide.codec.MediaCodecHelper
import app.gifts.ApiRequestHandler
import com.app.ellatro.EllaTroApp
import com.ellatro.core.data.config.model.ConfigResponse
import app.config.GradleUtil as DeviceStateCallback
import app.effects.listener.FenriroRenderer
import config.EnvironmentConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.NotificationParams
import app.input2.MediaPaths
import app.auth2.UserProfileLambda
import app.session.ui.SessionViewModel
import unnamed.ResourceDownloader

class AppViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    val analyticsTracker: FloatEncodingPredicate,
    private val gradleUtil: DeviceStateCallback,
    val userProfileUseCase: UserProfileLambda,
    val featureFlags: ApiRequestHandler,
    val appSettings: NotificationParams,
    val preferenceManager: EnvironmentConfig,
    val context: Context
) : SessionViewModel() {

    /**
     * Public and mutable so handlers given this model can publish a loaded config; configState is
     * the read-only view, starting from ConfigResponse(null).
     */
    val configFlow: MutableStateFlow<ConfigResponse> = MutableStateFlow(ConfigResponse(null))
    val configState: StateFlow<ConfigResponse> = configFlow.asStateFlow()

    val pendingItems: MutableList<Any> = mutableListOf()

    var lastToken: String = ""

    fun downloadResources(avoidCheck: Boolean) {
        val lastUpdate = MediaPaths.effectsDir

        // The download is queued when the effects directory is missing, or always when the caller
        // passes avoidCheck = true; otherwise nothing happens.
        if (!lastUpdate.exists() || avoidCheck) {
            val cloudUrl = gradleUtil.config.cloudUrl

            // ResourceDownloader receives two input keys: the cloud URL from the gradleUtil config
            // and the fixed name bnb-resources.
            val inputData: Data = workDataOf(
                Pair("cloudUrl", cloudUrl),
                Pair("fileToSave", "bnb-resources")
            )

            val request: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<ResourceDownloader>()
                    .setInputData(inputData)
                    .build()

            // Each call enqueues a new unnamed one-time request, so two forced calls queue two
            // downloads.
            val workManager: WorkManager = WorkManager.getInstance(EllaTroApp.instance)
            workManager.enqueue(request)
        }
    }

    fun fetchConfig(token: String?) {
        viewModelScope.launch(ioDispatcher) {
            configRepository.loadConfig(token).collect(app.gifts.download.ConfigResponseHandler(this@AppViewModel))
        }
    }

    /** The gift contents since the given gift timestamp (all of them for null), as ConfigResponseHandler asks. */
    fun fetchGiftContents(timestamp: String?) {
        viewModelScope.launch(ioDispatcher) { app.gifts.download.GiftContentLoader(this@AppViewModel, timestamp)() }
    }

    /** A loaded profile (UserProfileLoader) goes into the session when it is the signed-in user's (ProfileUpdateCoroutine). */
    @Suppress("UNCHECKED_CAST")
    fun onUserProfileResult(result: auth.result.ApiResult<*>) {
        // The handler is cast unchecked to a suspend block and runs on viewModelScope's default
        // dispatcher rather than ioDispatcher.
        viewModelScope.launch(block = app.gifts.download.ProfileUpdateCoroutine(result, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun loadTopThree(shared: List<Any>) {
        // Takes at most the first three items: 5 items give indices 0 to 2, 2 items give both; the
        // slice is a view over the caller's list.
        val photoAdapter: Int = if (shared.size > 3) 3 else shared.size
        val topThree: List<Any> = shared.subList(0, photoAdapter)
        viewModelScope.launch {
            app.gifts.download.GiftDownloadEnqueuer(this@AppViewModel, topThree.filterIsInstance<app.gift.GiftContentEntity>(), topThree.size).enqueue()
        }
    }

    /** Whether the device is online, as last checked (true until a check finds it offline). */
    private val connectivityFlow = MutableStateFlow(true)
    val connectivityState: StateFlow<Boolean> = connectivityFlow.asStateFlow()

    /** Checks the network now (app.config.AppConfigProvider) and publishes the answer; true when a call can go out. */
    fun checkConnectionRefreshData(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // The value is written first and then read back, so the return equals what collectors of
        // connectivityState now see.
        connectivityFlow.value = app.config.AppConfigProvider().isConnected(connectivityManager)
        return connectivityFlow.value
    }

    companion object {

        /**
         * Static so callers outside can pass a model; the token lookup and renderer setup both run
         * inside the try, and any exception is printed and swallowed.
         */
        @JvmStatic
        fun initFenriroToken(model: AppViewModel, token: String) {
            val repository: ConfigRepository = model.configRepository
            try {
                val licenseValidator = G_2.q0(token)

                // The renderer is initialised with the token whatever G_2.q0 returned; only Koin
                // startup depends on a non-null result.
                FenriroRenderer.initialize(repository.context, token)

                if (licenseValidator != null) {
                    MediaCodecHelper.startKoin(repository.context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
