package app.audio.mubert

import android.content.Context
import android.os.Looper
import app.audio.browser.AudioBrowserState
import app.audio.browser.Categories
import app.audio.browser.ErrorState
import app.audio.browser.TrackSource as BrowserSource
import app.browser.AudioBrowserViewModel
import app.di3.PlaybackSettings
import app.editor3.ExoAudioPlayer
import app.audio.browser.DataState
import app.audio.browser.ErrorMapper
import app.audio.browser.FailureState
import app.audio.browser.MubertApiConfig
import app.audio.browser.ClientError
import app.audio.browser.ConnectionError
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import app.music3.MusicLibraryResponseMapper
import app.music3.TrackCategory
import app.music3.TrackCategoryType
import app.music3.TrackSource
import app.music3.TrackTaskMapper
import androidx.test.core.app.ApplicationProvider
import com.app.ellatro.EllaTroApp
import di.L_2
import di.w_2
import ii.f_2
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.routes.MubertRoutes

/**
 * J12 behind the licence: the music library starts only in the SDK's editor, after the licence that the stand-in
 * refuses, so the test does what the valid branch would (MediaCodecHelper.startKoin) and makes the Mubert repository
 * as the SDK's service module does (case 11: the graph's context, the client, the config, the three mappers). The
 * categories come from Mubert's stand-in as a tree, a channel's tracks are generated there, followed until made, and
 * kept for the channel.
 */
@RunWith(ProgramTestRunner::class)
class MubertTracksBehindLicenceTest {
    private val server = StandInServer.current()

