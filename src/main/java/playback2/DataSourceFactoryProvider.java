/*
 * Produces a new DefaultDataSource.Factory bound to the application context from
 * ColorFilters.getContext(); PlayerController uses it as the upstream factory behind its cache.
 */
package playback2;

import android.content.Context;

import util.ColorFilters;
import com.app.ellatro.EllaTroApp;

import androidx.media3.datasource.DefaultDataSource;

public final class DataSourceFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * One instance is enough. Each invoke builds a new DefaultDataSource.Factory from the application context.
     */
    public static final DataSourceFactoryProvider INSTANCE = new DataSourceFactoryProvider(0);

    /**
     * i is the Lambda arity; INSTANCE passes 0, matching the argument-free invoke.
     */
    public DataSourceFactoryProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        EllaTroApp instance = EllaTroApp.instance;
        Context applicationContext = ColorFilters.getContext().getApplicationContext();
        return new DefaultDataSource.Factory(applicationContext);
    }
}
