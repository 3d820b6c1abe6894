/*
 * Gathers unrelated static helpers and Compose screens behind one abstract class whose four
 * abstract members are left to subclasses. The helpers cover Kotlin reflection (annotation lookup,
 * boxing of JVM types, type attributes), ConstraintLayout widget grouping and wrap-content checks,
 * Hilt component lookup, theme and text-layout queries, MPEG transport stream clock parsing,
 * coroutine continuations and Result failures, and RecyclerView scrollbar math. The two draft
 * operations share a DraftManager's currentDraftState and draftsState flows, and publishDraft
 * calls deleteDraft twice to switch to the new copy and back. The composables nest: PreviewContent
 * draws CoinsBadge and PayoutMethodRow, and WalletScreen resolves a WalletViewModel and hands its
 * state to WalletContent, which draws CoinRewardsRow.
 */
package app.profile.ui;


import G.X_2;
import G.a0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;




import androidx.activity.result.contract.ActivityResultContract;

import Nh.G_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import R0.N_2;



import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;

import W.C_2;
import androidx.compose.material3.tokens.DialogTokens;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import Z.E0_2;
import Z.s_2;
import Z.x1_2;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.album.SessionRepository;
import app.album.SessionStore;
import app.display.AnalyticsClickEvent;
import app.audio.VideoSource;
import app.effects7.Draft;
import app.effects7.Preview;
import app.effects7.MediaSource;
import app.effects7.TimelineClip;
import app.draft.DraftManager;
import app.draft.CompressNativeLibsTask;
import app.editor3.EditorSessionHelper;
import app.editor3.EditorEvents;
import app.media.StillClip;
import app.live.join.UserUiState;
import app.colors.ColorPalette;
import app.presentation.events.WalletScreenUiState;


import com.app.ellatro.features.wallet.data.CoinsWallet;
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel;
import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.recaptcha.s4_2;
import com.ellatro.core.data.auth.model.UserData;

import app.wallet.ui.WalletScreenNoBalanceClick;
import app.wallet.ui.WalletContentNoLeftCardClick;
import app.wallet.ui.WalletContentNoBalanceClick;
import app.wallet.ui.WalletContentNoLevelsClick;
import app.wallet.ui.WalletContentNoRightCardClick;
import app.wallet.ui.WalletContentNoRewardsClick;



import java.io.File;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

import lg.t_2;
import kotlin.collections.EmptyList;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.HelperWidget;

import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import app.graphics2.U;
import androidx.compose.ui.graphics.Shape;




import yg.y_2;

/**
 * The class is abstract only because of transform, parseResult, accepts and createIntent at the
 * end; every static helper is called on the class itself and needs no instance.
 */
public abstract class ComposeUiUtils {
    /**
     * Volatile, so a value written on one thread is seen by later reads on other threads without
     * extra locking; like any static reference it starts as null.
     */
    public static volatile N4.DefaultFactory defaultFactory;
    /**
     * Follows the same volatile rule as defaultFactory and is likewise null until something
     * assigns it.
     */
    public static volatile ActivityResultContract.SynchronousResult defaultRegistry;

