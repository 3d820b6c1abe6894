/*
 * Supplies the watermark by decoding a fixed app drawable resource through an instrumented
 * BitmapFactory wrapper; nothing is cached, so the resource is decoded again on every call.
 */
package watermark;

import android.content.Context;
import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapWatermarkProvider implements WatermarkProvider {

    public final Context context;

    public BitmapWatermarkProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // watermark.WatermarkProvider
    public final Bitmap getWatermarkBitmap() {
        return BitmapFactoryInstrumentation.decodeResource(this.context.getResources(), 2131231712);
    }
}
