package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.net.Uri;
import app.draft.DraftSessions;
import app.effects7.Draft;
import app.effects7.Preview;
import com.fenriro.sdk.core.Rotation;
import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.dimens.TextSizeStep;
import app.text.TextSizeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingFormatArgumentException;

/**
 * Minimal form of the first commit's CommonUtils (the full merged file is in pending/ with the common part):
 * the video SDK's log helpers and equalsSafe, as they stand there, and the TextUnit packing (packIntToLong) that
 * pending Compose screens call, and the edit-text helpers (hideCursorAndHint, showCursorAndFocus, applyAutoSizeByLength) the interaction views call,
 * and the drafts' reader and writer (parseDraft, toJsonDrafts) that DraftManager calls under app.util2.CommonUtils.
 */
public abstract class CommonUtils {

    public static void logWtf(Exception e) {
        Log.wtf("fenriro_sdk", e);
    }

    /**
     * Builds "[threadId] Class.method: message". A null pattern gives "Argument is NULL!". Only
     * MissingFormatArgumentException is caught, which leaves the message empty; other format
     * errors propagate.
     */
    public static String formatLogMessage(String s, Object... arg) {
        String message = "";
        try {
            message = s == null ? "Argument is NULL!" : String.format(Locale.US, s, arg);
        } catch (MissingFormatArgumentException e) {
            // ignore
        }
        Throwable throwable = new Throwable().fillInStackTrace();
        StackTraceElement[] stackTraceElement = throwable.getStackTrace();

        String callingMethod = "<unknown>";

        // When called through logDebug, logError or logWarning, frames 0 and 1 are this method and
        // that wrapper, so index 2 is their caller.
        for (int index = 2; index < stackTraceElement.length; index++) {

            if (!stackTraceElement[index].getClass().equals(CommonUtils.class)) {
                String className = stackTraceElement[index].getClassName();
                // Drops the package and any outer-class prefix: "a.b.Outer$Inner" with method
                // "run" becomes "Inner.run".
                callingMethod = className.substring(className.lastIndexOf('.') + 1);
                callingMethod = callingMethod.substring(callingMethod.lastIndexOf('$') + 1) + "." + stackTraceElement[index].getMethodName();
                break;
            }
        }

        long threadId = Thread.currentThread().getId();
        return "[" + threadId + "] " + callingMethod + ": " + message;
    }

    public static void logDebug(String s, Object... arg) {
        Log.d("fenriro_sdk", formatLogMessage(s, arg));
    }

    public static void logError(String s, Object... arg) {
        Log.e("fenriro_sdk", formatLogMessage(s, arg));
    }

    public static void logWarning(String s, Object... arg) {
        Log.w("fenriro_sdk", formatLogMessage(s, arg));
    }

    /**
     * Same reference or both null gives true, and null against non-null gives false. Otherwise
     * lhsArg.equals decides.
     */
    public static boolean equalsSafe(Object lhsArg, Object o) {
        boolean nullFlag = true;
        if (lhsArg   ==   o) {
            nullFlag = true;
        } else if (lhsArg == null) {
            nullFlag = false;
        } else {
            if (!lhsArg.equals(o)) {
                nullFlag = false;
            }
        }
        return nullFlag;
    }

    /** kotlin.comparisons.minOf: the smaller of two values (the first when they compare equal). */
    public static <T extends Comparable<? super T>> T minOf(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.minOf(a, b);
    }
    /**
     * Both pack a float into the low 32 bits with 1 in the high word (a TextUnit in sp). packIntToLong(2) uses 2.0f
     * with bits 0x40000000, giving 0x1_4000_0000. packDoubleToLong narrows to float first, so
     * precision beyond float is lost.
     */
    public static final long packDoubleToLong(double d) {
        return packLongFloat(4294967296L, (float) d);
    }

    public static final long packIntToLong(int i) {
        return packLongFloat(4294967296L, i);
    }

    /** The first commit's form also reads Compose's private TextUnit type table into an unused local; that read is left out here. */
    public static final long packLongFloat(long j, float f) {
        // The float bits are masked to 32 bits so a negative float's sign does not spread into the
        // high word. -1.0f (0xBF800000) leaves the high bits of j unchanged.
        long packed = j | Float.floatToIntBits(f) & 0xffffffffL;
        return packed;
    }
    /** n.sp, the TextUnit that pending Compose screens pass as a font size (a packed long, as packIntToLong makes it). */
    public static final long sp(int n) {
        return packIntToLong(n);
    }

