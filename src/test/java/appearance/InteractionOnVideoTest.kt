package appearance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.WindowInsets
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.editor.EditorStickerTest
import app.editor.EditorViewModel
import app.editor.EditorFragment
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import app.editor4.EditorArgs
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import app.haptics.RecordingSource
import android.graphics.RectF
import android.os.ParcelUuid
import com.fenriro.sdk.core.Rotation
import java.util.UUID
import app.editor4.PollParams
import app.editor4.QuestionParams
import app.editor4.QuizData
import app.editor4.QuizParams
import app.editor4.PollType
import app.effects.frame.ScreenMode
import app.effects5.InteractionEffect
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.R
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * J10: a poll put on the video. Begins behind the licence (the refusal, then the SDK's graph and the editor's view model
 * as EditorStickerTest makes them; the graph's pending definition of that view model is bound for the flow's screens).
 * The editor opened over a clip, its overlay's interactions button opens the type sheet (its close button closes it and
 * puts the editor back); the sheet's pick (its grid's onSelect, camera.ActionCallback kind 26) closes it, and the
 * editor's answer to it opens the interaction screen over the flow; the poll gets a question and one answer, and done
 * places it on the video, the empty answer given its default, and the screen goes; a quiz is put on in the colours tapped in the screen's pager; an empty
 * question is refused.
 */
@RunWith(ProgramTestRunner::class)
class InteractionOnVideoTest {
    private val editorTest = EditorStickerTest()

    @After
    fun stop() = editorTest.stop()

