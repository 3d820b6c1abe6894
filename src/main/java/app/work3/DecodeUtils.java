package app.work3;

import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;

/**
 * Invented name for a set of helpers; the members here hand on to androidx (lifecycleScope, the
 * default shared preferences). Parts add the app's own members.
 */
public final class DecodeUtils {
    /**
     * Gives a decoded frame's YUV textures their planes' sizes: luma at the frame size, chroma at half of it (format 19
     * three planes; otherwise one interleaved chroma plane in the second texture).
     */
    public static void configureDecodeParams(com.fenriro.sdk.ve.media.DecodeParams params, int[] textures) {
        boolean planar = params.pixelFormat == 19;
        for (int i = 0; i < textures.length; i++) {
            int w = i == 0 ? params.width : params.width / 2;
            int h = i == 0 ? params.height : params.height / 2;
            int format = i == 0 || planar ? android.opengl.GLES20.GL_LUMINANCE : android.opengl.GLES20.GL_LUMINANCE_ALPHA;
            android.opengl.GLES20.glBindTexture(android.opengl.GLES20.GL_TEXTURE_2D, textures[i]);
            android.opengl.GLES20.glTexParameteri(android.opengl.GLES20.GL_TEXTURE_2D, android.opengl.GLES20.GL_TEXTURE_MIN_FILTER, android.opengl.GLES20.GL_LINEAR);
            android.opengl.GLES20.glTexParameteri(android.opengl.GLES20.GL_TEXTURE_2D, android.opengl.GLES20.GL_TEXTURE_MAG_FILTER, android.opengl.GLES20.GL_LINEAR);
            android.opengl.GLES20.glTexImage2D(android.opengl.GLES20.GL_TEXTURE_2D, 0, format, w, h, 0, format, android.opengl.GLES20.GL_UNSIGNED_BYTE, null);
        }
    }

    /** Uploads a decoded frame's bytes into the textures that configureDecodeParams sized. */
    public static void uploadYuvData(com.fenriro.sdk.ve.media.DecodeParams params, java.nio.ByteBuffer data, int[] textures) {
        boolean planar = params.pixelFormat == 19;
        int lumaSize = params.width * params.height;
        int offset = 0;
        for (int i = 0; i < textures.length && (i < 2 || planar); i++) {
            int w = i == 0 ? params.width : params.width / 2;
            int h = i == 0 ? params.height : params.height / 2;
            int format = i == 0 || planar ? android.opengl.GLES20.GL_LUMINANCE : android.opengl.GLES20.GL_LUMINANCE_ALPHA;
            data.position(offset);
            android.opengl.GLES20.glBindTexture(android.opengl.GLES20.GL_TEXTURE_2D, textures[i]);
            android.opengl.GLES20.glTexSubImage2D(android.opengl.GLES20.GL_TEXTURE_2D, 0, 0, 0, w, h, format, android.opengl.GLES20.GL_UNSIGNED_BYTE, data.slice());
            offset += i == 0 ? lumaSize : planar ? lumaSize / 4 : lumaSize / 2;
        }
        data.rewind();
    }

    /** How many effects of that type the videos' effect stacks hold, over all videos (written from ExportEventMapper). */
    public static int countEffectsOfType(int type, java.util.List infos) {
        int count = 0;
        for (Object info : infos) {
            count += app.editor4.EditorEffectController.filterByType(type, ((media.VideoInfo) info).effects.effectRequests).size();
        }
        return count;
    }

    private DecodeUtils() {
    }

