package app.draft

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.effects7.Draft
import app.effects7.UriHelper
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import java.io.File
import kotlinx.coroutines.Dispatchers
import launch.ProgramTestRunner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J1: the editor session's drafts. Begins behind the licence: the SDK's graph, which the stand-in licence never lets
 * start, would build the draft manager over the app's files directory (app.di's DraftManager definition); the test
 * builds it the same way.
 */
@RunWith(ProgramTestRunner::class)
class DraftKeptTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun draftManager() = DraftManager(
        context.filesDir, UriHelper(),
        Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
        Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main },
        GifMaker(FfmpegRunner(context)), context
    )

    @Test
    fun theDraftIsKeptAcrossStartsAndANewSessionReplacesIt() {
        // A new user: one draft, the first of the day, written to sessions/sessions.json at once.
        val first = draftManager()
        val draft = first.currentDraftState.value as Draft
        assertEquals(1, draft.sameDayIndex)
        val stored = JSONObject(File(context.filesDir, "sessions/sessions.json").readText())
        assertEquals(0, stored.getInt("current"))
        assertEquals(draft.creationTimestampMs, stored.getJSONArray("available").getJSONObject(0).getLong("created_at"))

        // The editor keeps its work in the current draft (its duration); the next start reads it back.
        first.updateDraft(Draft.copy(draft, 0, null, 5_000L, null, 1 or 4 or 32))
        val second = draftManager()
        val kept = second.currentDraftState.value as Draft
        assertEquals(draft.creationTimestampMs, kept.creationTimestampMs)
        assertEquals(5_000L, kept.durationMs)
        assertEquals(draft.dir, kept.dir)
        assertSame(kept, (second.draftsState.value as List<*>).single())

        // The editor's reset starts a new session: the old draft and its folder are gone, the new one is current.
        kept.dir.mkdirs()
        Thread.sleep(2)
        second.createNewSession()
        assertFalse(kept.dir.exists())
        val third = draftManager()
        val fresh = third.currentDraftState.value as Draft
        assertTrue(fresh.creationTimestampMs > kept.creationTimestampMs)
        assertEquals(listOf(fresh), third.draftsState.value)
        assertEquals(1, fresh.sameDayIndex)
    }

    @Test
    fun storedParentsAreLinkedAfterAllDraftsAreReadAndAnUnknownParentIsNone() {
        val dir = File(context.filesDir, "sessions").apply { mkdirs() }
        fun draft(createdAt: Long, parent: Long?) = JSONObject()
            .put("sameDayIndex", 1).put("preview", "").put("created_at", createdAt)
            .put("dir", File(dir, createdAt.toString()).path).put("duration", 0L)
            .apply { if (parent != null) put("parent", parent) }
        // The child comes before its parent in the file; a third names a parent that no longer exists.
        File(dir, "sessions.json").writeText(
            JSONObject().put("current", 0).put(
                "available",
                org.json.JSONArray().put(draft(20L, 10L)).put(draft(10L, null)).put(draft(30L, 99L))
            ).toString()
        )
        val drafts = (draftManager().draftsState.value as List<*>).map { it as Draft }
        assertEquals(listOf(20L, 10L, 30L), drafts.map { it.creationTimestampMs })
        assertEquals(10L, drafts[0].parent!!.creationTimestampMs)
        assertNull(drafts[1].parent)
        assertNull(drafts[2].parent)
    }

    @Test
    fun savingADraftNumbersTheOthersByTheEarlierDraftsOfTheirDay() {
        val dir = File(context.filesDir, "sessions").apply { mkdirs() }
        // Hours into local days 10, 11 and 12, as the draft manager buckets them.
        fun at(day: Long, hour: Long) = day * app.files.TimeConstants.ONE_DAY_MILLIS - app.files.TimeConstants.RAW_OFFSET_MILLIS + hour * 3_600_000L
        fun draft(createdAt: Long) = JSONObject()
            .put("sameDayIndex", 1).put("preview", "").put("created_at", createdAt)
            .put("dir", File(dir, createdAt.toString()).path).put("duration", 0L)
        val late = at(11, 14)
        val before = at(10, 12)
        val early = at(11, 10)
        val current = at(12, 12)
        // The file's order is not the creation order.
        File(dir, "sessions.json").writeText(
            JSONObject().put("current", 3).put(
                "available",
                org.json.JSONArray().put(draft(late)).put(draft(before)).put(draft(early)).put(draft(current))
            ).toString()
        )
        val manager = draftManager()
        manager.saveDraft(manager.currentDraftState.value as Draft)
        val numbers = (manager.draftsState.value as List<*>).map { it as Draft }.associate { it.creationTimestampMs to it.sameDayIndex }
        assertEquals(mapOf(late to 2, before to 1, early to 1), numbers)
    }
}