    /** Behind the licence, the flow opened, the editor over a clip and its interactions button tapped: the type sheet. */
    private fun <T> onTypeSheet(block: (VideoCreationActivity, EditorFragment, InteractionsDialogFragment) -> T): T {
        val viewModel = editorTest.editor().viewModel
        loadKoinModules(module { viewModel<EditorViewModel> { viewModel } })
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoCreationActivity::class.java)
            .putExtra("EXTRA_PREDEFINED_VIDEOS", arrayOf<Parcelable>(Uri.parse("content://media/external/video/media/1")))
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        return Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The editor over the clips; its overlay's interactions button opens the type sheet.
            activity.openEditor(EditorArgs(VideoRangeList(listOf(clip())), true, false, false))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val editor = activity.supportFragmentManager.findFragmentByTag("EditorFragment") as EditorFragment
            assertSame(viewModel, editor.viewModel)
            editor.requireView().findViewById<View>(com.app.ellatro.R.id.editorInteractionsBtn).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val sheet = activity.supportFragmentManager.findFragmentByTag("EditorInteractionsDialog") as InteractionsDialogFragment
            assertTrue(sheet.requireDialog().isShowing)
            block(activity, editor, sheet)
        }
    }

    /** The sheet's pick made and the editor's answer to it: the interaction screen. */
    private fun <T> onInteractionScreen(type: PollType, block: (VideoCreationActivity, EditorViewModel, View) -> T): T =
        onTypeSheet { activity, editor, sheet ->
            val viewModel = editor.viewModel
            // The editor's config has no interaction features (all four off): the sheet hides its type grid, and the
            // grid's adapter would be made without cells. A cell's tap is the adapter's onSelect with its type.
            assertEquals(View.GONE, sheet.requireView().findViewById<View>(com.app.ellatro.R.id.editorInteractionsRecyclerView).visibility)
            val grid = AppearanceLazyProvider(sheet, 1).invoke() as AppearanceGridAdapter
            assertEquals(0, grid.itemCount)
            grid.onSelect.invoke(type)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the sheet gone, the editor's answer laid out
            assertNull(activity.supportFragmentManager.findFragmentByTag("EditorInteractionsDialog"))
            val fragment = activity.supportFragmentManager.findFragmentByTag("InteractionOnVideoFragment") as InteractionOnVideoFragment
            val screen = fragment.requireView()
            screen.dispatchApplyWindowInsets(WindowInsets.Builder().build()) // the window's insets (Robolectric sends none)
            fragment.getStateScope().invoke(300) // the keyboard it asks for, as its layout listener reports it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the screen's reveal
            block(activity, viewModel, screen)
        }

    /** The sheet's close button closes it and puts the editor's overlay back (from the interactions state, 106). */
    @Test
    fun theSheetsCloseButtonClosesItAndResetsTheEditor() = onTypeSheet { activity, editor, sheet ->
        val overlay = editor.requireView().findViewById<EditorOverlayView>(com.app.ellatro.R.id.editorOverlayView)
        assertEquals(106, overlay.viewState)
        sheet.requireView().findViewById<View>(com.app.ellatro.R.id.editorInteractionsCloseButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(activity.supportFragmentManager.findFragmentByTag("EditorInteractionsDialog"))
        assertEquals(100, overlay.viewState)
        assertNull(activity.supportFragmentManager.findFragmentByTag("InteractionOnVideoFragment"))
    }

    private fun clip() = VideoRecordRange(
        ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 0L, 3_000L,
        Rotation.ROTATION_0, media.VideoDrawParams(media.FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)),
        RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true
    )

    @Test
    fun aPollIsPutOnTheVideoWithItsEmptyAnswerDefaulted() = onInteractionScreen(PollType.POLL) { activity, viewModel, screen ->
        screen.findViewById<EditText>(R.id.pollQuestionView).setText("Coffee or tea?")
        screen.findViewById<EditText>(R.id.pollPositiveEditView).setText("Coffee")
        screen.findViewById<TextView>(R.id.interact_verify_editor).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val poll = (viewModel.selectedEffectsState.value!!.single() as InteractionEffect).params as PollParams
        assertEquals("Coffee or tea?", poll.question)
        assertEquals("Coffee", poll.positiveAnswer)
        assertEquals(activity.getString(R.string.sdk_ve_interest_offline_negative), poll.negativeAnswer)
        assertTrue(viewModel.hasInteractionEffects())
        assertNull(activity.supportFragmentManager.findFragmentByTag("InteractionOnVideoFragment"))
    }

    /** Back on the interaction screen (DispatchTask kind 13) tells the editor it closed and takes the screen off. */
    @Test
    fun backLeavesTheInteractionScreenAndPutsTheEditorBack() = onInteractionScreen(PollType.POLL) { activity, viewModel, screen ->
        screen.findViewById<EditText>(R.id.pollQuestionView).setText("Coffee or tea?")
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(activity.supportFragmentManager.findFragmentByTag("InteractionOnVideoFragment"))
        val editor = activity.supportFragmentManager.findFragmentByTag("EditorFragment") as EditorFragment
        assertEquals(100, editor.requireView().findViewById<EditorOverlayView>(com.app.ellatro.R.id.editorOverlayView).viewState)
        assertTrue(viewModel.selectedEffectsState.value!!.isEmpty())
    }

    /** A quiz takes the colours tapped in the screen's pager; done with only its question keeps the default answers. */
    @Test
    fun aQuizIsPutOnTheVideoInTheTappedColours() = onInteractionScreen(PollType.QUIZ) { activity, viewModel, screen ->
        screen.findViewById<EditText>(R.id.quizQuestionEditView).setText("Capital of Italy?")
        val pager = screen.findViewById<ViewPager>(R.id.editorInteractionDrawableViewPager)
        assertEquals(View.VISIBLE, pager.visibility)
        val swatch = (pager.getChildAt(0) as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(1) }
        swatch.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screen.findViewById<TextView>(R.id.interact_verify_editor).performClick()
        // The answers list is submitted again (its diff runs off the main thread) before the quiz is placed.
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.selectedEffectsState.value!!.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val quiz = (viewModel.selectedEffectsState.value!!.single() as InteractionEffect).params as QuizParams
        assertEquals("Capital of Italy?", quiz.text)
        assertEquals(activity.resources.getStringArray(R.array.bnb_editor_interaction_quiz_default_answers).toList(),
            quiz.answers.map { (it as QuizData).text })
        assertSame(swatch.tag, quiz.appearanceParams)
        assertNull(activity.supportFragmentManager.findFragmentByTag("InteractionOnVideoFragment"))
    }

    /** A question is refused while it is empty (its error shown, nothing placed); typed, done lights up and it is placed. */
    @Test
    fun anEmptyQuestionIsRefusedAndAnAskedOneIsPlaced() = onInteractionScreen(PollType.QUESTION) { activity, viewModel, screen ->
        val done = screen.findViewById<TextView>(R.id.interact_verify_editor)
        done.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(activity.getString(R.string.bnb_editor_interaction_err_no_question), ShadowToast.getTextOfLatestToast())
        assertTrue(viewModel.selectedEffectsState.value!!.isEmpty())

        screen.findViewById<EditText>(R.id.questionEditView).setText("Any tips?")
        assertEquals(1f, done.alpha)
        done.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val question = (viewModel.selectedEffectsState.value!!.single() as InteractionEffect).params as QuestionParams
        assertEquals("Any tips?", question.text)
        assertTrue(question.appearanceParams.background is Gradient) // the first appearance, in the pager's order
        assertNull(activity.supportFragmentManager.findFragmentByTag("InteractionOnVideoFragment"))
    }
}
