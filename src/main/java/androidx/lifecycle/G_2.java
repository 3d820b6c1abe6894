package androidx.lifecycle;


/** A Lifecycle, under the first-commit name that CommonUtils.registerActivityResult takes it by. */
public final class G_2 {
    public final Lifecycle lifecycle;

    public G_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
