package eg;

/** Invented name for kotlin.jvm.internal.Intrinsics, Hilt's fragment helpers and kotlinx.coroutines.SupervisorJob: each member hands straight on to the library. */
public final class c_2 {
    private c_2() {
    }

    public static void E(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean v(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int G(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void D(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void B(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void B(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void a1(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean u(Float first, float second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory g0(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static boolean x0(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static kotlinx.coroutines.CompletableJob q() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory b0(androidx.activity.ComponentActivity activity, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** Koin's parametersOf (the parameters lambda that app.di4.FalseProvider hands to a scope lookup). */
    public static org.koin.core.parameter.ParametersHolder D0(Object... values) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
    }

    /**
     * An editor effect as the session file keeps it (nowhere in the first commit; written from its callers, the
     * effects' saves): a text effect with its picture written beside the session file under the effect's uuid (so
     * that the session helper deletes it with the effect's files), a sticker with its picture's uri, a blur with its place and shape; other effects
     * give null and are not kept.
     */
    public static com.fenriro.sdk.veui.domain.SerializableObjectEffectParams G0(app.effects5.BaseObjectEffect effect, app.editor3.EditorEvents sessionHelper) {
        if (effect instanceof app.effects5.TextEffect) {
            app.effects5.TextEffect text = (app.effects5.TextEffect) effect;
            java.io.File file = new java.io.File(((app.editor3.EditorSessionHelper) sessionHelper).getSessionFile().getParentFile(), text.uuid + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                text.bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                return null;
            }
            return new app.editor4.TextEffectParams(text.uuid, text.coordinatesParams, text.startOnTimelineMs, text.effectDurationMs,
                    text.timelineIndex, text.creationTimestampMs, android.net.Uri.fromFile(file), text.appearanceParams);
        }
        if (effect instanceof app.effects5.StickerEffect) {
            app.effects5.StickerEffect sticker = (app.effects5.StickerEffect) effect;
            return new app.editor4.StickerEffectParams(sticker.timelineIndex, sticker.startOnTimelineMs, sticker.effectDurationMs,
                    sticker.creationTimestampMs, sticker.uri, sticker.uuid, sticker.coordinatesParams, sticker.title, sticker.hiResUrl, sticker.isHiRes);
        }
        if (effect instanceof app.effects5.BlurEffect) {
            // A blur is kept by its place, span, title and shape; its mask is drawn again when it is read back.
            app.effects5.BlurEffect blur = (app.effects5.BlurEffect) effect;
            return new app.editor4.BlurEffectParams(blur.uuid, blur.coordinatesParams, blur.startOnTimelineMs, blur.effectDurationMs,
                    blur.timelineIndex, blur.creationTimestampMs, blur.title, blur.titleIndex, blur.shapeType.toString(), android.net.Uri.EMPTY, blur.squareSize);
        }
        return null;
    }

    /** kotlin.collections' toCollection(items, ArrayList()) (ClipsProvider's music effects). */
    public static <T> java.util.ArrayList<T> F0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toCollection(items, new java.util.ArrayList<T>());
    }

    /** Whether a clip of the list was recorded with picture-in-picture (SessionLaunchCoroutine: the restored editor's pipApplied; nowhere, written from it). */
    public static boolean H(app.effects.frame.VideoRangeList videoRangeList) {
        for (app.effects.frame.VideoRecordRange range : videoRangeList.data) {
            if (range.pipApplied) {
                return true;
            }
        }
        return false;
    }

    /** The editor's object effects as the session file keeps them (EditorLazyAction kind 1; nowhere, written from it): G0 of each, those it can't keep left out. */
    public static java.util.ArrayList H0(Iterable effects, app.editor3.EditorEvents sessionHelper) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object effect : effects) {
            Object params = G0((app.effects5.BaseObjectEffect) effect, sessionHelper);
            if (params != null) {
                list.add(params);
            }
        }
        return list;
    }

    /** Placed effects as the session file keeps them (EditorLazyAction, the auto-cut's items and its themes' requests): each one's effect class, span and type. */
    public static java.util.List<com.fenriro.sdk.veui.domain.SerializableTimedEffectParams> I0(java.util.List items) {
        java.util.ArrayList<com.fenriro.sdk.veui.domain.SerializableTimedEffectParams> list = new java.util.ArrayList<>();
        for (Object item : items) {
            if (item instanceof app.effects.frame.EffectRequest) {
                app.effects.frame.EffectRequest request = (app.effects.frame.EffectRequest) item;
                list.add(new com.fenriro.sdk.veui.domain.SerializableTimedEffectParams(request.effect.getClass().getSimpleName(),
                        request.fromTimeMs, request.toTimeMs - request.fromTimeMs, request.effect.getType(), ""));
            }
        }
        return list;
    }

    /** The timeline's visual and time effects as the session file keeps them (EditorLazyAction kind 1), in I0's form. */
    public static java.util.ArrayList J0(app.effects.state.EffectState state) {
        java.util.ArrayList list = new java.util.ArrayList(I0(state.effectRequests));
        list.addAll(I0(state.trackEffects));
        return list;
    }

    /** Guava's Iterables.getLast (written from MultiHolder: a header's last value). */
    public static <T> T n0(java.util.List<T> items) {
        return com.google.common.collect.Iterables.getLast(items);
    }
}
