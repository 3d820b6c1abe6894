package factory;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;

/** The audio browser player's data source factory (media3's DefaultDataSource.Factory over the context). */
public final class PlayerFactory {
    public final DefaultDataSource.Factory dataSourceFactory;

    public PlayerFactory(Context context) {
        this.dataSourceFactory = new DefaultDataSource.Factory(context);
    }
}
