package app.lambda;

import android.database.ContentObserver;
import android.os.Handler;

import app.media.observer.MediaStoreObserver;

/**
 * MediaStoreObserver's content observer, written from its caller: a change in the media store drops the
 * loader's cached list (its listener), so the next read queries again.
 */
public final class ContentChangeObserver extends ContentObserver {
    public final MediaStoreObserver owner;

    public ContentChangeObserver(MediaStoreObserver owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        owner.listener.reset();
    }
}