    /** In the network-availability interceptor's place: leads Mubert's fixed host to the stand-in on loopback. */
    private val toStandIn = object : w_2 {
        override fun a(chain: f_2): L_2 {
            val request = chain.chain.request()
            val local = server.baseUrl().toHttpUrl()
            return L_2(chain.chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()).build()))
        }
    }

    private var browser: AudioBrowserViewModel? = null

    @After
    fun reset() {
        browser?.let { (it.audioPlayer as ExoAudioPlayer).release(); it.h() }
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun categoriesThenAChannelsGeneratedTracks() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + server.baseUrl() + "effects/list.json\",\"time_bomb\":" +
            "{\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        assertFalse(LicenseReporter.isLicenseValid())
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        val repository = TrackRepository(context, MubertClient(toStandIn), MubertApiConfig(), MusicLibraryResponseMapper(ErrorMapper(), context),
            TrackTaskMapper(ErrorMapper(), 0), TrackTaskMapper(ErrorMapper(), 1), ErrorMapper())
        val config = MubertApiConfig()
        MubertRoutes.accounts(server)[config.mubertLicence] = config.mubertToken
        MubertRoutes.categories(server).add(mapOf("category_id" to 3, "name" to "Chill", "playlist" to "3", "groups" to listOf(
            mapOf("name" to "Lo-fi", "group_id" to 31, "channels" to listOf(mapOf("channel_id" to 311, "name" to "Lo-fi beats"), mapOf("channel_id" to 312, "name" to "Jazz hop"))))))
        MubertRoutes.categories(server).add(mapOf("category_id" to 4, "name" to "Sport", "playlist" to "4", "groups" to listOf(
            mapOf("name" to "Run", "group_id" to 41, "channels" to listOf(mapOf("channel_id" to 411, "name" to "Tempo"))))))

        // The first page lists the groups (the tree's second level), the search keeps those whose title holds it.
        val groups = runBlocking { CategoryTracksLoader(repository, null, "")() } as DataState<List<TrackCategory>>
        assertEquals(setOf("Lo-fi", "Run"), groups.data.map { it.title }.toSet())
        val found = runBlocking { CategoryTracksLoader(repository, null, "LO")() } as DataState<List<TrackCategory>>
        val loFi = found.data.single()
        assertEquals("Lo-fi", loFi.title)
        val channels = runBlocking { CategoryTracksLoader(repository, loFi, "")() } as DataState<List<TrackCategory>>
        val beats = channels.data.single { it.title == "Lo-fi beats" }
        assertEquals(TrackCategoryType.TRACKS, beats.type)
        assertEquals("Chill", beats.findOfType(TrackCategoryType.CATEGORY)!!.title)

        // A channel's track: five are generated for it and followed until made; the one asked for comes back.
        val track = (runBlocking { FilteredTrackLoader(beats, 0, repository, "Track 2").load() } as DataState).data.single()
        assertEquals(30000L, track.durationMs)
        assertEquals(TrackSource.REMOTE, track.source)
        assertTrue(track.uri.toString(), track.uri.toString().startsWith(server.baseUrl() + "v2/tracks/3.31.311/"))
        assertTrue(track.uri.toString().endsWith(".mp3"))
        assertEquals(5, MubertRoutes.tasks(server)[repository.mubertPAT]!!.size)
        // The channel's tracks are kept: another of them is read back without a new generation.
        val fourth = (runBlocking { FilteredTrackLoader(beats, 0, repository, "Track 4").load() } as DataState).data.single()
        assertEquals("Track 4", fourth.title)
        assertEquals(5, MubertRoutes.tasks(server)[repository.mubertPAT]!!.size)

        // A channel that Mubert doesn't have is refused, and the app shows it as its client error.
        val unknown = TrackCategory(999, "Gone", TrackCategoryType.TRACKS, android.net.Uri.EMPTY, loFi)
        val refused = runBlocking { FilteredTrackLoader(unknown, 0, repository, "Track 1").load() } as FailureState
        assertTrue(refused.exception is ClientError)
    }

    /** Mubert out of reach (nothing listens where the call goes): the generation's failure is the app's connection error. */
    @Test
    fun anUnreachableMubertIsAConnectionError() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        val nowhere = object : w_2 {
            override fun a(chain: f_2): L_2 {
                val request = chain.chain.request()
                return L_2(chain.chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme("http").host("127.0.0.1").port(closedPort).build()).build()))
            }
        }
        val repository = TrackRepository(app, MubertClient(nowhere), MubertApiConfig(), MusicLibraryResponseMapper(ErrorMapper(), app),
            TrackTaskMapper(ErrorMapper(), 0), TrackTaskMapper(ErrorMapper(), 1), ErrorMapper())
        repository.mubertPAT = "pat" // the categories were loaded before a channel was opened
        val root = TrackCategory(3, "Chill", TrackCategoryType.CATEGORY, android.net.Uri.EMPTY, null)
        val channel = TrackCategory(311, "Lo-fi beats", TrackCategoryType.TRACKS, android.net.Uri.EMPTY, root)
        val failed = runBlocking { FilteredTrackLoader(channel, 0, repository, "Track 1").load() } as FailureState
        assertTrue(failed.exception is ConnectionError)
    }

    /**
     * The browser on Mubert (the source REMOTE), asked of the graph as the editor asks it (its Mubert client led to the
     * stand-in): it opens at the root's categories, and with no Mubert credentials configured it shows its failure state.
     */
    @Test
    fun theRemoteBrowserOpensAtItsFailureState() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + server.baseUrl() + "effects/list.json\",\"time_bomb\":" +
            "{\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        assertFalse(LicenseReporter.isLicenseValid())
        MediaCodecHelper.startKoin(app) // what the valid branch does
        loadKoinModules(module { single { MubertClient(toStandIn) } })
        KoinJavaComponent.get<PlaybackSettings>(PlaybackSettings::class.java).mode = BrowserSource.REMOTE
        val viewModel = KoinJavaComponent.get<AudioBrowserViewModel>(AudioBrowserViewModel::class.java).also { browser = it }

        val deadline = System.currentTimeMillis() + 30_000
        var shown: AudioBrowserState? = null
        while (shown?.loadingStatus !is ErrorState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            shown = viewModel.navigationStack.d() as AudioBrowserState?
        }
        assertTrue(shown!!.contentData is Categories)
        assertTrue(shown.loadingStatus.toString(), shown.loadingStatus is ErrorState)
    }
}
