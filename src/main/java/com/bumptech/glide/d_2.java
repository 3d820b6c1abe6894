package com.bumptech.glide;

import android.os.Build;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Base of the app's use cases (the first commit's name for it): a subclass runs one backend call in m, with the
 * call's parameters (or null) and the caller's continuation.
 */
public abstract class d_2 {
    /** A text in its place (ComposeContentLambda's default kind restarts it; its first argument is a type nothing
     * makes, so only the text and the modifier are drawn). */
    public static void e(app.profile.ui.CloseableUtils owner, String text, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        app.lazy.RestartTargetsKt.LabelText(text, modifier, composer, 0);
    }

    /** Written from EditorOverlayView: the view scaled (X and Y) to the given factor. */
    public static android.animation.ValueAnimator i0(android.view.View view, float scale) {
        return android.animation.ObjectAnimator.ofPropertyValuesHolder(view,
                android.animation.PropertyValuesHolder.ofFloat(android.view.View.SCALE_X, scale),
                android.animation.PropertyValuesHolder.ofFloat(android.view.View.SCALE_Y, scale));
    }

    public abstract Object m(Object params, Continuation continuation);

    /** Fragment.setFragmentResult(key, bundle) as the first commit calls it (DrareLiaContent's goal). */
    public static void j0(android.os.Bundle bundle, androidx.fragment.app.Fragment fragment, String key) {
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, key, bundle);
    }

    /** Written from MediaInfoCache.getTracks: an FFmpeg extractor's tracks (it opens one: its track format). */
    public static java.util.List K(com.fenriro.sdk.ve.media.FFmpegMediaExtractor extractor) {
        return java.util.Collections.singletonList(extractor.getTrackFormat());
    }

    /** The call as a flow: LoadingState, then the answer as ApiResultSuccess, or J's result for an HTTP failure. */
    public final kotlinx.coroutines.flow.Flow D(Object params) {
        return auth.result.UseCaseFlowKt.useCaseFlow(this, params);
    }

    /** The same flow, called as the use case itself (useCase(params)). */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<auth.result.ApiResult<?>> invoke(Object params) {
        return D(params);
    }

    /** The same flow, as the wallet's history lambdas call it (useCase.observe(params)). */
    public final kotlinx.coroutines.flow.Flow<auth.result.ApiResult<?>> observe(Object params) {
        return D(params);
    }

    /** The same flow, as the profile's loads call it (useCase.get(params)). */
    public final kotlinx.coroutines.flow.Flow<auth.result.ApiResult<?>> get(Object params) {
        return D(params);
    }

    /** The same flow, as the user-level lambda calls it (useCase.execute(params)). */
    public final kotlinx.coroutines.flow.Flow<auth.result.ApiResult<?>> execute(Object params) {
        return D(params);
    }

    /** The same flow, as the OTP request lambda calls it (useCase.verify(params)). */
    public final kotlinx.coroutines.flow.Flow<auth.result.ApiResult<?>> verify(Object params) {
        return D(params);
    }

    /** The same flow without parameters (useCase()), as the view models call it. */
    public final kotlinx.coroutines.flow.Flow<auth.result.ApiResult<?>> invoke() {
        return invoke(null);
    }

    /**
     * An HTTP failure as the result the screens show: the backend's error text (BaseError, under "result"; the
     * body is first decrypted when the answer says it is encrypted) and the kind of failure its status means.
     */
    public Object J(retrofit2.HttpException error, boolean encrypted) {
        String body = "";
        try {
            okhttp3.ResponseBody errorBody = error.response() == null ? null : error.response().errorBody();
            if (errorBody != null) body = errorBody.string();
        } catch (java.io.IOException ignored) {
        }
        if (encrypted) body = new crypto.AesGcmHelper().decrypt(body);
        String message = body;
        try {
            com.ellatro.core.domain.remote.BaseError parsed = new com.google.gson.Gson().fromJson(body, com.ellatro.core.domain.remote.BaseError.class);
            if (parsed != null && parsed.getErrorMessage() != null && !parsed.getErrorMessage().isEmpty()) message = parsed.getErrorMessage();
        } catch (RuntimeException notJson) {
        }
        com.ellatro.core.domain.remote.ResponseErrors kind;
        switch (error.code()) {
            case 401: kind = com.ellatro.core.domain.remote.ResponseErrors.HTTP_UNAUTHORIZED; break;
            case 404: kind = com.ellatro.core.domain.remote.ResponseErrors.HTTP_NOT_FOUND; break;
            case 412: kind = com.ellatro.core.domain.remote.ResponseErrors.PRECONDITION_FAILED; break;
            default: kind = com.ellatro.core.domain.remote.ResponseErrors.RESPONSE_ERROR;
        }
        return new auth.result.ApiResultError(message, kind, 0);
    }

    /** The video editor SDK's info (buildVideoEditorSdkInfo): the platform and device it runs on. */
    public static Map n() {
        Map info = new LinkedHashMap();
        info.put("platform", "android");
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        return info;
    }

    /** Fragment-ktx's setFragmentResultListener: listener gets each result set under requestKey (key, bundle). */
    public static void k0(androidx.fragment.app.Fragment fragment, String requestKey,
            kotlin.jvm.functions.Function2 listener) {
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment,
                (key, bundle) -> listener.invoke(key, bundle));
    }

    /** Fragment-ktx's clearFragmentResultListener. */
    public static void q(androidx.fragment.app.Fragment fragment, String requestKey) {
        fragment.getParentFragmentManager().clearFragmentResultListener(requestKey);
    }

    /** Fragment-ktx's clearFragmentResult. */
    public static void r(androidx.fragment.app.Fragment fragment, String requestKey) {
        fragment.getParentFragmentManager().clearFragmentResult(requestKey);
    }

    /**
     * foundation's HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
     * verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition,
     * pageContent), as ProfileScreenKt calls it; the arguments whose bit is set in defaults are left at the library's.
     */
    public static void d(androidx.compose.foundation.pager.PagerState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.pager.PageSize pageSize,
            int beyondViewportPageCount, float pageSpacing, androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.TargetedFlingBehavior flingBehavior, boolean userScrollEnabled,
            boolean reverseLayout, kotlin.jvm.functions.Function1 key,
            androidx.compose.ui.input.nestedscroll.NestedScrollConnection pageNestedScrollConnection,
            androidx.compose.foundation.gestures.snapping.SnapPosition snapPosition, kotlin.jvm.functions.Function4 pageContent,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        app.compose.MangledCalls.call(androidx.compose.foundation.pager.PagerKt.class, "HorizontalPager-oI3XNZo",
                new Class<?>[] {androidx.compose.foundation.pager.PagerState.class, androidx.compose.ui.Modifier.class,
                        androidx.compose.foundation.layout.PaddingValues.class, androidx.compose.foundation.pager.PageSize.class,
                        int.class, float.class, androidx.compose.ui.Alignment.Vertical.class,
                        androidx.compose.foundation.gestures.TargetedFlingBehavior.class, boolean.class, boolean.class,
                        kotlin.jvm.functions.Function1.class, androidx.compose.ui.input.nestedscroll.NestedScrollConnection.class,
                        androidx.compose.foundation.gestures.snapping.SnapPosition.class, kotlin.jvm.functions.Function4.class,
                        androidx.compose.runtime.Composer.class, int.class, int.class, int.class},
                state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
                flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent,
                composer, changed, changed1, defaults);
    }

    /**
     * Glide's Compose GlideImage(model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, loading,
     * failure, transition, requestBuilderTransform), as the profile's grid cells call it; the arguments whose bit is set
     * in defaults are left at the library's. Straight on; a loading or failure placeholder given as the cells'
     * Pa.w_2 is its Glide placeholder.
     */
    public static void c(Object model, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, Object loading, Object failure,
            com.bumptech.glide.integration.compose.Transition.Factory transition, kotlin.jvm.functions.Function1 requestBuilderTransform,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        com.bumptech.glide.integration.compose.GlideImageKt.GlideImage(model, contentDescription, modifier, alignment, contentScale,
                alpha, colorFilter, placeholder(loading), placeholder(failure), transition, requestBuilderTransform, composer,
                changed, changed1, defaults);
    }

    private static com.bumptech.glide.integration.compose.Placeholder placeholder(Object given) {
        return given instanceof Pa.w_2 ? ((Pa.w_2) given).placeholder : (com.bumptech.glide.integration.compose.Placeholder) given;
    }

    /** runtime-saveable's rememberSaveable(inputs, saver, init) with no key; those whose bit is set in defaults at the library's. */
    public static Object d0(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs, saver, null,
                (kotlin.jvm.functions.Function0<Object>) init, composer,
                changed, defaults);
    }

    /** A text overlay as the session file's "textOnVideo" item (SessionJsonSerializer, TimedEffectsJsonWriter). */
    public static org.json.JSONObject x(app.editor4.TextEffectParams params) {
        text.overlay.TextOnVideoAppearanceParams appearance = params.appearanceParams;
        java.util.Map<String, Object> look = new java.util.LinkedHashMap<>();
        look.put("isTextFillBackground", appearance.isTextFillBackground);
        look.put("alignmentType", appearance.alignmentType);
        look.put("foregroundColorRes", appearance.foregroundColorRes);
        look.put("backgroundColorRes", appearance.backgroundColorRes);
        look.put("typefaceIndex", appearance.typefaceIndex);
        look.put("isCaptionEffect", appearance.isCaptionEffect);
        look.put("text", appearance.text);
        look.put("textFontName", appearance.textFontName);
        org.json.JSONObject item = app.editor3.EffectParamsJson.objectEffect(params.getUuid(), params.getCoordinatesParams(), params.getStartOnTimelineMs(), params.getEffectDurationMs(), params.getTimelineIndex(), params.getCreationTimestampMs());
        app.editor3.EffectParamsJson.put(item, "bitmapUri", params.bitmapUri == null ? null : params.bitmapUri.toString());
        app.editor3.EffectParamsJson.put(item, "appearance", new org.json.JSONObject(look));
        return item;
    }

    /** The "textOnVideo" items back; an item missing a key is left out. */
    public static java.util.List<app.editor4.TextEffectParams> E(org.json.JSONArray array) {
        java.util.ArrayList<app.editor4.TextEffectParams> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                org.json.JSONObject item = array.getJSONObject(i);
                org.json.JSONObject look = item.getJSONObject("appearance");
                String bitmapUri = item.optString("bitmapUri", null);
                list.add(new app.editor4.TextEffectParams(android.os.ParcelUuid.fromString(item.getString("uuid")), app.editor3.ObjectEffectCoordinatesJson.fromJson(item.getJSONObject("coordinates")), item.getLong("startOnTimelineMs"), item.getLong("effectDurationMs"), item.getInt("timelineIndex"), item.getLong("creationTimestampMs"), bitmapUri == null ? null : android.net.Uri.parse(bitmapUri), new text.overlay.TextOnVideoAppearanceParams(look.getBoolean("isTextFillBackground"), look.getInt("alignmentType"), look.getInt("foregroundColorRes"), look.getInt("backgroundColorRes"), look.getInt("typefaceIndex"), look.getBoolean("isCaptionEffect"), look.getString("text"), look.getString("textFontName"))));
            } catch (org.json.JSONException | IllegalArgumentException e) {
                android.util.Log.w("SessionJsonSerializer", e);
            }
        }
        return list;
    }

    /** FlowLiveDataConversions.asFlow(liveData) (the object-effect editor's thumbnails and remove state). */
    public static <T> kotlinx.coroutines.flow.Flow<T> A(androidx.lifecycle.LiveData<T> liveData) {
        return androidx.lifecycle.FlowLiveDataConversions.asFlow(liveData);
    }

    /** Transformations.map(liveData, transform) (the captions editor's effects of its type). */
    public static <X, Y> androidx.lifecycle.LiveData<Y> R(androidx.lifecycle.LiveData<X> liveData, kotlin.jvm.functions.Function1<X, Y> transform) {
        return androidx.lifecycle.Transformations.map(liveData, transform);
    }

    /** Written from BoundActionFunction kind 13: the cropper's content Uri for a file (its getUriForFile). */
    public static android.net.Uri L(android.content.Context context, java.io.File file) {
        return com.canhub.cropper.utils.GetUriForFileKt.getUriForFile(context, file);
    }

    /** Written from TypedDelegate: the first selection of a drag, as the defaults make it. */
    public static app.events.ThumbResult g(app.events.ThumbRequest request, app.events.ThumbDefaults defaults) {
        return defaults.resolve(request);
    }

    /** Written from TypedDelegate: the dragged handle moved to the drag's cursor. */
    public static app.events.ThumbBound h(app.events.ThumbRequest request, app.events.ThumbContext context, app.events.ThumbBound bound) {
        return bound.offset == context.cursor && bound.blockId == context.blockId ? bound : new app.events.ThumbBound(context.cursor, context.blockId);
    }

    /** Written from TypedDelegate: the handle moved to the given offset of its text. */
    public static app.events.ThumbBound o(app.events.ThumbBound bound, app.events.ThumbContext context, int offset) {
        return new app.events.ThumbBound(offset, bound.blockId);
    }

    /** Drawable.toBitmap() at its intrinsic size (UiLambda kind 15's heart). */
    public static android.graphics.Bitmap p0(android.graphics.drawable.Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
