/*
 * Coroutine body that turns an AR effect's file into a LutEffect sized to the editor canvas. The
 * effect's URI string is opened directly as a file path and decoded into a Bitmap. The Bitmap is
 * paired with the canvas size from the ViewModel, and the LutEffect is the coroutine's result.
 * Failures reach the caller as thrown exceptions.
 */
package app.editor;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.effects.model.EffectCatalog;
import app.lut.LutEffect;
import app.profile.ui.ComposeUiUtils;

import android.graphics.Bitmap;
import android.util.Size;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.FileInputStream;

public final class LoadBitmapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArEffect effect;
    public final EditorViewModel viewModel;

    public LoadBitmapAction(ArEffect arEffect, EditorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.effect = arEffect;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapAction(this.effect, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away on a fresh instance. With no suspension point, the LutEffect
        // comes back directly.
        return ((LoadBitmapAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeUiUtils.throwIfFailed(obj);
            String uri = this.effect.getUri();
            Size computeCanvasSize = this.viewModel.computeCanvasSize();
            EffectCatalog catalog = EffectCatalog.instance;
            Intrinsics.checkNotNullParameter(uri, "pathKey");
            Intrinsics.checkNotNullParameter(computeCanvasSize, "videoSize");
            Bitmap decodeStream;
            // try-with-resources closes the stream after decoding, also when decoding throws. A
            // missing file fails here with FileNotFoundException.
            try (FileInputStream inputStream = new FileInputStream(uri)) {
                decodeStream = BitmapFactoryInstrumentation.decodeStream(inputStream);
            }
            // BitmapFactory decoding returns null for data it cannot decode. This check then
            // throws NullPointerException instead of building a LutEffect around null.
            Intrinsics.checkNotNullExpressionValue(decodeStream, "decodeStream(inputStream)");
            return new LutEffect(uri, computeCanvasSize, decodeStream);
        } catch (Throwable th) {
            // Every failure, checked or not, is rethrown unchanged, so a FileNotFoundException
            // reaches the coroutine as itself.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
