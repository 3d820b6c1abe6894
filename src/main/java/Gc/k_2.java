package Gc;

import java.util.ArrayList;
import java.util.List;

/**
 * Invented name for retrofit2.Retrofit.Builder as the first commit fills it: the call factory in field c, the
 * converter factories in list e, a(baseUrl), b() builds (Qi.X_2, the Retrofit).
 */
public final class k_2 {
    public okhttp3.Call.Factory c;
    public final List<Object> e = new ArrayList<>();
    private String baseUrl;

    /** baseUrl(url) */
    public k_2 a(String url) {
        this.baseUrl = url;
        return this;
    }

    /** build() */
    public Qi.X_2 b() {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().baseUrl(baseUrl);
        if (c != null) builder.callFactory(c);
        for (Object factory : e) builder.addConverterFactory((retrofit2.Converter.Factory) factory);
        return new Qi.X_2(builder.build());
    }
}
