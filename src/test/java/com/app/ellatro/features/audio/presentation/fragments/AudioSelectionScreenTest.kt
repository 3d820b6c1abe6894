package com.app.ellatro.features.audio.presentation.fragments

import android.view.View.MeasureSpec
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import app.audio.selection.AudioTrimmerFragment2
import app.friends.FriendsScreens.waitFor
import app.util.AudioPlayerHelper
import com.app.ellatro.databinding.FragmentAudioLibraryBinding
import com.ellatro.core.util.AUDIO_TYPE
import audio.prepareAudioStream
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioStream
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.NavHostFragment
import app.audio.adapter.AudioViewHolder
import com.app.ellatro.R
import com.app.ellatro.databinding.FragmentAudioListBinding
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.routes.AudioRoutes

/**
 * H3 from the screen: AudioSelectionFragment, hosted as MainActivity hosts it, gets its view model from Hilt's
 * factory and loads the saved (bookmarked) sounds from the app's Room database; the view model reads the picker's
 * tabs (the app's audio-tabs asset), which make the tab bar and the pager's pages, the first a list page of the
 * library's sounds.
 */
@RunWith(ProgramTestRunner::class)
class AudioSelectionScreenTest {

    @Test
    fun theScreenLoadsTheBookmarkedSounds() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.generatedComponent() as AppComponent
        // A second view model, built from the app's generated component, stores the favourite
        // before the screen exists, so the screen's own view model can only find it through
        // storage, not through this instance.
        val saver = AudioStreamViewModel(AppComponent.createSentryHub(graph), AppComponent.createAudioRepository(graph), AudioPlayerHelper())
        // runBlocking makes the write finish before the activity is built, so the screen's first
        // load already sees the favourite.
        runBlocking(Dispatchers.IO) {
            prepareAudioStream(saver, AudioStream(id = "u3", title = "Summer Run", url = "https://cdn.example/u3.mp3", isFavourite = true))
        }

