package com.bumptech.glide;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.json.JSONObject;

/** The first commit's name for a few Kotlin library helpers: H = enumEntries, R = JSONObject.optJSONObject, a = MutableSharedFlow$default, P = the image cropper's getFilePathFromUri. */
public class c_2 {
    public static EnumEntries H(Enum[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** MutableSharedFlow$default (kotlinx.coroutines.flow.SharedFlowKt), as Qh.e0_2.b. */
    public static Ph.n_2 a(int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return Qh.e0_2.b(0, extraBufferCapacity, onBufferOverflow, mask << 1);
    }

    /** Whether an effect is a caption's text (the captions sheet's effects: loadEffects reads the first one as a TextEffect). */
    public static boolean Z(Object effect) {
        return effect instanceof app.effects5.TextEffect && ((app.effects5.TextEffect) effect).isCaption;
    }

    public static JSONObject R(JSONObject object, String name) {
        return object.optJSONObject(name);
    }

    /**
     * The first commit's helper called right after an alert is shown (ProfileFragment.showAlert), with the fragment,
     * the alert's kind, the alert manager and the activity. Its body is not in the first commit and no caller reads
     * anything back; the alert is shown by the manager's own show (alert.AlertDialogPresenter), so it does nothing.
     */
    public static void y0(androidx.fragment.app.Fragment fragment, Object alertType, alert.AlertManager manager,
            android.app.Activity activity) {
    }

    /**
     * The sign-up's avatar image (RegisterResultCollector): the bitmap kept as a PNG file in the app's files, its path
     * returned, or null when it can't be written.
     */
    public static String V(android.content.Context context, android.graphics.Bitmap bitmap) {
        java.io.File file = new java.io.File(context.getFilesDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The image cropper's getFilePathFromUri (com.canhub.cropper.utils): a picked or cropped image's file path. */
    public static String P(android.content.Context context, android.net.Uri uri, boolean uniqueName) {
        return com.canhub.cropper.utils.GetFilePathFromUriKt.getFilePathFromUri(context, uri, uniqueName);
    }

    /**
     * BroadcastLayoutChangeListener's call (Material's BadgeUtils.attachBadgeDrawable with a custom parent): the badge
     * is the parent's foreground, over the parent's whole area, again after each layout.
     */
    public static void i(android.graphics.drawable.Drawable badge, android.view.View anchor, android.widget.FrameLayout parent) {
        if (parent.getForeground() != badge) {
            parent.setForeground(badge);
        }
        badge.setBounds(0, 0, parent.getWidth(), parent.getHeight());
    }

    /** LiveBroadcastFragment.stopBroadcast's one call: the live badge (BorderDrawable) leaves the view that wears it. */
    public static void G(android.graphics.drawable.Drawable ring, android.view.View view) {
        if (view.getForeground() == ring) {
            view.setForeground(null);
        }
    }

    /** A sticker as the session file's "gifOnVideo" item (SessionJsonSerializer, TimedEffectsJsonWriter). */
    public static JSONObject D(app.editor4.StickerEffectParams params) {
        JSONObject item = app.editor3.EffectParamsJson.objectEffect(params.uuid, params.coordinatesParams, params.startOnTimelineMs, params.effectDurationMs, params.timelineIndex, params.creationTimestampMs);
        app.editor3.EffectParamsJson.put(item, "uri", params.uri.toString());
        app.editor3.EffectParamsJson.put(item, "title", params.title);
        app.editor3.EffectParamsJson.put(item, "hiResUrl", params.hiResUrl);
        app.editor3.EffectParamsJson.put(item, "isHiRes", params.isHiRes);
        return item;
    }

    /** The "gifOnVideo" items back; an item missing a key is left out. */
    public static java.util.List<app.editor4.StickerEffectParams> I(org.json.JSONArray array) {
        java.util.ArrayList<app.editor4.StickerEffectParams> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject item = array.getJSONObject(i);
                list.add(new app.editor4.StickerEffectParams(item.getInt("timelineIndex"), item.getLong("startOnTimelineMs"), item.getLong("effectDurationMs"), item.getLong("creationTimestampMs"), android.net.Uri.parse(item.getString("uri")), android.os.ParcelUuid.fromString(item.getString("uuid")), app.editor3.ObjectEffectCoordinatesJson.fromJson(item.getJSONObject("coordinates")), item.optString("title", null), item.optString("hiResUrl", null), item.optBoolean("isHiRes")));
            } catch (org.json.JSONException | IllegalArgumentException e) {
                android.util.Log.w("SessionJsonSerializer", e);
            }
        }
        return list;
    }

    /** FlowLiveDataConversions.asLiveData(flow). */
    public static <T> androidx.lifecycle.LiveData<T> i0(kotlinx.coroutines.flow.Flow<T> flow) {
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(flow);
    }

    /** The trimmer screen calls it on its view model's LiveData too: that LiveData as it is. */
    public static <T> androidx.lifecycle.LiveData<T> i0(androidx.lifecycle.LiveData<T> liveData) {
        return liveData;
    }

    /** SetsKt.setOf(element). */
    public static <T> java.util.Set<T> u0(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** The content shown while its transition state is visible (ProfileContentLambda kind 0): the content, drawn. */
    public static void c(kotlin.jvm.functions.Function0 onDismiss, ui.TextStyleKey key,
            androidx.compose.animation.core.MutableTransitionState state, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        if (Boolean.TRUE.equals(state.getTargetState())) {
            content.invoke(composer, 0);
        }
    }

    /** Written from TypedDelegate: media3's Assertions.checkArgument (as E8.i_2.C). */
    public static void p(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** media3's Assertions.checkState (written from MultiHolder kinds 4 and 9). */
    public static void v(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** media3's Assertions.checkNotNull (written from MultiHolder kind 4). */
    public static <T> T w(T reference) {
        return androidx.media3.common.util.Assertions.checkNotNull(reference);
    }

    /**
     * ui-text's FontSynthesis.synthesizeTypeface (app.lambda.DispatchLambda kind 5): a loaded typeface made bold (synthesis
     * bit 1, asked 600 or more of a lighter font) or italic (bit 2, the style differing from the font's), else as loaded.
     */
    public static Object z0(int synthesis, Object typeface, Object font, androidx.compose.ui.text.font.FontWeight weight, int style) {
        if (!(typeface instanceof android.graphics.Typeface)) {
            return typeface;
        }
        W0.L_2 listed = (W0.L_2) font;
        androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getW600();
        boolean synthesizeWeight = (synthesis & 1) != 0 && !listed.b.equals(weight) && weight.compareTo(bold) >= 0 && listed.b.compareTo(bold) < 0;
        boolean synthesizeStyle = (synthesis & 2) != 0 && style != listed.c;
        if (!synthesizeWeight && !synthesizeStyle) {
            return typeface;
        }
        int finalWeight = synthesizeWeight ? weight.getWeight() : listed.b.getWeight();
        boolean italic = synthesizeStyle ? style == 1 : listed.c == 1;
        return android.graphics.Typeface.create((android.graphics.Typeface) typeface, finalWeight, italic);
    }
}
