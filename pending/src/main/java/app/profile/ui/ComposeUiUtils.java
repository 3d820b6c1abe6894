package app.profile.ui;

import D3.m0_2;
import D3.y0_2;

import G.T_2;
import G.X_2;
import G.a0_2;
import G.u_2;
import G.v_2;

import H0.Q_2;

import I.O_2;

import K0.w0_2;

import N4.d_2;

import Nh.F0_2;
import Nh.G_2;
import Nh.P_2;
import Nh.S_2;
import Nh.k0_2;
import Nh.k_2;
import Nh.o0_2;

import Qh.p0_2;
import Qh.r0_2;

import R0.N_2;

import Sh.i_2;

import T.j_2;

import Ug.e_2;

import W.B_2;
import W.C_2;
import W.F1_2;
import W.w2_2;
import W.z1_2;

import W0.D_2;
import W0.z_2;

import Z.E0_2;
import Z.s0_2;
import Z.s_2;
import Z.v1_2;
import Z.x1_2;
import Z.z0_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.K0_2;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.R0_2;
import androidx.lifecycle.S0_2;
import androidx.lifecycle.T0_2;

import app.album.SessionRepository;
import app.album.SessionStore;
import app.analytics.FollowClickEvent;
import app.audio.VideoSource;
import app.effects7.Draft;
import app.drafts.DraftPreview;
import app.drafts.DraftsRepository;
import app.drafts.EditSession;
import app.drafts.data.DraftsRepositoryImpl;
import app.drafts.data.PreviewGifJob;
import app.editor3.EditorSessionHelper;
import app.editor3.EditorStorage;
import app.media.StillClip;
import app.live.join.UserUiState;
import app.colors.ColorPalette;
import app.wallet.state.WalletUiState;

import c1.g_2;

import com.app.ellatro.features.wallet.data.CoinsWallet;
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel;
import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.recaptcha.s4_2;
import com.ellatro.core.data.auth.model.UserData;

import app.wallet.ui.W_2;
import app.wallet.ui.Y_2;
import app.wallet.ui.b0_2;
import app.wallet.ui.c0_2;
import app.wallet.ui.d0_2;
import app.wallet.ui.e0_2;
import app.wallet.ui.f0_2;

import h1.A_2;

import i0.l_2;
import i0.q_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import lg.t_2;
import lg.w_2;

import m1.h_2;
import m1.m_2;
import m1.o_2;

import n1.r_2;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import app.graphics2.U;
import app.graphics2.Z_2;
import app.graphics2.p_2;

import app.navigation2.E_2;
import app.navigation2.H_2;

import wh.n_2;

import y0.F_2;
import y0.J_2;
import y0.K_2;
import y0.L_2;
import y0.f_2;

import yg.y_2;

/**
 * Static helpers for Compose screens, constraint grouping, resources, coroutines, drafts and
 * media, plus four abstract hooks that subclasses implement.
 */
public abstract class ComposeUiUtils {
    /**
     * Volatile, so a value written on one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile d_2 defaultFactory;
    public static volatile N4.c_2 defaultRegistry;

    /**
     * Scans linearly and returns the first annotation whose derived name equals fqName, wrapped in
     * e_2. Returns null when nothing matches or the array is empty.
     */
    public static final e_2 findAnnotation(Annotation[] annotations, mh.d_2 fqName) {
        eg.c_2.E(annotations, "<this>");
        eg.c_2.E(fqName, "fqName");
        int length = annotations.length;
        int index = 0;
        while (true) {
            e_2 none = null;
            Annotation annotation;
            if (index < length) {
                annotation = annotations[index];
                if (!eg.c_2.v(Ug.d_2.a(eg.c_2.i0(eg.c_2.c0(annotation))).b(), fqName)) {
                    index++;
                    continue;
                }
            } else {
                annotation = null;
            }
            return annotation != null ? new e_2(annotation) : none;
        }
    }

