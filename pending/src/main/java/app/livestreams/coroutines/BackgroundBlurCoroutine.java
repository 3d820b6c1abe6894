package app.livestreams.coroutines;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.app.mizmiz.R;
import com.app.mizmiz.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

/**
 * Builds a blurred coin image and stores it as the fragment's placeholder bitmap.
 */
public final class BackgroundBlurCoroutine extends qg.i_2 implements xg.n_2 {
    public final LiveStreamsFragment fragment;

    public BackgroundBlurCoroutine(LiveStreamsFragment liveStreamsFragment, og.e_2 continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final og.e_2 create(Object obj, og.e_2 continuation) {
        return new BackgroundBlurCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackgroundBlurCoroutine coroutine = (BackgroundBlurCoroutine) create((Nh.D_2) obj, (og.e_2) obj2);
        kg.w_2 unit = kg.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        Bitmap source = BitmapFactoryInstrumentation.decodeResource(liveStreamsFragment.J(), R.drawable.ic_coin);
        // Throws when bitmapUtils was not injected.
        if (liveStreamsFragment.bitmapUtils == null) {
            eg.c_2.a1("bitmapUtils");
            throw null;
        }
        Context context = liveStreamsFragment.r0();
        // Throws if the resource could not be decoded into a bitmap.
        eg.c_2.B(source);
        // Blur a mutable copy of the image with RenderScript into a new bitmap.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // ARGB_8888 gives 4 bytes per pixel, matching the U8_4 element the blur script is created
        // with.
        Bitmap input = source.copy(config, true);
        Bitmap blurred = Bitmap.createBitmap(input.getWidth(), input.getHeight(), config);
        eg.c_2.D(blurred, "createBitmap(...)");
        RenderScript script = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        Allocation inputAllocation = Allocation.createFromBitmap(script, input);
        Allocation outputAllocation = Allocation.createFromBitmap(script, blurred);
        // 25 is the largest radius ScriptIntrinsicBlur accepts; the valid range is above 0 up to
        // 25.
        blur.setRadius(25.0F);
        blur.setInput(inputAllocation);
        blur.forEach(outputAllocation);
        // forEach writes into the allocation only; this copies the pixels back into the bitmap.
        outputAllocation.copyTo(blurred);
        liveStreamsFragment.placeholderBitmap = blurred;
        return kg.w_2.a;
    }
}
