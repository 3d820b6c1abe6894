package app.files

import android.app.Activity
import android.widget.EditText
import app.ui.lambdas.Owner2
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The editor search's debounce (DialogShowListener hands the music search query through DebouncedTextWatcher): a
 * burst of edits reaches the query callback once, with the last text, 300 ms after the last edit.
 */
@RunWith(ProgramTestRunner::class)
class DebouncedTextWatcherTest {

    @Test
    fun burstOfEditsGivesOneQuery() {
        val queries = mutableListOf<String>()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(screen)
        screen.setContentView(field)
        field.addTextChangedListener(DebouncedTextWatcher(Owner2(23) { queries.add(it as String) }, field))

        ShadowLooper.idleMainLooper()
        field.setText("l")
        field.append("o")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        field.append("fi")
        ShadowLooper.idleMainLooper(299, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), queries)

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf("lofi"), queries)
    }
}
