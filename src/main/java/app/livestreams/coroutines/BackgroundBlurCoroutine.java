/*
 * Renders the coin drawable to a 96 by 96 bitmap, blurs it with RenderScript's intrinsic blur at
 * radius 25, and stores the result on the fragment as its placeholder bitmap. invoke builds a
 * fresh instance through create and runs invokeSuspend straight away. invokeSuspend does all of
 * its work in one pass and returns Unit. It needs the fragment's bitmapUtils field to be non-null
 * and the fragment to be attached, because requireContext throws otherwise.
 */
package app.livestreams.coroutines;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.app.ellatro.R;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

/**
 * Keeps only the fragment it writes to; the instance that actually runs is the copy that create
 * makes for each continuation.
 */
public final class BackgroundBlurCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveStreamsFragment fragment;

    public BackgroundBlurCoroutine(LiveStreamsFragment liveStreamsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BackgroundBlurCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast here; create keeps just the fragment and the
        // new continuation.
        BackgroundBlurCoroutine coroutine = (BackgroundBlurCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        Bitmap source = androidx.core.graphics.drawable.DrawableKt.toBitmap(liveStreamsFragment.getResources().getDrawable(R.drawable.ic_coin, null), 96, 96, null); // ic_coin is a vector: drawn, as decodeResource can't
        // The blur never starts while bitmapUtils is null: the call below and the throw null end
        // the method, and no placeholder is set.
        if (liveStreamsFragment.bitmapUtils == null) {
            eg.c_2.a1("bitmapUtils");
            throw null;
        }
        Context context = liveStreamsFragment.requireContext();
        eg.c_2.B(source);
        // Blur a mutable copy of the image with RenderScript into a new bitmap.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // ARGB_8888 gives four 8-bit channels, which matches the Element.U8_4 the blur is created
        // with, so both allocations share one element type.
        Bitmap input = source.copy(config, true);
        // The output matches the input's width and height, so each output pixel has a source pixel
        // to blur from.
        Bitmap blurred = Bitmap.createBitmap(input.getWidth(), input.getHeight(), config);
        eg.c_2.D(blurred, "createBitmap(...)");
        RenderScript script = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        Allocation inputAllocation = Allocation.createFromBitmap(script, input);
        Allocation outputAllocation = Allocation.createFromBitmap(script, blurred);
        // 25 is the top of the radius range ScriptIntrinsicBlur accepts (above 0 up to 25); values
        // outside that range throw.
        blur.setRadius(25.0F);
        blur.setInput(inputAllocation);
        blur.forEach(outputAllocation);
        // forEach writes only into the allocation, so copyTo must bring the pixels back into the
        // bitmap before the allocations are destroyed below.
        outputAllocation.copyTo(blurred);
        // Destroying the allocations, the script and the RenderScript context frees their native
        // resources; blurred stays usable because its pixels were already copied out.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blur.destroy();
        script.destroy();
        // This is the coroutine's only effect on the fragment; the bitmap handed over here is the
        // blurred one, not the source.
        liveStreamsFragment.setMPlaceholderBitMap(blurred);
        return kotlin.Unit.INSTANCE;
    }
}