        // The 15000 ms videoDuration argument is the value the second test later finds passed down
        // to the first page.
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, AudioSelectionFragment::class.java, bundleOf("videoDuration" to 15_000L))).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as AudioSelectionFragment
        // Asking the provider with the fragment as owner returns the instance stored for that
        // owner, so the test reads the state the screen's load fills rather than a fresh one.
        val vm = ViewModelProvider(screen)[AudioStreamViewModel::class.java]

        // Polls for up to 10 s: each round drains main-looper tasks, then sleeps 20 ms so
        // background work can post its result; on timeout the assertion below fails on the empty
        // list instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (vm.streamState.value.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Exactly one pair is expected, the single favourite stored above; any extra stream fails
        // the comparison.
        assertEquals(listOf("u3" to "Summer Run"), vm.streamState.value.map { it.id to it.title })
    }

    @Test
    fun theTabsMakeThePagesAndTheFirstListsTheLibrary() {
        // The row is added before the screen starts, so the sounds page's first load finds it;
        // duration is given as the string "30".
        AudioRoutes.tracks(StandInServer.current()).add(mapOf("track_id" to "t1", "track_uuid" to "s1", "title" to "Song 1",
            "track_url" to "https://cdn.example/s1.mp3", "album" to "Demo", "duration" to "30"))
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, AudioSelectionFragment::class.java, bundleOf("videoDuration" to 15_000L))).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as AudioSelectionFragment
        val binding = screen.binding as FragmentAudioLibraryBinding

        // Waiting for exactly three tabs keeps the test from reading tab text before the tabs
        // exist.
        waitFor("the tabs") { binding.tabLayout.tabCount == 3 }
        assertEquals(listOf("Sounds", "Saved", "Local"), (0 until 3).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        val root = binding.root
        // The first layout gives the pager a size so it can create its first page, which the wait
        // below looks for among the screen's child fragments.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        waitFor("the first page") { screen.childFragmentManager.fragments.any { it is AudioTrimmerFragment2 } }
        val page = screen.childFragmentManager.fragments.first { it is AudioTrimmerFragment2 } as AudioTrimmerFragment2
        // The first page is of the SOUNDS type and carries the screen's 15000 ms videoDuration.
        assertEquals(AUDIO_TYPE.SOUNDS, page.audioType)
        assertEquals(15_000L, page.videoDuration)
        // trackList stays null until the page's load finishes; a count of 1 matches the single
        // server row.
        waitFor("the sounds") { page.trackList?.itemCount == 1 }
        assertEquals("Song 1", page.trackList!!.items[0].title)
        // Laid out as a phone shows it: the search bar on top, the tabs below it, the rows below the tabs, each a row high.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        // A second pass is needed because the rows arrived after the first layout; without it
        // position 0 has no bound holder.
        root.layout(0, 0, 1080, 1920)
        val list = (page.binding as FragmentAudioListBinding).recyclerView
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Reads the y coordinate in the window, index 1 of the pair that getLocationInWindow
        // fills.
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // The search bar must have a real height, and the tabs must start at or below its bottom
        // edge.
        assertTrue(binding.searchView.height > 0 && top(binding.tabLayout) >= top(binding.searchView) + binding.searchView.height)
        assertTrue(top(row) >= top(binding.tabLayout) + binding.tabLayout.height)
        // If the list were 1600 px tall, a row would have to be 1 to 799 px high, so a row filling
        // the page fails.
        assertTrue(row.height in 1 until list.height / 2)
    }

    /**
     * H3 to its result: in the picker (nav_main's audioSelectionFragment, as the recorder opens it), a tap selects the
     * first sound and its use icon downloads it from the audio CDN (MarkDownloadedJob: MediaPaths' new file in the
     * app's files) and hands it back under the key the recorder listens for, downloaded, at that file.
     */
    @Test
    fun usingASoundDownloadsItAndHandsItBackToTheRecorder() {
        val server = StandInServer.current()
        // 3000 bytes repeating 0 to 198, where values above 127 wrap (198 becomes -58), so a
        // truncated or different file fails the byte-for-byte comparison at the end.
        val bytes = ByteArray(3000) { (it % 199).toByte() }
        val cdn = server.baseUrl() + "resources/s1.mp3"
        OkHttpClient().newCall(Request.Builder().url(cdn).put(bytes.toRequestBody()).build()).execute().close()
        AudioRoutes.tracks(server).add(mapOf("track_id" to "t1", "track_uuid" to "s1", "title" to "Song 1",
            "track_url" to cdn, "album" to "Demo", "duration" to "30"))
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The picker here runs inside a NavHostFragment rather than directly in HostActivity.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The nav_main graph is inflated with audioSelectionFragment as its start, so the picker
        // opens first.
        val graph = nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.audioSelectionFragment) }
        // The bundle passed to setGraph becomes the start destination's arguments, here the 15000
        // ms videoDuration.
        nav.navController.setGraph(graph, bundleOf("videoDuration" to 15_000L))
        var handedBack: AudioStream? = null
        // Registered before any tap, with the activity as lifecycle owner, so a result the picker
        // sets under this key reaches this callback.
        host.get().supportFragmentManager.setFragmentResultListener("selected_audio_stream", host.get()) { _, result ->
            handedBack = result.getSerializable("audioStream") as AudioStream
        }

        // Fragments are nested three deep: the nav host holds the picker, whose child fragment
        // manager holds the sounds page.
        waitFor("the picker") { nav.childFragmentManager.fragments.any { it is AudioSelectionFragment } }
        val picker = nav.childFragmentManager.fragments.first { it is AudioSelectionFragment }
        waitFor("the sounds page") { picker.childFragmentManager.fragments.any { it is AudioTrimmerFragment2 } }
        val page = picker.childFragmentManager.fragments.first { it is AudioTrimmerFragment2 } as AudioTrimmerFragment2
        waitFor("the sounds") { page.trackList?.itemCount == 1 }
        val list = (page.binding as FragmentAudioListBinding).recyclerView
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.rootView.performClick()
        waitFor("the use icon") { (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.icon4.visibility == android.view.View.VISIBLE }
        (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.icon4.performClick()

        waitFor("the sound handed back") { handedBack != null }
        assertEquals("s1", handedBack!!.id)
        assertTrue(handedBack!!.isDownloaded)
        // After use, the url is a local path: the downloaded file directly in the app's files
        // directory, holding exactly the uploaded bytes.
        val file = File(handedBack!!.url)
        assertEquals(app.filesDir, file.parentFile)
        assertArrayEquals(bytes, file.readBytes())
    }

    /**
     * H3's preview: a tap on a sound plays it (PlaybackToggler → MediaPlayerManager); once it has played to its end, a
     * tap on another sound plays that one.
     */
    @Test
    fun afterOneSoundPlayedToItsEndAnotherTapPlaysTheNext() {
        val tracks = AudioRoutes.tracks(StandInServer.current())
        // Two tracks, s1 and s2, each one second long.
        for (n in 1..2) tracks.add(mapOf("track_id" to "t$n", "track_uuid" to "s$n", "title" to "Song $n",
            "track_url" to "https://cdn.example/s$n.mp3", "album" to "Demo", "duration" to "1"))
        // Every data source reports 1000 ms of sound and a preparation delay of 0, so playback
        // starts without waiting and can reach its end quickly.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, AudioSelectionFragment::class.java, bundleOf("videoDuration" to 15_000L))).setup()
        val picker = host.get().supportFragmentManager.fragments.single() as AudioSelectionFragment
        val root = (picker.binding as FragmentAudioLibraryBinding).root
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        waitFor("the sounds page") { picker.childFragmentManager.fragments.any { it is AudioTrimmerFragment2 } }
        val page = picker.childFragmentManager.fragments.first { it is AudioTrimmerFragment2 } as AudioTrimmerFragment2
        waitFor("the sounds") { page.trackList?.itemCount == 2 }
        val list = (page.binding as FragmentAudioListBinding).recyclerView
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // True only when the page's player exists, is playing, and has the given url as its data
        // source; a missing player gives null, which the == true check turns into false.
        fun playing(url: String) = page.mediaPlayerManager.mediaPlayer?.let {
            it.isPlaying && shadowOf(it).dataSource == DataSource.toDataSource(url)
        } == true

        (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.rootView.performClick()
        // The looper is idled inside the check so that posted prepare and start calls run between
        // polls.
        waitFor("the first sound playing") { ShadowLooper.idleMainLooper(); playing("https://cdn.example/s1.mp3") }
        // Moves the main looper's clock 1500 ms ahead, past the 1000 ms length, so the shadow
        // player reaches completion.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_500))
        // A null player does not end this wait, because null == false is false; only a player that
        // has stopped does.
        waitFor("the first sound at its end") { ShadowLooper.idleMainLooper(); page.mediaPlayerManager.mediaPlayer?.isPlaying == false }

        // The list is laid out again so any rebinding after playback is done before the holder at
        // position 1 is looked up.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(1) as AudioViewHolder).binding.rootView.performClick()
        // The second tap must start s2, so the state left by the finished s1 must not block a new
        // tap.
        waitFor("the second sound playing") { ShadowLooper.idleMainLooper(); playing("https://cdn.example/s2.mp3") }
    }

    /**
     * H3's local tab: the picker's third tab lists the device's music (the media store, read through the app's
     * context, which EllaTroApp now gives) as downloaded sounds; using one hands its file to the recorder as it is.
     */
    @Test
    fun theLocalTabListsTheDevicesMusicAndHandsOneBack() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // A 100-byte file under the app's files; only its path is checked, as the url handed back.
        val song = File(app.filesDir, "Music/walk.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        // rows is shared through the companion, so it is cleared first to keep rows from other
        // runs out.
        DeviceMusic.rows.clear()
        // MatrixCursor takes values by position, so the order must match the local tab's
        // projection; 65000 ms is 65 s, shown below as 01:05.
        DeviceMusic.rows += arrayOf<Any?>(1L, "walk.mp3", song.path, null, "Ann", "65000")
        // Registers DeviceMusic under the authority "media", the media store's authority, so the
        // tab's media store queries reach it.
        org.robolectric.Robolectric.setupContentProvider(DeviceMusic::class.java, "media")
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val graph = nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.audioSelectionFragment) }
        nav.navController.setGraph(graph, bundleOf("videoDuration" to 15_000L))
        var handedBack: AudioStream? = null
        host.get().supportFragmentManager.setFragmentResultListener("selected_audio_stream", host.get()) { _, result ->
            handedBack = result.getSerializable("audioStream") as AudioStream
        }

        waitFor("the picker") { nav.childFragmentManager.fragments.any { it is AudioSelectionFragment } }
        val picker = nav.childFragmentManager.fragments.first { it is AudioSelectionFragment } as AudioSelectionFragment
        val binding = picker.binding as FragmentAudioLibraryBinding
        waitFor("the tabs") { binding.tabLayout.tabCount == 3 }
        binding.root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 1080, 1920)
        // Selecting index 2, the Local tab, makes the pager create the local page; the wait
        // matches on type LOCAL because other pages may also be present.
        binding.tabLayout.getTabAt(2)!!.select()
        waitFor("the local page") { picker.childFragmentManager.fragments.any { it is AudioTrimmerFragment2 && it.audioType == AUDIO_TYPE.LOCAL } }
        val page = picker.childFragmentManager.fragments.first { it is AudioTrimmerFragment2 && it.audioType == AUDIO_TYPE.LOCAL } as AudioTrimmerFragment2
        waitFor("the device's music") { page.trackList?.itemCount == 1 }
        val sound = page.trackList!!.items[0]
        // The device row's name, artist and 65000 ms duration become the title, subtitle and
        // 01:05.
        assertEquals(listOf("walk.mp3", "Ann", "01:05"), listOf(sound.title, sound.subTitle, sound.duration))
        val list = (page.binding as FragmentAudioListBinding).recyclerView
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.icon4.performClick()

        // The url handed back is the device file's path as it stands, with no copy into the app's
        // files.
        waitFor("the sound handed back") { handedBack != null }
        assertEquals(song.path, handedBack!!.url)
        assertTrue(handedBack!!.isDownloaded)
    }

    /** The device's media store as far as the local tab asks it: the music rows that the test puts on the device. */
    class DeviceMusic : android.content.ContentProvider() {
        /**
         * Static, so the test can fill it before Robolectric creates the provider and every
         * instance reads the same rows.
         */
        companion object { val rows = ArrayList<Array<Any?>>() }
        override fun onCreate() = true
        /**
         * Ignores the uri, selection, args and sort order, and returns every row under the
         * projection asked for.
         */
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            android.database.MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
        /**
         * The remaining operations change nothing: no type, no inserted uri, and 0 rows deleted or
         * updated.
         */
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