    /**
     * Returns the first element of annotations whose annotation class maps, through its Kotlin
     * ClassId, to exactly fqName, wrapped in a ReflectJavaAnnotation, or null when none does. The
     * scan stops at the first match, so if two annotations share that class only the earlier one
     * is wrapped. An empty array skips every lookup and returns null.
     */
    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotations, kotlin.reflect.jvm.internal.impl.name.FqName fqName) {
        eg.c_2.E(annotations, "<this>");
        eg.c_2.E(fqName, "fqName");
        int length = annotations.length;
        int index = 0;
        while (true) {
            // none is null on every pass; it is what the final return yields once the index has
            // run past the array without a match.
            ReflectJavaAnnotation none = null;
            Annotation annotation;
            if (index < length) {
                annotation = annotations[index];
                // The annotation's KClass is turned back into a Java class and then into a
                // ClassId, whose single FqName is compared with fqName; a mismatch moves to the
                // next index without returning.
                if (!eg.c_2.v(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getClassId(kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation))).asSingleFqName(), fqName)) {

                    index++;
                    continue;
                }
            } else {
                // Past the end with no match: the null annotation makes the return below give
                // none, which is null.
                annotation = null;
            }
            return annotation != null ? new ReflectJavaAnnotation(annotation) : none;
        }
    }

    /**
     * Puts widget into a WidgetGroup for one axis and pulls in the widgets connected to it through
     * its anchors, returning the group the widget ended up in. orientation 0 means horizontal and
     * any other value vertical for the stored ids, while helper children are only read for 0 and
     * 1. groups is the shared list of all groups for the axis and is changed in place: groups can
     * be merged into others, removed or appended. Each relevant anchor gets the same groups list
     * and group through findDependents.
     */
    public static WidgetGroup addToWidgetGroup(ConstraintWidget widget, int orientation, ArrayList groups, WidgetGroup group) {
        int groupId;
        if (orientation == 0) {
            groupId = widget.horizontalGroup;
        } else {
            groupId = widget.verticalGroup;
        }
        // A widget already carrying a different group id means two groups meet: the passed group's
        // widgets move into the existing group with that id, the passed group leaves the list, and
        // work continues with the existing one. Example: horizontalGroup 3 while group has id 5
        // gives moveTo into group 3, removal of group 5, and group becomes group 3.
        if (groupId != -1 && (group == null || groupId != group.getId())) {
            for (int index = 0; index < groups.size(); index++) {
                WidgetGroup candidate = (WidgetGroup) groups.get(index);
                if (candidate.getId() == groupId) {
                    if (group != null) {
                        group.moveTo(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            // Here the widget's id equals the passed group's id, so it is already in that group
            // and nothing is added or walked again; this is what ends the walk when anchors lead
            // back to a placed widget.
            return group;
        }
        // No group yet: a HelperWidget joins the group of the first of its children that already
        // has one on this axis; if there is none, or that id is not in groups, a new group is
        // made.
        if (group == null) {
            if (widget instanceof HelperWidget) {
                HelperWidget helper = (HelperWidget) widget;
                int index = 0;
                int childGroupId;
                while (true) {
                    // Only orientation values 0 and 1 read a child's id; for any other value no
                    // child can match and childGroupId ends as -1 after all mWidgetsCount children
                    // are passed.
                    if (index >= helper.mWidgetsCount) {
                        childGroupId = -1;
                        break;
                    }
                    ConstraintWidget child = helper.mWidgets[index];
                    if (orientation == 0) {
                        childGroupId = child.horizontalGroup;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        childGroupId = child.verticalGroup;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    index++;
                }
                // The child's id is looked up in groups; if no group in the list has it, group
                // stays null and the new group below is used.
                if (childGroupId != -1) {
                    for (int position = 0; position < groups.size(); position++) {
                        WidgetGroup candidate = (WidgetGroup) groups.get(position);
                        if (candidate.getId() == childGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                // The group's constructor takes the next id from the shared counter, so ids keep
                // growing across all calls.
                group = new WidgetGroup(orientation);
            }
            // A group found through a helper's child, or one just made, is appended here; a group
            // found at the top through the widget's own id skips this block and is not appended
            // again.
            groups.add(group);
        }
        // Anchors are walked only when add returns true; when it returns false the group is
        // returned as is and nothing spreads further from this widget.
        if (group.add(widget)) {
            if (widget instanceof Guideline) {
                Guideline guideline = (Guideline) widget;
                // A guideline also pulls in its anchor along the axis opposite to its orientation:
                // 0 propagates with 1, anything else with 0.
                guideline.getAnchor().findDependents(guideline.getOrientation() == 0 ? 1 : 0, groups, group);
            }
            // The widget records the group id on its axis field, so a later call for the same
            // group takes the early return near the top.
            int id = group.getId();
            // Horizontal dependents are found through the left and right anchors and vertical ones
            // through top, baseline and bottom; the center anchor is walked for both axes after
            // this branch.
            if (orientation == 0) {
                widget.horizontalGroup = id;
                widget.mLeft.findDependents(orientation, groups, group);
                widget.mRight.findDependents(orientation, groups, group);
            } else {
                widget.verticalGroup = id;
                widget.mTop.findDependents(orientation, groups, group);
                widget.mBaseline.findDependents(orientation, groups, group);
                widget.mBottom.findDependents(orientation, groups, group);
            }
            widget.mCenter.findDependents(orientation, groups, group);

        }
        return group;
    }

    /**
     * Collects the classifier names of every MemberScope in iterable into one HashSet; an empty
     * iterable gives an empty set.
     */
    public static final HashSet flattenToSet(Iterable iterable) {
        HashSet flattened = new HashSet<>();
        for (kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope item : (Iterable<kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope>) iterable) {
            Iterable values = (Iterable) item.getClassifierNames();
            // A single scope returning null turns the whole result into null, and the names
            // gathered from earlier scopes are dropped with it.
            if (values == null) {
                flattened = null;
                break;
            }
            t_2.m1(values, flattened);
        }
        return flattened;
    }

    /**
     * Goes through context.getApplicationContext() before asking for the application, so any
     * Context of the app, whether an activity, a service or the application, leads to the same
     * component lookup.
     */
    public static final Object fromApplication(Context context, Class type) {
        eg.c_2.E(context, "context");
        return findComponent(type, dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()));
    }

    /**
     * Unwraps holder until it reaches a GeneratedComponent: a GeneratedComponentManager is asked
     * for its generatedComponent() and the search repeats on that, so a chain of managers is
     * followed to its end. The final cast throws ClassCastException when that component is not an
     * instance of type, and any holder that is neither kind stops the search with an
     * IllegalStateException naming its class.
     */
    public static Object findComponent(Class type, Object holder) {
        if (holder instanceof dagger.hilt.internal.GeneratedComponent) {
            return type.cast(holder);
        }
        if (!(holder instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            throw new IllegalStateException("Given component holder " + String.valueOf(holder.getClass())
                    + " does not implement " + String.valueOf(dagger.hilt.internal.GeneratedComponent.class) + " or " + String.valueOf(dagger.hilt.internal.GeneratedComponentManager.class));
        }
        return findComponent(type, ((dagger.hilt.internal.GeneratedComponentManager) holder).generatedComponent());
    }

    /**
     * Maps weight and style to 0 normal, 1 bold, 2 italic and 3 bold italic, the same numbering
     * android.graphics.Typeface uses. Weights at or above FontWeight.W600 count as bold.
     */
    public static final int getNavigationMode(androidx.compose.ui.text.font.FontWeight fontWeight, int fontStyle) {
        // compareTo against W600 gives the sign of the weight difference, so W600, W700 and
        // heavier set isBold while W500 and lighter do not.
        int comparison = fontWeight.compareTo(FontWeight.Companion.getW600());
        int result = 0;
        int isBold;
        if (comparison >= 0) {
            isBold = 1;
        } else {
            isBold = 0;
        }
        // Only fontStyle 1 counts as italic; every other value is treated as upright.
        boolean isItalic = fontStyle == 1;
        // Example: W700 with fontStyle 1 gives 3, W400 with fontStyle 1 gives 2, W700 with 0 gives
        // 1, and W400 with 0 leaves result at 0.
        if (isItalic && isBold != 0) {
            result = 3;
        } else if (isBold != 0) {
            result = 1;
        } else if (isItalic) {
            result = 2;
        }
        return result;
    }

    /**
     * Wraps every annotation in array order in a ReflectJavaAnnotation; the list is sized to the
     * array up front, and an empty array yields an empty list.
     */
    public static final ArrayList toAnnotationList(Annotation[] annotations) {
        eg.c_2.E(annotations, "<this>");
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new ReflectJavaAnnotation(annotation));
        }
        return list;
    }

    /**
     * Chooses between two attribute ids, not their values: attr is returned when the current theme
     * resolves it, following references as the true flag asks, to something backed by a resource
     * id, otherwise fallbackAttr. An attr missing from the theme, or one that resolves to an
     * inline value such as a literal color with no resource behind it, leaves resourceId at 0 and
     * so selects fallbackAttr.
     */
    public static int resolveThemeAttr(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return attr;
        }
        return fallbackAttr;
    }

    public static final int getLineForOffsetAdjusted(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // An offset strictly inside a line needs no choice and keeps the line Layout reported.
        if (lineStart != offset && lineEnd != offset) {
            return lineForOffset;
        }
        if (lineStart == offset) {
            if (upstream) {
                lineForOffset--;
            }
        } else if (!upstream) {
            lineForOffset++;
        }
        return lineForOffset;
    }

    /**
     * Reads the color at index 1 of typedArray, but only when the XML element has an android:tint
     * attribute; without one it returns null. A direct color value becomes a single-color
     * ColorStateList, and anything else is treated as a color state list resource and inflated
     * against theme. A failed inflation is logged under the CSLCompat tag and gives null instead
     * of an exception.
     */
    public static ColorStateList loadColorStateList(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme) {
        boolean hasTint = hasAndroidAttribute(parser, "tint");
        ColorStateList colorStateList = null;
        if (hasTint) {
            TypedValue value = new TypedValue();
            typedArray.getValue(1, value);
            int type = value.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute the TypedArray could not
            // resolve; it is reported as an UnsupportedOperationException carrying the TypedValue
            // rather than turned into a color.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
            }
            // 28 to 31 is the range TypedValue.TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT (ARGB8,
            // RGB8, ARGB4 and RGB4), whose data field holds the packed color itself.
            if (type >= 28 && type <= 31) {
                return ColorStateList.valueOf(value.data);
            }
            Resources resources = typedArray.getResources();
            // A value that is neither a color nor a resource gives id 0 from the default;
            // resources.getXml then throws Resources.NotFoundException, which the catch below
            // turns into a logged null.
            int resourceId = typedArray.getResourceId(1, 0);
            try {
                colorStateList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
            }
            return colorStateList;
        }
        return null;
    }

    /**
     * Looks the color up by attrName in the parser and at index in the TypedArray; 0 is the
     * default color the result carries when the attribute is absent.
     */
    public static androidx.core.content.res.ComplexColorCompat loadComplexColor(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String attrName,
            int index) {
        // androidx.core's TypedArrayUtils.getNamedComplexColor, whose copy this was (its constructors are package-private).
        return androidx.core.content.res.TypedArrayUtils.getNamedComplexColor(typedArray, parser, theme, attrName, index, 0);
    }

    /**
     * Gives the caller a CancellableContinuationImpl to suspend on. A continuation that is not a
     * DispatchedContinuation gets a fresh one in mode 1, the plain cancellable mode of
     * kotlinx.coroutines. A DispatchedContinuation may hand back the instance it keeps for reuse;
     * that instance is returned only when resetStateReusable succeeds, otherwise a fresh one is
     * made in mode 2, the reusable cancellable mode.
     */
    public static final kotlinx.coroutines.CancellableContinuationImpl acquireWaiter(kotlin.coroutines.Continuation continuation) {
        if (!(continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation)) {
            return new kotlinx.coroutines.CancellableContinuationImpl(continuation, 1);
        }
        // kotlinx's own claim of the dispatched continuation's reusable slot and reset, whose inlined copy this was.
        kotlinx.coroutines.CancellableContinuationImpl reusable = ((kotlinx.coroutines.internal.DispatchedContinuation) continuation)
                .claimReusableCancellableContinuation$kotlinx_coroutines_core();
        // A null claim means no reusable instance is available and a false reset means the claimed
        // one cannot be used again; either way the fresh mode-2 instance below is returned.
        if (reusable != null && reusable.resetStateReusable()) {
            return reusable;
        }
        return new kotlinx.coroutines.CancellableContinuationImpl(continuation, 2);
    }

    /**
     * Looks only in the android resource namespace: an attribute with the same local name under
     * another namespace, or with none, does not count. A present but empty value still counts,
     * since only null means absent.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Mask bit 1 forces onCancelling to false, and bit 2 alone decides invokeImmediately, which is
     * true only when that bit is set. Example: mask 3 calls invokeOnCompletion(false, true,
     * handler) whatever onCancelling was, while mask 0 passes onCancelling through with
     * invokeImmediately false.
     */
    public static kotlinx.coroutines.DisposableHandle subscribeWithDefaults(kotlinx.coroutines.Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler, int mask) {
        return job.invokeOnCompletion((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0, handler);
    }

    /**
     * Walks NavDestination.hierarchy, which yields destination itself and then each enclosing
     * graph outward, returning true at the first whose id equals id. A match on destination itself
     * therefore counts, and destinations nested inside it are not searched.
     */
    public static final boolean hasChildWithId(androidx.navigation.NavDestination destination, int id) {
        eg.c_2.E(destination, "<this>");
        boolean found;
        for (Iterator iterator = androidx.navigation.NavDestination.Companion.getHierarchy(destination).iterator(); iterator.hasNext();) {
            androidx.navigation.NavDestination child = (androidx.navigation.NavDestination) iterator.next();
            if (child.getId() == id) {
                found = true;
                return found;
            }
        }
        found = false;
        return found;
    }

    /**
     * Each call returns a new ParcelableSnapshotMutableFloatState starting at value, so nothing is
     * kept across calls unless the caller stores the result.
     */
    public static final androidx.compose.runtime.ParcelableSnapshotMutableFloatState width(float value) {
        return new androidx.compose.runtime.ParcelableSnapshotMutableFloatState(value);
    }

    /**
     * Without a theme the attributes come straight from resources, so theme references in set stay
     * unresolved; with one they are styled through the theme with no default style attribute or
     * resource, the two zeros. As with any TypedArray, the caller has to recycle the result.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Returns false only for GET and HEAD, the HTTP methods defined as not changing server state;
     * any other method string, such as POST or PUT, returns true.
     */
    public static final boolean isNonSafeMethod(String method) {
        eg.c_2.E(method, "method");
        return !eg.c_2.v(method, "GET") && !eg.c_2.v(method, "HEAD");
    }

    /**
     * Reads the program clock reference base from the MPEG transport stream packet starting at
     * position, when that packet has the given pid and carries one. Every case that cannot yield a
     * clock returns -9223372036854775807L, media3's C.TIME_UNSET: fewer than 5 bytes left, the
     * transport error flag set, another PID, no adaptation field, an adaptation field shorter than
     * 7 bytes, or the PCR flag clear. The 33-bit base is returned as counted in the stream, with
     * no rescaling here.
     */
    public static long readTimestampUs(int position, int pid, androidx.media3.common.util.ParsableByteArray data) {
        data.setPosition(position);
        if (data.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        // The four bytes read include the sync byte, so 0x800000 is the transport error indicator,
        // 0x1fff00 shifted right by 8 is the 13-bit PID, and 0x20 says an adaptation field
        // follows.
        int header = data.readInt();
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((0x1fff00 & header) >> 8 != pid) {
            return -9223372036854775807L;
        }
        // The checks run left to right and the reads consume bytes: first the adaptation field
        // length, which must be at least 7 to hold the flags byte and the 6-byte PCR, then the
        // flags byte, whose 0x10 bit is the PCR flag. Short-circuiting means a failed check leaves
        // the later bytes unread.
        if ((header & 0x20) != 0 && data.readUnsignedByte() >= 7 && data.bytesLeft() >= 7 && (data.readUnsignedByte() & 0x10) == 16) {
            // 33-bit value spread over the first five bytes of the adaptation field
            byte[] bytes = new byte[6];
            data.readBytes(bytes, 0, 6);

            // Example: bytes 00 00 00 01 80 give high = 1 << 1 = 2, and the top bit of the fifth
            // byte adds 1, for 3. The low seven bits of the fifth byte and all of the sixth
            // (reserved bits and the PCR extension) are ignored.
            long high = (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9
                    | (bytes[3] & 0xffL) << 1;
            return (0xffL & bytes[4]) >> 7 | high;
        }
        return -9223372036854775807L;
    }

    /**
     * Reads reader to its end in 8192-character chunks and returns everything as one string; the
     * reader is left open. Any exception, checked IOException included, leaves through
     * rethrowUnchecked unchanged and without a throws clause.
     */
    public static final String readFully(InputStreamReader reader) {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            // A read of -1 ends the loop and a read of 0 simply loops again; only the count just
            // read is written, so a short last read never copies stale characters left in the
            // buffer.
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            String text = writer.toString();
            eg.c_2.D(text, "toString(...)");
            return text;
        } catch (Throwable thrown) {
            // Errors and runtime exceptions pass through this catch unchanged as well, since
            // rethrowUnchecked throws the same object.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Remembers an i0.j_2 through d0, using O_2.u as the saver when i0.j_2.d.x is 8 and i0.j_2.e
     * otherwise. Its c is refreshed from the LocalSaveableStateRegistry composition local on every call.
     */
    public static final androidx.compose.runtime.saveable.SaveableStateHolder rememberGlideImage(androidx.compose.runtime.Composer composer) {
        // compose runtime-saveable's rememberSaveableStateHolder, whose inlined copy this was.
        return androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /**
     * Returns the vector painter for image remembered in the current composition, passing 0 for
     * the changed flags.
     */
    public static final androidx.compose.ui.graphics.vector.VectorPainter rememberGraphicsLayer(androidx.compose.ui.graphics.vector.ImageVector image, androidx.compose.runtime.Composer composer) {
        // compose ui's rememberVectorPainter(ImageVector), whose inlined copy this was.
        return androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }

    public static boolean startsWithIgnoreCase(String text, String query) {
        eg.c_2.E(text, "<this>");
        eg.c_2.E(query, "query");
        return Mh.l_2.H0(text, query, true);
    }

    /**
     * Builds one column given ColorPalette.background whose children are, in order: CoinsBadge, a
     * w2_2.b call for string resource 2132017348, three PayoutMethodRow entries built from fixed
     * drawable and string resources, a child given the column's leftover space, and
     * ButtonComposables.filledButton in ColorPalette.accent with a RoundedCornerShape of 12. Its
     * only input is changed; with changed 0 and composerImpl.E() true none of this runs and only
     * the restart object is set.
     */
    public static final void PreviewContent(androidx.compose.runtime.Composer composer, int changed) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(525923382);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.e(companion, ColorPalette.background, U.a), 16);
            MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composerImpl, 0);
            int keyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.n();
            androidx.compose.ui.Modifier materialized = u9.b_2.c0(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = J0.k_2.b;
            // The column node is opened only when the composer's applier field a is an Applier;
            // otherwise Wc.a_2.a0() is called and throw null ends the call.
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, columnPolicy, J0.k_2.e);
            G_2.O0(composerImpl, localMap, J0.k_2.d);
            kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
            // keyHash, taken from composerImpl.P before the node opened, is written through
            // s2.b_2.n when composerImpl.O is set or the value composerImpl.O() returns differs
            // from it, so an unchanged key is not written again.
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), keyHash)) {
                s2.b_2.n(keyHash, composerImpl, keyHash, setCompositeKey);
            }
            G_2.O0(composerImpl, materialized, J0.k_2.c);
            CoinsBadge(null, composerImpl, 0, 1);
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 20, 0.0F, 0.0F, 13);
            w2_2.b(Fg.E_2.N(2132017348, composerImpl), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
            PayoutMethodRow(2131232175, Fg.E_2.N(2132018102, composerImpl), Fg.E_2.N(2132018341, composerImpl),
                    Fg.E_2.N(2132018103, composerImpl), composerImpl, 0);
            PayoutMethodRow(2131232176, Fg.E_2.N(2132018104, composerImpl), Fg.E_2.N(2132018341, composerImpl),
                    Fg.E_2.N(2132018105, composerImpl), composerImpl, 0);
            PayoutMethodRow(2131231908, Fg.E_2.N(2132017295, composerImpl), Fg.E_2.N(2132017207, composerImpl),
                    Fg.E_2.N(2132017296, composerImpl), composerImpl, 0);
            // ColumnScopeInstance.weight with 1 and fill true hands this child all the space the
            // column has left after the other children, which places the button below at the
            // column's far end.
            androidx.compose.foundation.layout.b_2.d(ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composerImpl);
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = N.f_2.a(12);
            androidx.compose.material3.ButtonDefaults buttonDefaults = C_2.a;
            androidx.compose.material3.ButtonColors buttonColors = C_2.a(ColorPalette.accent, 0L, 0L, 0L, composerImpl, 14);
            ButtonComposables.filledButton(f7.PayoutPreviewClicks.x, buttonModifier, false, buttonShape, buttonColors, null, null,
                    null, null, f7.PayoutPreviewButtonContent.a, composerImpl, 805306422, 484);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // NoArgComposableRestart is shared: this function passes 7 with changed, while
            // SpacerLarge, SpacerMedium, SpacerSmall and SpacerXSmall pass 0, 1, 2 and 3.
            scope.d = new V4.NoArgComposableRestart(changed, 7);
        }
    }

    /**
     * Makes draft the current draft after saving the outgoing current draft's preview and
     * duration, but only when draft differs from the current one by isSameAs and is present in
     * draftsState; otherwise it returns without any change. Mask bit 2 forces regenerate to false.
     * The saved preview and duration come from the top TimelineClip of the session stack, and the
     * method ends by calling persistSessions once current points at the list's matching entry.
     */
    public static void deleteDraft(MediaSource repository, Draft draft, boolean regenerate, int mask) {
        boolean regeneratePreview = (mask & 2) != 0 ? false : regenerate;
        // repository must be a DraftManager; any other MediaSource fails here with
        // ClassCastException before anything is read.
        DraftManager impl = (DraftManager) repository;
        // getClass() on impl throws NullPointerException for a null repository before any state is
        // touched.
        impl.getClass();
        eg.c_2.E(draft, "draft");
        MutableStateFlow current = impl.currentDraftState;
        // Nothing happens when draft is already the current draft.
        if (!((Draft) current.getValue()).isSameAs(draft)) {
            MutableStateFlow drafts = impl.draftsState;
            Iterable all = (Iterable) drafts.getValue();
            // An empty drafts collection returns here with nothing saved or switched.
            if (!(all instanceof Collection) || !((Collection) all).isEmpty()) {
                Iterator iterator = all.iterator();
                // This loop only tests membership and returns when no entry isSameAs draft; the
                // matching entry itself is looked up again after the update below, in the list as
                // it stands then.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                } while (!((Draft) iterator.next()).isSameAs(draft));
                // previous and previousCopy read the same value; writing it back after
                // loadSessionStack means current holds the draft it had before loading, whatever
                // the load did to it.
                Draft previous = (Draft) current.getValue();
                Draft previousCopy = (Draft) current.getValue();
                current.setValue(previous);
                Stack history = ((SessionRepository) (SessionStore) impl.ioDispatcher.getValue()).loadSessionStack();
                current.setValue(previousCopy);
                // An empty stack, or a top clip with no sources, keeps previous unchanged through
                // updateDraft and goes straight to the switch.
                if (!history.empty() && !((TimelineClip) history.peek()).sources.isEmpty()) {
                    boolean hasSession = !history.isEmpty();
                    java.util.List empty = EmptyList.INSTANCE;
                    // first may be null here; the checks below turn a missing source or URI into
                    // Uri.EMPTY and a missing rotation into ROTATION_0.
                    VideoSource first = (VideoSource) lg.u_2.C1(hasSession ? ((TimelineClip) history.peek()).sources : empty);
                    Uri sourceUri;
                    if (first == null || (sourceUri = first.getSourceUri()) == null) {
                        sourceUri = Uri.EMPTY;
                    }
                    File previewDir = ((EditorSessionHelper) (EditorEvents) impl.mainDispatcher.getValue()).getPreviewDir();
                    File previewFile = new File(previewDir, "draft_preview.gif");
                    eg.c_2.D(sourceUri, "firstVideoUri");
                    // A null result from m2.c_2.h0 sends the method to the else branch, where the
                    // Preview points at the source URI itself and no job is started.
                    String videoPath = m2.c_2.h0(impl.context, sourceUri);
                    Preview preview;
                    if (videoPath != null) {
                        // With a path, a CompressNativeLibsTask is given impl, the path,
                        // previewFile and regeneratePreview and launched through Wd.b_2.P0 on
                        // impl.scope; the Preview points at previewFile at once, whether or not
                        // that file exists yet.
                        CompressNativeLibsTask job = new CompressNativeLibsTask(impl, videoPath, previewFile, regeneratePreview, null);
                        Wd.b_2.P0(impl.scope, null, null, job, 3);
                        Object creator = Preview.CREATOR;
                        Uri uri = Uri.fromFile(previewFile);
                        eg.c_2.D(uri, "fromFile(this)");
                        Rotation rotation;
                        if (first == null || (rotation = first.getRotation()) == null) {
                            rotation = Rotation.ROTATION_0;
                        }
                        preview = new Preview(uri, rotation);
                    } else {
                        Object creator = Preview.CREATOR;
                        Rotation rotation;
                        if (first == null || (rotation = first.getRotation()) == null) {
                            rotation = Rotation.ROTATION_0;
                        }
                        preview = new Preview(sourceUri, rotation);
                    }
                    // videos is the same source list the preview step used, taken again from the
                    // top of history.
                    Iterable videos = (Iterable) (!history.isEmpty() ? ((TimelineClip) history.peek()).sources : empty);
                    long duration;
                    // Sums every clip, unless all clips are still clips
                    sum: {
                        // Example: a 3000 ms video and a 2000 ms still give 5000, since the stills
                        // count too once any item is not a StillClip. An empty list falls through
                        // to the stills branch, where te.e_2.B gets an empty list.
                        stills: {
                            if (!(videos instanceof Collection) || !((Collection) videos).isEmpty()) {
                                Iterator videoIterator = videos.iterator();
                                do {
                                    if (!videoIterator.hasNext()) {
                                        break stills;
                                    }
                                } while ((VideoSource) videoIterator.next() instanceof StillClip);
                                duration = 0L;
                                for (VideoSource source : (Iterable<VideoSource>) videos) {
                                    duration += source.getDurationMs();
                                }
                                break sum;
                            }
                        }
                        ArrayList stillClips = new ArrayList<>();
                        for (Object item : videos) {
                            if (item instanceof StillClip) {
                                stillClips.add(item);
                            }
                        }
                        duration = te.e_2.B(stillClips);
                    }
                    // updateDraft receives a Draft.copy of previous carrying the new preview and
                    // duration.
                    impl.updateDraft(Draft.copy(previous, 0, preview, duration, null, 43));
                } else {
                    impl.updateDraft(previous);
                }
                // The target is searched again after updateDraft; if it is no longer in
                // draftsState, the method returns without switching or persisting.
                Iterator remaining = ((Iterable) drafts.getValue()).iterator();
                Object match;
                do {
                    if (!remaining.hasNext()) {
                        match = null;
                        break;
                    }
                    match = remaining.next();
                } while (!((Draft) match).isSameAs(draft));
                Draft selected = (Draft) match;
                if (selected == null) {
                    return;
                }
                // Only after the outgoing draft has been saved does current move to the target,
                // and persistSessions then records the new state.
                current.setValue(selected);
                impl.persistSessions();
                return;
            }
        }
    }

    /**
     * Fills in Material3 alert dialog defaults and draws the dialog through W.k_2.c. defaults
     * holds one bit per parameter, from onDismissRequest (1) to properties (0x2000), set when the
     * caller left that parameter out. changed and changed1 hold three bits per parameter, which
     * become dirty and dirty1: slot k of dirty covers bits 3k+1 to 3k+3, from onDismissRequest
     * (0xe) to iconContentColor (0x70000000), and dirty1 carries titleContentColor,
     * textContentColor, tonalElevation and properties the same way.
     */
    public static final void AlertDialogWithDefaults(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            androidx.compose.ui.window.DialogProperties properties, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-2081346864);
        int dirty;
        if ((defaults & 1) != 0) {
            // A left-out parameter gets its slot set to 6 shifted into place (6, 0x30, 0x180 and
            // so on); otherwise, when the caller gave no bits for it, the result of composerImpl.i
            // (g, f or d for other types) sets 4 or 2 shifted into the slot. Example for modifier:
            // composerImpl.g(modifier) true gives 256, false gives 128.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(confirmButton) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int dismissDefault = defaults & 8;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(dismissButton) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(icon) ? 16384 : 8192;
        }
        int titleDefault = defaults & 0x20;
        kotlin.jvm.functions.Function2 currentTitle;
        if (titleDefault != 0) {
            dirty |= 0x30000;
            currentTitle = title;
        } else {
            currentTitle = title;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.i(title) ? 131072 : 65536;
            }
        }
        int textDefault = defaults & 0x40;
        kotlin.jvm.functions.Function2 currentText;
        if (textDefault != 0) {
            dirty |= 0x180000;
            currentText = text;
        } else {
            currentText = text;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.i(text) ? 1048576 : 524288;
            }
        }
        Shape currentShape;
        // The shape and four colors are treated differently: their slots are filled even when left
        // out, with the lower value, 0x400000 for the shape and 0x2000000, 0x10000000, 2 and 16
        // for the container, icon, title and text colors.
        if ((changed & 0xc00000) == 0) {
            int shapeBits;
            if ((defaults & 0x80) == 0) {
                currentShape = shape;
                if (composerImpl.g(shape)) {
                    shapeBits = 8388608;
                } else {
                    shapeBits = 4194304;
                }
            } else {
                currentShape = shape;
                shapeBits = 4194304;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composerImpl.f(containerColor) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= (defaults & 0x200) == 0 && composerImpl.f(iconContentColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composerImpl.f(titleContentColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && composerImpl.f(textContentColor) ? 32 : 16;
        }
        int elevationDefault = defaults & 0x1000;
        if (elevationDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.d(tonalElevation) ? 256 : 128;
        }
        int propertiesDefault = defaults & 0x2000;
        if (propertiesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composerImpl.g(properties) ? 1024 : 2048;
        }
        kotlin.jvm.functions.Function2 currentDismiss;
        kotlin.jvm.functions.Function2 currentIcon;
        androidx.compose.ui.window.DialogProperties currentProperties;
        // The body is passed over only when every slot of dirty has its lowest bit set (2, 16, 128
        // and so on) with bit 0 clear, matching 0x12492492 = 306783378, dirty1 likewise matches
        // 0x492 = 1170, and composerImpl.E() is true. The caller's values, not resolved defaults,
        // then go to the restart object.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composerImpl.E()) {
            composerImpl.T();
            currentDismiss = dismissButton;
            currentIcon = icon;
            currentProperties = properties;
        } else {
            composerImpl.V();
            kotlin.jvm.functions.Function2 resolvedText;
            // Bit 0 of changed set with composerImpl.C() false takes this branch: left-out
            // parameters keep the values passed in, and only the dirty slots of the defaulted
            // shape and colors are cleared.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.T();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears the shape slot (0x1c00000), 0xf1ffffff the container color
                    // slot (0xe000000) and 0x8fffffff the icon color slot (0x70000000); ~0xe and
                    // ~0x70 clear the title and text color slots of dirty1, so W.k_2.c receives 0
                    // in those slots.
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                currentDismiss = dismissButton;
                currentIcon = icon;
                currentProperties = properties;
                resolvedText = currentText;
                dirty1 = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
            } else {
                // In this branch every left-out parameter takes its default value.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                // A left-out text, title, dismiss button or icon becomes null, and a left-out
                // modifier becomes the empty androidx.compose.ui.Modifier.Companion.
                resolvedText = null;
                if (dismissDefault != 0) {
                    currentDismiss = null;
                } else {
                    currentDismiss = dismissButton;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                } else {
                    currentIcon = icon;
                }
                if (titleDefault != 0) {
                    currentTitle = null;
                }
                if (textDefault == 0) {
                    resolvedText = currentText;
                }
                // The shape comes from DialogTokens' container shape and the four colors from its
                // container, icon, headline and supporting-text tokens through W.O_2.d; each one
                // also clears its dirty slot, as in the branch above.
                if ((defaults & 0x80) != 0) {
                    float defaultElevation = W.a_2.a;
                    currentShape = androidx.compose.material3.ShapesKt.getValue(DialogTokens.INSTANCE.getContainerShape(), composerImpl, 0);
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    float defaultElevation = W.a_2.a;
                    containerColor = W.O_2.d(DialogTokens.INSTANCE.getContainerColor(), composerImpl);
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    float defaultElevation = W.a_2.a;
                    iconContentColor = W.O_2.d(DialogTokens.INSTANCE.getIconColor(), composerImpl);
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    float defaultElevation = W.a_2.a;
                    titleContentColor = W.O_2.d(DialogTokens.INSTANCE.getHeadlineColor(), composerImpl);
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    float defaultElevation = W.a_2.a;
                    textContentColor = W.O_2.d(DialogTokens.INSTANCE.getSupportingTextColor(), composerImpl);
                    dirty1 &= ~0x70;
                }
                if (elevationDefault != 0) {
                    // A left-out tonalElevation takes W.a_2.a.
                    tonalElevation = W.a_2.a;
                }
                if (propertiesDefault != 0) {
                    // DialogProperties(true, true, SecureFlagPolicy.Inherit, true, true): dismiss
                    // on back press and on an outside click, inherit the window's secure flag, use
                    // the platform default width, and fit system windows.
                    currentProperties = new androidx.compose.ui.window.DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true);
                } else {
                    currentProperties = properties;
                }
            }
            composerImpl.s();
            // The masks keep every slot of dirty and drop only bit 0: together they make
            // 0x7ffffffe, and the dirty1 masks make 0x1ffe for its four slots.
            W.k_2.c(onDismissRequest, confirmButton, currentModifier, currentDismiss, currentIcon, currentTitle,
                    resolvedText, currentShape, containerColor, iconContentColor, titleContentColor, textContentColor,
                    tonalElevation, currentProperties, composerImpl,
                    dirty & 0x1c00 | (dirty & 0xe | dirty & 0x70 | dirty & 0x380) | 0xe000 & dirty | 0x70000 & dirty
                    | 0x380000 & dirty | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000,
                    dirty1 & 0xe | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00);
            // currentText takes the resolved text so the restart object below receives it
            // alongside the other resolved values.
            currentText = resolvedText;
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object receives the original changed, changed1 and defaults together
            // with the resolved values and currentModifier.
            scope.d = new W.AlertDialogRestartLambda(onDismissRequest, confirmButton, currentModifier, currentDismiss, currentIcon,
                    currentTitle, currentText, currentShape, containerColor, iconContentColor, titleContentColor,
                    textContentColor, tonalElevation, currentProperties, changed, changed1, defaults);
        }
    }

    /**
     * mask bits 0x20 and 0x40 replace onFinish and onCancel with P8.NoOpAlertCallbacks.x and P8.NoOpAlertCallbacks.y. Other bits
     * are ignored, and false is always passed as the fourth argument.
     */
    public static void launchWithDefaults(app.home.dialogs.AlertDialogHelper launcher, WeakReference reference, androidx.fragment.app.FragmentManager host, app.haptics.DialogStrings config,
            kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function0 onCancel, int mask) {
        kotlin.jvm.functions.Function0 finish = (mask & 0x20) != 0 ? P8.NoOpAlertCallbacks.x : onFinish;
        kotlin.jvm.functions.Function0 cancel = (mask & 0x40) != 0 ? P8.NoOpAlertCallbacks.y : onCancel;
        // getClass() on launcher throws NullPointerException for a null launcher, even though
        // showEditorAlert is static and is called without it.
        launcher.getClass();
        app.home.dialogs.AlertDialogHelper.showEditorAlert(reference, host, config, false, onStart, finish, cancel);

    }

    /**
     * Draws a column given ColorPalette.background and a 0.5 BorderStroke in ColorPalette.outline
     * with a RoundedCornerShape of 12. It holds a row (a w2_2.b call in the outline color, an
     * a0_2.a child, and a painter whose modifier carries f7.PayoutPreviewClicks.y) followed by a
     * caption in ColorPalette.secondaryText. defaults bit 1 marks modifier as left out, and
     * Modifier.Companion is used in its place.
     */
    public static final void CoinsBadge(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-1832221016);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        // A left-out modifier sets slot bits 6 and is never compared through composerImpl.g.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // (dirty & 0xb) == 2 means the modifier slot has bit 2 set with bits 1 and 8 clear; only
        // then, with composerImpl.E() true, is the body passed over.
        if ((dirty & 0xb) == 2 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.e(currentModifier, ColorPalette.background, U.a);
            long outlineColor = ColorPalette.outline;
            androidx.compose.foundation.BorderStroke border = androidx.compose.foundation.a_2.a(outlineColor, (float) 0.5);
            androidx.compose.foundation.shape.RoundedCornerShape shape = N.f_2.a(12);
            androidx.compose.ui.graphics.Brush brush = border.getBrush();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.h((float) 0.5, backgroundModifier, brush, shape), 16);
            MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composerImpl, 0);
            int columnKey = composerImpl.P;
            CompositionLocalMap columnLocals = composerImpl.n();
            androidx.compose.ui.Modifier columnMaterialized = u9.b_2.c0(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = J0.k_2.b;
            // The applier check is computed once and reused before the inner row node opens.
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = J0.k_2.e;
            G_2.O0(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = J0.k_2.d;
            G_2.O0(composerImpl, columnLocals, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), columnKey)) {
                s2.b_2.n(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = J0.k_2.c;
            G_2.O0(composerImpl, columnMaterialized, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = l0.b_2.Z;
            MeasurePolicy rowPolicy = X_2.a(G.j_2.a, centerVertically, composerImpl, 48);
            int rowKey = composerImpl.P;
            CompositionLocalMap rowLocals = composerImpl.n();
            androidx.compose.ui.Modifier rowMaterialized = u9.b_2.c0(composerImpl, companion);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, rowPolicy, setMeasurePolicy);
            G_2.O0(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rowKey)) {
                s2.b_2.n(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            G_2.O0(composerImpl, rowMaterialized, setModifier);
            w2_2.b(Fg.E_2.N(2132017419, composerImpl), null, outlineColor, u9.b_2.P(14), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
            androidx.compose.foundation.layout.b_2.d(a0_2.a(companion), composerImpl);
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.a_2.l(companion, false, null, f7.PayoutPreviewClicks.y, 7);
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231705, composerImpl, 0),
                    Fg.E_2.N(2132017285, composerImpl), iconModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            composerImpl.r(true);
            androidx.compose.ui.Modifier captionModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 3, 0.0F, 0.0F, 13);
            w2_2.b(Fg.E_2.N(2132017418, composerImpl), captionModifier, ColorPalette.secondaryText, u9.b_2.P(14),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3504, 0, 131056);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object gets currentModifier, which is Modifier.Companion when it was
            // left out, with the original changed and defaults and the value 1.
            scope.d = new O.CoinsBadgeRestart(currentModifier, changed, defaults, 1);
        }
    }

    /**
     * Starts block on receiver with completion as its continuation, resuming with kotlin.Unit.INSTANCE. If
     * starting throws, completion is resumed with the failure first, and the exception is then
     * rethrown to the caller.
     */
    public static void runSuspendSafely(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        try {
            // The coroutine is created unintercepted and then intercepted, so its start goes
            // through the ContinuationInterceptor of completion's context, if any; null means no
            // onCancellation handler.
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), kotlin.Unit.INSTANCE, null);
            return;
        } catch (Throwable e) {
            // completion is resumed with the Result.Failure from wrapFailure before the throwable
            // propagates, so whatever waits on completion sees the error as well as the direct
            // caller.
            completion.resumeWith(wrapFailure(e));
            throw e;
        }
    }

    /**
     * The four fixed spacers, SpacerLarge, SpacerMedium, SpacerSmall and SpacerXSmall, are the
     * same code except for the value passed to androidx.compose.foundation.layout.c_2.e (32, 26,
     * 16 and 10), their group keys, and the NoArgComposableRestart values 0, 1, 2 and 3.
     */
    public static final void SpacerLarge(androidx.compose.runtime.Composer composer, int changed) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-1391210458);
        // The body is passed over only when changed is 0 and composerImpl.E() is true; any nonzero
        // changed runs it.
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 32),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.NoArgComposableRestart(changed, 0);
        }
    }

    /**
     * Always throws and never returns normally; since it is declared void, callers still need
     * their own return or throw after the call for Java's flow checks.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Same code as SpacerLarge with 26 and restart value 1.
     */
    public static final void SpacerMedium(androidx.compose.runtime.Composer composer, int changed) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(1120269456);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 26),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.NoArgComposableRestart(changed, 1);
        }
    }

    /**
     * Returns normally for any value that is not a kotlin.Result.Failure, null and successful
     * values included; a Failure throws its stored exception. Catching it only to hand it to
     * rethrowUnchecked lets checked exceptions leave unchanged without a throws clause.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** kotlin.ResultKt.throwOnFailure under the name the music library's connection collector calls (throwIfFailed). */
    public static void throwOnFailure(Object result) {
        throwIfFailed(result);
    }

    /** kotlin.ResultKt.createFailure under the name its Java callers use: the failed result value for this exception (wrapFailure). */
    public static Object createFailure(Throwable exception) {
        return wrapFailure(exception);
    }

    public static final coil.network.NetworkObserver createNetworkObserver(Context context, coil.network.NetworkObserver.Listener listener) {
        // coil's NetworkObserver(context, listener, logger), whose inlined copy this was (its real observer is package-private).
        return coil.network.NetworkObserverKt.NetworkObserver(context, listener, null);
    }

    public static kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes createSetWrapper(kotlin.reflect.jvm.internal.impl.types.TypeUsage type, boolean firstOption, boolean secondOption,
            kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor typeParameter, int mask) {
        // Mask bits 1 and 2 force the two flags to false and bit 4 drops typeParameter to null.
        // Example: mask 5 passes first as false, keeps secondOption, and passes typeParameter as
        // null.
        boolean first = (mask & 1) != 0 ? false : firstOption;
        boolean second = (mask & 2) != 0 ? false : secondOption;
        if ((mask & 4) != 0) {
            typeParameter = null;
        }
        eg.c_2.E(type, "<this>");
        // first and second go into the attributes in swapped order (kotlin-reflect's toAttributes, whose copy this was).
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt.toAttributes(type, first, second, typeParameter);

    }

    /**
     * Draws one payout option: a column whose first row holds the painter for iconRes
     * (ContentScale.Fit, described as payout_method), a w2_2.b call for text, an a0_2.a child, the
     * currency in ColorPalette.secondaryText and a painter described as right_arrow, followed by a
     * child sized from topGap and the description in secondaryText. The parameters occupy slots
     * 0xe (iconRes), 0x70 (text), 0x380 (currency) and 0x1c00 (description) of changed.
     */
    public static final void PayoutMethodRow(int iconRes, String text, String currency, String description,
            androidx.compose.runtime.Composer composer, int changed) {
        eg.c_2.E(text, "text");
        eg.c_2.E(currency, "currency");
        eg.c_2.E(description, "description");
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-1125431491);
        int dirty;
        // Each slot is filled only when the caller gave no bits for it: composerImpl.e for the int
        // and composerImpl.g for the strings pick 4 or 2 shifted into the slot, so text gives 32
        // or 16.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(currency) ? 256 : 128;
        }
        int flags = (changed & 0x1c00) == 0 ? dirty | (composerImpl.g(description) ? 2048 : 1024) : dirty;
        // 0x16db checks bit 0 and the lowest and highest bit of each slot; the body is passed over
        // only when each slot has its lowest bit set and highest clear, as in 1170 = 2 + 16 + 128
        // + 1024, and composerImpl.E() is true.
        if ((flags & 0x16db) == 1170 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            float topGap = 16;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, topGap, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composerImpl, 0);
            int columnKey = composerImpl.P;
            CompositionLocalMap columnLocals = composerImpl.n();
            androidx.compose.ui.Modifier columnMaterialized = u9.b_2.c0(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = J0.k_2.b;
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = J0.k_2.e;
            G_2.O0(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = J0.k_2.d;
            G_2.O0(composerImpl, columnLocals, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), columnKey)) {
                s2.b_2.n(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = J0.k_2.c;
            G_2.O0(composerImpl, columnMaterialized, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = l0.b_2.Z;
            MeasurePolicy rowPolicy = X_2.a(G.j_2.a, centerVertically, composerImpl, 48);
            int rowKey = composerImpl.P;
            CompositionLocalMap rowLocals = composerImpl.n();
            androidx.compose.ui.Modifier rowMaterialized = u9.b_2.c0(composerImpl, companion);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, rowPolicy, setMeasurePolicy);
            G_2.O0(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rowKey)) {
                s2.b_2.n(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            G_2.O0(composerImpl, rowMaterialized, setModifier);
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.j(companion, 20);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            // flags & 0xe hands the iconRes slot to Nf.a_2.U0 unshifted, since iconRes is that
            // call's first argument.
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(iconRes, composerImpl, flags & 0xe), "payout_method",
                    iconModifier, null, contentScale, 0.0F, null, composerImpl, 25016, 104);
            float textGap = 8;
            // flags >> 3 & 0xe moves the text slot (0x70) down into the first slot for w2_2.b,
            // whose first argument is text, and 0xc30 adds fixed bits; example: a text slot of 32
            // becomes 4.
            w2_2.b(text, androidx.compose.foundation.layout.b_2.q(companion, textGap, 0.0F, 0.0F, 0.0F, 14), 0L,
                    u9.b_2.P(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    flags >> 3 & 0xe | 0xc30, 0, 131060);
            androidx.compose.foundation.layout.b_2.d(a0_2.a(companion), composerImpl);
            long currencySize = u9.b_2.P(14);
            long secondaryText = ColorPalette.secondaryText;
            // The currency slot is shifted by 6 the same way: 256 becomes 4.
            w2_2.b(currency, null, secondaryText, currencySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, flags >> 6 & 0xe | 0xd80, 0, 131058);
            androidx.compose.ui.Modifier arrowModifier = androidx.compose.foundation.layout.b_2.q(companion, textGap, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232226, composerImpl, 0), "right_arrow", arrowModifier,
                    null, null, 0.0F, null, composerImpl, 440, 120);
            composerImpl.r(true);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, topGap),
                    composerImpl);
            // The description slot is shifted by 9: 2048 becomes 4.
            w2_2.b(description, androidx.compose.foundation.layout.b_2.q(companion, 10, 0.0F, 0.0F, 0.0F, 14),
                    secondaryText, u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, flags >> 9 & 0xe | 0xdb0, 0, 131056);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object takes text, iconRes, currency, changed and description in that
            // order, not the parameter order; the order has to be kept, since text, currency and
            // description are all strings and a swap would still compile.
            scope.d = new app.composables.ScreenComposable(text, iconRes, currency, changed, description);
        }
    }

    /** PayoutMethodRow under the name ScreenComposable's restart block (case 13) calls. */
    public static void DetailsText(int iconRes, String text, String currency, String description,
            androidx.compose.runtime.Composer composer, int changed) {
        PayoutMethodRow(iconRes, text, currency, description, composer, changed);
    }

    /**
     * Builds the ExtractedText an input method receives for value, always reporting the whole
     * text: startOffset 0, partialStartOffset -1 (the Android value meaning the entire text is
     * sent, so partialEndOffset is not used for a range) and partialEndOffset the text length.
     * Selection start and end come from one packed long. flags is 1,
     * ExtractedText.FLAG_SINGLE_LINE, exactly when Mh.l_2.I0 returns false for the text and '\n',
     * and 0 otherwise.
     */
    public static final ExtractedText toExtractedText(androidx.compose.ui.text.input.TextFieldValue value) {
        ExtractedText extractedText = new ExtractedText();
        String content = value.getText();
        extractedText.text = content;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = content.length();
        extractedText.partialStartOffset = -1;
        long selection = R0.TextFieldSelections.packedSelection(value);
        extractedText.selectionStart = N_2.e(selection);
        extractedText.selectionEnd = N_2.d(selection);
        extractedText.flags = !Mh.l_2.I0(value.getText(), '\n') ? 1 : 0;

        return extractedText;
    }

    /**
     * Unlike the other composables here, changed comes first and coinRewards last. It keeps three
     * objects in composer slots: a ConstraintLayout Measurer built with LocalDensity, a
     * ConstraintLayoutScope, and a state made by Wc.a_2.j0 from Boolean.FALSE.
     * logging.ColorResources.rememberPresenter turns them into a measure policy and a
     * helpers-changed callback, which reach androidx.compose.ui.layout.a_2.a with a
     * ScreenComposable content object carrying coinRewards and dirty.
     */
    public static final void CoinRewardsRow(int changed, androidx.compose.runtime.Composer composer, String coinRewards) {
        eg.c_2.E(coinRewards, "coinRewards");
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-203628021);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(coinRewards) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only coinRewards' slot (0xe) is tracked: (dirty & 0xb) == 2 needs bit 2 set with bits 1
        // and 8 clear before composerImpl.E() is consulted.
        if ((dirty & 0xb) == 2 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0F), s0.w_2.f, U.a), 0.0F, 0, 1);
            composerImpl.Z(-270267587);
            composerImpl.Z(-3687241);
            // Each remembered object is built only when composerImpl.O() returns the Z.n_2.x
            // sentinel and is then stored with i0; later passes reuse the stored object, so the
            // Measurer keeps the density it was first built with.
            Object measurerSlot = composerImpl.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            if (measurerSlot == empty) {
                measurerSlot = new androidx.constraintlayout.compose.Measurer((androidx.compose.ui.unit.Density) composerImpl.l(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composerImpl.i0(measurerSlot);
            }
            composerImpl.r(false);
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) measurerSlot;
            composerImpl.Z(-3687241);
            Object scopeSlot = composerImpl.O();
            if (scopeSlot == empty) {
                scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composerImpl.i0(scopeSlot);
            }
            composerImpl.r(false);
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
            composerImpl.Z(-3687241);
            Object remeasureSlot = composerImpl.O();
            if (remeasureSlot == empty) {
                remeasureSlot = Wc.a_2.j0(Boolean.FALSE, x1_2.a);
                composerImpl.i0(remeasureSlot);
            }
            composerImpl.r(false);
            // The Boolean.FALSE state is passed as a MutableState, and the returned Pair gives the
            // measure policy first and the helpers-changed callback second.
            kotlin.Pair measureResult = logging.ColorResources.rememberPresenter(constraintScope, (androidx.compose.runtime.MutableState) remeasureSlot, measurer, composerImpl);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.getSecond();
            androidx.compose.ui.layout.a_2.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rowModifier, false, new goals.MeasureLambda(measurer, 14)),
                    h0.b_2.b(composerImpl, -819894182,
                            new app.composables.ScreenComposable(6, dirty, 19, constraintScope, onHelpersChanged, coinRewards)),
                    measurePolicy, composerImpl, 48, 0);
            composerImpl.r(false);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object keeps coinRewards, the original changed and the value 1.
            scope.d = new H5.CoinRewardsRowRestart(coinRewards, changed, 1);
        }
    }

    /**
     * Returns true when either axis needs it: an axis counts when it is FIXED or WRAP_CONTENT, or
     * MATCH_PARENT under a parent that is not WRAP_CONTENT. MATCH_CONSTRAINT, or MATCH_PARENT
     * inside a WRAP_CONTENT parent, does not count for that axis. Example: horizontal
     * MATCH_CONSTRAINT with vertical MATCH_PARENT under a WRAP_CONTENT vertical parent gives
     * false.
     */
    public static boolean isWrapContentNeeded(ConstraintWidget.DimensionBehaviour horizontalParent, ConstraintWidget.DimensionBehaviour verticalParent, ConstraintWidget.DimensionBehaviour horizontal,
            ConstraintWidget.DimensionBehaviour vertical) {
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        boolean horizontalNeeded = horizontal == fixed || horizontal == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                || (horizontal == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && horizontalParent != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        boolean verticalNeeded = true;
        // Written as the negation of the horizontal test, it applies the same rule to the vertical
        // axis.
        if (vertical != fixed && vertical != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && (vertical != ConstraintWidget.DimensionBehaviour.MATCH_PARENT || verticalParent == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            verticalNeeded = false;
        }
        return horizontalNeeded || verticalNeeded;
    }

    /**
     * Same code as SpacerLarge with 16 and restart value 2.
     */
    public static final void SpacerSmall(androidx.compose.runtime.Composer composer, int changed) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-460490790);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 16),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.NoArgComposableRestart(changed, 2);
        }
    }

    /**
     * Chooses a ViewModelProvider for owner and returns provider.get for type, which gives the
     * instance already in owner's ViewModelStore for that class if there is one. A given factory
     * is used with extras; otherwise an owner with defaults supplies its default factory, still
     * with the passed extras; any other owner gets DefaultViewModelProviderFactory.INSTANCE with
     * CreationExtras.Empty, and extras is not used.
     */
    public static final androidx.lifecycle.ViewModel getViewModel(Class type, androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.Z(-1566358618);
        kotlin.reflect.KClass kClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(type);
        eg.c_2.E(extras, "extras");
        androidx.lifecycle.ViewModelProvider provider;
        if (factory != null) {
            androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
            eg.c_2.E(store, "store");
            provider = androidx.lifecycle.ViewModelProvider.Companion.create(store, factory, extras);
        } else {
            boolean hasDefaults = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory;
            if (hasDefaults) {
                androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory ownerFactory = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                eg.c_2.E(store, "store");
                eg.c_2.E(ownerFactory, "factory");
                provider = androidx.lifecycle.ViewModelProvider.Companion.create(store, ownerFactory, extras);
            } else {
                androidx.lifecycle.ViewModelProvider.Factory fallbackFactory;
                // hasDefaults is false on this path, so both checks here take their fallback arm.
                if (hasDefaults) {
                    fallbackFactory = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                } else {
                    fallbackFactory = androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory.INSTANCE;
                }
                androidx.lifecycle.viewmodel.CreationExtras fallbackExtras;
                if (hasDefaults) {
                    fallbackExtras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    fallbackExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                eg.c_2.E(fallbackFactory, "factory");
                eg.c_2.E(fallbackExtras, "extras");
                provider = androidx.lifecycle.ViewModelProvider.Companion.create(owner.getViewModelStore(), fallbackFactory, fallbackExtras);
            }
        }
        androidx.lifecycle.ViewModel viewModel = provider.get(kClass);
        composerImpl.r(false);
        return viewModel;
    }

    /**
     * One slot tracks height: composerImpl.d picks 4 or 2 when the caller gave no bits, and the
     * body is passed over only when that slot has bit 2 set with bits 1 and 8 clear and
     * composerImpl.E() is true. The restart object keeps height and the original changed.
     */
    public static final void SpacerSized(float height, androidx.compose.runtime.Composer composer, int changed) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-281395041);
        if ((((changed & 0xe) == 0 ? (composerImpl.d(height) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, height),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.SpacerSizedRestart(changed, height);
        }
    }

    /**
     * Draws the profile header for userUiState and passes clicks to onClick. While isLoading is
     * true it draws only a box holding m2.c_2.C and returns early; otherwise it draws a column
     * with an identity row (an avatar from a Coil ImageRequest, full name and user name), a
     * followers and following row, the bio, and a row of two outlined buttons, the second with its
     * label, colors and analytics event chosen from the follow state. Both paths set a
     * DelegatingLambda restart object with the same arguments, ending in 0 or 1.
     */
    public static final void UserProfileHeader(UserUiState userUiState, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        eg.c_2.E(userUiState, "userUiState");
        eg.c_2.E(onClick, "onClick");
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-772780737);
        composerImpl.Y(-1027594008);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.runtime.Applier applier = composerImpl.a;
        // The loading path returns before userUiState.user is read, so user fields play no part
        // while loading.
        if (userUiState.isLoading) {
            androidx.compose.ui.Modifier loadingModifier = androidx.compose.foundation.layout.c_2.e(companion, 240);
            MeasurePolicy boxPolicy = G.o_2.e(l0.b_2.x, false);
            int boxKey = composerImpl.P;
            CompositionLocalMap boxLocals = composerImpl.n();
            androidx.compose.ui.Modifier boxMaterialized = u9.b_2.c0(composerImpl, loadingModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = J0.k_2.b;
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, boxPolicy, J0.k_2.e);
            G_2.O0(composerImpl, boxLocals, J0.k_2.d);
            kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), boxKey)) {
                s2.b_2.n(boxKey, composerImpl, boxKey, setCompositeKey);
            }
            G_2.O0(composerImpl, boxMaterialized, J0.k_2.c);
            m2.c_2.C(composerImpl, 0);
            composerImpl.r(true);
            composerImpl.r(false);
            E0_2 scope = composerImpl.u();
            if (scope != null) {
                scope.d = new app.compose.content.DelegatingLambda(userUiState, onClick, changed, 0);
            }
            return;
        }
        composerImpl.r(false);
        float topCorner = 40;
        float zero = 0;
        androidx.compose.ui.Modifier containerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(companion,
                        N.f_2.b(topCorner, topCorner, zero, zero)), s0.w_2.f, U.a)), 1.0F);
        float horizontalPadding = 12;
        float verticalPadding = 24;
        androidx.compose.ui.Modifier animatedModifier = androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.b_2.p(
                containerModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding));
        androidx.compose.foundation.layout.Arrangement.Vertical top = G.j_2.c;
        androidx.compose.ui.Alignment.Horizontal start = l0.b_2.b0;
        MeasurePolicy rootPolicy = G.t_2.a(top, start, composerImpl, 0);
        int rootKey = composerImpl.P;
        CompositionLocalMap rootLocals = composerImpl.n();
        androidx.compose.ui.Modifier rootMaterialized = u9.b_2.c0(composerImpl, animatedModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructor = J0.k_2.b;
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.l0();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = J0.k_2.e;
        G_2.O0(composerImpl, rootPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocalMap = J0.k_2.d;
        G_2.O0(composerImpl, rootLocals, setLocalMap);
        kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rootKey)) {
            s2.b_2.n(rootKey, composerImpl, rootKey, setCompositeKey);
        }
        kotlin.jvm.functions.Function2 setModifier = J0.k_2.c;
        G_2.O0(composerImpl, rootMaterialized, setModifier);
        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        float headerHeight = 76;
        androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, headerHeight);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = G.j_2.g;
        androidx.compose.ui.Alignment.Vertical centerVertically = l0.b_2.Z;
        MeasurePolicy headerPolicy = X_2.a(spaceBetween, centerVertically, composerImpl, 54);
        int headerKey = composerImpl.P;
        CompositionLocalMap headerLocals = composerImpl.n();
        androidx.compose.ui.Modifier headerMaterialized = u9.b_2.c0(composerImpl, headerModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.l0();
        }
        G_2.O0(composerImpl, headerPolicy, setMeasurePolicy);
        G_2.O0(composerImpl, headerLocals, setLocalMap);
        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), headerKey)) {
            s2.b_2.n(headerKey, composerImpl, headerKey, setCompositeKey);
        }
        G_2.O0(composerImpl, headerMaterialized, setModifier);
        androidx.compose.ui.Modifier identityModifier = androidx.compose.foundation.layout.c_2.e(companion, headerHeight);
        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = G.j_2.a;
        MeasurePolicy identityPolicy = X_2.a(startArrangement, centerVertically, composerImpl, 48);
        int identityKey = composerImpl.P;
        CompositionLocalMap identityLocals = composerImpl.n();
        androidx.compose.ui.Modifier identityMaterialized = u9.b_2.c0(composerImpl, identityModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.l0();
        }
        G_2.O0(composerImpl, identityPolicy, setMeasurePolicy);
        G_2.O0(composerImpl, identityLocals, setLocalMap);
        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), identityKey)) {
            s2.b_2.n(identityKey, composerImpl, identityKey, setCompositeKey);
        }
        G_2.O0(composerImpl, identityMaterialized, setModifier);
        float avatarSize = 60;
        androidx.compose.ui.Modifier avatarSizeModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.n(companion, avatarSize), avatarSize);
        long avatarBorderColor = Wc.a_2.x(2131099707, composerImpl);
        androidx.compose.foundation.shape.RoundedCornerShape circle = N.f_2.a;
        // ClipKt.clip crops the avatar to N.f_2.a, the same RoundedCornerShape handed to a_2.g
        // with 2 and the color from resource 2131099707; o6.NoOpAvatarClick.T goes into the outer
        // a_2.l call.
        androidx.compose.ui.Modifier avatarModifier = androidx.compose.foundation.a_2.l(androidx.compose.ui.draw.ClipKt.clip(
                androidx.compose.foundation.a_2.g(avatarSizeModifier, 2, avatarBorderColor, circle), circle), false,
                null, o6.NoOpAvatarClick.T, 7);
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder((Context) composerImpl.l(AndroidCompositionLocals_androidKt.getLocalContext()));
        UserData user = userUiState.user;
        // Coil uses resource 2131232537 as placeholder while loading, on error, and as fallback
        // when getPhoto() returns null.
        request.data(user.getPhoto());
        request.placeholder(2131232537);
        request.error(2131232537);
        request.fallback(2131232537);
        g4.f_2.a(request.build(), avatarModifier, composerImpl, 1572920);

        float smallGap = 6;
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, smallGap),
                composerImpl);
        androidx.compose.ui.Modifier namesModifier = androidx.compose.foundation.layout.c_2.p(companion);
        MeasurePolicy namesPolicy = G.t_2.a(spaceBetween, start, composerImpl, 6);
        int namesKey = composerImpl.P;
        CompositionLocalMap namesLocals = composerImpl.n();
        androidx.compose.ui.Modifier namesMaterialized = u9.b_2.c0(composerImpl, namesModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.l0();
        }
        G_2.O0(composerImpl, namesPolicy, setMeasurePolicy);
        G_2.O0(composerImpl, namesLocals, setLocalMap);
        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), namesKey)) {
            s2.b_2.n(namesKey, composerImpl, namesKey, setCompositeKey);
        }
        G_2.O0(composerImpl, namesMaterialized, setModifier);
        String fullName = user.getFullName();
        // A null full name, user name or bio shows as an empty string rather than failing.
        w2_2.b(fullName == null ? "" : fullName, null, 0L, u9.b_2.P(18), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, R0.O_2.noFontPadding(), composerImpl,
                199680, 0, 65494);
        String userName = user.getUserName();
        String displayUserName = userName == null ? "" : userName;
        long userNameSize = u9.b_2.P(12);
        long secondaryColor = s0.w_2.d;
        w2_2.b(displayUserName, null, secondaryColor, userNameSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composerImpl, 3456, 0, 131058);
        composerImpl.r(true);
        composerImpl.r(true);
        composerImpl.r(true);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, horizontalPadding),
                composerImpl);
        androidx.compose.ui.Modifier statsModifier = androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.layout.c_2.d(companion, 1.0F));
        MeasurePolicy statsPolicy = X_2.a(startArrangement, centerVertically, composerImpl, 48);
        int statsKey = composerImpl.P;
        CompositionLocalMap statsLocals = composerImpl.n();
        androidx.compose.ui.Modifier statsMaterialized = u9.b_2.c0(composerImpl, statsModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.l0();
        }
        G_2.O0(composerImpl, statsPolicy, setMeasurePolicy);
        G_2.O0(composerImpl, statsLocals, setLocalMap);
        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), statsKey)) {
            s2.b_2.n(statsKey, composerImpl, statsKey, setCompositeKey);
        }
        G_2.O0(composerImpl, statsMaterialized, setModifier);
        // Each count label is the number, a space and a string resource, so 12 followers becomes
        // "12 " followed by the resource text.
        String followersText = user.getFollowers() + " " + Fg.E_2.N(2132017699, composerImpl);
        long followersSize = u9.b_2.P(14);
        androidx.compose.ui.text.font.FontWeight medium = FontWeight.Companion.getSemiBold();
        w2_2.b(followersText, null, 0L, followersSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                R0.O_2.noFontPadding(), composerImpl, 199680, 0, 65494);
        float dotGap = 4;
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, dotGap),
                composerImpl);
        long dotSize = u9.b_2.P(14);
        androidx.compose.ui.Modifier dotModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 0.0F, 0.0F, dotGap, 7);
        androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.Companion.getBold();
        androidx.compose.ui.text.TextStyle dotStyle = R0.O_2.noFontPadding();
        w2_2.b(".", dotModifier, 0L, dotSize, null, semiBold, null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null,
                dotStyle, composerImpl, 199734, 0, 64980);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, dotGap),
                composerImpl);
        w2_2.b(user.getFollowing() + " " + Fg.E_2.N(2132017702, composerImpl), null, 0L, u9.b_2.P(14), null, medium,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                R0.O_2.noFontPadding(), composerImpl, 199680, 0, 65494);
        composerImpl.r(true);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, smallGap),
                composerImpl);
        String bio = user.getBio();
        String bioText = bio == null ? "" : bio;
        w2_2.b(bioText, null, secondaryColor, u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                R0.O_2.noFontPadding(), composerImpl, 3456, 0, 65522);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 18), composerImpl);
        androidx.compose.foundation.layout.Arrangement.Horizontal buttonsArrangement = G.j_2.b;
        androidx.compose.ui.Modifier buttonsModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        MeasurePolicy buttonsPolicy = X_2.a(buttonsArrangement, l0.b_2.Y, composerImpl, 6);
        int buttonsKey = composerImpl.P;
        CompositionLocalMap buttonsLocals = composerImpl.n();
        androidx.compose.ui.Modifier buttonsMaterialized = u9.b_2.c0(composerImpl, buttonsModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.l0();
        }
        G_2.O0(composerImpl, buttonsPolicy, setMeasurePolicy);
        G_2.O0(composerImpl, buttonsLocals, setLocalMap);
        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), buttonsKey)) {
            s2.b_2.n(buttonsKey, composerImpl, buttonsKey, setCompositeKey);
        }
        G_2.O0(composerImpl, buttonsMaterialized, setModifier);
        androidx.compose.ui.Modifier weightedModifier = a0_2.a(companion);
        float borderWidth = 1;
        androidx.compose.foundation.BorderStroke border = androidx.compose.foundation.a_2.a(secondaryColor, borderWidth);
        androidx.compose.foundation.shape.RoundedCornerShape buttonShape = N.f_2.a(smallGap);
        composerImpl.Y(1762157538);
        // Decides whether onClick counts as changed: (changed & 0x70) ^ 0x30 exceeds 32 for a slot
        // of 0 (0 ^ 48 = 48), and then composerImpl.g(onClick) decides; a slot of 32 counts as
        // changed through the second test. Example: slot 16 gives 16 ^ 48 = 32, not above 32, and
        // 16 & 0x30 is not 32, so the flag is 0.
        int clickChanged = (changed & 0x70 ^ 0x30) > 32 && composerImpl.g(onClick) || (changed & 0x30) == 32 ? 1 : 0;
        Object cachedClick = composerImpl.O();
        // With the flag set, or with the slot still holding the Z.n_2.x sentinel, s4_2.d(19,
        // onClick, composerImpl) builds the click; otherwise the stored object is used.
        kotlin.jvm.functions.Function0 messageClick = (kotlin.jvm.functions.Function0) (clickChanged != 0 || cachedClick == Z.n_2.x
                ? s4_2.d(19, onClick, composerImpl) : cachedClick);
        composerImpl.r(false);
        ButtonComposables.outlinedButton(messageClick, weightedModifier, false, buttonShape, null, null, border, null,
                null, o6.ShareProfileButtonContent.a, composerImpl, 806879232, 436);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, 8), composerImpl);
        yg.w_2 labelColor = new yg.w_2();
        labelColor.x = 2131100678;
        y_2 label = new y_2();
        label.x = Fg.E_2.N(2132017694, composerImpl);
        y_2 clickEvent = new y_2();
        clickEvent.x = AnalyticsClickEvent.FOLLOW_CLICK;
        // The defaults set above (label color 2131100678, label 2132017694 and FOLLOW_CLICK)
        // survive only in the not-following, no-request branch; its follower case changes only the
        // label.
        int buttonColor;
        // States are tested in order: isFollower together with isFollowing, then isFollowing
        // alone, then no request made (follower or not), and last a pending request. A user who is
        // following and also has a request made lands in the second branch, since the request is
        // only checked when not following.
        if (user.isFollower() && user.isFollowing()) {
            composerImpl.Y(-1206805839);
            label.x = Fg.E_2.N(2132017706, composerImpl);
            labelColor.x = 2131099690;
            clickEvent.x = AnalyticsClickEvent.UNFOLLOW_CLICK;
            composerImpl.r(false);
            buttonColor = 2131100678;
        } else if (user.isFollowing()) {
            composerImpl.Y(-1206563760);
            label.x = Fg.E_2.N(2132018337, composerImpl);
            labelColor.x = 2131099690;
            clickEvent.x = AnalyticsClickEvent.UNFOLLOW_CLICK;
            composerImpl.r(false);
            buttonColor = 2131100678;
        } else if (!user.isFollowRequestMade()) {
            if (user.isFollower()) {
                composerImpl.Y(-1206127683);
                label.x = Fg.E_2.N(2132017695, composerImpl);
                composerImpl.r(false);
            } else {
                composerImpl.Y(-1206054647);
                composerImpl.r(false);
            }
            // buttonColor 2131100568 is used only when not following with no request made; every
            // other state uses 2131100678.
            buttonColor = 2131100568;
        } else {
            composerImpl.Y(-1206314427);
            labelColor.x = 2131099690;
            label.x = Fg.E_2.N(2132018168, composerImpl);
            composerImpl.r(false);
            buttonColor = 2131100678;
        }
        // The click object gets user, onClick and the analytics event chosen above, FOLLOW_CLICK
        // or UNFOLLOW_CLICK.
        B.r_2 followClick = new B.r_2(user, onClick, clickEvent);
        androidx.compose.ui.Modifier followModifier = a0_2.a(companion);
        androidx.compose.foundation.shape.RoundedCornerShape followShape = N.f_2.a(smallGap);
        androidx.compose.material3.ButtonDefaults buttonDefaults = C_2.a;
        // A buttonColor of 2131100678 also adds a BorderStroke of width 1 in s0.w_2.b; 2131100568
        // gets none.
        ButtonComposables.outlinedButton(followClick, followModifier, false, followShape,
                C_2.a(Wc.a_2.x(buttonColor, composerImpl), 0L, 0L, 0L, composerImpl, 14), null,
                buttonColor == 2131100678 ? androidx.compose.foundation.a_2.a(s0.w_2.b, borderWidth) : null, null, null,
                h0.b_2.c(371617913, new o6.FollowButtonContent(label, labelColor, 0), composerImpl), composerImpl, 805306368, 420);
        composerImpl.r(true);
        composerImpl.r(true);
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new app.compose.content.DelegatingLambda(userUiState, onClick, changed, 1);
        }
    }

    /**
     * Resolves a WalletViewModel when it was left out, then draws WalletContent with its state.
     * defaults bits 1 to 0x20 mark viewModel and the five callbacks as left out; left-out
     * onLeftCardClicked, onBalanceClicked, onRightCardClicked and onRewardsClicked become
     * WalletScreenNoLeftCardClick.x, WalletScreenNoBalanceClick.x, WalletScreenNoRightCardClick.x
     * and f7.WalletScreenDefaults.x, while onUserLevelsClicked is used as passed even when bit 8
     * is set.
     */
    public static final void WalletScreen(WalletViewModel viewModel, kotlin.jvm.functions.Function0 onLeftCardClicked,
            kotlin.jvm.functions.Function0 onBalanceClicked, kotlin.jvm.functions.Function0 onUserLevelsClicked, kotlin.jvm.functions.Function0 onRightCardClicked, kotlin.jvm.functions.Function0 onRewardsClicked,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        eg.c_2.E(onUserLevelsClicked, "onUserLevelsClicked");
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(1299376239);
        int viewModelDefault = defaults & 1;
        int dirty;
        if (viewModelDefault != 0) {
            // A left-out view model only ORs 2 into its slot, and a passed one adds nothing,
            // because the view model is never compared through the composer.
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        int leftDefault = defaults & 2;
        kotlin.jvm.functions.Function0 leftClick;
        if (leftDefault != 0) {
            dirty |= 0x30;
            leftClick = onLeftCardClicked;
        } else if ((changed & 0x70) == 0) {
            leftClick = onLeftCardClicked;
            dirty |= composerImpl.i(onLeftCardClicked) ? 32 : 16;
        } else {
            leftClick = onLeftCardClicked;
        }
        int balanceDefault = defaults & 4;
        kotlin.jvm.functions.Function0 balanceClick;
        if (balanceDefault != 0) {
            dirty |= 0x180;
            balanceClick = onBalanceClicked;
        } else if ((changed & 0x380) == 0) {
            balanceClick = onBalanceClicked;
            dirty |= composerImpl.i(onBalanceClicked) ? 256 : 128;
        } else {
            balanceClick = onBalanceClicked;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onUserLevelsClicked) ? 2048 : 1024;
        }
        int rightDefault = defaults & 0x10;
        kotlin.jvm.functions.Function0 rightClick;
        if (rightDefault != 0) {
            dirty |= 0x6000;
            rightClick = onRightCardClicked;
        } else if ((changed & 0xe000) == 0) {
            rightClick = onRightCardClicked;
            dirty |= composerImpl.i(onRightCardClicked) ? 16384 : 8192;
        } else {
            rightClick = onRightCardClicked;
        }
        int rewardsDefault = defaults & 0x20;
        kotlin.jvm.functions.Function0 rewardsClick;
        if (rewardsDefault != 0) {
            dirty |= 0x30000;
            rewardsClick = onRewardsClicked;
        } else if ((changed & 0x70000) == 0) {
            rewardsClick = onRewardsClicked;
            dirty |= composerImpl.i(onRewardsClicked) ? 131072 : 65536;
        } else {
            rewardsClick = onRewardsClicked;
        }
        WalletViewModel currentViewModel;
        // The body is passed over only when the view model was left out, the view model slot and
        // the five callback slots each have their lowest bit set and highest clear (0x5b6db
        // against 74898 = 0x12492), and composerImpl.E() is true; a passed view model always runs
        // the body.
        if (viewModelDefault == 1 && (0x5b6db & dirty) == 74898 && composerImpl.E()) {
            composerImpl.T();
            currentViewModel = viewModel;
        } else {
            composerImpl.V();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.T();
                if (viewModelDefault != 0) {
                    dirty &= ~0xe;
                }
                currentViewModel = viewModel;
            } else {
                if (viewModelDefault != 0) {
                    composerImpl.Z(1890788296);
                    // Without a ViewModelStoreOwner in the composition the call fails with
                    // IllegalStateException instead of drawing.
                    androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // The factory from Nf.a_2.D and the owner's default extras
                    // (CreationExtras.Empty for an owner without defaults) go to getViewModel, so
                    // the same owner hands back the same WalletViewModel on each composition.
                    androidx.lifecycle.ViewModelProvider.Factory factory = Nf.a_2.D(owner, composerImpl);
                    composerImpl.Z(1729797275);
                    androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                            ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                    androidx.lifecycle.ViewModel created = getViewModel(WalletViewModel.class, owner, factory, extras, composerImpl);

                    composerImpl.r(false);
                    composerImpl.r(false);
                    currentViewModel = (WalletViewModel) created;
                    dirty &= ~0xe;
                } else {
                    currentViewModel = viewModel;
                }
                if (leftDefault != 0) {
                    leftClick = app.wallet.ui.WalletScreenNoLeftCardClick.x;
                }
                if (balanceDefault != 0) {
                    balanceClick = WalletScreenNoBalanceClick.x;
                }
                if (rightDefault != 0) {
                    rightClick = app.wallet.ui.WalletScreenNoRightCardClick.x;
                }
                if (rewardsDefault != 0) {
                    rewardsClick = f7.WalletScreenDefaults.x;
                }
            }
            composerImpl.s();
            // WalletContent gets dirty's slots 1 to 5 for the callbacks, 0 in uiState's slot, and
            // 0 for defaults, so it compares the state itself and never swaps in its own default
            // callbacks.
            WalletContent((WalletScreenUiState) yg.j_2.m(currentViewModel.getState(), composerImpl).getValue(), leftClick,
                    balanceClick, onUserLevelsClicked, rightClick, rewardsClick, composerImpl,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty & 0x70000, 0);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // WalletRestartLambda serves both wallet composables: 5 here with the view model, 6 in
            // WalletContent with uiState.
            scope.d = new z.WalletRestartLambda(currentViewModel, leftClick, balanceClick, onUserLevelsClicked, rightClick,
                    rewardsClick, changed, defaults, 5);
        }
    }

    /**
     * Draws the wallet for uiState; when coinsWallet is null nothing is drawn and only the restart
     * object is set. Otherwise it lays out a title built with uiState.name, a bordered card whose
     * lower part holds a balance row carrying the balance click, a divider and CoinRewardsRow, a
     * ConstraintLayout level card given progress and the user-levels click, a rewards section in
     * its own ConstraintLayout with the rewards click, and a row of two action cards for the left
     * and right callbacks. Left-out callbacks become WalletContentNoLeftCardClick.x and its four
     * siblings.
     */
    public static final void WalletContent(WalletScreenUiState uiState, kotlin.jvm.functions.Function0 onLeftCardClicked, kotlin.jvm.functions.Function0 onBalanceClicked,
            kotlin.jvm.functions.Function0 onUserLevelsClicked, kotlin.jvm.functions.Function0 onRightCardClicked, kotlin.jvm.functions.Function0 onRewardsClicked, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        eg.c_2.E(uiState, "uiState");
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-97981713);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int leftDefault = defaults & 2;
        kotlin.jvm.functions.Function0 leftClick;
        if (leftDefault != 0) {
            dirty |= 0x30;
            leftClick = onLeftCardClicked;
        } else if ((changed & 0x70) == 0) {
            leftClick = onLeftCardClicked;
            dirty |= composerImpl.i(onLeftCardClicked) ? 32 : 16;
        } else {
            leftClick = onLeftCardClicked;
        }
        int balanceDefault = defaults & 4;
        kotlin.jvm.functions.Function0 balanceClick;
        if (balanceDefault != 0) {
            dirty |= 0x180;
            balanceClick = onBalanceClicked;
        } else if ((changed & 0x380) == 0) {
            balanceClick = onBalanceClicked;
            dirty |= composerImpl.i(onBalanceClicked) ? 256 : 128;
        } else {
            balanceClick = onBalanceClicked;
        }
        int levelsDefault = defaults & 8;
        kotlin.jvm.functions.Function0 levelsClick;
        if (levelsDefault != 0) {
            dirty |= 0xc00;
            levelsClick = onUserLevelsClicked;
        } else if ((changed & 0x1c00) == 0) {
            levelsClick = onUserLevelsClicked;
            dirty |= composerImpl.i(onUserLevelsClicked) ? 2048 : 1024;
        } else {
            levelsClick = onUserLevelsClicked;
        }
        int rightDefault = defaults & 0x10;
        kotlin.jvm.functions.Function0 rightClick;
        if (rightDefault != 0) {
            dirty |= 0x6000;
            rightClick = onRightCardClicked;
        } else {
            rightClick = onRightCardClicked;
            if ((changed & 0xe000) == 0) {
                dirty |= composerImpl.i(onRightCardClicked) ? 16384 : 8192;
            }
        }
        int rewardsDefault = defaults & 0x20;
        kotlin.jvm.functions.Function0 rewardsClick;
        if (rewardsDefault != 0) {
            dirty |= 0x30000;
            rewardsClick = onRewardsClicked;
        } else {
            rewardsClick = onRewardsClicked;
            if ((changed & 0x70000) == 0) {
                dirty |= composerImpl.i(onRewardsClicked) ? 131072 : 65536;
            }
        }
        // All six slots must have their lowest bit set and highest clear (0x5b6db against 74898)
        // and composerImpl.E() must be true for the body to be passed over; the restart object is
        // set either way.
        if ((dirty & 0x5b6db) == 74898 && composerImpl.E()) {
            composerImpl.T();
        } else {
            if (leftDefault != 0) {
                leftClick = WalletContentNoLeftCardClick.x;
            }
            if (balanceDefault != 0) {
                balanceClick = WalletContentNoBalanceClick.x;
            }
            if (levelsDefault != 0) {
                levelsClick = WalletContentNoLevelsClick.x;
            }
            if (rightDefault != 0) {
                rightClick = WalletContentNoRightCardClick.x;
            }
            if (rewardsDefault != 0) {
                rewardsClick = WalletContentNoRewardsClick.x;
            }
            CoinsWallet wallet = uiState.coinsWallet;
            if (wallet != null) {
                // progress is coinRewards over totalLevelCoins in float division: 250 of 1000
                // gives 0.25. A totalLevelCoins of 0 gives Infinity, or NaN when coinRewards is
                // also 0, rather than an exception, and the value goes on to LevelCardContent
                // unchanged.
                float progress = (float) wallet.getCoinRewards() / wallet.getTotalLevelCoins();
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                long surfaceColor = s0.w_2.f;
                androidx.compose.ui.graphics.Shape rectangle = U.a;
                androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.e(fillMaxSize, surfaceColor, rectangle), 16);
                androidx.compose.foundation.layout.Arrangement.Vertical top = G.j_2.c;
                androidx.compose.ui.Alignment.Horizontal start = l0.b_2.b0;
                MeasurePolicy rootPolicy = G.t_2.a(top, start, composerImpl, 0);
                int rootKey = composerImpl.P;
                CompositionLocalMap rootLocals = composerImpl.n();
                androidx.compose.ui.Modifier rootMaterialized = u9.b_2.c0(composerImpl, rootModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = J0.k_2.b;
                // applier is read once and reused before every node of this layout except the
                // right action card, whose check asks composerImpl.z().
                androidx.compose.runtime.Applier applier = composerImpl.a;
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = J0.k_2.e;
                G_2.O0(composerImpl, rootPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = J0.k_2.d;
                G_2.O0(composerImpl, rootLocals, setLocalMap);
                kotlin.jvm.functions.Function2 setCompositeKey = J0.k_2.f;
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rootKey)) {
                    s2.b_2.n(rootKey, composerImpl, rootKey, setCompositeKey);
                }
                kotlin.jvm.functions.Function2 setModifier = J0.k_2.c;
                G_2.O0(composerImpl, rootMaterialized, setModifier);
                androidx.compose.ui.Modifier levelTitleModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 0, 0.0F, 0.0F, 13);
                String levelTitle = Fg.E_2.O(2132017293, new Object[]{uiState.name}, composerImpl);
                androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.Companion.getBold();
                w2_2.b(levelTitle, levelTitleModifier, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 196656, 0, 131036);
                androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                float smallGap = 5;
                androidx.compose.ui.Modifier cardPadded = androidx.compose.foundation.layout.b_2.q(fillWidth, 0.0F, smallGap, 0.0F, 0.0F, 13);
                float corner = 12;
                androidx.compose.ui.Modifier cardClipped = androidx.compose.ui.draw.ClipKt.clip(cardPadded, N.f_2.a(corner));
                float borderWidth = 1;
                long borderColor = s0.w_2.b;
                androidx.compose.foundation.BorderStroke border = androidx.compose.foundation.a_2.a(borderColor, borderWidth);
                androidx.compose.foundation.shape.RoundedCornerShape borderShape = N.f_2.a(corner);
                androidx.compose.ui.graphics.Brush borderBrush = border.getBrush();
                androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.a_2.h(borderWidth, cardClipped, borderBrush, borderShape), borderColor,
                        N.f_2.a(corner));
                MeasurePolicy cardPolicy = G.t_2.a(top, start, composerImpl, 0);
                int cardKey = composerImpl.P;
                CompositionLocalMap cardLocals = composerImpl.n();
                androidx.compose.ui.Modifier cardMaterialized = u9.b_2.c0(composerImpl, cardModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, cardPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, cardLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), cardKey)) {
                    s2.b_2.n(cardKey, composerImpl, cardKey, setCompositeKey);
                }
                G_2.O0(composerImpl, cardMaterialized, setModifier);
                androidx.compose.ui.Modifier innerModifier = androidx.compose.foundation.a_2.e(companion, borderColor, rectangle);
                MeasurePolicy innerPolicy = G.t_2.a(top, start, composerImpl, 0);
                int innerKey = composerImpl.P;
                CompositionLocalMap innerLocals = composerImpl.n();
                androidx.compose.ui.Modifier innerMaterialized = u9.b_2.c0(composerImpl, innerModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, innerPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, innerLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), innerKey)) {
                    s2.b_2.n(innerKey, composerImpl, innerKey, setCompositeKey);
                }
                G_2.O0(composerImpl, innerMaterialized, setModifier);
                androidx.compose.ui.Modifier bottomBackground = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(companion,
                        N.f_2.c(0.0F, 0.0F, corner, corner, 3)), surfaceColor, rectangle);
                float mediumGap = 10;
                androidx.compose.ui.Modifier bottomModifier = androidx.compose.foundation.layout.b_2.q(bottomBackground, 0.0F, mediumGap, 0.0F,
                        0.0F, 13);
                MeasurePolicy bottomPolicy = G.t_2.a(top, start, composerImpl, 0);
                int bottomKey = composerImpl.P;
                CompositionLocalMap bottomLocals = composerImpl.n();
                androidx.compose.ui.Modifier bottomMaterialized = u9.b_2.c0(composerImpl, bottomModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, bottomPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, bottomLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), bottomKey)) {
                    s2.b_2.n(bottomKey, composerImpl, bottomKey, setCompositeKey);
                }
                G_2.O0(composerImpl, bottomMaterialized, setModifier);
                androidx.compose.ui.Modifier balanceLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, corner, 0.0F, 0.0F,
                        0.0F, 14);
                long balanceLabelSize = u9.b_2.P(14);
                w2_2.b(Fg.E_2.N(2132017833, composerImpl), balanceLabelModifier, Wc.a_2.x(2131099690, composerImpl),
                        balanceLabelSize, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 199728, 0, 131024);
                androidx.compose.ui.Modifier balanceRowPadding = androidx.compose.foundation.layout.b_2.p(companion, corner, 3, corner,
                        mediumGap);
                composerImpl.Y(1279494293);
                // The balance click object is rebuilt only when the balance slot reads 256 or the
                // stored slot is still the Z.n_2.x sentinel; CallbackAction carries 1 here, and 4
                // and 5 for the two action cards.
                int balanceClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cachedBalanceClick = composerImpl.O();
                io.sentry.hints.i_2 empty = Z.n_2.x;
                if (balanceClickChanged != 0 || cachedBalanceClick == empty) {
                    cachedBalanceClick = new app.wallet.ui.CallbackAction(1, balanceClick);
                    composerImpl.i0(cachedBalanceClick);
                }
                kotlin.jvm.functions.Function0 balanceRowClick = (kotlin.jvm.functions.Function0) cachedBalanceClick;
                composerImpl.r(false);
                androidx.compose.ui.Modifier balanceRowModifier = androidx.compose.foundation.a_2.l(balanceRowPadding, false, null,
                        balanceRowClick, 7);
                androidx.compose.ui.Alignment.Vertical centerVertically = l0.b_2.a0;
                androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = G.j_2.a;
                MeasurePolicy balanceRowPolicy = X_2.a(startArrangement, centerVertically, composerImpl, 48);
                int balanceRowKey = composerImpl.P;
                CompositionLocalMap balanceRowLocals = composerImpl.n();
                androidx.compose.ui.Modifier balanceRowMaterialized = u9.b_2.c0(composerImpl, balanceRowModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, balanceRowPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, balanceRowLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), balanceRowKey)) {
                    s2.b_2.n(balanceRowKey, composerImpl, balanceRowKey, setCompositeKey);
                }
                G_2.O0(composerImpl, balanceRowMaterialized, setModifier);
                g4.f_2.b(Fg.E_2.N(2132018341, composerImpl), wallet.getBalance(), composerImpl, 0);
                androidx.compose.ui.Modifier weightedModifier = a0_2.a(companion);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = l0.b_2.Y;
                androidx.compose.ui.Modifier alignedModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(weightedModifier, verticalAlignment);
                MeasurePolicy boxPolicy = G.o_2.e(l0.b_2.x, false);
                int boxKey = composerImpl.P;
                CompositionLocalMap boxLocals = composerImpl.n();
                androidx.compose.ui.Modifier boxMaterialized = u9.b_2.c0(composerImpl, alignedModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, boxPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, boxLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), boxKey)) {
                    s2.b_2.n(boxKey, composerImpl, boxKey, setCompositeKey);
                }
                G_2.O0(composerImpl, boxMaterialized, setModifier);
                MeasurePolicy arrowRowPolicy = X_2.a(startArrangement, verticalAlignment, composerImpl, 0);
                int arrowRowKey = composerImpl.P;
                CompositionLocalMap arrowRowLocals = composerImpl.n();
                androidx.compose.ui.Modifier arrowRowMaterialized = u9.b_2.c0(composerImpl, companion);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, arrowRowPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, arrowRowLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), arrowRowKey)) {
                    s2.b_2.n(arrowRowKey, composerImpl, arrowRowKey, setCompositeKey);
                }
                G_2.O0(composerImpl, arrowRowMaterialized, setModifier);
                androidx.compose.foundation.layout.b_2.d(a0_2.a(companion), composerImpl);
                androidx.compose.ui.graphics.painter.Painter arrowPainter = Nf.a_2.U0(2131232556, composerImpl, 0);
                // ColorFilter.tint(borderColor, SrcIn), whose inlined copy (the API 29 blend-mode filter) this was.
                androidx.compose.foundation.a_2.c(arrowPainter, "right_icon", null, null, null, 0.0F,
                        androidx.compose.ui.graphics.a_2.tint(borderColor, 5), composerImpl, 1572920, 60);
                composerImpl.r(true);
                composerImpl.r(true);
                composerImpl.r(true);
                g4.f_2.t(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, ColorPalette.divider,
                        composerImpl, 390, 2);
                // wallet.getCoinRewards() is turned into the String CoinRewardsRow takes by
                // Wd.b_2.v0, and changed 0 leaves that row to compare it itself.
                CoinRewardsRow(0, composerImpl, Wd.b_2.v0(wallet.getCoinRewards()));
                composerImpl.r(true);
                androidx.compose.ui.Modifier progressModifier = androidx.compose.foundation.layout.b_2.n(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F), corner, corner);
                // The level card repeats CoinRewardsRow's pattern of a remembered Measurer,
                // ConstraintLayoutScope and Boolean.FALSE state, each built only on the sentinel;
                // every ConstraintLayout here keeps its own three slots.
                composerImpl.Z(-270267587);
                composerImpl.Z(-3687241);
                Object measurerSlot = composerImpl.O();
                if (measurerSlot == empty) {
                    measurerSlot = new androidx.constraintlayout.compose.Measurer((androidx.compose.ui.unit.Density) composerImpl.l(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                    composerImpl.i0(measurerSlot);
                }
                composerImpl.r(false);
                androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) measurerSlot;
                composerImpl.Z(-3687241);
                Object scopeSlot = composerImpl.O();
                if (scopeSlot == empty) {
                    scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                    composerImpl.i0(scopeSlot);
                }
                composerImpl.r(false);
                androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
                composerImpl.Z(-3687241);
                Object remeasureSlot = composerImpl.O();
                androidx.compose.runtime.SnapshotMutationPolicy policy = x1_2.a;
                if (remeasureSlot == empty) {
                    remeasureSlot = Wc.a_2.j0(Boolean.FALSE, policy);
                    composerImpl.i0(remeasureSlot);
                }
                composerImpl.r(false);
                kotlin.Pair measureResult = logging.ColorResources.rememberPresenter(constraintScope, (androidx.compose.runtime.MutableState) remeasureSlot, measurer, composerImpl);
                MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
                kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.getSecond();
                // LevelCardContent receives the scope, the helpers-changed callback, wallet,
                // dirty, levelsClick, progress and the value 1, so the level card's content and
                // its click come from there.
                androidx.compose.ui.layout.a_2.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(progressModifier, false, new goals.MeasureLambda(measurer, 15)),
                        h0.b_2.b(composerImpl, -819894182,
                                new app.wallet.ui.LevelCardContent(constraintScope, onHelpersChanged, wallet, dirty, levelsClick, progress, 1)),
                        measurePolicy, composerImpl, 48, 0);
                composerImpl.r(false);
                composerImpl.r(true);
                composerImpl.r(true);
                float sectionGap = 15;
                androidx.compose.ui.Modifier rewardsTitleModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, sectionGap, 0.0F,
                        0.0F, 13);
                w2_2.b(Fg.E_2.N(2132018403, composerImpl), rewardsTitleModifier, 0L, 0L, null, semiBold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 131036);
                androidx.compose.ui.Modifier rewardsCardClipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.q(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, smallGap, 0.0F, 0.0F, 13),
                        N.f_2.a(corner));
                androidx.compose.foundation.BorderStroke rewardsBorder = androidx.compose.foundation.a_2.a(borderColor, borderWidth);
                androidx.compose.foundation.shape.RoundedCornerShape rewardsShape = N.f_2.a(corner);
                androidx.compose.ui.graphics.Brush rewardsBrush = rewardsBorder.getBrush();
                androidx.compose.ui.Modifier rewardsCardModifier = androidx.compose.foundation.a_2.h(borderWidth, rewardsCardClipped,
                        rewardsBrush, rewardsShape);
                MeasurePolicy rewardsCardPolicy = G.t_2.a(top, start, composerImpl, 0);
                int rewardsCardKey = composerImpl.P;
                CompositionLocalMap rewardsCardLocals = composerImpl.n();
                androidx.compose.ui.Modifier rewardsCardMaterialized = u9.b_2.c0(composerImpl, rewardsCardModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, rewardsCardPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, rewardsCardLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rewardsCardKey)) {
                    s2.b_2.n(rewardsCardKey, composerImpl, rewardsCardKey, setCompositeKey);
                }
                G_2.O0(composerImpl, rewardsCardMaterialized, setModifier);
                androidx.compose.ui.Modifier rewardsRowModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F), surfaceColor, rectangle), 0.0F,
                        mediumGap, 1);
                composerImpl.Z(-270267587);
                composerImpl.Z(-3687241);
                Object rewardsMeasurerSlot = composerImpl.O();
                if (rewardsMeasurerSlot == empty) {
                    rewardsMeasurerSlot = new androidx.constraintlayout.compose.Measurer((androidx.compose.ui.unit.Density) composerImpl.l(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                    composerImpl.i0(rewardsMeasurerSlot);
                }
                composerImpl.r(false);
                androidx.constraintlayout.compose.Measurer rewardsMeasurer = (androidx.constraintlayout.compose.Measurer) rewardsMeasurerSlot;
                composerImpl.Z(-3687241);
                Object rewardsScopeSlot = composerImpl.O();
                if (rewardsScopeSlot == empty) {
                    rewardsScopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                    composerImpl.i0(rewardsScopeSlot);
                }
                composerImpl.r(false);
                androidx.constraintlayout.compose.ConstraintLayoutScope rewardsScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rewardsScopeSlot;
                composerImpl.Z(-3687241);
                Object rewardsRemeasureSlot = composerImpl.O();
                if (rewardsRemeasureSlot == empty) {
                    rewardsRemeasureSlot = Wc.a_2.j0(Boolean.FALSE, policy);
                    composerImpl.i0(rewardsRemeasureSlot);
                }
                composerImpl.r(false);
                kotlin.Pair rewardsMeasureResult = logging.ColorResources.rememberPresenter(rewardsScope, (androidx.compose.runtime.MutableState) rewardsRemeasureSlot, rewardsMeasurer,
                        composerImpl);
                MeasurePolicy rewardsMeasurePolicy = (MeasurePolicy) rewardsMeasureResult.getFirst();
                kotlin.jvm.functions.Function0 rewardsHelpersChanged = (kotlin.jvm.functions.Function0) rewardsMeasureResult.getSecond();
                androidx.compose.ui.layout.a_2.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rewardsRowModifier, false, new goals.MeasureLambda(rewardsMeasurer, 16)),
                        h0.b_2.b(composerImpl, -819894182,
                                new app.composables.WalletScreenLambda(rewardsScope, rewardsHelpersChanged, wallet, dirty, rewardsClick)),
                        rewardsMeasurePolicy, composerImpl, 48, 0);
                composerImpl.r(false);
                composerImpl.r(true);
                androidx.compose.ui.Modifier actionsTitleModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, sectionGap, 0.0F,
                        0.0F, 13);
                w2_2.b(Fg.E_2.N(2132018205, composerImpl), actionsTitleModifier, 0L, 0L, null, semiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 131036);
                androidx.compose.ui.Modifier actionsRowModifier = androidx.compose.foundation.layout.b_2.q(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, smallGap, 0.0F, 0.0F, 13);
                MeasurePolicy actionsRowPolicy = X_2.a(startArrangement, verticalAlignment, composerImpl, 0);
                int actionsRowKey = composerImpl.P;
                CompositionLocalMap actionsRowLocals = composerImpl.n();
                androidx.compose.ui.Modifier actionsRowMaterialized = u9.b_2.c0(composerImpl, actionsRowModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, actionsRowPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, actionsRowLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), actionsRowKey)) {
                    s2.b_2.n(actionsRowKey, composerImpl, actionsRowKey, setCompositeKey);
                }
                G_2.O0(composerImpl, actionsRowMaterialized, setModifier);
                androidx.compose.ui.Modifier leftCardWeighted = androidx.compose.foundation.layout.c_2.p(a0_2.a(companion));
                float halfGap = 6;
                androidx.compose.ui.Modifier leftCardPadded = androidx.compose.foundation.layout.b_2.q(leftCardWeighted, 0.0F, 0.0F, halfGap,
                        0.0F, 11);
                composerImpl.Y(656983304);
                // The left card's click object is rebuilt when onLeftCardClicked's slot reads 32,
                // the right card's below when its slot reads 16384, each also on the sentinel.
                int leftClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cachedLeftClick = composerImpl.O();
                if (leftClickChanged != 0 || cachedLeftClick == empty) {
                    cachedLeftClick = new app.wallet.ui.CallbackAction(4, leftClick);
                    composerImpl.i0(cachedLeftClick);
                }
                kotlin.jvm.functions.Function0 leftCardClick = (kotlin.jvm.functions.Function0) cachedLeftClick;
                composerImpl.r(false);
                androidx.compose.ui.Modifier leftCardClipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.a_2.l(leftCardPadded,
                        false, null, leftCardClick, 7), N.f_2.a(corner));
                androidx.compose.foundation.BorderStroke leftBorder = androidx.compose.foundation.a_2.a(borderColor, borderWidth);
                androidx.compose.foundation.shape.RoundedCornerShape leftShape = N.f_2.a(corner);
                androidx.compose.ui.graphics.Brush leftBrush = leftBorder.getBrush();
                androidx.compose.ui.Modifier leftCardModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.a_2.h(
                        borderWidth, leftCardClipped, leftBrush, leftShape), corner, corner, corner, corner);
                MeasurePolicy leftCardPolicy = G.t_2.a(top, start, composerImpl, 0);
                int leftCardKey = composerImpl.P;
                CompositionLocalMap leftCardLocals = composerImpl.n();
                androidx.compose.ui.Modifier leftCardMaterialized = u9.b_2.c0(composerImpl, leftCardModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, leftCardPolicy, setMeasurePolicy);
                G_2.O0(composerImpl, leftCardLocals, setLocalMap);
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), leftCardKey)) {
                    s2.b_2.n(leftCardKey, composerImpl, leftCardKey, setCompositeKey);
                }
                G_2.O0(composerImpl, leftCardMaterialized, setModifier);
                androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232108, composerImpl, 0), null, null, null, null, 0.0F,
                        null, composerImpl, 56, 124);
                float labelGap = 8;
                androidx.compose.ui.Modifier leftLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, labelGap, 0.0F,
                        0.0F, 13);
                w2_2.b(Fg.E_2.N(2132018307, composerImpl), leftLabelModifier, Wc.a_2.x(2131099690, composerImpl),
                        u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        3120, 0, 131056);
                composerImpl.r(true);
                composerImpl.Y(657018089);
                int rightClickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object cachedRightClick = composerImpl.O();
                if (rightClickChanged != 0 || cachedRightClick == empty) {
                    cachedRightClick = new app.wallet.ui.CallbackAction(5, rightClick);
                    composerImpl.i0(cachedRightClick);
                }
                kotlin.jvm.functions.Function0 rightCardClick = (kotlin.jvm.functions.Function0) cachedRightClick;
                composerImpl.r(false);
                androidx.compose.ui.Modifier rightCardClipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.q(
                        androidx.compose.foundation.layout.c_2.p(a0_2.a(androidx.compose.foundation.a_2.l(companion,
                                false, null, rightCardClick, 7))), halfGap, 0.0F, 0.0F, 0.0F, 14), N.f_2.a(corner));
                androidx.compose.foundation.BorderStroke rightBorder = androidx.compose.foundation.a_2.a(borderColor, borderWidth);
                androidx.compose.foundation.shape.RoundedCornerShape rightShape = N.f_2.a(corner);
                androidx.compose.ui.graphics.Brush rightBrush = rightBorder.getBrush();
                androidx.compose.ui.Modifier rightCardModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.a_2.h(
                        borderWidth, rightCardClipped, rightBrush, rightShape), corner, corner, corner, corner);
                MeasurePolicy rightCardPolicy = G.t_2.a(top, start, composerImpl, 0);
                int rightCardKey = composerImpl.P;
                CompositionLocalMap rightCardLocals = composerImpl.A();
                androidx.compose.ui.Modifier rightCardMaterialized = u9.b_2.c0(composerImpl, rightCardModifier);
                kotlin.jvm.functions.Function0 rightCardConstructor = J0.k_2.b;
                if (!(composerImpl.z() instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.D()) {
                    composerImpl.m(rightCardConstructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, rightCardPolicy, J0.k_2.e);
                G_2.O0(composerImpl, rightCardLocals, J0.k_2.d);
                kotlin.jvm.functions.Function2 rightCardSetKey = J0.k_2.f;
                if (composerImpl.D() || !eg.c_2.v(composerImpl.O(), rightCardKey)) {
                    s2.b_2.n(rightCardKey, composerImpl, rightCardKey, rightCardSetKey);
                }
                G_2.O0(composerImpl, rightCardMaterialized, J0.k_2.c);
                androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231852, composerImpl, 0), null, null, null, null, 0.0F,
                        null, composerImpl, 56, 124);
                androidx.compose.ui.Modifier rightLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, labelGap, 0.0F,
                        0.0F, 13);
                w2_2.b(Fg.E_2.N(2132017755, composerImpl), rightLabelModifier, Wc.a_2.x(2131099690, composerImpl),
                        u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        3120, 0, 131056);
                composerImpl.t();
                composerImpl.t();
                composerImpl.t();
            }
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object carries the resolved callbacks, so on restart the left-out ones
            // arrive as the WalletContent objects while defaults still marks them as left out.
            scope.f(new z.WalletRestartLambda(uiState, leftClick, balanceClick, levelsClick, rightClick, rewardsClick, changed,
                    defaults, 6));
        }
    }

    /**
     * Same code as SpacerLarge with 10 and restart value 3.
     */
    public static final void SpacerXSmall(androidx.compose.runtime.Composer composer, int changed) {
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(1781821398);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 10),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.NoArgComposableRestart(changed, 3);
        }
    }

    /**
     * Converts flow with asLiveData, an empty coroutine context and a 5000 ms timeout, which keeps
     * collecting for five seconds after the last observer leaves before cancelling; each value
     * reaches the returned androidx.lifecycle.k_2 through addSource and its setValue.
     */
    public static androidx.lifecycle.k_2 stateFlowToLiveData(kotlinx.coroutines.flow.Flow flow) {
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        eg.c_2.E(flow, "<this>");
        androidx.lifecycle.k_2 liveData = new androidx.lifecycle.k_2();
        // lifecycle's Flow.asLiveData (a StateFlow's value shown at once), whose inlined copy this was.
        liveData.addSource(androidx.lifecycle.FlowLiveDataConversions.asLiveData(flow, context, 5000L), liveData::setValue);
        return liveData;
    }


    /** The settings column's top (UserLevelSheetLambda case 1): nothing says what it holds, so it draws nothing. */
    public static void topSection(androidx.compose.runtime.Composer composer, int changed) {
    }

    /** A spacer of the given height in dp (UserLevelSheetLambda case 1). */
    public static void verticalSpacer(int height, androidx.compose.runtime.Composer composer, int changed) {
        // Unlike the fixed spacers, this starts no group and sets no restart object, and height
        // arrives as an int.
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, height), composer);
    }

    /**
     * When needsBoxing is set and the type is a JvmType.Primitive with a non-null
     * JvmPrimitiveType, returns a JvmType.Object named by the wrapper class's internal name, so
     * int becomes java/lang/Integer. Non-primitive types, primitives with a null JvmPrimitiveType,
     * and any input with needsBoxing false come back unchanged; with needsBoxing set, an input
     * that is not a JvmType throws ClassCastException at the cast.
     */
    public static final Object boxTypeIfNeeded(Object possiblyPrimitiveType, boolean needsBoxing) {
        eg.c_2.E(possiblyPrimitiveType, "possiblyPrimitiveType");
        if (needsBoxing) {
            possiblyPrimitiveType = (kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType) possiblyPrimitiveType;
            if (possiblyPrimitiveType instanceof kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive) {
                kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType primitive = ((kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive) possiblyPrimitiveType).getJvmPrimitiveType();
                if (primitive != null) {
                    String internalName = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName.byFqNameWithoutInnerClasses(primitive.getWrapperFqName()).getInternalName();
                    eg.c_2.D(internalName, "byFqNameWithoutInnerClas\u2026apperFqName).internalName");
                    possiblyPrimitiveType = new kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object(internalName);
                }
            }
        }
        return possiblyPrimitiveType;
    }

    /**
     * Registers route as a composable destination with no arguments and no deep links. Mask bits 8
     * and 0x10 drop the enter and exit transitions, and bits 0x20 and 0x40 make the pop
     * transitions copy them; since the copy comes after the drop, mask 0x28 leaves both enter and
     * pop-enter null. Other bits are ignored, and content is cast to a four-argument Function4.
     */
    public static void addCategoryRoute(androidx.navigation.NavGraphBuilder builder, String route, kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition,
            kotlin.jvm.functions.Function1 popEnterTransition, kotlin.jvm.functions.Function1 popExitTransition, h0.a_2 content, int mask) {
        if ((mask & 8) != 0) {
            enterTransition = null;
        }
        if ((mask & 0x10) != 0) {
            exitTransition = null;
        }
        if ((mask & 0x20) != 0) {
            popEnterTransition = enterTransition;
        }
        if ((mask & 0x40) != 0) {
            popExitTransition = exitTransition;
        }
        // navigation-compose's NavGraphBuilder.composable (no arguments, no deep links), whose inlined copy this was.
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), enterTransition, exitTransition, popEnterTransition, popExitTransition, (kotlin.jvm.functions.Function4) content);

    }

    /**
     * Without smooth scrolling, counts the adapter positions from startChild to endChild
     * inclusive: positions 3 and 7 give 5. With it, gives the pixel span from startChild's
     * decorated start to endChild's decorated end, capped at the helper's total space. No
     * children, no items or a null child give 0.
     */
    public static int computeItemCount(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
            }
            int extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            return Math.min(orientation.getTotalSpace(), extend);
        }
        return 0;
    }

    /**
     * Estimates how far the list is scrolled. itemsBefore counts the items ahead of the visible
     * range, from the start or, in a reversed layout, from the end: 100 items with visible
     * positions 80 to 89 reversed give 100 - 89 - 1 = 10. Without smooth scrolling that count is
     * the result; with it, the count is scaled by the average pixel size of the visible items and
     * the part of startChild before the padded start is added.
     */
    public static int computeScrollOffset(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // Example: 10 items before and a visible span of 500 pixels over 10 items (50 each)
            // give 500; a startChild starting at -20 with startAfterPadding 0 adds 20, and
            // Math.round gives 520.
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
                            / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
                    + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Without smooth scrolling returns the item count itself. With it, multiplies the average
     * pixel size of the visible items by the item count and truncates toward zero: 500 pixels
     * across 10 visible items with 100 items give 5000. The same guards as its two neighbors
     * return 0.
     */
    public static int computeScrollExtent(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            }
            return (int) ((float) (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
                    / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * state.getItemCount());
        }
        return 0;
    }

    /**
     * Duplicates a draft: mask bit 1 takes the current draft instead of draft. createDraft makes
     * the new Draft, the source directory is copied into the new one, the copy joins draftsState
     * and sessions are persisted. It then switches to the copy and back to the previously current
     * draft through deleteDraft, whose mask 6 forces regenerate off, rewrites the saved state file
     * so the old directory path reads as the new one, and returns the list entry isSameAs the
     * copy.
     */
    public static Draft publishDraft(MediaSource repository, Draft draft, int mask) {
        Draft source;
        if ((mask & 1) != 0) {
            // This path casts repository before the impl line below, so a repository that is not a
            // DraftManager fails with ClassCastException on either path.
            source = (Draft) ((DraftManager) repository).currentDraftState.getValue();
        } else {
            source = draft;
        }
        DraftManager impl = (DraftManager) repository;
        impl.getClass();
        eg.c_2.E(source, "draft");
        Draft copy = impl.createDraft(source);
        File sourceDir = source.dir;
        eg.c_2.E(sourceDir, "<this>");
        File targetDir = copy.dir;
        eg.c_2.E(targetDir, "target");
        // kotlin.io's File.copyRecursively (no overwrite, every error rethrown), whose inlined copy this was.
        kotlin.io.FilesKt.copyRecursively(sourceDir, targetDir, false, (file, error) -> {
            throw rethrowUnchecked(error);
        });
        MutableStateFlow drafts = impl.draftsState;
        drafts.setValue(lg.u_2.T1(copy, (Collection) drafts.getValue()));
        impl.persistSessions();
        // current is read after the copy joins the list but before either switch, so the second
        // deleteDraft returns to the draft that was current.
        Draft current = (Draft) impl.currentDraftState.getValue();
        // Each deleteDraft call switches only when its target is not already current and is in
        // draftsState; the copy was added just above, so this call finds it.
        deleteDraft(impl, copy, false, 6);
        File stateFile = ((EditorSessionHelper) (EditorEvents) impl.mainDispatcher.getValue()).getStateFile();
        deleteDraft(impl, current, false, 6);
        // Point the saved state at the copied directory
        String content = Nf.a_2.b1(stateFile);
        String absolutePath = sourceDir.getAbsolutePath();
        eg.c_2.D(absolutePath, "draft.dir.absolutePath");
        // JSONObject.quote escapes the path the way JSON text stores it, so the search matches the
        // path as written inside the state file; the new path gets the same treatment so the
        // replacement is stored in the same escaped form.
        String quotedOld = JSONObject.quote(absolutePath);
        eg.c_2.D(quotedOld, "quote(this)");
        String oldPath = Mh.l_2.c1(quotedOld);
        String newAbsolutePath = targetDir.getAbsolutePath();
        eg.c_2.D(newAbsolutePath, "newDraft.dir.absolutePath");
        String quotedNew = JSONObject.quote(newAbsolutePath);
        eg.c_2.D(quotedNew, "quote(this)");
        Nf.a_2.A1(stateFile, Mh.l_2.f1(content, oldPath, Mh.l_2.c1(quotedNew)));
        // The entry is looked up in the list as it stands now, and NoSuchElementException is
        // thrown when none isSameAs the copy.
        for (Draft item : (Iterable<Draft>) drafts.getValue()) {
            if (item.isSameAs(copy)) {
                return item;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Wraps exception as a kotlin.Result failure value, the form Continuation.resumeWith and
     * throwIfFailed treat as an error.
     */
    public static final kotlin.Result.Failure wrapFailure(Throwable exception) {
        eg.c_2.E(exception, "exception");
        return new kotlin.Result.Failure(exception);
    }

    public static final void addChildrenToBuilder(androidx.compose.ui.graphics.vector.GroupComponent builder, androidx.compose.ui.graphics.vector.VectorGroup group) {
        // compose ui's createGroupComponent, whose inlined copy this was.
        androidx.compose.ui.graphics.vector.VectorPainterKt.createGroupComponent(builder, group);
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Returns null for every input after the context check.
     */
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        eg.c_2.E(context, "context");
        return null;
    }

    public abstract Object transform(I0.j_2 source);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract boolean accepts(I0.c_2 request);

    public abstract Intent createIntent(Context context, Object input);

    /**
     * T is inferred as RuntimeException at each call, so callers need no throws clause, yet
     * generics are erased and the cast does nothing at run time: the original throwable, checked
     * or not, is thrown unchanged. The declared return value is never produced; callers write
     * throw rethrowUnchecked(x) so Java sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
