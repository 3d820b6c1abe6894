package com.app.ellatro.startup

import android.content.Context
import app.di.WorkerEntryPoint
import app.di.viewmodel.AppComponent as AppComponentImpl
import dagger.hilt.android.EntryPointAccessors
import app.hiltwork.InjectingWorkerFactory
import app.work.WorkManagerRuntime
import app.workconfig.ConfigurationProvider
import app.workconfig.WorkConfiguration
import app.workconfig.WorkConfigurationBuilder
import androidx.startup.Initializer as ComponentInitializer
import com.google.common.collect.ImmutableMap

/**
 * App Startup initializer for WorkManager with dependency injection.
 *
 * Supplies WorkManager with a custom configuration whose worker factory creates
 * the app's workers together with their injected dependencies.
 */
class WorkManagerInitializer : ComponentInitializer<WorkManagerRuntime>, ConfigurationProvider {

    /**
     * Factory for creating Workers with dependency injection support.
     */
    lateinit var workerFactory: InjectingWorkerFactory

    /**
     * Provides the custom WorkManager configuration with the injecting worker factory.
     */
    override val workManagerConfiguration: WorkConfiguration
        get() {
            // Builds a fresh configuration on each read and needs workerFactory set first; since
            // the property is lateinit, reading it before create assigns the factory throws.
            val builder = WorkConfigurationBuilder()
            builder.workerFactory = workerFactory
            return WorkConfiguration(builder)
        }

    /**
     * No dependencies on other initializers.
     */
    override fun dependencies(): List<Class<out ComponentInitializer<*>>> {
        // Nothing has to be initialized before this initializer runs.
        return emptyList()
    }

    /**
     * Initializes WorkManager.
     *
     * Steps:
     * 1. Get application context
     * 2. Build the worker factory from the application component's worker providers
     * 3. Initialize and return the configured WorkManager instance
     *
     * @param context Application context provided by App Startup
     * @return Configured WorkManager instance
     * @throws IllegalStateException if applicationContext is null
     */
    override fun create(context: Context): WorkManagerRuntime {
        // Fails fast rather than initializing WorkManager without an application context.
        val applicationContext = context.applicationContext ?: throw IllegalStateException()

        // Inject the worker providers from the application component into this initializer
        val component = EntryPointAccessors.fromApplication(applicationContext, WorkerEntryPoint::class.java) as AppComponentImpl
        // Keys must equal the workers' fully qualified class names; ImmutableMap.of throws on a
        // duplicate key.
        workerFactory = InjectingWorkerFactory(
            ImmutableMap.of(
                "com.app.ellatro.features.profile.util.ProfilePhotoUploadWorker",
                component.profilePhotoUploadWorkerProvider,
                "com.app.ellatro.features.creator.util.ThumbnailUploadWorker",
                component.thumbnailUploadWorkerProvider,
                "com.ellatro.core.data.live.worker.VideoDownloadWorker",
                component.videoDownloadWorkerProvider,
                "com.app.ellatro.features.creator.util.VideoUploadWorker",
                component.videoUploadWorkerProvider
            )
        )

        // Initialize WorkManager with our custom configuration
        WorkManagerRuntime.initialize(context, workManagerConfiguration)
        return WorkManagerRuntime.getInstance(context)
    }
}
