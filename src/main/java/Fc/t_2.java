package Fc;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** media3's DefaultDataSource.Factory under an invented name (written from app.music.VideoTimelinePlayer). */
public final class t_2 implements DataSource.Factory {
    public final DefaultDataSource.Factory factory;

    public t_2(Context context) {
        this.factory = new DefaultDataSource.Factory(context);
    }

    /** With the user agent of its HTTP sources (app.pip.source.ExoPlayerPipSource). */
    public t_2(Context context, String userAgent) {
        this.factory = new DefaultDataSource.Factory(context, new androidx.media3.datasource.DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
