/*
 * Replays four captured integers into ProfileScreenKt.EmptyVideosPlaceholder when invoked with a
 * composer. left and top go first, right feeds the changed value, and bottom is passed last.
 */
package app.feed.compose;

public final class IntArgsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntArgsContent(int l, int t, int r, int b) {
        super(2);
        this.left = l;
        this.top = t;
        this.right = r;
        this.bottom = b;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) obj).intValue();
        // right has its lowest bit forced on before Z.t_2.p receives it (2 becomes 3). The second
        // invoke argument is only cast to Number and is otherwise ignored.
        int changed = Z.t_2.p(this.right | 1);
        int i2 = this.bottom;
        ProfileScreenKt.EmptyVideosPlaceholder(this.left, this.top, currentComposer, changed, i2);
        return kotlin.Unit.INSTANCE;
    }
}
