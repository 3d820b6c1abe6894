package app.creator

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.auth.SessionState
import app.di.viewmodel.AppComponent
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.frame.ScreenMode
import app.effects.listener.FenriroRenderer
import app.friends.FriendsScreens.waitFor
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.trimmer.VideoTrimmerFragment
import app.video.data.LocalDraftDao
import app.video.data.VideoDraftEntity
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.videopost.model.DraftVideoData
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import com.google.gson.Gson
import editor.session.EditorViewModel
import host.HostActivity
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import queue.EventQueue
import server.StandInServer

/**
 * The post preview (nav_main's preview destination) behind the video SDK's licence: its CreateVideoViewModel is built on
 * the camera client, whose renderer stops at the licence refusal (PostPreviewDraftTest), so these tests set up what the
 * SDK's valid initialisation would (the renderer's resource paths), as RecorderBehindLicenceTest does.
 */
@RunWith(ProgramTestRunner::class)
class PostPreviewBehindLicenceTest {

    private val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
    private val graph = app.componentProvider.get() as AppComponent
    private var host: ActivityController<HostActivity>? = null
    private var flow: ActivityController<VideoCreationActivity>? = null

    @After
    fun licenceRefusesAgain() {
        flow?.close()
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
        host?.destroy()
        FenriroRenderer.resourcePaths = null
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = null
    }

    /** Signed in as ann, the preview opened over [video] with [args]' draft or sound. */
    private fun openPreview(video: File, args: Bundle): Pair<PostPreviewFragment, NavHostFragment> {
        val session = graph.sessionManagerProvider.get() as SessionManager
        session.authTokenState.value = AuthToken("", "ann")
        session.state.value = SessionState(false, Gson().fromJson("{\"id\":\"ann\",\"username\":\"ann\"}", UserData::class.java), true, EventQueue(ArrayList<Any>()))
        FenriroRenderer.resourcePaths = ArrayList()
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = ArrayList()
        args.putParcelableArray("videoContentUri", arrayOf(Uri.fromFile(video)))
        host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        ShadowLooper.idleMainLooper()
        val nav = host!!.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.navigate(R.id.postPreviewFragment, args)
        ShadowLooper.idleMainLooper()
        return nav.childFragmentManager.primaryNavigationFragment as PostPreviewFragment to nav
    }

