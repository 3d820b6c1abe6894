/*
 * Describes a colour lookup-table effect built from a bitmap. The constructor stores the buffer
 * LutUtils.b returns for the bitmap, along with the bitmap's width and height. It also stores the
 * side LutUtils.a derives from those two numbers and a random UUID. Each createEffectRenderer call
 * builds a new LutEffectRenderer from these stored values and the resolution given at
 * construction.
 */
package app.lut;

import android.graphics.Bitmap;
import android.util.Size;

import com.fenriro.sdk.core.effects.Renderable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.EffectFactory;
import com.fenriro.sdk.core.lut.LutUtils;

import eg.c_2;

import render.SimpleRenderParamsProvider;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class LutEffect implements EffectFactory {
    public final String cacheKey;
    public final ByteBuffer lutData;
    public final int lutHeight;
    public final int lutSize;
    public final int lutWidth;
    public final Size resolution;
    public final UUID uuid;

    public LutEffect(String cacheKey, Size resolution, Bitmap bitmap) {
        this.cacheKey = cacheKey;
        this.resolution = resolution;
        // This buffer is shared by every renderer this effect creates, which is why the renderer
        // rewinds it before uploading.
        this.lutData = LutUtils.b(bitmap);
        int width = bitmap.getWidth();
        this.lutWidth = width;
        int height = bitmap.getHeight();
        this.lutHeight = height;
        int lutSide = LutUtils.a(width, height);
        this.lutSize = lutSide;
        // A fresh UUID per instance means two effects built from the same bitmap and cache key
        // still have different UUIDs.
        this.uuid = UUID.randomUUID();
        // A side of 0 rejects the bitmap. The check runs after all fields are assigned, but the
        // exception still aborts construction.
        if (lutSide == 0) {
            throw new RuntimeException(" Wrong LUT Side ");
        }
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public Renderable createEffectRenderer(Size size) {
        // The size argument is ignored in favour of the stored resolution. Each call creates a new
        // GL program and texture, so it must run on a thread with a current GL context.
        return new LutEffectRenderer(this.lutData, this.lutWidth, this.lutHeight, this.lutSize, this.resolution);
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public String getCacheKey() {
        return this.cacheKey;
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public RenderParamsProvider getRenderParamsProvider() {
        return new SimpleRenderParamsProvider(0);
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public int getType() {
        return 0;
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public UUID getUuid() {
        UUID uuid = this.uuid;
        c_2.D(uuid, "uuid");
        return uuid;
    }
}
