/*
 * Declares the Koin module that builds the editor's services, repositories, media helpers and
 * validators, with each definition pulling its dependencies through get(). Every entry is a
 * single, created once on first request and then shared, except GifMaker and EditorStateHolder,
 * which are factories that give a new instance on each request. Bindings of the same type are told
 * apart only by named qualifiers, so consumers must ask for those names.
 */
package app.di.modules

import android.app.NotificationManager
import android.content.Context
import android.graphics.RectF
import androidx.core.content.ContextCompat
import app.audio.MediaDurationReader
import app.audio.MediaFileNameHelper
import app.autocut.data.AutoCutRepository
import app.autocut.data.AutoCutThemeRepository
import app.autocut.data.EmptyTrackInfo
import app.autocut.data.NetworkConfig
import app.autocut.data.ThemesJsonParser
import app.video2.PositionIndex as EditorStateHolder
import app.effects.drawer.MaskRendererFactory
import app.effects.frame.ThemeProvider
import app.effects6.HardwareClassHolder
import app.effects6.HardwareProviderHolder
import app.effects7.EffectsLoader
import app.effects7.EffectsRepository
import app.effects7.UriHelper as RecordingJob
import app.effects7.UriValidator
import app.export.analytics.DefaultEventMapper
import app.media.trim.TrimState as FfmpegLibLocator
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import app.util2.CommonUtils
import aspect.DefaultAspectRatioProvider as PositionIndex
import com.fenriro.sdk.ve.data.EditorAspectSettings
import com.fenriro.sdk.ve.media.ImageFileValidator as A_2
import com.fenriro.sdk.ve.media.VideoFileValidator as P_2
import media.AspectParams
import media.BitmapFileStore
import media.CenterInsideScale
import media.FileManagerHolder
import media.NoBackground
import media.SessionFileProvider
import media.VideoDrawParams
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import watermark.WatermarkHolder
import watermark.WatermarkProvider
import app.di.modules.NullBitmapProvider as FloatEncodingPredicate

val editorModule = module {
    // The cast to NotificationManager throws if getSystemService returns null, so resolving this
    // single fails instead of handing out null.
    single { ContextCompat.getSystemService(get<Context>(), NotificationManager::class.java) as NotificationManager }
    single { RecordingJob() }
    single { MaskRendererFactory(get(), get()) }
    single { FloatEncodingPredicate() }
    single { HardwareProviderHolder(get<HardwareClassHolder>()) }
    single { MediaFileNameHelper() }
    single { ThemesJsonParser() }
    single {
        // The argument is found only by the qualifier name, so a binding with that exact name must
        // exist when NetworkConfig is first resolved.
        NetworkConfig(get(named("networkAvailabilityInterceptor")))
    }
    // The API comes from the shared NetworkConfig single, so the repository reuses that config's
    // interceptor setup.
    single { AutoCutRepository(androidContext(), get<NetworkConfig>().autoCutApi, get()) }
    single { EmptyTrackInfo() }
    single { ThemeProvider() }
    single {
        // Binds a plain Boolean that is false only when both url and name are empty; for example
        // url empty and name "x" gives true.
        val trackInfo = get<EmptyTrackInfo>()
        !(trackInfo.url.isEmpty() && trackInfo.name.isEmpty())
    }
    single { AutoCutThemeRepository(get(), get(), get()) }
    single { EffectsLoader(androidContext(), get<RecordingJob>()) }
    single { SessionFileProvider(get<EffectsRepository>()) }
    single { BitmapFileStore(get<EffectsRepository>()) }
    single {
        AspectParams().apply {
            // Aspect options are kept in this order: Original, 16:9, 9:16, 4:3, 4:5.
            aspects = CommonUtils.listOf(
                EditorAspectSettings.Original(), EditorAspectSettings._16_9,
                EditorAspectSettings._9_16, EditorAspectSettings._4_3, EditorAspectSettings._4_5,
            )
        }
    }
    // Shares the AspectParams single above, so the mapper sees the same aspects list.
    single<DefaultEventMapper> { DefaultEventMapper(get<AspectParams>()) }
    single { FfmpegRunner(androidContext()) }
    single {
        val context = androidContext()
        val locator = FfmpegLibLocator()
        // The native library directory is read but not passed on
        val nativeLibraryDir = context.applicationInfo.nativeLibraryDir
        locator
    }
    single { FileManagerHolder(get<BitmapFileStore>()) }
    single { PositionIndex() }
    // Each request builds a new GifMaker, but all of them share the single FfmpegRunner.
    factory { GifMaker(get<FfmpegRunner>()) }
    // The rectangle spans 0 to 1 on both axes, paired with a center-inside scale with no
    // background.
    single { VideoDrawParams(CenterInsideScale(NoBackground.instance), RectF(0.0f, 0.0f, 1.0f, 1.0f)) }
    single { WatermarkHolder(get<WatermarkProvider>()) }
    factory { EditorStateHolder() }
    // The two duration readers differ only by the boolean flag, so each is reachable only through
    // its qualifier.
    single(named("videoDurationExtractor")) { MediaDurationReader(true) }
    single(named("audioDurationExtractor")) { MediaDurationReader(false) }
    // Both validators are bound as UriValidator, so an unqualified get<UriValidator>() does not
    // pick either one.
    single<UriValidator>(named("videoDataValidator")) { P_2(get<Context>()) }
    single<UriValidator>(named("imageDataValidator")) { A_2(get<Context>()) }
}