    private fun ffmpeg(vararg args: String) =
        assertEquals(0, ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).inheritIO().start().waitFor())

    /**
     * I1's delete of a draft from its preview: the delete button (shown for a draft only) asks through the dialog
     * manager; confirmed (ScreenActionHandler mode 0 → deleteDraftJob), the draft leaves the user's draft table, its
     * file is deleted and the preview goes back.
     */
    @Test
    fun aDraftDeletedFromItsPreviewIsGone() {
        val video = File(app.cacheDir, "draft.mp4").also { ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-c:v", "mpeg4", it.path) }
        val drafts = graph.localDraftDaoProvider.get() as LocalDraftDao
        runBlocking(Dispatchers.IO) { drafts.insertDraft(VideoDraftEntity("v1", "ann", video.path, "", "Morning run", "", "", "", "")) }
        val (screen, nav) = openPreview(video, Bundle().apply {
            putSerializable("draftedVideo", DraftVideoData("v1", video.path, "", "Morning run"))
            putSerializable("audioStream", null)
        })
        assertEquals(View.VISIBLE, screen.binding2.deleteVideoButton.visibility)

        screen.binding2.deleteVideoButton.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the draft deleted") { runBlocking { drafts.queryDraftsByUser("ann") }.isEmpty() && !video.exists() }
        ShadowLooper.idleMainLooper()
        assertTrue(nav.navController.currentDestination?.id != R.id.postPreviewFragment)
    }

    /**
     * The preview's save (H5's merge, H6's watermark): the save button asks the system for a document to create; once
     * one is chosen, the clip is merged with the chosen sound through FFmpeg (mergeWithMicAudio: its microphone track
     * and the sound mixed), the merged clip goes through addWatermarkJob, and what that job hands on is copied into
     * the document, and the preview says so and goes back. (The first commit's watermark job hands on its own picture,
     * the user's name drawn on the placeholder art, whatever clip it is given: that picture is what the document holds.
     * The copy's back navigation can cancel the copy's own coroutine, whose catch then also says "Failed to save video":
     * seen and left.)
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSaveButtonWritesTheChosenDocument() {
        val video = File(app.cacheDir, "take.mp4").also {
            ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-f", "lavfi", "-i", "sine=frequency=440:duration=1",
                "-c:v", "mpeg4", "-c:a", "aac", "-shortest", it.path)
        }
        val sound = File(app.cacheDir, "sound.m4a").also { ffmpeg("-f", "lavfi", "-i", "sine=frequency=660:duration=2", "-c:a", "aac", it.path) }
        val before = app.filesDir.listFiles().orEmpty().toSet()
        val (screen, _) = openPreview(video, Bundle().apply {
            putSerializable("draftedVideo", null)
            putSerializable("audioStream", AudioStream(id = "s1", url = sound.path))
            putString("videoPath", video.path)
        })
        val document = Uri.parse("content://documents/clipapp.mp4")
        val saved = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(document, saved)

        screen.binding2.saveVideoButton.performClick()
        val activity = shadowOf(screen.requireActivity())
        val request = activity.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        assertEquals("clipapp.mp4", request.getStringExtra(Intent.EXTRA_TITLE))
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(document))

        waitFor("the document written") { ShadowToast.showedToast("File Saved Successfully") }
        // FFmpeg's merge: a new clip in the app's files, the picture copied, the two sounds in one two-channel track.
        val merged = (app.filesDir.listFiles().orEmpty().toSet() - before).single { it.name.startsWith("video_") }
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_name,channels", "-of", "csv=p=0", merged.path).start()
        assertEquals(listOf("mpeg4", "aac,2"), probe.inputStream.bufferedReader().readLines().map { it.trim().trimEnd(',') })
        val png = saved.toByteArray()
        val picture = BitmapFactory.decodeByteArray(png, 0, png.size)
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        assertEquals(0xFF808080.toInt(), pixels[0])
        assertTrue(pixels.any { it != 0xFF808080.toInt() })
    }

    /**
     * The preview's Edit (PostPreviewActionHandler kind 3) over a recorded clip opens the video SDK's flow on its trimmer
     * entry (EXTRA_ENTRY_POINT, the flow's own ScreenMode) with the clip as its predefined video. The licence refuses: the
     * revoked-licence screen. Behind it (the SDK's graph started, the session view model set, as the valid start sets it)
     * the valid start's last step opens the clip, imported at the entry point, in the trimmer.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editOpensTheFlowsTrimmerWithTheRecordedClip() {
        val video = File(app.filesDir, "video_1.mp4").also {
            ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=30:duration=2", "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                "-c:v", "mpeg4", "-c:a", "aac", "-shortest", it.path)
        }
        val (screen, _) = openPreview(video, Bundle().apply {
            putSerializable("draftedVideo", null)
            putSerializable("audioStream", null)
            putString("videoPath", video.path)
        })
        screen.binding2.editVideoButton.performClick()
        val intent = shadowOf(screen.requireActivity()).nextStartedActivityForResult.intent

        LicenseReporter.manager = LicenseManager()
        flow = Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup()
        val activity = flow!!.get()
        assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
        // Behind the licence: what the valid start does, the session view model set, then the intent's clips opened.
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        MediaCodecHelper.startKoin(app)
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        activity.viewModel = KoinJavaComponent.get(EditorViewModel::class.java)
        assertEquals(ScreenMode.TRIMMER, activity.entryPoint())
        activity.openPredefinedVideos()

        waitFor("the trimmer") { activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().singleOrNull()?.view != null }
        val trimmer = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().single()
        assertEquals(listOf(Uri.fromFile(video)), trimmer.viewModel.getClips().map { it.sourceUri })
        assertEquals(2_000.0, trimmer.viewModel.getClips().single().durationMs.toDouble(), 100.0)
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(picture))
        File("target/post-preview-edit-trimmer.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