    /** The live stage's users at the given avatar size; CoHostsItemLambda restarts it. */
    public static void coHostItem(com.app.ellatro.features.live.broadcast.data.CoHostsInfo info, float size, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520841);
        app.actions.CoHostTilesKt.CoHostTiles(info, size, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.CoHostsItemLambda(info, size, changed));
        }
    }

    /** One user's tile with the given padding and avatar size; UserInfoContentLambda restarts it. */
    public static void userInfoItem(com.app.ellatro.features.live.broadcast.data.UserInfo info, int padding, float size, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520840);
        app.actions.CoHostTilesKt.UserTile(info, padding, size, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.UserInfoContentLambda(info, padding, size, changed));
        }
    }

    /** The start-match dialog's content (LiveMatchDialogContent's default case): the co-hosts panel, coHostPanel. */
    public static void renderContent(com.app.ellatro.features.live.broadcast.data.CoHostsInfo info, boolean selected, kotlin.jvm.functions.Function0 onClose, boolean enabled, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onLongClick, androidx.compose.runtime.Composer composer, int changed, int changedMore) {
        coHostPanel(info, selected, onClose, enabled, onItemClick, onLongClick, composer, changed, changedMore);
    }

    /** The co-hosts panel with its close and item callbacks; CoHostsPanelLambda (kind 0) restarts it. */
    public static void coHostPanel(com.app.ellatro.features.live.broadcast.data.CoHostsInfo info, boolean selected, kotlin.jvm.functions.Function0 onClose, boolean enabled, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onLongClick, androidx.compose.runtime.Composer composer, int changed, int changedMore) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520835);
        app.actions.CoHostTilesKt.CoHostPanel(info, selected, onClose, enabled, onItemClick, onLongClick, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.CoHostsPanelLambda(info, selected, onClose, enabled, onItemClick, onLongClick, changed, changedMore, 0));
        }
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The log tag of an object: its class's simple name. */
    public static String tagOf(Object owner) {
        return owner.getClass().getSimpleName();
    }

    /**
     * A music effect rebuilt against the editor's track (time) effects (EditorEffectController.refreshMusicEffects).
     * No file tells how a time effect moves the music; the music keeps its own timing, so it is handed back as is.
     */
    public static com.fenriro.sdk.veui.domain.effects.EditorMusicEffect applyTrackEffects(
            com.fenriro.sdk.veui.domain.effects.EditorMusicEffect effect, java.util.Stack trackEffects) {
        return effect;
    }

    /** A music effect as the session file's "musicOnVideo" item (SessionJsonSerializer, the effects writers). */
    public static org.json.JSONObject musicEffectToJson(com.fenriro.sdk.veui.domain.SerializableMusicEffectParams params) {
        java.util.Map<String, Object> item = new java.util.LinkedHashMap<>();
        item.put("uuid", params.getUuid().toString());
        item.put("sourceUri", params.getSourceUri().toString());
        item.put("playUri", params.getPlayUri().toString());
        item.put("equalizerEffectFilter", params.getEqualizerEffectFilter());
        item.put("effectDurationMs", params.getEffectDurationMs());
        item.put("startOnSourceMs", params.getStartOnSourceMs());
        item.put("startOnTimelineMs", params.getStartOnTimelineMs());
        item.put("volume", (double) params.getVolume());
        item.put("timelineIndex", params.getTimelineIndex());
        item.put("sourceTitle", params.getSourceTitle());
        item.put("sourceDurationMs", params.getSourceDurationMs());
        item.put("type", params.getType().name());
        item.put("normalSpeedEffectDurationMs", params.getNormalSpeedEffectDurationMs());
        item.put("initialUri", params.getInitialUri().toString());
        item.put("sourceArtist", params.getSourceArtist());
        item.put("fadeInDurationMs", params.getFadeEffect().fadeInDurationMs);
        item.put("fadeOutDurationMs", params.getFadeEffect().fadeOutDurationMs);
        return new org.json.JSONObject(item);
    }

    /** The "musicOnVideo" array (SessionJsonSerializer). */
    public static org.json.JSONArray serializeMusic(java.util.List<com.fenriro.sdk.veui.domain.SerializableMusicEffectParams> list) {
        org.json.JSONArray array = new org.json.JSONArray();
        for (com.fenriro.sdk.veui.domain.SerializableMusicEffectParams params : list) {
            array.put(musicEffectToJson(params));
        }
        return array;
    }

    /** The "musicOnVideo" items back; an item missing a key is left out. RestoreEditorStateJob's name for it. */
    public static java.util.ArrayList<com.fenriro.sdk.veui.domain.SerializableMusicEffectParams> parseMusicEffects(org.json.JSONArray array) {
        java.util.ArrayList<com.fenriro.sdk.veui.domain.SerializableMusicEffectParams> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                org.json.JSONObject item = array.getJSONObject(i);
                list.add(new com.fenriro.sdk.veui.domain.SerializableMusicEffectParams(android.os.ParcelUuid.fromString(item.getString("uuid")), android.net.Uri.parse(item.getString("sourceUri")), android.net.Uri.parse(item.getString("playUri")), item.optString("equalizerEffectFilter", null), item.getLong("effectDurationMs"), item.getLong("startOnSourceMs"), item.getLong("startOnTimelineMs"), (float) item.getDouble("volume"), item.getInt("timelineIndex"), item.getString("sourceTitle"), item.getLong("sourceDurationMs"), com.fenriro.sdk.veui.domain.effects.MusicEffectType.valueOf(item.getString("type")), item.getLong("normalSpeedEffectDurationMs"), android.net.Uri.parse(item.getString("initialUri")), item.optString("sourceArtist", null), new com.fenriro.sdk.core.effects.FadeEffect(item.optLong("fadeInDurationMs"), item.optLong("fadeOutDurationMs"))));
            } catch (org.json.JSONException | IllegalArgumentException e) {
                android.util.Log.w("SessionJsonSerializer", e);
            }
        }
        return list;
    }

    /** SessionJsonSerializer's name for parseMusicEffects. */
    public static java.util.List<com.fenriro.sdk.veui.domain.SerializableMusicEffectParams> parseMusic(org.json.JSONArray array) {
        return parseMusicEffects(array);
    }

    /** A listed user, tapped for onClick (ListItemRenderer kind 0); app.actions.ListRowsKt.UserInfoRow draws it. */
    public static void renderUserInfo(com.app.ellatro.features.live.broadcast.data.UserInfo info, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        app.actions.ListRowsKt.UserInfoRow(info, onClick, composer, 0);
    }

    /**
     * The SDK video encoder's default format (VideoEncoder.prepare): H.264 fed from a surface at 30 fps (the frame
     * its handler adds to the duration), a key frame each second, width x height x 30 / 4 bit/s.
     */
    public static android.media.MediaFormat createVideoFormat(int width, int height) {
        android.media.MediaFormat format = android.media.MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger(android.media.MediaFormat.KEY_COLOR_FORMAT,
                android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(android.media.MediaFormat.KEY_BIT_RATE, width * height * 30 / 4);
        format.setInteger(android.media.MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(android.media.MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return format;
    }

    /** A button with a primary and a secondary text; ButtonContentInvoker restarts it (nowhere in the first commit, written from that lambda). */
    public static void ButtonContent(String primaryText, String secondaryText, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520801);
        androidx.compose.ui.Modifier shown = modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        app.feed.compose.FeedContentPiecesKt.ButtonContentBody(primaryText, secondaryText, shown, onClick, enabled, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.feed.compose.ButtonContentInvoker(primaryText, secondaryText, modifier, onClick, enabled, changed, defaults));
        }
    }

    /** A clip's row: its title, its time range and its place among count clips; VideoContentInvoker restarts it (written from that lambda). */
    public static void VideoContent(androidx.compose.ui.Modifier modifier, String title, long startTime, long endTime, int count, int index, FontWeight style,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520800);
        androidx.compose.ui.Modifier shown = modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        app.feed.compose.FeedContentPiecesKt.VideoContentBody(shown, title, startTime, endTime, count, index, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.feed.compose.VideoContentInvoker(modifier, title, startTime, endTime, count, index, style, changed, defaults));
        }
    }

    /**
     * A blur effect's mask (CalroLiaViewModel): a canvas-sized picture, opaque where the shape lies (an oval for
     * BlurShapeTwo, else a rectangle) at the effect's place, size, scale and rotation, clear elsewhere.
     */
    /** The blur's mask drawn into [target] at its size (LoadEffects), as createMaskBitmap draws it. */
    public static void drawMask(android.graphics.Bitmap target, com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams params, com.fenriro.sdk.veui.domain.effects.ObjectEffect$BlurEffect$ShapeType shapeType) {
        new android.graphics.Canvas(target).drawBitmap(createMaskBitmap(target.getWidth(), target.getHeight(), params, shapeType), 0f, 0f, null);
    }

    public static android.graphics.Bitmap createMaskBitmap(int width, int height, com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams params, com.fenriro.sdk.veui.domain.effects.ObjectEffect$BlurEffect$ShapeType shapeType) {
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ALPHA_8);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        float cx = params.getX() * w;
        float cy = params.getY() * h;
        float halfWidth = params.getWidth() * w * params.getScale() / 2f;
        float halfHeight = params.getHeight() * h * params.getScale() / 2f;
        canvas.rotate(params.getRotation(), cx, cy);
        android.graphics.RectF shape = new android.graphics.RectF(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
        if (shapeType == com.fenriro.sdk.veui.domain.effects.BlurShapeTwo.INSTANCE) {
            canvas.drawOval(shape, paint);
        } else {
            canvas.drawRect(shape, paint);
        }
        return bitmap;
    }

    /**
     * Moves the point from the space of one size into that of another, each axis by its own ratio (written from the
     * PiP layouts' calls, app.album.ShapeLayoutCalculator: a margin given for the preview scaled to the draw area).
     */
    public static void transformPoint(android.util.Size from, android.graphics.PointF point, android.util.Size to) {
        point.x = point.x * to.getWidth() / from.getWidth();
        point.y = point.y * to.getHeight() / from.getHeight();
    }

    /** The margin scaled as transformPoint scales it (ShapeOverlayFunction's name for it). */
    public static void adjustPoint(android.util.Size from, android.graphics.PointF point, android.util.Size to) {
        transformPoint(from, point, to);
    }

    /** The fragment last added to the activity's screen (EditorActionLambda kind 1; nowhere, written from its call), null with none. */
    public static androidx.fragment.app.Fragment findCurrentFragment(androidx.fragment.app.FragmentActivity activity) {
        java.util.List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** KeyEventType's equality: whether a key event's type is the one asked for (BoundActionFunction kind 0). */
    public static boolean isType(int type, int other) {
        return type == other;
    }
}
