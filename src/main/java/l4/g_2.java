package l4;

import kotlin.jvm.functions.Function0;

/**
 * Invented name for Coil's ImageLoader.Builder.build lambdas over the builder (CoinsScreenKt.buildDependencies):
 * kind 0 the memory cache, 1 the disk cache, each Coil's default for the builder's context.
 */
public final class g_2 implements Function0<Object> {
    private final Y3.I_2 builder;
    private final int kind;

    public g_2(Y3.I_2 builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new coil.memory.MemoryCache.Builder(builder.a).build();
        }
        return new coil.disk.DiskCache.Builder()
                .directory(new java.io.File(builder.a.getCacheDir(), "image_cache")).build();
    }
}