    /**
     * Puts widget into a dependency group for one orientation and returns that group. Orientation
     * 0 uses q0; any other value uses r0. A widget that already belongs to another group pulls
     * group into it: group is merged via c() and removed from groups. When neither has a group, a
     * helper (o_2) joins the group of its first child that has one. Otherwise a new group is
     * created with the next id from r_2.f.
     */
    public static r_2 addToWidgetGroup(h_2 widget, int orientation, ArrayList groups, r_2 group) {
        int groupId;
        if (orientation == 0) {
            groupId = widget.q0;
        } else {
            groupId = widget.r0;
        }
        // -1 means the widget has no group yet. An id equal to group's means it is already there,
        // and nothing changes.
        if (groupId != -1 && (group == null || groupId != group.b)) {
            for (int index = 0; index < groups.size(); index++) {
                r_2 candidate = (r_2) groups.get(index);
                if (candidate.b == groupId) {
                    if (group != null) {
                        group.c(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            return group;
        }
        if (group == null) {
            if (widget instanceof o_2) {
                o_2 helper = (o_2) widget;
                int index = 0;
                int childGroupId;
                while (true) {
                    if (index >= helper.t0) {
                        childGroupId = -1;
                        break;
                    }
                    h_2 child = helper.s0[index];
                    if (orientation == 0) {
                        childGroupId = child.q0;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        childGroupId = child.r0;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    index++;
                }
                if (childGroupId != -1) {
                    for (int position = 0; position < groups.size(); position++) {
                        r_2 candidate = (r_2) groups.get(position);
                        if (candidate.b == childGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new r_2();
                group.a = new ArrayList<>();
                group.d = null;
                group.e = -1;
                // Post-increment: the new group takes the current counter value, so ids keep
                // growing across all calls.
                group.b = r_2.f++;
                group.c = orientation;
            }
            groups.add(group);
        }
        ArrayList members = group.a;
        // A widget already in the group is neither re-added nor propagated again, so repeat visits
        // through anchors stop here.
        if (!members.contains(widget)) {
            members.add(widget);
            if (widget instanceof m_2) {
                m_2 guideline = (m_2) widget;
                // A guideline also pulls in its v0 anchor along the axis opposite to its w0: w0 ==
                // 0 propagates with 1, anything else with 0.
                guideline.v0.c(guideline.w0 == 0 ? 1 : 0, group, groups);
            }
            int id = group.b;
            // The id is recorded before the anchors are visited. A visit that comes back to this
            // widget with the same group therefore returns early at the id check.
            if (orientation == 0) {
                widget.q0 = id;
                widget.K.c(orientation, group, groups);
                widget.M.c(orientation, group, groups);
            } else {
                widget.r0 = id;
                widget.L.c(orientation, group, groups);
                widget.O.c(orientation, group, groups);
                widget.N.c(orientation, group, groups);
            }
            widget.R.c(orientation, group, groups);
        }
        return group;
    }

    /**
     * Merges every item's e() values into one set. A single item whose e() is null makes the whole
     * result null, even after earlier items were merged. An empty iterable gives an empty set.
     */
    public static final HashSet flattenToSet(Iterable iterable) {
        HashSet flattened = new HashSet<>();
        for (n_2 item : (Iterable<n_2>) iterable) {
            Iterable values = (Iterable) item.e();
            if (values == null) {
                flattened = null;
                break;
            }
            t_2.m1(values, flattened);
        }
        return flattened;
    }

    /**
     * Always looks up through the application context, never through the passed context itself.
     */
    public static final Object fromApplication(Context context, Class type) {
        eg.c_2.E(context, "context");
        return findComponent(type, u9.b_2.G(context.getApplicationContext()));
    }

    /**
     * Unwraps holders through d() until one is an hg.a_2, then casts it to type. Any other holder
     * throws IllegalStateException naming its class. A null holder fails with NullPointerException
     * at getClass().
     */
    public static Object findComponent(Class type, Object holder) {
        if (holder instanceof hg.a_2) {
            return type.cast(holder);
        }
        if (!(holder instanceof hg.b_2)) {
            throw new IllegalStateException("Given component holder " + String.valueOf(holder.getClass())
                    + " does not implement " + String.valueOf(hg.a_2.class) + " or " + String.valueOf(hg.b_2.class));
        }
        return findComponent(type, ((hg.b_2) holder).d());
    }

    /**
     * Maps weight and style to 0 normal, 1 bold, 2 italic and 3 bold italic, the same numbering
     * android.graphics.Typeface uses. Weights at or above D_2.S count as bold.
     */
    public static final int getNavigationMode(D_2 fontWeight, int fontStyle) {
        int comparison = fontWeight.a(D_2.S);
        int result = 0;
        int isBold;
        if (comparison >= 0) {
            isBold = 1;
        } else {
            isBold = 0;
        }
        boolean isItalic = z_2.a(fontStyle, 1);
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
     * Wraps each annotation in e_2, keeping array order. Capacity is preset to the array length.
     */
    public static final ArrayList toAnnotationList(Annotation[] annotations) {
        eg.c_2.E(annotations, "<this>");
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new e_2(annotation));
        }
        return list;
    }

    /**
     * Returns attr itself, not its value, when the theme resolves it to a resource, and
     * fallbackAttr otherwise. An attribute missing from the theme leaves resourceId at 0 and so
     * falls back.
     */
    public static int resolveThemeAttr(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return attr;
        }
        return fallbackAttr;
    }

    /**
     * Finds the line for a caret offset and resolves line-boundary ambiguity by direction:
     * upstream picks the earlier line, downstream the later one.
     */
    public static final int getLineForOffsetAdjusted(Layout layout, int offset, boolean upstream) {
        // Offsets at or before 0, or at or past the end, are clamped to the first or last line.
        // This is why the boundary steps below never leave the line range.
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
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
     * Reads android:tint from typedArray index 1 into a ColorStateList. Returns null when the
     * attribute is absent or inflation fails.
     */
    public static ColorStateList loadColorStateList(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme) {
        boolean hasTint = hasAndroidAttribute(parser, "tint");
        ColorStateList colorStateList = null;
        if (hasTint) {
            TypedValue value = new TypedValue();
            typedArray.getValue(1, value);
            int type = value.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: an unresolved theme reference cannot be turned
            // into a color here.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
            }
            // Types 28..31 are the inline color ints, TYPE_FIRST_COLOR_INT through
            // TYPE_LAST_COLOR_INT.
            if (type >= 28 && type <= 31) {
                return ColorStateList.valueOf(value.data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(1, 0);
            ThreadLocal threadLocal = v1.c_2.a;
            try {
                // A resource id of 0 makes getXml throw, which lands in the catch and yields null.
                colorStateList = v1.c_2.a(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
            }
            return colorStateList;
        }
        return null;
    }

    /**
     * Same lookup for any attribute and index, but returns a j_2 that is never null. The color is
     * 0 when the attribute is absent, inflation fails, or inflation gives null. There is no
     * TYPE_ATTRIBUTE check here.
     */
    public static j_2 loadComplexColor(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String attrName,
            int index) {
        if (hasAndroidAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(index, value);
            int type = value.type;
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new j_2(null, null, data, 1);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            j_2 complexColor;
            try {
                complexColor = j_2.f(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        return new j_2(null, null, 0, 1);
    }

    /**
     * Returns a k_2 for the continuation. Anything that is not an i_2 gets k_2(1, ...). An i_2
     * gets its cached instance when that can be reclaimed, and k_2(2, ...) otherwise.
     */
    public static final k_2 acquireWaiter(kotlin.coroutines.Continuation continuation) {
        if (!(continuation instanceof i_2)) {
            return new k_2(1, continuation);
        }
        i_2 dispatched = (i_2) continuation;
        k_2 result;
        k_2 reusable;
        // Claims the dispatched continuation's reusable slot. A null slot means nothing is cached:
        // the slot is marked with Sh.j_2.b and a fresh k_2 is built below. A cached k_2 is taken
        // only through a compare-and-set to the same marker, so two callers never both receive the
        // same cached instance.
        claim: while (true) {
            AtomicReferenceFieldUpdater updater = i_2.W;
            Object state = updater.get(dispatched);
            result = null;
            if (state == null) {
                updater.set(dispatched, Sh.j_2.b);
                reusable = null;
                break;
            }
            if (state instanceof k_2) {
                T4.k_2 claimed = Sh.j_2.b;
                do {
                    // Retries only while the field still holds this same k_2. Once another thread
                    // replaces it, the outer loop re-reads the state and classifies it again.
                    if (updater.compareAndSet(dispatched, state, claimed)) {
                        reusable = (k_2) state;
                        break claim;
                    }
                } while (updater.get(dispatched) == state);
                continue;
            }
            // Already claimed or failed: spin until the state changes
            if (state != Sh.j_2.b && !(state instanceof Throwable)) {
                // Anything other than null, a k_2, the claimed marker or a Throwable breaks the
                // slot protocol, so this fails loudly instead of spinning forever.
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        // A taken k_2 is reused only if its state is not an Nh.t_2 with a non-null d. Otherwise
        // n() is called on it and a new k_2(2, ...) is returned instead.
        if (reusable != null) {
            AtomicReferenceFieldUpdater stateUpdater = k_2.V;
            Object state = stateUpdater.get(reusable);
            if (state instanceof Nh.t_2 && ((Nh.t_2) state).d != null) {
                reusable.n();
            } else {
                // Resets U to 536870911 and the state to Nh.b_2.x before handing the instance
                // back, so neither field carries anything over from its previous use.
                k_2.U.set(reusable, 536870911);
                stateUpdater.set(reusable, Nh.b_2.x);
                result = reusable;
            }
            if (result != null) {
                return result;
            }
        }
        return new k_2(2, continuation);
    }

    /**
     * Only attributes in the android namespace count. An attribute of the same name in another
     * namespace, or with no prefix, is ignored.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * mask bit 0x1 replaces onCancelling with false. The second argument to Y is true exactly when
     * bit 0x2 is set.
     */
    public static S_2 subscribeWithDefaults(k0_2 job, boolean onCancelling, o0_2 handler, int mask) {
        return job.Y((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0, handler);
    }

    /**
     * Returns true if any node yielded by g_2.B(destination) has W equal to id.
     */
    public static final boolean hasChildWithId(E_2 destination, int id) {
        eg.c_2.E(destination, "<this>");
        int companion = E_2.Y;
        boolean found;
        for (Iterator iterator = g_2.B(destination).iterator(); iterator.hasNext();) {
            E_2 child = (E_2) iterator.next();
            if (child.W == id) {
                found = true;
                return found;
            }
        }
        found = false;
        return found;
    }

    public static final s0_2 width(float value) {
        int companion = Z.c_2.b;
        return new s0_2(value);
    }

    /**
     * Without a theme, theme references in set stay unresolved. With a theme, no default style is
     * applied because both style arguments are 0. The caller must recycle the returned TypedArray.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Any method other than GET and HEAD counts, including unusual or custom ones.
     */
    public static final boolean isNonSafeMethod(String method) {
        eg.c_2.E(method, "method");
        return !eg.c_2.v(method, "GET") && !eg.c_2.v(method, "HEAD");
    }

    /**
     * Reads the 33-bit program clock reference base from an MPEG transport stream packet starting
     * at position, but only for packets of the given pid. Every rejection returns
     * -9223372036854775807 (Long.MIN_VALUE + 1). The raw field value is returned; nothing here
     * converts units.
     */
    public static long readTimestampUs(int position, int pid, m2.t_2 data) {
        data.G(position);
        // Needs the 4-byte header plus at least the adaptation field length byte.
        if (data.a() < 5) {
            return -9223372036854775807L;
        }
        int header = data.h();
        // The transport error indicator is set, so the packet is corrupt and no clock is read.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // Bits 8..20 hold the 13-bit PID, and packets of other streams are skipped. Example:
        // header 0x47010030 gives (0x47010030 & 0x1fff00) >> 8 = 0x100.
        if ((0x1fff00 & header) >> 8 != pid) {
            return -9223372036854775807L;
        }
        // The && order matters. The first v() consumes the adaptation field length, then a() is
        // checked, and only then does the second v() consume the flags byte, whose 0x10 bit
        // announces a clock reference. Reordering these reads shifts every later byte.
        if ((header & 0x20) != 0 && data.v() >= 7 && data.a() >= 7 && (data.v() & 0x10) == 16) {
            // 33-bit value spread over the first five bytes of the adaptation field
            byte[] bytes = new byte[6];
            data.f(bytes, 0, 6);
            // Example: bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3. The & 0xffL masks
            // stop negative bytes from sign-extending into the high bits.
            long high = (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9
                    | (bytes[3] & 0xffL) << 1;
            return (0xffL & bytes[4]) >> 7 | high;
        }
        return -9223372036854775807L;
    }

    /**
     * Reads until read() returns -1; a read of 0 chars simply loops again. The reader is not
     * closed here. Any exception, including checked ones, is rethrown unchanged and undeclared.
     */
    public static final String readFully(InputStreamReader reader) {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            String text = writer.toString();
            eg.c_2.D(text, "toString(...)");
            return text;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Remembers an i0.j_2 through d0, using O_2.u as the saver when i0.j_2.d.x is 8 and i0.j_2.e
     * otherwise. Its c is refreshed from the i0.o_2.a composition local on every call.
     */
    public static final i0.j_2 rememberGlideImage(Z.o_2 composer) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(-796080049);
        Object[] inputs = new Object[0];
        q_2 saver;
        switch (i0.j_2.d.x) {
            case 8:
                saver = O_2.u;
                break;
            default:
                saver = i0.j_2.e;
                break;
        }
        i0.j_2 holder = (i0.j_2) com.bumptech.glide.d_2.d0(inputs, saver, i0.k_2.y, composerImpl, 3072, 4);
        holder.c = (l_2) composerImpl.l(i0.o_2.a);
        // Ends the group opened by Y; the two must stay paired.
        composerImpl.r(false);
        return holder;
    }

    /**
     * Builds a painter for image and remembers it across recompositions. It is rebuilt only on
     * first use or when the density or image.j changes. Any other change to image that keeps these
     * two keys reuses the cached painter.
     */
    public static final K_2 rememberGraphicsLayer(f_2 image, Z.o_2 composer) {
        v1_2 localDensity = w0_2.f;
        s_2 composerImpl = (s_2) composer;
        d1.b_2 density = (d1.b_2) composerImpl.l(localDensity);
        float imageKey = image.j;
        float densityValue = density.b();
        long imageKeyBits = Float.floatToRawIntBits(imageKey);
        // Both floats are packed into one long key: image.j bits in the high 32, density bits in
        // the low 32. Masking the low half with 0xffffffffL stops a negative raw int from
        // sign-extending over the high half. The high half needs no mask because << 32 pushes the
        // extension out. Example: j = 1.0f (0x3F800000) and density 2.0f (0x40000000) give
        // 0x3F80000040000000.
        boolean changed = composerImpl.f(Float.floatToRawIntBits(densityValue) & 0xffffffffL | imageKeyBits << 32);
        Object cached = composerImpl.O();
        // Z.n_2.x is the empty-slot marker, so the first composition always builds.
        if (changed || cached == Z.n_2.x) {
            y0.c_2 group = new y0.c_2();
            addChildrenToBuilder(group, image.f);
            long defaultSize = com.bumptech.glide.c_2.f(density.d0(image.b), density.d0(image.c));
            float viewportWidth = image.d;
            // NaN viewport dimensions fall back to the default size after density conversion.
            float width = Float.isNaN(viewportWidth) ? r0.f_2.d(defaultSize) : viewportWidth;
            float viewportHeight = image.e;
            long viewportSize = com.bumptech.glide.c_2.f(width,
                    Float.isNaN(viewportHeight) ? r0.f_2.b(defaultSize) : viewportHeight);
            K_2 painter = new K_2(group);
            long tint = image.g;
            s0.n_2 colorFilter;
            // 16L is the packed value of Compose's Color.Unspecified, so an untinted image gets no
            // color filter.
            if (tint != 16L) {
                int sdk = Build.VERSION.SDK_INT;
                int blendMode = image.h;
                ColorFilter filter;
                // Blend-mode color filters exist only from API 29. Older devices get a
                // PorterDuffColorFilter with the mode that C maps the blend mode to.
                if (sdk >= 29) {
                    filter = p_2.a.a(tint, blendMode);
                } else {
                    int argb = androidx.compose.ui.graphics.a_2.z(tint);
                    PorterDuff.Mode mode = androidx.compose.ui.graphics.a_2.C(blendMode);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                colorFilter = new s0.n_2(tint, blendMode, filter);
            } else {
                colorFilter = null;
            }
            r0.f_2 size = new r0.f_2(defaultSize);
            painter.T.setValue(size);
            Boolean autoMirror = image.i;
            painter.U.setValue(autoMirror);
            F_2 vector = painter.V;
            vector.g.setValue(colorFilter);
            r0.f_2 viewport = new r0.f_2(viewportSize);
            vector.i.setValue(viewport);
            vector.c = image.a;
            // Stored in the slot, so later compositions with the same key return this instance.
            composerImpl.i0(painter);
            cached = painter;
        }
        return (K_2) cached;
    }

    public static boolean startsWithIgnoreCase(String text, String query) {
        eg.c_2.E(text, "<this>");
        eg.c_2.E(query, "query");
        return Mh.l_2.H0(text, query, true);
    }

    public static final void PreviewContent(Z.o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(525923382);
        // With no changed bits and skipping allowed, the whole body is skipped.
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            l0.n_2 companion = l0.n_2.b;
            l0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.e(companion, ColorPalette.background, U.a), 16);
            u_2 columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composerImpl, 0);
            int keyHash = composerImpl.P;
            z0_2 localMap = composerImpl.n();
            l0.q_2 materialized = u9.b_2.c0(composerImpl, columnModifier);
            J0.l_2.h.getClass();
            J0.j_2 constructor = J0.k_2.b;
            if (!(composerImpl.a instanceof Z.f_2)) {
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
            J0.i_2 setCompositeKey = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), keyHash)) {
                s2.b_2.n(keyHash, composerImpl, keyHash, setCompositeKey);
            }
            G_2.O0(composerImpl, materialized, J0.k_2.c);
            CoinsBadge(null, composerImpl, 0, 1);
            l0.q_2 titleModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 20, 0.0F, 0.0F, 13);
            w2_2.b(Fg.E_2.N(2132017348, composerImpl), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
            PayoutMethodRow(2131232175, Fg.E_2.N(2132018102, composerImpl), Fg.E_2.N(2132018341, composerImpl),
                    Fg.E_2.N(2132018103, composerImpl), composerImpl, 0);
            PayoutMethodRow(2131232176, Fg.E_2.N(2132018104, composerImpl), Fg.E_2.N(2132018341, composerImpl),
                    Fg.E_2.N(2132018105, composerImpl), composerImpl, 0);
            PayoutMethodRow(2131231908, Fg.E_2.N(2132017295, composerImpl), Fg.E_2.N(2132017207, composerImpl),
                    Fg.E_2.N(2132017296, composerImpl), composerImpl, 0);
            androidx.compose.foundation.layout.b_2.d(v_2.a(), composerImpl);
            l0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            N.e_2 buttonShape = N.f_2.a(12);
            T_2 buttonDefaults = C_2.a;
            B_2 buttonColors = C_2.a(ColorPalette.accent, 0L, 0L, 0L, composerImpl, 14);
            ButtonComposables.filledButton(f7.a_2.x, buttonModifier, false, buttonShape, buttonColors, null, null,
                    null, null, f7.g_2.a, composerImpl, 805306422, 484);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.z_2(changed, 7);
        }
    }

    /**
     * Makes draft the current one, but only if it is in the list and not already current; nothing
     * is removed. Before the switch, the outgoing draft is stored with a preview and duration
     * taken from the newest session in history. If there is no session, or it has no videos, the
     * draft is stored unchanged via updateWithoutPreview. Bit 0x2 of mask forces regenerate to
     * false.
     */
    public static void deleteDraft(DraftsRepository repository, Draft draft, boolean regenerate, int mask) {
        boolean regeneratePreview = (mask & 2) != 0 ? false : regenerate;
        DraftsRepositoryImpl impl = (DraftsRepositoryImpl) repository;
        impl.getClass();
        eg.c_2.E(draft, "draft");
        r0_2 current = impl.currentDraft;
        if (!((Draft) current.getValue()).isSameAs(draft)) {
            r0_2 drafts = impl.drafts;
            Iterable all = (Iterable) drafts.getValue();
            if (!(all instanceof Collection) || !((Collection) all).isEmpty()) {
                Iterator iterator = all.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                } while (!((Draft) iterator.next()).isSameAs(draft));
                Draft previous = (Draft) current.getValue();
                Draft previousCopy = (Draft) current.getValue();
                current.m(previous);
                Stack history = ((SessionRepository) (SessionStore) impl.sessionManager.getValue()).getHistory();
                current.m(previousCopy);
                if (!history.empty() && !((EditSession) history.peek()).videos.isEmpty()) {
                    boolean hasSession = !history.isEmpty();
                    w_2 empty = w_2.x;
                    VideoSource first = (VideoSource) lg.u_2.C1(hasSession ? ((EditSession) history.peek()).videos : empty);
                    Uri sourceUri;
                    if (first == null || (sourceUri = first.getSourceUri()) == null) {
                        // A first clip without a source Uri falls back to Uri.EMPTY.
                        sourceUri = Uri.EMPTY;
                    }
                    File previewDir = ((EditorSessionHelper) (EditorStorage) impl.storage.getValue()).getPreviewDir();
                    File previewFile = new File(previewDir, "draft_preview.gif");
                    eg.c_2.D(sourceUri, "firstVideoUri");
                    String videoPath = m2.c_2.h0(impl.context, sourceUri);
                    DraftPreview preview;
                    // A null path skips the GIF job, and the preview then points straight at the
                    // source Uri.
                    if (videoPath != null) {
                        PreviewGifJob job = new PreviewGifJob(impl, videoPath, previewFile, regeneratePreview, null);
                        Wd.b_2.P0(impl.scope, null, null, job, 3);
                        Object creator = DraftPreview.CREATOR;
                        // The preview names the GIF file whether or not the job has written it
                        // yet.
                        Uri uri = Uri.fromFile(previewFile);
                        eg.c_2.D(uri, "fromFile(this)");
                        Rotation rotation;
                        if (first == null || (rotation = first.getRotation()) == null) {
                            // A missing rotation defaults to ROTATION_0.
                            rotation = Rotation.ROTATION_0;
                        }
                        preview = new DraftPreview(uri, rotation);
                    } else {
                        Object creator = DraftPreview.CREATOR;
                        Rotation rotation;
                        if (first == null || (rotation = first.getRotation()) == null) {
                            rotation = Rotation.ROTATION_0;
                        }
                        preview = new DraftPreview(sourceUri, rotation);
                    }
                    Iterable videos = (Iterable) (!history.isEmpty() ? ((EditSession) history.peek()).videos : empty);
                    long duration;
                    // Sums every clip, unless all clips are still clips
                    sum: {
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
                                    duration += source.getDuration();
                                }
                                break sum;
                            }
                        }
                        // An empty clip list also lands here, with an empty stillClips list.
                        ArrayList stillClips = new ArrayList<>();
                        for (Object item : videos) {
                            if (item instanceof StillClip) {
                                stillClips.add(item);
                            }
                        }
                        duration = te.e_2.B(stillClips);
                    }
                    impl.update(Draft.copy(previous, 0, preview, duration, null, 43));
                } else {
                    impl.updateWithoutPreview(previous);
                }
                // The list is searched again after the update, so the draft stored as current is
                // the list's own entry.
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
                current.m(selected);
                // Persists only after current points at the new draft.
                impl.saveDrafts();
                return;
            }
        }
    }

    /**
     * Fills in the dialog defaults and forwards to W.k_2.c. Each bit of defaults marks one
     * parameter the caller left out, from 0x1 for onDismissRequest up to 0x2000 for properties, in
     * declaration order. changed and changed1 carry the caller's comparison bits, three per
     * parameter after bit 0. changed1 starts again with titleContentColor.
     */
    public static final void AlertDialogWithDefaults(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, l0.q_2 modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, Z_2 shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            f1.o_2 properties, Z.o_2 composer, int changed, int changed1, int defaults) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-2081346864);
        int dirty;
        // Within each 3-bit slot, 0b01 means same as last time and 0b10 means different. A
        // defaulted parameter is marked 0b11, so it is never compared. Example: modifier's slot is
        // bits 7..9, so 128 means same, 256 means different and 0x180 means defaulted.
        if ((defaults & 1) != 0) {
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
        l0.q_2 currentModifier;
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
        Z_2 currentShape;
        // A defaulted shape is marked unchanged for now. Its bits are cleared again once the theme
        // value is read below.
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
        f1.o_2 currentProperties;
        // Skips only when every slot has its low bit set (unchanged or defaulted), bit 0 of dirty
        // is clear, and the composer allows skipping. The restart hook then receives the values as
        // passed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composerImpl.E()) {
            composerImpl.T();
            currentDismiss = dismissButton;
            currentIcon = icon;
            currentProperties = properties;
        } else {
            // Defaults are resolved inside a defaults group (V ... s), so the composer can skip
            // that group while they remain valid.
            composerImpl.V();
            kotlin.jvm.functions.Function2 resolvedText;
            // Bit 0 of changed together with still-valid defaults means the previous values stand.
            // Only the slots of the theme-derived defaults are cleared, and nothing is recomputed.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.T();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22..24, the shape slot. A value read from the theme
                    // can change between compositions and must not be reported as unchanged.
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
                if (modifierDefault != 0) {
                    currentModifier = l0.n_2.b;
                }
                // A left-out text, title, dismiss button or icon becomes null, and a left-out
                // modifier becomes the empty l0.n_2.b.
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
                // Theme-derived defaults are read through the composer, so they follow the current
                // theme. Their slots are cleared for the same reason as above.
                if ((defaults & 0x80) != 0) {
                    float defaultElevation = W.a_2.a;
                    currentShape = F1_2.a(Y.c_2.d, composerImpl);
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    float defaultElevation = W.a_2.a;
                    containerColor = W.O_2.d(Y.c_2.c, composerImpl);
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    float defaultElevation = W.a_2.a;
                    iconContentColor = W.O_2.d(Y.c_2.i, composerImpl);
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    float defaultElevation = W.a_2.a;
                    titleContentColor = W.O_2.d(Y.c_2.e, composerImpl);
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    float defaultElevation = W.a_2.a;
                    textContentColor = W.O_2.d(Y.c_2.g, composerImpl);
                    dirty1 &= ~0x70;
                }
                if (elevationDefault != 0) {
                    tonalElevation = W.a_2.a;
                }
                if (propertiesDefault != 0) {
                    // A fresh f1.o_2 is created each time properties is defaulted.
                    currentProperties = new f1.o_2();
                } else {
                    currentProperties = properties;
                }
            }
            composerImpl.s();
            // Bit 0 of each mask is dropped; only the per-parameter slots are forwarded.
            W.k_2.c(onDismissRequest, confirmButton, currentModifier, currentDismiss, currentIcon, currentTitle,
                    resolvedText, currentShape, containerColor, iconContentColor, titleContentColor, textContentColor,
                    tonalElevation, currentProperties, composerImpl,
                    dirty & 0x1c00 | (dirty & 0xe | dirty & 0x70 | dirty & 0x380) | 0xe000 & dirty | 0x70000 & dirty
                    | 0x380000 & dirty | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000,
                    dirty1 & 0xe | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00);
            // Keeps the resolved text so the restart hook below captures it.
            currentText = resolvedText;
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart hook passes the original changed and defaults, so defaulted parameters
            // are resolved again on restart.
            scope.d = new W.l_2(onDismissRequest, confirmButton, currentModifier, currentDismiss, currentIcon,
                    currentTitle, currentText, currentShape, containerColor, iconContentColor, titleContentColor,
                    textContentColor, tonalElevation, currentProperties, changed, changed1, defaults);
        }
    }

    /**
     * mask bits 0x20 and 0x40 replace onFinish and onCancel with P8.b_2.x and P8.b_2.y. Other bits
     * are ignored, and false is always passed as the fourth argument.
     */
    public static void launchWithDefaults(P8.e_2 launcher, WeakReference reference, Y1.S_2 host, A8.c_2 config,
            kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onFinish, app.action.E_2 onCancel, int mask) {
        kotlin.jvm.functions.Function0 finish = (mask & 0x20) != 0 ? P8.b_2.x : onFinish;
        kotlin.jvm.functions.Function0 cancel = (mask & 0x40) != 0 ? P8.b_2.y : onCancel;
        launcher.getClass();
        P8.e_2.a(reference, host, config, false, onStart, finish, cancel);
    }

    /**
     * Bordered badge with a text and a clickable icon on one row, and a caption underneath. Its
     * only parameter is modifier, with default bit 0x1.
     */
    public static final void CoinsBadge(l0.q_2 modifier, Z.o_2 composer, int changed, int defaults) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-1832221016);
        int modifierDefault = defaults & 1;
        int dirty;
        l0.q_2 currentModifier;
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
        // (dirty & 0xb) == 2 means modifier is unchanged and bit 0 is clear.
        if ((dirty & 0xb) == 2 && composerImpl.E()) {
            composerImpl.T();
        } else {
            l0.n_2 companion = l0.n_2.b;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            l0.q_2 backgroundModifier = androidx.compose.foundation.a_2.e(currentModifier, ColorPalette.background, U.a);
            long outlineColor = ColorPalette.outline;
            B.z_2 border = androidx.compose.foundation.a_2.a(outlineColor, (float) 0.5);
            N.e_2 shape = N.f_2.a(12);
            s0.r_2 brush = border.b;
            l0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.h(border.a, backgroundModifier, brush, shape), 16);
            u_2 columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composerImpl, 0);
            int columnKey = composerImpl.P;
            z0_2 columnLocals = composerImpl.n();
            l0.q_2 columnMaterialized = u9.b_2.c0(composerImpl, columnModifier);
            J0.l_2.h.getClass();
            J0.j_2 constructor = J0.k_2.b;
            boolean validApplier = composerImpl.a instanceof Z.f_2;
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            // Every layout here follows the same node pattern. c0 starts a node; m(constructor)
            // creates it while inserting, or l0 reuses it. Then the measure policy, the locals,
            // the composite key (set only when inserting or changed) and the modifier are applied,
            // and r(true) closes the node. The open and close calls must mirror the nesting.
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            J0.i_2 setMeasurePolicy = J0.k_2.e;
            G_2.O0(composerImpl, columnPolicy, setMeasurePolicy);
            J0.i_2 setLocalMap = J0.k_2.d;
            G_2.O0(composerImpl, columnLocals, setLocalMap);
            J0.i_2 setCompositeKey = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), columnKey)) {
                s2.b_2.n(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            J0.i_2 setModifier = J0.k_2.c;
            G_2.O0(composerImpl, columnMaterialized, setModifier);
            l0.h_2 centerVertically = l0.b_2.Z;
            G.Z_2 rowPolicy = X_2.a(G.j_2.a, centerVertically, composerImpl, 48);
            int rowKey = composerImpl.P;
            z0_2 rowLocals = composerImpl.n();
            l0.q_2 rowMaterialized = u9.b_2.c0(composerImpl, companion);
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
            l0.q_2 iconModifier = androidx.compose.foundation.a_2.l(companion, false, null, f7.a_2.y, 7);
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231705, composerImpl, 0),
                    Fg.E_2.N(2132017285, composerImpl), iconModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            // Closes the row before the caption, so the caption goes into the column underneath.
            composerImpl.r(true);
            l0.q_2 captionModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 3, 0.0F, 0.0F, 13);
            w2_2.b(Fg.E_2.N(2132017418, composerImpl), captionModifier, ColorPalette.secondaryText, u9.b_2.P(14),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3504, 0, 131056);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new O.b_2(currentModifier, changed, defaults, 1);
        }
    }

    /**
     * Starts block on receiver with completion as its continuation, resuming with kg.w_2.a. If
     * starting throws, completion is resumed with the failure first, and the exception is then
     * rethrown to the caller.
     */
    public static void runSuspendSafely(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        try {
            Sh.j_2.a(Wd.b_2.I0(Wd.b_2.Z(block, receiver, completion)), kotlin.Unit.INSTANCE, null);
            return;
        } catch (Throwable e) {
            completion.resumeWith(wrapFailure(e));
            throw e;
        }
    }

    /**
     * Spacer 32 tall. It is skipped when changed is 0 and the composer allows skipping.
     */
    public static final void SpacerLarge(Z.o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-1391210458);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(l0.n_2.b, 32),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.z_2(changed, 0);
        }
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Spacer 26 tall, with the same skip rule.
     */
    public static final void SpacerMedium(Z.o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(1120269456);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(l0.n_2.b, 26),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.z_2(changed, 1);
        }
    }

    /**
     * A kg.m_2 is unwrapped and its throwable x rethrown as is. Any other result passes silently.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof kg.m_2) {
                throw ((kg.m_2) result).x;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A real observer needs both a ConnectivityManager and the ACCESS_NETWORK_STATE permission (0
     * is PackageManager.PERMISSION_GRANTED). Otherwise, or if constructing v4.g_2 throws, a w8.i_2
     * is returned, so the result is never null.
     */
    public static final v4.f_2 createNetworkObserver(Context context, v4.e_2 listener) {
        Object lock = u1.e_2.a;
        ConnectivityManager manager = u1.b_2.b(context, ConnectivityManager.class);
        if (manager != null && u1.e_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            v4.f_2 observer;
            try {
                observer = new v4.g_2(manager, listener);
            } catch (Exception e) {
                observer = new w8.i_2();
            }
            return observer;
        }
        return new w8.i_2();
    }

    /**
     * mask bits 0x1, 0x2 and 0x4 reset firstOption, secondOption and typeParameter to false, false
     * and null.
     */
    public static bh.a_2 createSetWrapper(Dh.o0_2 type, boolean firstOption, boolean secondOption,
            Rg.k_2 typeParameter, int mask) {
        boolean first = (mask & 1) != 0 ? false : firstOption;
        boolean second = (mask & 2) != 0 ? false : secondOption;
        if ((mask & 4) != 0) {
            typeParameter = null;
        }
        eg.c_2.E(type, "<this>");
        Set set = typeParameter != null ? com.bumptech.glide.c_2.u0(typeParameter) : null;
        // first and second go into bh.a_2 in swapped order.
        return new bh.a_2(type, second, first, set, 34);
    }

    /**
     * Shows one payout option: an icon and a title, the currency with an arrow on the right, and a
     * description below. Comparison slots are iconRes at bits 1..3 (compared as an int), text at
     * 4..6, currency at 7..9 and description at 10..12.
     */
    public static final void PayoutMethodRow(int iconRes, String text, String currency, String description,
            Z.o_2 composer, int changed) {
        eg.c_2.E(text, "text");
        eg.c_2.E(currency, "currency");
        eg.c_2.E(description, "description");
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-1125431491);
        int dirty;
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
        // 0x16db checks the two low bits of all four slots plus bit 0. 1170 (0x492) means all four
        // are unchanged.
        if ((flags & 0x16db) == 1170 && composerImpl.E()) {
            composerImpl.T();
        } else {
            l0.n_2 companion = l0.n_2.b;
            float topGap = 16;
            l0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, topGap, 0.0F, 0.0F, 13);
            u_2 columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composerImpl, 0);
            int columnKey = composerImpl.P;
            z0_2 columnLocals = composerImpl.n();
            l0.q_2 columnMaterialized = u9.b_2.c0(composerImpl, columnModifier);
            J0.l_2.h.getClass();
            J0.j_2 constructor = J0.k_2.b;
            boolean validApplier = composerImpl.a instanceof Z.f_2;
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
            J0.i_2 setMeasurePolicy = J0.k_2.e;
            G_2.O0(composerImpl, columnPolicy, setMeasurePolicy);
            J0.i_2 setLocalMap = J0.k_2.d;
            G_2.O0(composerImpl, columnLocals, setLocalMap);
            J0.i_2 setCompositeKey = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), columnKey)) {
                s2.b_2.n(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            J0.i_2 setModifier = J0.k_2.c;
            G_2.O0(composerImpl, columnMaterialized, setModifier);
            l0.h_2 centerVertically = l0.b_2.Z;
            G.Z_2 rowPolicy = X_2.a(G.j_2.a, centerVertically, composerImpl, 48);
            int rowKey = composerImpl.P;
            z0_2 rowLocals = composerImpl.n();
            l0.q_2 rowMaterialized = u9.b_2.c0(composerImpl, companion);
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
            l0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.j(companion, 20);
            le.e_2 contentScale = H0.m_2.b;
            // flags & 0xe passes iconRes's own slot on as the first slot of the painter call.
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(iconRes, composerImpl, flags & 0xe), "payout_method",
                    iconModifier, null, contentScale, 0.0F, null, composerImpl, 25016, 104);
            float textGap = 8;
            w2_2.b(text, androidx.compose.foundation.layout.b_2.q(companion, textGap, 0.0F, 0.0F, 0.0F, 14), 0L,
                    u9.b_2.P(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    flags >> 3 & 0xe | 0xc30, 0, 131060);
            androidx.compose.foundation.layout.b_2.d(a0_2.a(companion), composerImpl);
            long currencySize = u9.b_2.P(14);
            long secondaryText = ColorPalette.secondaryText;
            w2_2.b(currency, null, secondaryText, currencySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, flags >> 6 & 0xe | 0xd80, 0, 131058);
            l0.q_2 arrowModifier = androidx.compose.foundation.layout.b_2.q(companion, textGap, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232226, composerImpl, 0), "right_arrow", arrowModifier,
                    null, null, 0.0F, null, composerImpl, 440, 120);
            composerImpl.r(true);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, topGap),
                    composerImpl);
            w2_2.b(description, androidx.compose.foundation.layout.b_2.q(companion, 10, 0.0F, 0.0F, 0.0F, 14),
                    secondaryText, u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, flags >> 9 & 0xe | 0xdb0, 0, 131056);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new C.p_2(text, iconRes, currency, changed, description);
        }
    }

    /**
     * Reports the whole text. A partialStartOffset of -1 tells the input method that the full text
     * changed.
     */
    public static final ExtractedText toExtractedText(X0.E_2 value) {
        ExtractedText extractedText = new ExtractedText();
        String content = value.a.x;
        extractedText.text = content;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = content.length();
        extractedText.partialStartOffset = -1;
        long selection = value.b;
        extractedText.selectionStart = N_2.e(selection);
        extractedText.selectionEnd = N_2.d(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when I0 is false for '\n'.
        extractedText.flags = !Mh.l_2.I0(value.a.x, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Full-width row laid out through a constraint measurer. Note the parameter order: changed,
     * composer, then coinRewards.
     */
    public static final void CoinRewardsRow(int changed, Z.o_2 composer, String coinRewards) {
        eg.c_2.E(coinRewards, "coinRewards");
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-203628021);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(coinRewards) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.E()) {
            composerImpl.T();
        } else {
            l0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.d(l0.n_2.b, 1.0F), s0.w_2.f, U.a), 0.0F, 0, 1);
            // Remembers three slots, each under group key -3687241: the measurer, the constraint
            // scope, and a Boolean state created as false. Each is built once, on the first
            // composition, and reused afterwards.
            composerImpl.Z(-270267587);
            composerImpl.Z(-3687241);
            Object measurerSlot = composerImpl.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            if (measurerSlot == empty) {
                measurerSlot = new A_2();
                composerImpl.i0(measurerSlot);
            }
            composerImpl.r(false);
            A_2 measurer = (A_2) measurerSlot;
            composerImpl.Z(-3687241);
            Object scopeSlot = composerImpl.O();
            if (scopeSlot == empty) {
                scopeSlot = new h1.r_2();
                composerImpl.i0(scopeSlot);
            }
            composerImpl.r(false);
            h1.r_2 constraintScope = (h1.r_2) scopeSlot;
            composerImpl.Z(-3687241);
            Object remeasureSlot = composerImpl.O();
            if (remeasureSlot == empty) {
                remeasureSlot = Wc.a_2.j0(Boolean.FALSE, x1_2.a);
                composerImpl.i0(remeasureSlot);
            }
            composerImpl.r(false);
            // p0 returns the measure policy in x and a helper-change callback in y; the layout
            // call below uses both.
            kg.k_2 measureResult = Wc.a_2.p0(constraintScope, (Z.o0_2) remeasureSlot, measurer, composerImpl);
            Q_2 measurePolicy = (Q_2) measureResult.x;
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.y;
            androidx.compose.ui.layout.a_2.a(P0.k_2.a(rowModifier, false, new h5.g_2(measurer, 14)),
                    h0.b_2.b(composerImpl, -819894182,
                            new C.p_2(6, dirty, 19, constraintScope, onHelpersChanged, coinRewards)),
                    measurePolicy, composerImpl, 48, 0);
            // Ends the -270267587 group opened above.
            composerImpl.r(false);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new H5.b_2(coinRewards, changed, 1);
        }
    }

    /**
     * Returns true when either axis is FIXED, WRAP_CONTENT, or MATCH_PARENT inside a parent that
     * is not WRAP_CONTENT. Returns false only when neither axis qualifies, for example both
     * MATCH_PARENT under WRAP_CONTENT parents.
     */
    public static boolean isWrapContentNeeded(m1.g_2 horizontalParent, m1.g_2 verticalParent, m1.g_2 horizontal,
            m1.g_2 vertical) {
        m1.g_2 fixed = m1.g_2.FIXED;
        boolean horizontalNeeded = horizontal == fixed || horizontal == m1.g_2.WRAP_CONTENT
                || (horizontal == m1.g_2.MATCH_PARENT && horizontalParent != m1.g_2.WRAP_CONTENT);
        boolean verticalNeeded = true;
        if (vertical != fixed && vertical != m1.g_2.WRAP_CONTENT
                && (vertical != m1.g_2.MATCH_PARENT || verticalParent == m1.g_2.WRAP_CONTENT)) {
            verticalNeeded = false;
        }
        return horizontalNeeded || verticalNeeded;
    }

    /**
     * Spacer 16 tall, with the same skip rule.
     */
    public static final void SpacerSmall(Z.o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-460490790);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(l0.n_2.b, 16),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.z_2(changed, 2);
        }
    }

    /**
     * An explicit factory wins and is used with the given extras. An androidx.lifecycle.z_2 owner
     * supplies its own factory, still with the given extras. Any other owner gets g2.b_2.a and
     * e2.a_2.b, and extras is not used. The model for type is then fetched from the owner's store.
     */
    public static final K0_2 getViewModel(Class type, T0_2 owner, eg.h_2 factory, e2.b_2 extras, Z.o_2 composer) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.Z(-1566358618);
        Fg.c_2 kClass = eg.c_2.m0(type);
        eg.c_2.E(extras, "extras");
        R0_2 provider;
        if (factory != null) {
            S0_2 store = owner.h();
            eg.c_2.E(store, "store");
            provider = new R0_2(store, factory, extras);
        } else {
            boolean hasDefaults = owner instanceof androidx.lifecycle.z_2;
            if (hasDefaults) {
                S0_2 store = owner.h();
                O0_2 ownerFactory = ((androidx.lifecycle.z_2) owner).e();
                eg.c_2.E(store, "store");
                eg.c_2.E(ownerFactory, "factory");
                provider = new R0_2(store, ownerFactory, extras);
            } else {
                O0_2 fallbackFactory;
                if (hasDefaults) {
                    fallbackFactory = ((androidx.lifecycle.z_2) owner).e();
                } else {
                    fallbackFactory = g2.b_2.a;
                }
                e2.b_2 fallbackExtras;
                if (hasDefaults) {
                    fallbackExtras = ((androidx.lifecycle.z_2) owner).f();
                } else {
                    fallbackExtras = e2.a_2.b;
                }
                eg.c_2.E(fallbackFactory, "factory");
                eg.c_2.E(fallbackExtras, "extras");
                provider = new R0_2(owner.h(), fallbackFactory, fallbackExtras);
            }
        }
        K0_2 viewModel = provider.a(kClass);
        composerImpl.r(false);
        return viewModel;
    }

    /**
     * Spacer of the given height. The height is compared as a float in slot 0, and the call is
     * skipped while it is unchanged.
     */
    public static final void SpacerSized(float height, Z.o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-281395041);
        if ((((changed & 0xe) == 0 ? (composerImpl.d(height) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(l0.n_2.b, height),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.A_2(changed, height);
        }
    }

    /**
     * Profile header with an avatar, names, follower counts, bio, a message button, and a follow
     * button whose label depends on the relationship. While userUiState.isLoading, a fixed
     * placeholder 240 tall is shown instead.
     */
    public static final void UserProfileHeader(UserUiState userUiState, kotlin.jvm.functions.Function1 onClick, Z.o_2 composer, int changed) {
        eg.c_2.E(userUiState, "userUiState");
        eg.c_2.E(onClick, "onClick");
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-772780737);
        composerImpl.Y(-1027594008);
        l0.n_2 companion = l0.n_2.b;
        Z.f_2 applier = composerImpl.a;
        // The loading path must end the -1027594008 group and register its restart hook itself
        // before returning early. The normal path ends the group right after.
        if (userUiState.isLoading) {
            l0.q_2 loadingModifier = androidx.compose.foundation.layout.c_2.e(companion, 240);
            Q_2 boxPolicy = G.o_2.e(l0.b_2.x, false);
            int boxKey = composerImpl.P;
            z0_2 boxLocals = composerImpl.n();
            l0.q_2 boxMaterialized = u9.b_2.c0(composerImpl, loadingModifier);
            J0.l_2.h.getClass();
            J0.j_2 constructor = J0.k_2.b;
            if (!(applier instanceof Z.f_2)) {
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
            J0.i_2 setCompositeKey = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), boxKey)) {
                s2.b_2.n(boxKey, composerImpl, boxKey, setCompositeKey);
            }
            G_2.O0(composerImpl, boxMaterialized, J0.k_2.c);
            m2.c_2.C(composerImpl, 0);
            composerImpl.r(true);
            composerImpl.r(false);
            E0_2 scope = composerImpl.u();
            if (scope != null) {
                scope.d = new o6.r_2(userUiState, onClick, changed, 0);
            }
            return;
        }
        composerImpl.r(false);
        float topCorner = 40;
        float zero = 0;
        l0.q_2 containerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.a(companion,
                        N.f_2.b(topCorner, topCorner, zero, zero)), s0.w_2.f, U.a)), 1.0F);
        float horizontalPadding = 12;
        float verticalPadding = 24;
        l0.q_2 animatedModifier = androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.b_2.p(
                containerModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding));
        G.d_2 top = G.j_2.c;
        l0.g_2 start = l0.b_2.b0;
        u_2 rootPolicy = G.t_2.a(top, start, composerImpl, 0);
        int rootKey = composerImpl.P;
        z0_2 rootLocals = composerImpl.n();
        l0.q_2 rootMaterialized = u9.b_2.c0(composerImpl, animatedModifier);
        J0.l_2.h.getClass();
        J0.j_2 constructor = J0.k_2.b;
        if (!(applier instanceof Z.f_2)) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.l0();
        }
        J0.i_2 setMeasurePolicy = J0.k_2.e;
        G_2.O0(composerImpl, rootPolicy, setMeasurePolicy);
        J0.i_2 setLocalMap = J0.k_2.d;
        G_2.O0(composerImpl, rootLocals, setLocalMap);
        J0.i_2 setCompositeKey = J0.k_2.f;
        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rootKey)) {
            s2.b_2.n(rootKey, composerImpl, rootKey, setCompositeKey);
        }
        J0.i_2 setModifier = J0.k_2.c;
        G_2.O0(composerImpl, rootMaterialized, setModifier);
        l0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        float headerHeight = 76;
        l0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, headerHeight);
        G.e_2 spaceBetween = G.j_2.g;
        l0.h_2 centerVertically = l0.b_2.Z;
        G.Z_2 headerPolicy = X_2.a(spaceBetween, centerVertically, composerImpl, 54);
        int headerKey = composerImpl.P;
        z0_2 headerLocals = composerImpl.n();
        l0.q_2 headerMaterialized = u9.b_2.c0(composerImpl, headerModifier);
        if (!(applier instanceof Z.f_2)) {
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
        l0.q_2 identityModifier = androidx.compose.foundation.layout.c_2.e(companion, headerHeight);
        G.b_2 startArrangement = G.j_2.a;
        G.Z_2 identityPolicy = X_2.a(startArrangement, centerVertically, composerImpl, 48);
        int identityKey = composerImpl.P;
        z0_2 identityLocals = composerImpl.n();
        l0.q_2 identityMaterialized = u9.b_2.c0(composerImpl, identityModifier);
        if (!(applier instanceof Z.f_2)) {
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
        l0.q_2 avatarSizeModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.n(companion, avatarSize), avatarSize);
        long avatarBorderColor = Wc.a_2.x(2131099707, composerImpl);
        N.e_2 circle = N.f_2.a;
        l0.q_2 avatarModifier = androidx.compose.foundation.a_2.l(androidx.compose.ui.draw.a_2.a(
                androidx.compose.foundation.a_2.g(avatarSizeModifier, 2, avatarBorderColor, circle), circle), false,
                null, o6.q_2.T, 7);
        w4.h_2 request = new w4.h_2((Context) composerImpl.l(AndroidCompositionLocals_androidKt.b));
        UserData user = userUiState.user;
        request.c = user.getPhoto();
        request.b(2131232537);
        request.d(2131232537);
        request.c(2131232537);
        g4.f_2.a(request.a(), avatarModifier, composerImpl, 1572920);
        float smallGap = 6;
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, smallGap),
                composerImpl);
        l0.q_2 namesModifier = androidx.compose.foundation.layout.c_2.p(companion);
        u_2 namesPolicy = G.t_2.a(spaceBetween, start, composerImpl, 6);
        int namesKey = composerImpl.P;
        z0_2 namesLocals = composerImpl.n();
        l0.q_2 namesMaterialized = u9.b_2.c0(composerImpl, namesModifier);
        if (!(applier instanceof Z.f_2)) {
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
        // A null name, user name or bio is shown as an empty string.
        w2_2.b(fullName == null ? "" : fullName, null, 0L, u9.b_2.P(18), null, D_2.X, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, new R0.O_2(0L, 0L, null, null, 0L, 0, 0L, new R0.z_2(), 16252927), composerImpl,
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
        l0.q_2 statsModifier = androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.layout.c_2.d(companion, 1.0F));
        G.Z_2 statsPolicy = X_2.a(startArrangement, centerVertically, composerImpl, 48);
        int statsKey = composerImpl.P;
        z0_2 statsLocals = composerImpl.n();
        l0.q_2 statsMaterialized = u9.b_2.c0(composerImpl, statsModifier);
        if (!(applier instanceof Z.f_2)) {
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
        String followersText = user.getFollowers() + " " + Fg.E_2.N(2132017699, composerImpl);
        long followersSize = u9.b_2.P(14);
        D_2 medium = D_2.V;
        w2_2.b(followersText, null, 0L, followersSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new R0.O_2(0L, 0L, null, null, 0L, 0, 0L, new R0.z_2(), 16252927), composerImpl, 199680, 0, 65494);
        float dotGap = 4;
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, dotGap),
                composerImpl);
        long dotSize = u9.b_2.P(14);
        l0.q_2 dotModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 0.0F, 0.0F, dotGap, 7);
        D_2 semiBold = D_2.W;
        R0.O_2 dotStyle = new R0.O_2(0L, 0L, null, null, 0L, 0, 0L, new R0.z_2(), 16252927);
        w2_2.b(".", dotModifier, 0L, dotSize, null, semiBold, null, 0L, null, new c1.j_2(3), 0L, 0, false, 0, 0, null,
                dotStyle, composerImpl, 199734, 0, 64980);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, dotGap),
                composerImpl);
        w2_2.b(user.getFollowing() + " " + Fg.E_2.N(2132017702, composerImpl), null, 0L, u9.b_2.P(14), null, medium,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new R0.O_2(0L, 0L, null, null, 0L, 0, 0L, new R0.z_2(), 16252927), composerImpl, 199680, 0, 65494);
        composerImpl.r(true);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, smallGap),
                composerImpl);
        String bio = user.getBio();
        String bioText = bio == null ? "" : bio;
        w2_2.b(bioText, null, secondaryColor, u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new R0.O_2(0L, 0L, null, null, 0L, 0, 0L, new R0.z_2(), 16252927), composerImpl, 3456, 0, 65522);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 18), composerImpl);
        G.b_2 buttonsArrangement = G.j_2.b;
        l0.q_2 buttonsModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        G.Z_2 buttonsPolicy = X_2.a(buttonsArrangement, l0.b_2.Y, composerImpl, 6);
        int buttonsKey = composerImpl.P;
        z0_2 buttonsLocals = composerImpl.n();
        l0.q_2 buttonsMaterialized = u9.b_2.c0(composerImpl, buttonsModifier);
        if (!(applier instanceof Z.f_2)) {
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
        l0.q_2 weightedModifier = a0_2.a(companion);
        float borderWidth = 1;
        B.z_2 border = androidx.compose.foundation.a_2.a(secondaryColor, borderWidth);
        N.e_2 buttonShape = N.f_2.a(smallGap);
        composerImpl.Y(1762157538);
        // The remembered message click is rebuilt when onClick's slot (bits 4..6) reads different.
        // It is also rebuilt when the slot is uncertain and the composer sees a new onClick. Same
        // or static slots keep the cached lambda.
        int clickChanged = (changed & 0x70 ^ 0x30) > 32 && composerImpl.g(onClick) || (changed & 0x30) == 32 ? 1 : 0;
        Object cachedClick = composerImpl.O();
        kotlin.jvm.functions.Function0 messageClick = (kotlin.jvm.functions.Function0) (clickChanged != 0 || cachedClick == Z.n_2.x
                ? s4_2.d(19, onClick, composerImpl) : cachedClick);
        composerImpl.r(false);
        ButtonComposables.outlinedButton(messageClick, weightedModifier, false, buttonShape, null, null, border, null,
                null, o6.c_2.a, composerImpl, 806879232, 436);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(companion, 8), composerImpl);
        yg.w_2 labelColor = new yg.w_2();
        labelColor.x = 2131100678;
        y_2 label = new y_2();
        label.x = Fg.E_2.N(2132017694, composerImpl);
        y_2 clickEvent = new y_2();
        clickEvent.x = FollowClickEvent.FOLLOW_CLICK;
        int buttonColor;
        // Mutual follow and plain following both send UNFOLLOW_CLICK. A pending request keeps
        // FOLLOW_CLICK but gets its own label. Otherwise FOLLOW_CLICK is sent, with a separate
        // label when isFollower() is true. Each branch opens and closes its own group key, so the
        // composer can tell the branches apart.
        if (user.isFollower() && user.isFollowing()) {
            composerImpl.Y(-1206805839);
            label.x = Fg.E_2.N(2132017706, composerImpl);
            labelColor.x = 2131099690;
            clickEvent.x = FollowClickEvent.UNFOLLOW_CLICK;
            composerImpl.r(false);
            buttonColor = 2131100678;
        } else if (user.isFollowing()) {
            composerImpl.Y(-1206563760);
            label.x = Fg.E_2.N(2132018337, composerImpl);
            labelColor.x = 2131099690;
            clickEvent.x = FollowClickEvent.UNFOLLOW_CLICK;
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
            buttonColor = 2131100568;
        } else {
            composerImpl.Y(-1206314427);
            labelColor.x = 2131099690;
            label.x = Fg.E_2.N(2132018168, composerImpl);
            composerImpl.r(false);
            buttonColor = 2131100678;
        }
        B.r_2 followClick = new B.r_2(user, onClick, clickEvent);
        l0.q_2 followModifier = a0_2.a(companion);
        N.e_2 followShape = N.f_2.a(smallGap);
        T_2 buttonDefaults = C_2.a;
        // A border is drawn only for the buttonColor shared by the following and pending-request
        // states.
        ButtonComposables.outlinedButton(followClick, followModifier, false, followShape,
                C_2.a(Wc.a_2.x(buttonColor, composerImpl), 0L, 0L, 0L, composerImpl, 14), null,
                buttonColor == 2131100678 ? androidx.compose.foundation.a_2.a(s0.w_2.b, borderWidth) : null, null, null,
                h0.b_2.c(371617913, new o6.s_2(label, labelColor, 0), composerImpl), composerImpl, 805306368, 420);
        composerImpl.r(true);
        composerImpl.r(true);
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new o6.r_2(userUiState, onClick, changed, 1);
        }
    }

    /**
     * Resolves the wallet view model, by default from the nearest ViewModelStoreOwner, and renders
     * WalletContent from its uiState. The default bits are 0x1 view model, 0x2 left card, 0x4
     * balance, 0x8 user levels, 0x10 right card and 0x20 rewards.
     */
    public static final void WalletScreen(WalletViewModel viewModel, kotlin.jvm.functions.Function0 onLeftCardClicked,
            kotlin.jvm.functions.Function0 onBalanceClicked, kotlin.jvm.functions.Function0 onUserLevelsClicked, kotlin.jvm.functions.Function0 onRightCardClicked, kotlin.jvm.functions.Function0 onRewardsClicked,
            Z.o_2 composer, int changed, int defaults) {
        // onUserLevelsClicked has no default value. Bit 0x8 only marks its slot, so callers must
        // always pass it.
        eg.c_2.E(onUserLevelsClicked, "onUserLevelsClicked");
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(1299376239);
        int viewModelDefault = defaults & 1;
        int dirty;
        if (viewModelDefault != 0) {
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
        // Skipping requires the default view model. With an explicit viewModel this call always
        // recomposes, because that parameter is never compared.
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
                    T0_2 owner = f2.b_2.a(composerImpl);
                    // Throws IllegalStateException when no owner is provided in this composition.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    eg.h_2 factory = Nf.a_2.D(owner, composerImpl);
                    composerImpl.Z(1729797275);
                    e2.b_2 extras = owner instanceof androidx.lifecycle.z_2
                            ? ((androidx.lifecycle.z_2) owner).f() : e2.a_2.b;
                    K0_2 created = getViewModel(WalletViewModel.class, owner, factory, extras, composerImpl);
                    composerImpl.r(false);
                    composerImpl.r(false);
                    currentViewModel = (WalletViewModel) created;
                    // The slot is cleared because the created view model was never compared with a
                    // previous value.
                    dirty &= ~0xe;
                } else {
                    currentViewModel = viewModel;
                }
                if (leftDefault != 0) {
                    leftClick = app.wallet.ui.X_2.x;
                }
                if (balanceDefault != 0) {
                    balanceClick = Y_2.x;
                }
                if (rightDefault != 0) {
                    rightClick = app.wallet.ui.Z_2.x;
                }
                if (rewardsDefault != 0) {
                    rewardsClick = f7.a0_2.x;
                }
            }
            composerImpl.s();
            // uiState's slot (bits 1..3) is left out of the forwarded mask, so WalletContent
            // compares the state itself. defaults is 0 because every lambda has been resolved
            // here.
            WalletContent((WalletUiState) yg.j_2.m(currentViewModel.uiState, composerImpl).getValue(), leftClick,
                    balanceClick, onUserLevelsClicked, rightClick, rewardsClick, composerImpl,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty & 0x70000, 0);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new z.k_2(currentViewModel, leftClick, balanceClick, onUserLevelsClicked, rightClick,
                    rewardsClick, changed, defaults, 5);
        }
    }

    /**
     * Renders the wallet screen for uiState. When uiState.wallet is null, only the restart hook
     * runs. Lambdas left out through defaults are replaced with fixed lambdas from app.wallet.ui.
     */
    public static final void WalletContent(WalletUiState uiState, kotlin.jvm.functions.Function0 onLeftCardClicked, kotlin.jvm.functions.Function0 onBalanceClicked,
            kotlin.jvm.functions.Function0 onUserLevelsClicked, kotlin.jvm.functions.Function0 onRightCardClicked, kotlin.jvm.functions.Function0 onRewardsClicked, Z.o_2 composer,
            int changed, int defaults) {
        eg.c_2.E(uiState, "uiState");
        s_2 composerImpl = (s_2) composer;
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
        if ((dirty & 0x5b6db) == 74898 && composerImpl.E()) {
            composerImpl.T();
        } else {
            if (leftDefault != 0) {
                leftClick = b0_2.x;
            }
            if (balanceDefault != 0) {
                balanceClick = c0_2.x;
            }
            if (levelsDefault != 0) {
                levelsClick = d0_2.x;
            }
            if (rightDefault != 0) {
                rightClick = e0_2.x;
            }
            if (rewardsDefault != 0) {
                rewardsClick = f0_2.x;
            }
            CoinsWallet wallet = uiState.wallet;
            if (wallet != null) {
                // This is float division: a total of 0 yields Infinity, or NaN when the rewards
                // are also 0, instead of throwing. Example: 250 rewards out of 1000 gives 0.25.
                float progress = (float) wallet.getCoinRewards() / wallet.getTotalLevelCoins();
                l0.n_2 companion = l0.n_2.b;
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                long surfaceColor = s0.w_2.f;
                app.graphics2.T_2 rectangle = U.a;
                l0.q_2 rootModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.e(fillMaxSize, surfaceColor, rectangle), 16);
                G.d_2 top = G.j_2.c;
                l0.g_2 start = l0.b_2.b0;
                u_2 rootPolicy = G.t_2.a(top, start, composerImpl, 0);
                int rootKey = composerImpl.P;
                z0_2 rootLocals = composerImpl.n();
                l0.q_2 rootMaterialized = u9.b_2.c0(composerImpl, rootModifier);
                J0.l_2.h.getClass();
                J0.j_2 constructor = J0.k_2.b;
                Z.f_2 applier = composerImpl.a;
                if (!(applier instanceof Z.f_2)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                J0.i_2 setMeasurePolicy = J0.k_2.e;
                G_2.O0(composerImpl, rootPolicy, setMeasurePolicy);
                J0.i_2 setLocalMap = J0.k_2.d;
                G_2.O0(composerImpl, rootLocals, setLocalMap);
                J0.i_2 setCompositeKey = J0.k_2.f;
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rootKey)) {
                    s2.b_2.n(rootKey, composerImpl, rootKey, setCompositeKey);
                }
                J0.i_2 setModifier = J0.k_2.c;
                G_2.O0(composerImpl, rootMaterialized, setModifier);
                l0.q_2 levelTitleModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 0, 0.0F, 0.0F, 13);
                String levelTitle = Fg.E_2.O(2132017293, new Object[]{uiState.level}, composerImpl);
                D_2 semiBold = D_2.W;
                w2_2.b(levelTitle, levelTitleModifier, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 196656, 0, 131036);
                l0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                float smallGap = 5;
                l0.q_2 cardPadded = androidx.compose.foundation.layout.b_2.q(fillWidth, 0.0F, smallGap, 0.0F, 0.0F, 13);
                float corner = 12;
                l0.q_2 cardClipped = androidx.compose.ui.draw.a_2.a(cardPadded, N.f_2.a(corner));
                float borderWidth = 1;
                long borderColor = s0.w_2.b;
                B.z_2 border = androidx.compose.foundation.a_2.a(borderColor, borderWidth);
                N.e_2 borderShape = N.f_2.a(corner);
                s0.r_2 borderBrush = border.b;
                l0.q_2 cardModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.a_2.h(border.a, cardClipped, borderBrush, borderShape), borderColor,
                        N.f_2.a(corner));
                u_2 cardPolicy = G.t_2.a(top, start, composerImpl, 0);
                int cardKey = composerImpl.P;
                z0_2 cardLocals = composerImpl.n();
                l0.q_2 cardMaterialized = u9.b_2.c0(composerImpl, cardModifier);
                if (!(applier instanceof Z.f_2)) {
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
                l0.q_2 innerModifier = androidx.compose.foundation.a_2.e(companion, borderColor, rectangle);
                u_2 innerPolicy = G.t_2.a(top, start, composerImpl, 0);
                int innerKey = composerImpl.P;
                z0_2 innerLocals = composerImpl.n();
                l0.q_2 innerMaterialized = u9.b_2.c0(composerImpl, innerModifier);
                if (!(applier instanceof Z.f_2)) {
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
                l0.q_2 bottomBackground = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.a(companion,
                        N.f_2.c(0.0F, 0.0F, corner, corner, 3)), surfaceColor, rectangle);
                float mediumGap = 10;
                l0.q_2 bottomModifier = androidx.compose.foundation.layout.b_2.q(bottomBackground, 0.0F, mediumGap, 0.0F,
                        0.0F, 13);
                u_2 bottomPolicy = G.t_2.a(top, start, composerImpl, 0);
                int bottomKey = composerImpl.P;
                z0_2 bottomLocals = composerImpl.n();
                l0.q_2 bottomMaterialized = u9.b_2.c0(composerImpl, bottomModifier);
                if (!(applier instanceof Z.f_2)) {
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
                l0.q_2 balanceLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, corner, 0.0F, 0.0F,
                        0.0F, 14);
                long balanceLabelSize = u9.b_2.P(14);
                w2_2.b(Fg.E_2.N(2132017833, composerImpl), balanceLabelModifier, Wc.a_2.x(2131099690, composerImpl),
                        balanceLabelSize, null, D_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 199728, 0, 131024);
                l0.q_2 balanceRowPadding = androidx.compose.foundation.layout.b_2.p(companion, corner, 3, corner,
                        mediumGap);
                composerImpl.Y(1279494293);
                // The remembered click wrapper is rebuilt only when balanceClick's slot reads
                // different (256) or the slot is empty.
                int balanceClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cachedBalanceClick = composerImpl.O();
                io.sentry.hints.i_2 empty = Z.n_2.x;
                if (balanceClickChanged != 0 || cachedBalanceClick == empty) {
                    cachedBalanceClick = new W_2(1, balanceClick);
                    composerImpl.i0(cachedBalanceClick);
                }
                kotlin.jvm.functions.Function0 balanceRowClick = (kotlin.jvm.functions.Function0) cachedBalanceClick;
                composerImpl.r(false);
                l0.q_2 balanceRowModifier = androidx.compose.foundation.a_2.l(balanceRowPadding, false, null,
                        balanceRowClick, 7);
                l0.h_2 centerVertically = l0.b_2.a0;
                G.b_2 startArrangement = G.j_2.a;
                G.Z_2 balanceRowPolicy = X_2.a(startArrangement, centerVertically, composerImpl, 48);
                int balanceRowKey = composerImpl.P;
                z0_2 balanceRowLocals = composerImpl.n();
                l0.q_2 balanceRowMaterialized = u9.b_2.c0(composerImpl, balanceRowModifier);
                if (!(applier instanceof Z.f_2)) {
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
                l0.q_2 weightedModifier = a0_2.a(companion);
                l0.h_2 verticalAlignment = l0.b_2.Y;
                l0.q_2 alignedModifier = weightedModifier.k(new VerticalAlignElement(verticalAlignment));
                Q_2 boxPolicy = G.o_2.e(l0.b_2.x, false);
                int boxKey = composerImpl.P;
                z0_2 boxLocals = composerImpl.n();
                l0.q_2 boxMaterialized = u9.b_2.c0(composerImpl, alignedModifier);
                if (!(applier instanceof Z.f_2)) {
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
                G.Z_2 arrowRowPolicy = X_2.a(startArrangement, verticalAlignment, composerImpl, 0);
                int arrowRowKey = composerImpl.P;
                z0_2 arrowRowLocals = composerImpl.n();
                l0.q_2 arrowRowMaterialized = u9.b_2.c0(composerImpl, companion);
                if (!(applier instanceof Z.f_2)) {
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
                x0.c_2 arrowPainter = Nf.a_2.U0(2131232556, composerImpl, 0);
                ColorFilter filter;
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = p_2.a.a(borderColor, 5);
                } else {
                    int argb = androidx.compose.ui.graphics.a_2.z(borderColor);
                    PorterDuff.Mode mode = androidx.compose.ui.graphics.a_2.C(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                androidx.compose.foundation.a_2.c(arrowPainter, "right_icon", null, null, null, 0.0F,
                        new s0.n_2(borderColor, 5, filter), composerImpl, 1572920, 60);
                // Closes the arrow row, the box and the balance row, in that order. Each r(true)
                // must match one c0().
                composerImpl.r(true);
                composerImpl.r(true);
                composerImpl.r(true);
                g4.f_2.t(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, ColorPalette.divider,
                        composerImpl, 390, 2);
                CoinRewardsRow(0, composerImpl, Wd.b_2.v0(wallet.getCoinRewards()));
                // Closes the bottom section opened above the balance label.
                composerImpl.r(true);
                l0.q_2 progressModifier = androidx.compose.foundation.layout.b_2.n(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F), corner, corner);
                composerImpl.Z(-270267587);
                composerImpl.Z(-3687241);
                Object measurerSlot = composerImpl.O();
                if (measurerSlot == empty) {
                    measurerSlot = new A_2();
                    composerImpl.i0(measurerSlot);
                }
                composerImpl.r(false);
                A_2 measurer = (A_2) measurerSlot;
                composerImpl.Z(-3687241);
                Object scopeSlot = composerImpl.O();
                if (scopeSlot == empty) {
                    scopeSlot = new h1.r_2();
                    composerImpl.i0(scopeSlot);
                }
                composerImpl.r(false);
                h1.r_2 constraintScope = (h1.r_2) scopeSlot;
                composerImpl.Z(-3687241);
                Object remeasureSlot = composerImpl.O();
                x1_2 policy = x1_2.a;
                if (remeasureSlot == empty) {
                    remeasureSlot = Wc.a_2.j0(Boolean.FALSE, policy);
                    composerImpl.i0(remeasureSlot);
                }
                composerImpl.r(false);
                kg.k_2 measureResult = Wc.a_2.p0(constraintScope, (Z.o0_2) remeasureSlot, measurer, composerImpl);
                Q_2 measurePolicy = (Q_2) measureResult.x;
                kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.y;
                androidx.compose.ui.layout.a_2.a(P0.k_2.a(progressModifier, false, new h5.g_2(measurer, 15)),
                        h0.b_2.b(composerImpl, -819894182,
                                new app.wallet.ui.S_2(constraintScope, onHelpersChanged, wallet, dirty, levelsClick, progress, 1)),
                        measurePolicy, composerImpl, 48, 0);
                composerImpl.r(false);
                // Closes the inner column, then the card.
                composerImpl.r(true);
                composerImpl.r(true);
                float sectionGap = 15;
                l0.q_2 rewardsTitleModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, sectionGap, 0.0F,
                        0.0F, 13);
                w2_2.b(Fg.E_2.N(2132018403, composerImpl), rewardsTitleModifier, 0L, 0L, null, semiBold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 131036);
                l0.q_2 rewardsCardClipped = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.b_2.q(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, smallGap, 0.0F, 0.0F, 13),
                        N.f_2.a(corner));
                B.z_2 rewardsBorder = androidx.compose.foundation.a_2.a(borderColor, borderWidth);
                N.e_2 rewardsShape = N.f_2.a(corner);
                s0.r_2 rewardsBrush = rewardsBorder.b;
                l0.q_2 rewardsCardModifier = androidx.compose.foundation.a_2.h(rewardsBorder.a, rewardsCardClipped,
                        rewardsBrush, rewardsShape);
                u_2 rewardsCardPolicy = G.t_2.a(top, start, composerImpl, 0);
                int rewardsCardKey = composerImpl.P;
                z0_2 rewardsCardLocals = composerImpl.n();
                l0.q_2 rewardsCardMaterialized = u9.b_2.c0(composerImpl, rewardsCardModifier);
                if (!(applier instanceof Z.f_2)) {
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
                l0.q_2 rewardsRowModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F), surfaceColor, rectangle), 0.0F,
                        mediumGap, 1);
                composerImpl.Z(-270267587);
                composerImpl.Z(-3687241);
                Object rewardsMeasurerSlot = composerImpl.O();
                if (rewardsMeasurerSlot == empty) {
                    rewardsMeasurerSlot = new A_2();
                    composerImpl.i0(rewardsMeasurerSlot);
                }
                composerImpl.r(false);
                A_2 rewardsMeasurer = (A_2) rewardsMeasurerSlot;
                composerImpl.Z(-3687241);
                Object rewardsScopeSlot = composerImpl.O();
                if (rewardsScopeSlot == empty) {
                    rewardsScopeSlot = new h1.r_2();
                    composerImpl.i0(rewardsScopeSlot);
                }
                composerImpl.r(false);
                h1.r_2 rewardsScope = (h1.r_2) rewardsScopeSlot;
                composerImpl.Z(-3687241);
                Object rewardsRemeasureSlot = composerImpl.O();
                if (rewardsRemeasureSlot == empty) {
                    rewardsRemeasureSlot = Wc.a_2.j0(Boolean.FALSE, policy);
                    composerImpl.i0(rewardsRemeasureSlot);
                }
                composerImpl.r(false);
                kg.k_2 rewardsMeasureResult = Wc.a_2.p0(rewardsScope, (Z.o0_2) rewardsRemeasureSlot, rewardsMeasurer,
                        composerImpl);
                Q_2 rewardsMeasurePolicy = (Q_2) rewardsMeasureResult.x;
                kotlin.jvm.functions.Function0 rewardsHelpersChanged = (kotlin.jvm.functions.Function0) rewardsMeasureResult.y;
                androidx.compose.ui.layout.a_2.a(P0.k_2.a(rewardsRowModifier, false, new h5.g_2(rewardsMeasurer, 16)),
                        h0.b_2.b(composerImpl, -819894182,
                                new C.r_2(rewardsScope, rewardsHelpersChanged, wallet, dirty, rewardsClick)),
                        rewardsMeasurePolicy, composerImpl, 48, 0);
                composerImpl.r(false);
                composerImpl.r(true);
                l0.q_2 actionsTitleModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, sectionGap, 0.0F,
                        0.0F, 13);
                w2_2.b(Fg.E_2.N(2132018205, composerImpl), actionsTitleModifier, 0L, 0L, null, semiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 131036);
                l0.q_2 actionsRowModifier = androidx.compose.foundation.layout.b_2.q(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, smallGap, 0.0F, 0.0F, 13);
                G.Z_2 actionsRowPolicy = X_2.a(startArrangement, verticalAlignment, composerImpl, 0);
                int actionsRowKey = composerImpl.P;
                z0_2 actionsRowLocals = composerImpl.n();
                l0.q_2 actionsRowMaterialized = u9.b_2.c0(composerImpl, actionsRowModifier);
                if (!(applier instanceof Z.f_2)) {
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
                l0.q_2 leftCardWeighted = androidx.compose.foundation.layout.c_2.p(a0_2.a(companion));
                float halfGap = 6;
                l0.q_2 leftCardPadded = androidx.compose.foundation.layout.b_2.q(leftCardWeighted, 0.0F, 0.0F, halfGap,
                        0.0F, 11);
                composerImpl.Y(656983304);
                // Same rule as the balance click: 32 is the "different" value of the left click
                // slot (bits 4..6).
                int leftClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cachedLeftClick = composerImpl.O();
                if (leftClickChanged != 0 || cachedLeftClick == empty) {
                    cachedLeftClick = new W_2(4, leftClick);
                    composerImpl.i0(cachedLeftClick);
                }
                kotlin.jvm.functions.Function0 leftCardClick = (kotlin.jvm.functions.Function0) cachedLeftClick;
                composerImpl.r(false);
                l0.q_2 leftCardClipped = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.a_2.l(leftCardPadded,
                        false, null, leftCardClick, 7), N.f_2.a(corner));
                B.z_2 leftBorder = androidx.compose.foundation.a_2.a(borderColor, borderWidth);
                N.e_2 leftShape = N.f_2.a(corner);
                s0.r_2 leftBrush = leftBorder.b;
                l0.q_2 leftCardModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.a_2.h(
                        leftBorder.a, leftCardClipped, leftBrush, leftShape), corner, corner, corner, corner);
                u_2 leftCardPolicy = G.t_2.a(top, start, composerImpl, 0);
                int leftCardKey = composerImpl.P;
                z0_2 leftCardLocals = composerImpl.n();
                l0.q_2 leftCardMaterialized = u9.b_2.c0(composerImpl, leftCardModifier);
                if (!(applier instanceof Z.f_2)) {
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
                l0.q_2 leftLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, labelGap, 0.0F,
                        0.0F, 13);
                w2_2.b(Fg.E_2.N(2132018307, composerImpl), leftLabelModifier, Wc.a_2.x(2131099690, composerImpl),
                        u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        3120, 0, 131056);
                composerImpl.r(true);
                composerImpl.Y(657018089);
                // 16384 is the "different" value of the right click slot (bits 13..15).
                int rightClickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object cachedRightClick = composerImpl.O();
                if (rightClickChanged != 0 || cachedRightClick == empty) {
                    cachedRightClick = new W_2(5, rightClick);
                    composerImpl.i0(cachedRightClick);
                }
                kotlin.jvm.functions.Function0 rightCardClick = (kotlin.jvm.functions.Function0) cachedRightClick;
                composerImpl.r(false);
                l0.q_2 rightCardClipped = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.b_2.q(
                        androidx.compose.foundation.layout.c_2.p(a0_2.a(androidx.compose.foundation.a_2.l(companion,
                                false, null, rightCardClick, 7))), halfGap, 0.0F, 0.0F, 0.0F, 14), N.f_2.a(corner));
                B.z_2 rightBorder = androidx.compose.foundation.a_2.a(borderColor, borderWidth);
                N.e_2 rightShape = N.f_2.a(corner);
                s0.r_2 rightBrush = rightBorder.b;
                l0.q_2 rightCardModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.a_2.h(
                        rightBorder.a, rightCardClipped, rightBrush, rightShape), corner, corner, corner, corner);
                u_2 rightCardPolicy = G.t_2.a(top, start, composerImpl, 0);
                int rightCardKey = composerImpl.P;
                z0_2 rightCardLocals = composerImpl.A();
                l0.q_2 rightCardMaterialized = u9.b_2.c0(composerImpl, rightCardModifier);
                J0.j_2 rightCardConstructor = J0.k_2.a();
                if (!(composerImpl.z() instanceof Z.f_2)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.D()) {
                    composerImpl.m(rightCardConstructor);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, rightCardPolicy, J0.k_2.c());
                G_2.O0(composerImpl, rightCardLocals, J0.k_2.e());
                J0.i_2 rightCardSetKey = J0.k_2.b();
                if (composerImpl.D() || !eg.c_2.v(composerImpl.O(), rightCardKey)) {
                    s2.b_2.n(rightCardKey, composerImpl, rightCardKey, rightCardSetKey);
                }
                G_2.O0(composerImpl, rightCardMaterialized, J0.k_2.d());
                androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231852, composerImpl, 0), null, null, null, null, 0.0F,
                        null, composerImpl, 56, 124);
                l0.q_2 rightLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, labelGap, 0.0F,
                        0.0F, 13);
                w2_2.b(Fg.E_2.N(2132017755, composerImpl), rightLabelModifier, Wc.a_2.x(2131099690, composerImpl),
                        u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        3120, 0, 131056);
                // Closes the right card, the actions row and the root column.
                composerImpl.t();
                composerImpl.t();
                composerImpl.t();
            }
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.f(new z.k_2(uiState, leftClick, balanceClick, levelsClick, rightClick, rewardsClick, changed,
                    defaults, 6));
        }
    }

    /**
     * Spacer 10 tall, with the same skip rule.
     */
    public static final void SpacerXSmall(Z.o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(1781821398);
        if (changed == 0 && composerImpl.E()) {
            composerImpl.T();
        } else {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(l0.n_2.b, 10),
                    composerImpl);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new V4.z_2(changed, 3);
        }
    }

    /**
     * Wraps flow in a k_2 whose block runs on the main dispatcher under a fresh job with no
     * parent, with 5000 ms passed to e_2. When flow is a p0_2, its current value is applied
     * immediately, through l or i depending on the h1 check.
     */
    public static androidx.lifecycle.k_2 stateFlowToLiveData(Qh.g_2 flow) {
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        eg.c_2.E(flow, "<this>");
        androidx.lifecycle.x_2 block = new androidx.lifecycle.x_2(flow, null);
        androidx.lifecycle.k_2 liveData = new androidx.lifecycle.k_2();
        F0_2 job = new F0_2(null);
        Th.f_2 defaultDispatcher = P_2.a;
        Oh.d_2 mainDispatcher = ((Oh.d_2) Sh.r_2.a).U;
        mainDispatcher.getClass();
        Sh.f_2 scope = te.e_2.d(u9.b_2.o0(mainDispatcher, context).S(job));
        liveData.m = new androidx.lifecycle.e_2(liveData, block, 5000L, scope, new I0.e_2(liveData, 13));
        if (flow instanceof p0_2) {
            if (n.b_2.g1().a.h1()) {
                liveData.l(((p0_2) flow).getValue());
            } else {
                liveData.i(((p0_2) flow).getValue());
            }
        }
        return liveData;
    }

    /**
     * With needsBoxing, a primitive fh.v_2 is replaced by the type named after its wrapper's
     * internal name; for example, int becomes java/lang/Integer. Other types pass through
     * unchanged.
     */
    public static final Object boxTypeIfNeeded(Object possiblyPrimitiveType, boolean needsBoxing) {
        eg.c_2.E(possiblyPrimitiveType, "possiblyPrimitiveType");
        if (needsBoxing) {
            // Throws ClassCastException when boxing is requested for something that is not an
            // fh.w_2.
            possiblyPrimitiveType = (fh.w_2) possiblyPrimitiveType;
            if (possiblyPrimitiveType instanceof fh.v_2) {
                uh.c_2 primitive = ((fh.v_2) possiblyPrimitiveType).i;
                if (primitive != null) {
                    String internalName = uh.b_2.c(primitive.getWrapperFqName()).e();
                    eg.c_2.D(internalName, "byFqNameWithoutInnerClas\u2026apperFqName).internalName");
                    possiblyPrimitiveType = fh.r_2.d(internalName);
                }
            }
        }
        return possiblyPrimitiveType;
    }

    public static void addCategoryRoute(H_2 builder, String route, f7.b_2 enterTransition, f7.b_2 exitTransition,
            f7.b_2 popEnterTransition, f7.b_2 popExitTransition, h0.a_2 content, int mask) {
        if ((mask & 8) != 0) {
            enterTransition = null;
        }
        if ((mask & 0x10) != 0) {
            exitTransition = null;
        }
        // Pop transitions default to the already-defaulted enter and exit transitions, so these
        // two checks must stay after the two above.
        if ((mask & 0x20) != 0) {
            popEnterTransition = enterTransition;
        }
        if ((mask & 0x40) != 0) {
            popExitTransition = exitTransition;
        }
        t3.a0_2 provider = builder.g;
        provider.getClass();
        v3.i_2 navigator = (v3.i_2) provider.b(g_2.D(v3.i_2.class));
        v3.h_2 destination = new v3.h_2(navigator, content);
        destination.C(route);
        Iterator iterator = lg.v_2.x;
        if (iterator.hasNext()) {
            V4.x_2.y(iterator.next());
            throw null;
        }
        while (iterator.hasNext()) {
            destination.i((app.navigation2.A_2) iterator.next());
        }
        destination.a0 = enterTransition;
        destination.b0 = exitTransition;
        destination.c0 = popEnterTransition;
        destination.d0 = popExitTransition;
        builder.i.add(destination);
    }

    /**
     * Returns 0 when there are no children, no items, or either boundary view is null. Without
     * smooth scrolling it returns the number of positions from startChild to endChild, inclusive.
     * With smooth scrolling it returns their pixel span from d(startChild) to b(endChild), capped
     * at g(). Example: positions 4 and 9 give 6.
     */
    public static int computeItemCount(y0_2 state, D3.X_2 orientation, View startChild, View endChild,
            m0_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return Math.abs(m0_2.M(startChild) - m0_2.M(endChild)) + 1;
            }
            int extend = orientation.b(endChild) - orientation.d(startChild);
            return Math.min(orientation.g(), extend);
        }
        return 0;
    }

    /**
     * Returns the offset as a count of items before the first shown one, or in pixels when smooth.
     * A reverse layout counts from the end: 50 items with a max position of 39 give 10.
     */
    public static int computeScrollOffset(y0_2 state, D3.X_2 orientation, View startChild, View endChild,
            m0_2 layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(m0_2.M(startChild), m0_2.M(endChild));
            int maxPosition = Math.max(m0_2.M(startChild), m0_2.M(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.b() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // Average pixels per shown item, times the items before, plus how far d(startChild)
            // sits from f(). Example: 300 px over 3 items with 10 items before gives 1000 plus
            // that remainder.
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientation.b(endChild) - orientation.d(startChild))
                            / (Math.abs(m0_2.M(startChild) - m0_2.M(endChild)) + 1))
                    + (orientation.f() - orientation.d(startChild)));
        }
        return 0;
    }

    public static int computeScrollExtent(y0_2 state, D3.X_2 orientation, View startChild, View endChild,
            m0_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.b();
            }
            // Estimated total size: average pixels per shown item times the item count, truncated.
            // Example: 300 px over 3 items with 50 items gives 5000. The non-smooth path returns
            // the item count itself.
            return (int) ((float) (orientation.b(endChild) - orientation.d(startChild))
                    / (Math.abs(m0_2.M(startChild) - m0_2.M(endChild)) + 1) * state.b());
        }
        return 0;
    }

    /**
     * Duplicates a draft into a new directory, adds the copy to the list and returns the list's
     * entry for it. By default (mask bit 0x1) the draft is the repository's current one. Throws
     * NoSuchElementException if the copy is not found in the list afterwards.
     */
    public static Draft publishDraft(DraftsRepository repository, Draft draft, int mask) {
        Draft source;
        if ((mask & 1) != 0) {
            source = (Draft) ((DraftsRepositoryImpl) repository).currentDraft.getValue();
        } else {
            source = draft;
        }
        DraftsRepositoryImpl impl = (DraftsRepositoryImpl) repository;
        impl.getClass();
        eg.c_2.E(source, "draft");
        Draft copy = impl.createCopy(source);
        vg.m_2 onError = vg.m_2.x;
        File sourceDir = source.dir;
        eg.c_2.E(sourceDir, "<this>");
        File targetDir = copy.dir;
        eg.c_2.E(targetDir, "target");
        if (!sourceDir.exists()) {
            onError.invoke(sourceDir, new vg.o_2(sourceDir, null, "The source file doesn't exist."));
            throw null;
        }
        try {
            if (false) {
                throw (vg.q_2) null;
            }
            // Walks top-down so each directory is created before the files inside it.
            vg.k_2 walk = vg.n_2.J1(sourceDir, vg.l_2.TOP_DOWN);
            z1_2 failHandler = new z1_2(3, onError);
            vg.k_2 walkWithHandler = new vg.k_2(walk.a, walk.b, null, null, failHandler, Integer.MAX_VALUE);
            lg.b_2 files = new vg.i_2(walkWithHandler);
            while (files.hasNext()) {
                File file = (File) files.next();
                if (!file.exists()) {
                    onError.invoke(file, new vg.o_2(file, null, "The source file doesn't exist."));
                    throw null;
                }
                String relativePath = vg.n_2.I1(file, sourceDir);
                File destination = new File(targetDir, relativePath);
                // An existing destination is an error unless both sides are directories; in that
                // case the directories are merged.
                if (destination.exists() && (!file.isDirectory() || !destination.isDirectory())) {
                    onError.invoke(destination, new vg.b_2(file, destination, "The destination file already exists."));
                    throw null;
                }
                if (file.isDirectory()) {
                    destination.mkdirs();
                    continue;
                }
                vg.n_2.C1(file, destination, false);
                // A length mismatch after copying counts as a failed copy.
                if (destination.length() != file.length()) {
                    onError.invoke(file,
                            new IOException("Source file wasn't copied completely, length of destination file differs."));
                    throw null;
                }
            }
        } catch (vg.q_2 terminated) {}
        r0_2 drafts = impl.drafts;
        // Saved before the switches below, so the stored list already holds the copy.
        drafts.m(lg.u_2.T1(copy, (Collection) drafts.getValue()));
        impl.saveDrafts();
        Draft current = (Draft) impl.currentDraft.getValue();
        // Switches to the copy, takes the editor state file, then switches back to the draft that
        // was current before. Bit 0x2 of mask 6 turns regenerate off both times.
        deleteDraft(impl, copy, false, 6);
        File stateFile = ((EditorSessionHelper) (EditorStorage) impl.storage.getValue()).getStateFile();
        deleteDraft(impl, current, false, 6);
        // Point the saved state at the copied directory
        String content = Nf.a_2.b1(stateFile);
        String absolutePath = sourceDir.getAbsolutePath();
        eg.c_2.D(absolutePath, "draft.dir.absolutePath");
        // Both paths go through JSONObject.quote and then Mh.l_2.c1, so the search string is
        // escaped the same way as the replacement. Android's quote turns '/' into '\/'.
        String quotedOld = JSONObject.quote(absolutePath);
        eg.c_2.D(quotedOld, "quote(this)");
        String oldPath = Mh.l_2.c1(quotedOld);
        String newAbsolutePath = targetDir.getAbsolutePath();
        eg.c_2.D(newAbsolutePath, "newDraft.dir.absolutePath");
        String quotedNew = JSONObject.quote(newAbsolutePath);
        eg.c_2.D(quotedNew, "quote(this)");
        Nf.a_2.A1(stateFile, Mh.l_2.f1(content, oldPath, Mh.l_2.c1(quotedNew)));
        for (Draft item : (Iterable<Draft>) drafts.getValue()) {
            if (item.isSameAs(copy)) {
                return item;
            }
        }
        // Reached only if the copy is missing from the list after the update.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final kg.m_2 wrapFailure(Throwable exception) {
        eg.c_2.E(exception, "exception");
        return new kg.m_2(exception);
    }

    /**
     * Copies group's children into builder recursively, at their original indices, so drawing
     * order is kept. Only path nodes and group nodes are copied; any other node type is skipped.
     */
    public static final void addChildrenToBuilder(y0.c_2 builder, y0.H_2 group) {
        int size = group.Y.size();
        for (int index = 0; index < size; index++) {
            J_2 node = (J_2) group.Y.get(index);
            if (node instanceof L_2) {
                y0.i_2 path = new y0.i_2();
                L_2 pathNode = (L_2) node;
                path.d = pathNode.y;
                path.n = true;
                // Every assignment is followed by c(), with the paired flag raised first where
                // there is one. New properties need the same pairing.
                path.c();
                path.s.f(pathNode.R);
                path.c();
                path.c();
                path.b = pathNode.S;
                path.c();
                path.c = pathNode.T;
                path.c();
                path.g = pathNode.U_2;
                path.c();
                path.e = pathNode.V;
                path.c();
                path.f = pathNode.W;
                path.o = true;
                path.c();
                path.h = pathNode.X;
                path.o = true;
                path.c();
                path.i = pathNode.Y;
                path.o = true;
                path.c();
                path.j = pathNode.Z;
                path.o = true;
                path.c();
                path.k = pathNode.a0;
                path.p = true;
                path.c();
                path.l = pathNode.b0;
                path.p = true;
                path.c();
                path.m = pathNode.c0;
                path.p = true;
                path.c();
                builder.e(index, path);
            } else if (node instanceof y0.H_2) {
                y0.c_2 child = new y0.c_2();
                y0.H_2 groupNode = (y0.H_2) node;
                child.k = groupNode.x;
                child.c();
                child.l = groupNode.y;
                child.s = true;
                child.c();
                child.o = groupNode.T;
                child.s = true;
                child.c();
                child.p = groupNode.U;
                child.s = true;
                child.c();
                child.q = groupNode.V;
                child.s = true;
                child.c();
                child.r = groupNode.W;
                child.s = true;
                child.c();
                child.m = groupNode.R;
                child.s = true;
                child.c();
                child.n = groupNode.S;
                child.s = true;
                child.c();
                child.f = groupNode.X;
                child.g = true;
                child.c();
                // A child group's own children are filled in before it is inserted.
                addChildrenToBuilder(child, groupNode);
                builder.e(index, child);
            }
        }
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Always returns null once context passes the null check.
     */
    public N4.c_2 getSynchronousResult(b.n_2 context, Object input) {
        eg.c_2.E(context, "context");
        return null;
    }

    public abstract Object transform(I0.j_2 source);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract boolean accepts(I0.c_2 request);

    public abstract Intent createIntent(b.n_2 context, Object input);

    /**
     * T erases to Throwable, so a checked exception leaves without being declared. This never
     * returns: callers write throw rethrowUnchecked(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
