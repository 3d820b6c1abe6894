package androidx.lifecycle;

/**
 * An observer under the first commit's name (ArEffectsViewModel's refreshRunnable, kind 7, which reloadEffects hands to
 * the repository's effects and the editor removes on stop); nowhere. Observing keeps the effects' LiveData active so the
 * view model's lists follow it; the value itself is read by their mediators.
 */
public final class r_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public r_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 1: a timeline view model's position changed; its remove button follows (ObserverDispatcher's case 1).
        if (kind == 1) {
            ((app.sticker.flow.TimelineBaseViewModel) owner).updateRemovable();
        }
        // Kind 8: the cover screen's confirm result (CoverLazyProvider kind 0, the screen's navigation observer).
        if (kind == 8) {
            ((app.cover.ExtendedCoverFragment) owner).onNavigation((app.dialog.OneShotValue) value);
        }
    }
}
