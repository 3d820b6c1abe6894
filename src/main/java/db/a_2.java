package db;

import android.app.Activity;

/** Glide's FrameWaiter (package-private in the library) under an invented name: c registerSelf. */
public interface a_2 {
    void c(Activity activity);
}