    /** Compose UI's materializeModifier, under the name the report list (and pending Compose screens) call. */
    public static androidx.compose.ui.Modifier wrapModifier(androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        return modifiers.ComposedModifiers.materialize(composer, modifier);
    }

    /** The same, under the name the level card (LevelCardContent) calls. */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        return wrapModifier(composer, modifier);
    }

    /** The same, under the name the report screen's labels call. */
    public static final long spSize(int n) {
        return packIntToLong(n);
    }
    /** A live stream goal's bar (GoalSendBars.kt). */
    public static void GoalSendBar(androidx.compose.ui.Modifier modifier,
            com.ellatro.core.data.live.model.UserGoalsModel goal, kotlin.jvm.functions.Function1 onSend,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        GoalSendBarsKt.GoalSendBar(modifier, goal, onSend, composer, changed, defaults);
    }

    public static final void hideCursorAndHint(EditText editText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.setCursorVisible(false);
        editText.setHint("");
        editText.clearComposingText();
    }

    public static final void showCursorAndFocus(EditText editText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.setEnabled(true);
        editText.setCursorVisible(true);
        editText.requestFocus();
    }


    /**
     * Picks a text size step from the text length, going from SIZE1 up to the first step whose
     * border the length does not exceed. Null text uses SIZE1. Text size, vertical padding and
     * drawable sizes all follow the chosen step.
     */
    public static final void applyAutoSizeByLength(AppCompatEditText appCompatEditText, CharSequence charSequence) {
        TextSizeStep.Companion.getClass();
        TextSizeStep step;
        if (charSequence != null) {
            int length = charSequence.length();
            step = TextSizeStep.SIZE1;
            if (length > step.getLengthBorder()) {
                int length1 = charSequence.length();
                TextSizeStep candidate = TextSizeStep.SIZE2;
                if (length1 > candidate.getLengthBorder()) {
                    int length2 = charSequence.length();
                    candidate = TextSizeStep.SIZE3;
                    if (length2 > candidate.getLengthBorder()) {
                        int length3 = charSequence.length();
                        TextSizeStep largest = TextSizeStep.SIZE4;
                        if (length3 <= largest.getLengthBorder()) {
                            step = largest;
                        }
                    } else {
                        step = candidate;
                    }
                } else {
                    step = candidate;
                }
            }
        } else {
            step = TextSizeStep.SIZE1;
        }
        Context context = appCompatEditText.getContext();
        Resources resources;
        int textSize;
        // Without a context or resources, the size and padding fall back to 0.
        if (context != null && (resources = context.getResources()) != null) {
            textSize = resources.getDimensionPixelSize(step.getTextSizeResId());
        } else {
            textSize = 0;
        }
        Context context1 = appCompatEditText.getContext();
        Resources resources1;
        int padding;
        if (context1 != null && (resources1 = context1.getResources()) != null) {
            padding = resources1.getDimensionPixelOffset(step.getPaddingResId());
        } else {
            padding = 0;
        }
        TextSizeUtils.setTextSizePx(appCompatEditText, textSize);
        // Only top and bottom padding change; left and right are kept.
        appCompatEditText.setPadding(appCompatEditText.getPaddingLeft(), padding, appCompatEditText.getPaddingRight(), padding);
        Drawable[] compoundDrawables = appCompatEditText.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        ArrayList arrayList = new ArrayList<>(compoundDrawables.length);
        // getCompoundDrawables always returns four entries (left, top, right, bottom). Null
        // entries are kept to preserve positions. setCompoundDrawables uses the bounds as given,
        // so each drawable is sized to a textSize square first.
        for (Drawable drawable : compoundDrawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, textSize, textSize);
            }
            arrayList.add(drawable);
        }
        appCompatEditText.setCompoundDrawables((Drawable) arrayList.get(0), (Drawable) arrayList.get(1), (Drawable) arrayList.get(2), (Drawable) arrayList.get(3));
    }

    /**
     * Reads a draft in the shape written by toJsonDrafts. preview, created_at and dir are
     * required, and getString or getLong throw JSONException when they are absent. sameDayIndex
     * and duration default to 0 with a warning. preview_rotation defaults to ROTATION_0, and an
     * unknown name makes Rotation.valueOf throw IllegalArgumentException.
     */
    public static Draft parseDraft(JSONObject param) throws JSONException {
        int sameDayIndex;
        if (param.has("sameDayIndex")) {
            sameDayIndex = param.getInt("sameDayIndex");
        } else {
            Log.w("DraftManager", "Missing property = sameDayIndex. Set default = 0");
            sameDayIndex = 0;
        }
        Object creator = Preview.CREATOR;
        Uri parse = Uri.parse(param.getString("preview"));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(getString(FIELD_DRAFT_PREVIEW_URI))");
        String rotationName = param.optString("preview_rotation", Rotation.ROTATION_0.name());
        Intrinsics.checkNotNullExpressionValue(rotationName, "optString(\n             \u2026ame\n                    )");
        Rotation rotation = Rotation.valueOf(rotationName);
        Preview preview = new Preview(parse, rotation);
        long l = param.getLong("created_at");
        File dirFile = new File(param.getString("dir"));
        long l2;
        if (param.has("duration")) {
            l2 = param.getLong("duration");
        } else {
            Log.w("DraftManager", "Missing property = duration. Set default = 0");
            l2 = 0L;
        }
        // The last argument is always null; the "parent" key is not read here.
        return new Draft(sameDayIndex, l, preview, dirFile, l2, null);
    }

    /**
     * Produces {"current": ..., "available": [...]}. Key names must stay in step with parseDraft.
     * parent is stored as the parent's created_at, or null when there is none.
     */
    public static JSONObject toJsonDrafts(DraftSessions sessions) {
        Pair[] sessionPairs = new Pair[2];
        Integer current = sessions.currentIndex;
        sessionPairs[0] = new Pair("current", current);
        JSONArray array1 = new JSONArray();
        for (Draft draft : (List<Draft>) sessions.available) {
            Pair[] draftPairs = new Pair[7];
            Integer sameDayIndex = draft.sameDayIndex;
            draftPairs[0] = new Pair("sameDayIndex", sameDayIndex);
            Preview preview = draft.preview;
            String uri = preview.uri.toString();
            draftPairs[1] = new Pair("preview", uri);
            String previewRotation = preview.rotation.name();
            draftPairs[2] = new Pair("preview_rotation", previewRotation);
            Long createdAt = draft.creationTimestampMs;
            draftPairs[3] = new Pair("created_at", createdAt);
            String stringPath = draft.dir.getAbsolutePath();
            draftPairs[4] = new Pair("dir", stringPath);
            Long duration = draft.durationMs;
            draftPairs[5] = new Pair("duration", duration);
            Draft parent = draft.parent;
            Long parentCreatedAt = parent != null ? Long.valueOf(parent.creationTimestampMs) : null;
            draftPairs[6] = new Pair("parent", parentCreatedAt);
            Map draftMap = kotlin.collections.MapsKt.mapOf(draftPairs);
            array1.put(new JSONObject(draftMap));
        }
        sessionPairs[1] = new Pair("available", array1);
        Map json = kotlin.collections.MapsKt.mapOf(sessionPairs);
        return new JSONObject(json);
    }

    /**
     * Written from SeekPositionCoroutine (nowhere in the first commit): the track's volume at a position of the
     * trimmed range, rising over the fade-in from the range's start and falling over the fade-out to its end.
     */
    public static float volumeAt(kotlin.ranges.LongRange range, float volume, com.fenriro.sdk.core.effects.FadeEffect fade, int positionMs) {
        long fromStart = positionMs - range.getFirst();
        long toEnd = range.getLast() - positionMs;
        float factor = 1f;
        if (fade.fadeInDurationMs > 0 && fromStart < fade.fadeInDurationMs) {
            factor = Math.max(0f, (float) fromStart / fade.fadeInDurationMs);
        }
        if (fade.fadeOutDurationMs > 0 && toEnd < fade.fadeOutDurationMs) {
            factor = Math.min(factor, Math.max(0f, (float) toEnd / fade.fadeOutDurationMs));
        }
        return volume * factor;
    }

    /**
     * Written from app.music's players (nowhere in the first commit): a music effect's volume at a position of the
     * timeline, over its span there with its fades.
     */
    public static float getClipVolumeAt(effects.MusicEffect effect, int positionMs) {
        long start = effect.getStartOnTimelineMs();
        return volumeAt(new kotlin.ranges.LongRange(start, start + effect.getEffectDurationMs()), effect.getVolume(), effect.getFadeEffect(), positionMs);
    }
}
