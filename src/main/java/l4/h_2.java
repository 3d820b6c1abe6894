package l4;

import kotlin.jvm.functions.Function0;

/** Invented name for Coil's default call factory lambda (CoinsScreenKt.buildDependencies): x makes an OkHttpClient. */
public final class h_2 implements Function0<Object> {
    public static final h_2 x = new h_2();

    @Override
    public Object invoke() {
        return new okhttp3.OkHttpClient();
    }
}
