package appearance

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.license.LicenseReporter
import com.fenriro.sdk.veui.R
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * J10 (a quiz sticker made with its answers), begun behind the licence: the licence stand-in refuses the token and
 * the editor that opens the quiz stays behind it, so the test shows the quiz's answer list itself, as QuizView does,
 * with its two empty answers. Typing both answers marks the second filled one right (none was chosen); clearing the
 * right answer with its delete button (only two answers: it is emptied, not removed) moves the choice to the other.
 */
@RunWith(ProgramTestRunner::class)
class QuizAnswersTest {

    @After
    fun stop() {
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun typedAnswersGetARightOneThatMovesWhenItIsCleared() {
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\"}")) // refused
        assertFalse(LicenseReporter.isLicenseValid())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var changes = 0
        val adapter = AnswerAdapter(4, {}, {}, { changes++ })
        val first = QuizParams(1, "", false, true, 0)
        val second = QuizParams(2, "", false, true, 0)
        adapter.submitList(listOf(first, second))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        fun layout() {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        layout()
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as AnswerViewHolder
        fun edit(position: Int) = row(position).findViewCached(R.id.answerEditView) as EditText

        edit(0).setText("Paris")
        assertFalse(first.isPlaceholder)
        assertFalse(first.isSelected)
        edit(1).setText("Rome")
        assertEquals(listOf("Paris", "Rome"), listOf(first.text, second.text))
        assertTrue(second.isSelected)
        assertTrue(row(1).findViewCached(R.id.answerSelectionView).isActivated)
        assertEquals(2, changes)

        row(1).findViewCached(R.id.deleteImageView).performClick()
        layout()
        assertEquals(2, adapter.itemCount)
        assertTrue(second.isPlaceholder)
        assertFalse(second.isSelected)
        assertTrue(first.isSelected)
        assertTrue(row(0).findViewCached(R.id.answerSelectionView).isActivated)
    }
}
