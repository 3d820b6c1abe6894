/*
 * Keeps the list of editing drafts and the current draft in two state flows and mirrors them into
 * sessions/sessions.json under the given directory. The constructor loads that file, linking
 * parents and falling back to a fresh draft when nothing loads. createDraft only builds a draft;
 * saveDraft, createNewSession and updateDraft rebuild the list, update both flows and call
 * persistSessions, which rewrites the whole file, and removed drafts lose their folder only after
 * that rewrite. Drafts are matched by creation time throughout, and getSessionStore serves a
 * cached EditorSessionStorage for one folder at a time.
 */
package app.draft;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.system.ErrnoException;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import comparators.SizeComparator;
import app.effects6.ConfigHolder;
import app.effects7.Draft;
import app.effects7.EditorSessionStorage;
import app.effects7.MediaSource;
import app.effects7.Preview;
import app.effects7.SessionStore;
import app.effects7.UriHelper;
import app.files.TimeConstants;
import app.media.trim.GifMaker;
import app.media2.BaseImageDecoder;
import app.util2.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DraftManager implements MediaSource {
    public final kotlin.Lazy ioDispatcher;
    public final kotlin.Lazy mainDispatcher;
    public final GifMaker gifMaker;
    /**
     * JSON file holding all drafts and the current index; persistSessions rewrites it in full.
     */
    public final File sessionsFile;
    public final UriHelper uriHelper;
    /**
     * Parent of every draft's folder; createDraft names each folder by the draft's creation time
     * in milliseconds.
     */
    public final File sessionsDir;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Full draft list; each change sets a new list instead of mutating the old one, so collectors
     * see a new value.
     */
    public final MutableStateFlow draftsState;
    /**
     * Draft being edited; after each list change it is looked up again by creation time in the new
     * list.
     */
    public final MutableStateFlow currentDraftState;
    public final Context context;
    /**
     * Single-entry cache of the last folder and its store; asking for a different folder replaces
     * it.
     */
    public kotlin.Pair sessionStoreCache;

    /**
     * Builds the folder and file, then loads state; any throwable, including an IOException from
     * createNewFile, is rethrown unchecked through sneakyThrow.
     */
    public DraftManager(File file, UriHelper uriHelper, kotlin.Lazy lazy, kotlin.Lazy lazy2, GifMaker gifMaker, Context context) {
        try {
            eg.c_2.E(uriHelper, "uriHelper");
            eg.c_2.E(gifMaker, "gifMaker");
            eg.c_2.E(context, "context");
            this.uriHelper = uriHelper;
            this.ioDispatcher = lazy;
            this.mainDispatcher = lazy2;
            this.gifMaker = gifMaker;
            this.context = context;
            file = new File(file, "sessions");
            file.mkdirs();
            this.sessionsDir = file;
            file = new File(file, "sessions.json");
            if (!file.exists()) {
                file.createNewFile();
            }
            this.sessionsFile = file;
            this.scope = te.e_2.d(ConfigHolder.defaultConfig.resourceProvider);
            // Set before createDraft may run below, so its scan over this empty list never reads
            // currentDraftState, which is still unassigned at that point.
            this.draftsState = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
            JSONObject jSONObject = new JSONObject();
            try {
                // An unreadable or malformed file is logged and replaced by an empty object, which
                // then fails at getJSONArray and takes the fallback below.
                jSONObject = new JSONObject(Nf.a_2.b1(file));
            } catch (JSONException e) {
                Log.w("DraftManager", e);
            }
            Object obj;
            try {
                // Keyed by creation time in insertion order, so the list keeps the file's order; a
                // repeated timestamp keeps its first position but the later draft's value.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                JSONArray jSONArray = jSONObject.getJSONArray("available");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    eg.c_2.D(jSONObject2, "draftsJsonArray.getJSONObject(i)");
                    Draft draft = CommonUtils.parseDraft(jSONObject2);
                    linkedHashMap.put(draft.creationTimestampMs, draft);
                }
                // second pass links each draft to its parent
                int length2 = jSONArray.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    JSONObject jSONObject3 = jSONArray.getJSONObject(i2);
                    long j = jSONObject3.getLong("created_at");
                    Long l = BaseImageDecoder.readParentId(jSONObject3);
                    // The parent is whatever object the map holds for that id at this moment, so a
                    // parent listed later in the array is linked in its first-pass form, without
                    // its own parent set.
                    linkedHashMap.put(j, Draft.copy((Draft) kotlin.collections.MapsKt.getValue(linkedHashMap, j), 0, null, 0L, (Draft) linkedHashMap.get(l), 31));
                }
                obj = new DraftSessions(jSONObject.getInt("current"), lg.u_2.i2((Iterable) linkedHashMap.values()));
            } catch (Throwable th) {
                obj = s.a_2.w(th);
            }
            Object obj2 = obj;
            // Any failure while parsing gives index -1 and no drafts, which leads to a fresh draft
            // below.
            if (obj instanceof kotlin.Result.Failure) {
                obj2 = new DraftSessions(-1, kotlin.collections.CollectionsKt.emptyList());
            }
            DraftSessions draftSessions = (DraftSessions) obj2;
            boolean zIsEmpty = draftSessions.available.isEmpty();
            Draft draftCreateDraft;
            List drafts;
            if (zIsEmpty) {
                draftCreateDraft = createDraft(null);
                drafts = te.e_2.z0(draftCreateDraft);
            } else {
                // The stored index is used as read; with a non-empty list it must lie within
                // range, or get throws.
                draftCreateDraft = (Draft) draftSessions.available.get(draftSessions.currentIndex);
                drafts = draftSessions.available;
            }
            this.draftsState.setValue(drafts);
            this.currentDraftState = StateFlowKt.MutableStateFlow(draftCreateDraft);
            // Only a freshly created draft is written back; a loaded list is left on disk as it
            // was.
            if (zIsEmpty) {
                persistSessions();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Returns 1 + the number of drafts created on the same day as the given time. */
    public static int sessionIndexForDate(long j, ArrayList arrayList) {
        // Two times share a day when (time + RAW_OFFSET_MILLIS) / ONE_DAY_MILLIS is equal, so day
        // boundaries shift by that offset; e.g. two same-day drafts give 3, an empty list gives 1.
        Date date = new Date(j);
        int size = 0;
        if (!arrayList.isEmpty()) {
            int i = 0;
            for (Object obj : arrayList) {
                long j2 = TimeConstants.RAW_OFFSET_MILLIS;
                // A count that overflows past Integer.MAX_VALUE ends the loop through te.e_2.X0
                // and a throw.
                if ((j2 + new Date(((Draft) obj).creationTimestampMs).getTime()) / TimeConstants.ONE_DAY_MILLIS == (j2 + date.getTime()) / TimeConstants.ONE_DAY_MILLIS && (i = i + 1) < 0) {
                    te.e_2.X0();
                    throw null;
                }
            }
            size = i;
        }
        return size + 1;
    }

    public static ArrayList reassignSessionNumbers(ArrayList arrayList) {
        // Sorts with SizeComparator(16), then numbers each draft at position i by counting
        // parentless drafts in what lg.u_2.e2 returns for the sorted list and i, storing that
        // number through Draft.copy.
        Iterable iterableSortedWith = (Iterable) lg.u_2.b2(arrayList, new SizeComparator(16));
        ArrayList arrayList2 = new ArrayList(lg.r_2.g1(iterableSortedWith, 10));
        int i = 0;
        for (Object obj : iterableSortedWith) {
            int i2 = i + 1;
            if (i < 0) {
                te.e_2.Y0();
                throw null;
            }
            Draft draft = (Draft) obj;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : (Iterable) lg.u_2.e2(iterableSortedWith, i)) {
                // Drafts with a parent are left out of the count, so they take up no number on
                // their day.
                if (((Draft) obj2).parent == null) {
                    arrayList3.add(obj2);
                }
            }
            arrayList2.add(Draft.copy(draft, sessionIndexForDate(draft.creationTimestampMs, arrayList3), null, 0L, null, 62));
            i = i2;
        }
        return arrayList2;
    }

    @Override // app.effects7.MediaSource
    public final SessionStore getSessionStore(File dir) {
        kotlin.Pair cache = sessionStoreCache;
        // A null folder means the current draft's folder.
        if (dir == null) {
            dir = ((Draft) currentDraftState.getValue()).dir;
        }
        // A cache hit is decided on the absolute paths of the cached and requested folders;
        // switching back to an earlier folder builds a new store.
        if (cache != null && eg.c_2.v(((File) cache.getFirst()).getAbsolutePath(), dir.getAbsolutePath())) {
            return (SessionStore) cache.getSecond();
        }
        EditorSessionStorage next = new EditorSessionStorage(uriHelper, dir);
        sessionStoreCache = new kotlin.Pair(dir, next);
        return next;
    }

    public final Draft createDraft(Draft draft) {
        // This millisecond time is both what hasSameCreationTime matches drafts on and the draft's
        // folder name under sessionsDir.
        long currentTimeMillis = System.currentTimeMillis();
        Iterable drafts = (Iterable) draftsState.getValue();
        ArrayList others = new ArrayList();
        // The current draft is left out of the count, so a new draft replacing it can reuse its
        // same-day number; e.g. with only the current draft in the list, the result is 1.
        for (Object other : drafts) {
            if (!((Draft) other).hasSameCreationTime((Draft) currentDraftState.getValue())) {
                others.add(other);
            }
        }
        int sessionIndexForDate = sessionIndexForDate(currentTimeMillis, others);
        Preview preview = Preview.EMPTY;
        // Returns the draft only: it is neither added to draftsState nor given a folder on disk
        // here.
        return new Draft(sessionIndexForDate, currentTimeMillis, preview, new File(sessionsDir, String.valueOf(currentTimeMillis)), 0L, draft);
    }

    public final void saveDraft(Draft draft) {
        // Removes every draft sharing the given draft's creation time, adds a fresh draft if none
        // remain, renumbers the rest, and keeps the previous current draft when it survives.
        eg.c_2.E(draft, "draft");
        MutableStateFlow mutableStateFlow = currentDraftState;
        Draft draft2 = (Draft) mutableStateFlow.getValue();
        ArrayList mutableList = lg.u_2.j2((Collection) draftsState.getValue());
        kotlin.collections.CollectionsKt.removeAll(mutableList, new DraftPredicate(draft, 0));
        if (mutableList.isEmpty()) {
            mutableList.add(createDraft(null));
        }
        ArrayList arrayListReassignSessionNumbers = reassignSessionNumbers(mutableList);
        mutableList = arrayListReassignSessionNumbers;
        Iterator it = mutableList.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (((Draft) next2).hasSameCreationTime(draft2)) {
                next = next2;
                break;
            }
        }
        Draft draft3 = (Draft) next;
        if (draft3 == null) {
            // When the current draft was the one removed, lg.u_2.A1 of the renumbered list becomes
            // current.
            draft3 = (Draft) lg.u_2.A1(mutableList);
        }
        mutableStateFlow.setValue(draft3);
        this.draftsState.setValue(mutableList);
        // The file is rewritten before the folder is deleted, so the stored list no longer names
        // the draft by the time its folder goes.
        persistSessions();
        kotlin.io.FilesKt.deleteRecursively(draft.dir);
    }

    public final void createNewSession() {
        // Replaces the current draft with a new empty one: the old draft is dropped from the list,
        // the numbers are recomputed with the newcomer included, and the old folder is deleted
        // after the file is rewritten.
        Draft draft = (Draft) currentDraftState.getValue();
        // Built before the removal; createDraft skips the current draft anyway, so its number
        // ignores the draft being dropped.
        Draft draftCreateDraft = createDraft(null);
        ArrayList mutableList = lg.u_2.j2((Collection) draftsState.getValue());
        kotlin.collections.CollectionsKt.removeAll(mutableList, new DraftPredicate(draft, 1));
        mutableList.add(draftCreateDraft);
        ArrayList arrayListReassignSessionNumbers = reassignSessionNumbers(mutableList);
        mutableList = arrayListReassignSessionNumbers;
        this.currentDraftState.setValue(draftCreateDraft);
        this.draftsState.setValue(mutableList);
        persistSessions();
        kotlin.io.FilesKt.deleteRecursively(draft.dir);
    }

    public final void persistSessions() {
        int i;
        // Finds the current draft's position by creation time, -1 when it isn't in the list; the
        // constructor reads this back as the current index.
        Iterator it = ((List) draftsState.getValue()).iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else {
                if (((Draft) it.next()).hasSameCreationTime((Draft) currentDraftState.getValue())) {
                    i = i2;
                    break;
                }
                i2++;
            }
        }
        JSONObject jSONObjectToJsonDrafts = CommonUtils.toJsonDrafts(new DraftSessions(i, (List) draftsState.getValue()));
        try {
            RandomAccessFile sessionFileRaw = new RandomAccessFile(this.sessionsFile, "rw");
            try {
                // Opening with "rw" keeps the old bytes, so the length is cut to zero first;
                // otherwise a shorter JSON would leave a stale tail and the file would no longer
                // parse.
                sessionFileRaw.setLength(0L);
                String string = JSONObjectInstrumentation.toString(jSONObjectToJsonDrafts);
                eg.c_2.D(string, "json.toString()");
                Charset charset = StandardCharsets.UTF_8;
                eg.c_2.D(charset, "UTF_8");
                byte[] bytes = string.getBytes(charset);
                eg.c_2.D(bytes, "this as java.lang.String).getBytes(charset)");
                try {
                    // keeps the catch below legal for the compiler
                    if (false) {
                        throw (ErrnoException) null;
                    }
                    sessionFileRaw.write(bytes);
                } catch (ErrnoException e) {
                    Log.e("FileExt", "Can not write to file", e);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    s.b_2.v(sessionFileRaw, th);
                    throw th2;
                }
            }
            s.b_2.v(sessionFileRaw, null);
        } catch (IOException e2) {
            Log.e("DraftManager", "Can not serialize session", e2);
        }
    }

    public final void updateDraft(Draft draft) {
        // Swaps in the given draft wherever the creation time matches, leaves numbering alone,
        // looks the current draft up again in the new list and persists; a draft not in the list
        // changes nothing but the rewrite.
        Iterable<Draft> iterable = (Iterable) draftsState.getValue();
        ArrayList arrayList = new ArrayList(lg.r_2.g1(iterable, 10));
        for (Draft draft2 : iterable) {
            if (draft2.hasSameCreationTime(draft)) {
                draft2 = draft;
            }
            arrayList.add(draft2);
        }
        MutableStateFlow mutableStateFlow = currentDraftState;
        Draft current = (Draft) mutableStateFlow.getValue();
        Iterator it = arrayList.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (((Draft) next2).hasSameCreationTime(current)) {
                next = next2;
                break;
            }
        }
        Draft draft3 = (Draft) next;
        if (draft3 == null) {
            draft3 = (Draft) lg.u_2.A1(arrayList);
        }
        mutableStateFlow.setValue(draft3);
        draftsState.setValue(arrayList);
        persistSessions();
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
