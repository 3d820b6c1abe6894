package app.blur;

/**
 * Missing from the first commit; written from its callers (BlurEffectView, BoardTouchListener) and its one
 * implementation, BoardActionDispatcher: hears a blur item's transform start (its effect is taken off while it moves)
 * and finish (its effect is put back at the new place).
 */
public interface BoardActionListener {
    void onRemove();

    void onTransform();
}
