package app.actions;

import com.ellatro.core.data.videopost.model.DraftVideoData;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.live.actions.ActionLambda;

/**
 * Minimal form of the first commit's ListItemRenderer (the full file is in pending/: its other kinds draw users,
 * gifts, topics and wallet rows through names that are not settled yet). Here kind 3, the profile's draft cell,
 * copied as it stands (its shape app.graphics2.U.a is foundation's RectangleShape, its content scale H0.m_2.e
 * ContentScale.Crop); the other kinds throw. The first-commit file replaces this one when it compiles.
 */
public final class ListItemRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int classId;
    public final kotlin.jvm.functions.Function1 $action;
    public final List $data;

    public ListItemRenderer(List list, kotlin.jvm.functions.Function1 action, int i) {
        // The 4 passed to super matches the four parameters of g, the same pattern every class
        // here follows.
        super(4);
        this.classId = i;
        this.$data = list;
        this.$action = action;
    }

    /**
     * Handles classId 3 (DraftVideoData).
     */
    public final void renderDraftItem(androidx.compose.foundation.lazy.grid.LazyGridItemScope scope, int i, Composer composer, int i2) {
        eg.c_2.E(scope, "$this$items");
        if ((i2 & 112) == 0) {
            i2 |= (Z.s_2.of(composer)).e(i) ? 32 : 16;
        }
        if ((i2 & 721) == 144 && (Z.s_2.of(composer)).E()) {
            (Z.s_2.of(composer)).T();
            return;
        }
        DraftVideoData draftVideoData = (DraftVideoData) this.$data.get(i);
        String thumbnail = draftVideoData.getThumbnail();
        // An empty thumbnail falls back to the video file path. getThumbnail() must not
        // return null, or length() throws.
        if (thumbnail.length() == 0) {
            thumbnail = draftVideoData.getVideoFilePath();
        }
        com.bumptech.glide.d_2.c(thumbnail, null, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.l(androidx.compose.ui.Modifier.Companion, false, null, new ActionLambda((kotlin.jvm.functions.Function1) this.$action, 7, draftVideoData), 7), s0.w_2.b, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 100), 200), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, null, null, null, null, composer, 24624, 0, 2024);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 3:
                renderDraftItem((androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                break;
            default:
                throw new IllegalStateException("kind " + this.classId + " is in the pending first-commit file");
        }
        return kotlin.Unit.INSTANCE;
    }
}
