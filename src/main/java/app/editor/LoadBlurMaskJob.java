/*
 * Coroutine body that yields the mask Bitmap for a blur effect. It loads the image at
 * blurParams.bitmapUri through the session helper's image loader and keeps an ALPHA_8 copy. If
 * that throws, it draws a canvas-sized mask from the stored coordinates and shape type instead.
 * Unlike most jobs here, invoke returns invokeSuspend's result, so the caller gets the Bitmap or
 * null.
 */
package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.editor3.BitmapLoader;
import app.editor4.BlurEffectParams;
import app.effects5.EffectTypeMatcher;
import app.profile.ui.ComposeUiUtils;
import app.work3.DecodeUtils;
import com.fenriro.sdk.veui.domain.effects.ObjectEffect$BlurEffect$ShapeType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadBlurMaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel editor;
    public final BlurEffectParams blurParams;

    public LoadBlurMaskJob(EditorViewModel editor, BlurEffectParams blurParams, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
        this.blurParams = blurParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBlurMaskJob(editor, blurParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBlurMaskJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EditorViewModel editor = this.editor;
        BlurEffectParams blurParams = this.blurParams;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(result);
        Bitmap bitmap;
        try {
            EditorEvents events = editor.sessionHelper;
            Uri uri = blurParams.bitmapUri;
            EditorSessionHelper helper = (EditorSessionHelper) events;
            helper.getClass();
            Intrinsics.checkNotNullParameter(uri, "uri");
            // copy with isMutable true gives a new mutable bitmap that keeps only alpha. A null
            // copy fails the check below, which throws inside the try and so also takes the
            // fallback.
            bitmap = ((BitmapLoader) helper.imageLoader).loadBitmap(uri).copy(Bitmap.Config.ALPHA_8, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "imageLoader.getImageBitm\u2026map.Config.ALPHA_8, true)");
        } catch (Exception e) {
            Log.w("EditorViewModel", e);
            Object matcher = ObjectEffect$BlurEffect$ShapeType.Companion;
            String type = blurParams.type;
            matcher.getClass();
            ObjectEffect$BlurEffect$ShapeType shapeType;
            // The type string is tested against the two shape matchers in order, and the first
            // match wins.
            if (EffectTypeMatcher.matchesFirstType(type)) {
                shapeType = com.fenriro.sdk.veui.domain.effects.BlurShapeOne.INSTANCE;
            } else {
                if (!EffectTypeMatcher.matchesSecondType(blurParams.type)) {
                    // A type that matches neither shape gives null, so the caller receives no mask
                    // at all.
                    return null;
                }
                shapeType = com.fenriro.sdk.veui.domain.effects.BlurShapeTwo.INSTANCE;
            }
            // The mask size follows computeCanvasSize, called once for each dimension; exceptions
            // from drawing the mask are not caught here and reach the caller.
            bitmap = DecodeUtils.createMaskBitmap(editor.computeCanvasSize().getWidth(), editor.computeCanvasSize().getHeight(), blurParams.coordinatesParams, shapeType);
        }
        return bitmap;
    }
}
