package playback2;

import android.content.Context;

import app.ColorFilters;
import com.app.ellatro.EllaTroApp;

import p2.m_2;

public final class DataSourceFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * One instance is enough. Each invoke builds a new m_2 from the application context.
     */
    public static final DataSourceFactoryProvider INSTANCE = new DataSourceFactoryProvider(0);

    public DataSourceFactoryProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        EllaTroApp instance = EllaTroApp.instance;
        Context applicationContext = ColorFilters.getContext().getApplicationContext();
        return new m_2(applicationContext);
    }
}
