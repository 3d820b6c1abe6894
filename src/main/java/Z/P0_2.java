package Z;

import androidx.compose.runtime.RememberObserver;

/** Invented name for Compose's RememberObserver: a onAbandoned, b onForgotten, d onRemembered. */
public interface P0_2 extends RememberObserver {
    void a();

    void b();

    void d();

    @Override
    default void onAbandoned() {
        a();
    }

    @Override
    default void onForgotten() {
        b();
    }

    @Override
    default void onRemembered() {
        d();
    }
}
