/*
 * Stores every argument for one video content call and replays them into DecodeUtils.VideoContent
 * whenever it is invoked with a composer. The same modifier, title, time pair, count, index and
 * font weight are sent on each call.
 */
package app.feed.compose;

import androidx.compose.ui.text.font.FontWeight;
import app.work3.DecodeUtils;

public final class VideoContentInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final int count;
    public final int index;
    public final FontWeight style;
    public final int flags;
    public final int extraFlags;

    public VideoContentInvoker(androidx.compose.ui.Modifier composeModifier, String str, long j, long j2, int i, int i2, FontWeight textStyle, int i3, int i4) {
        super(2);
        this.modifier = composeModifier;
        this.title = str;
        this.startTime = j;
        this.endTime = j2;
        this.count = i;
        this.index = i2;
        this.style = textStyle;
        this.flags = i3;
        this.extraFlags = i4;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) obj).intValue();
        // flags has its lowest bit forced on before Z.t_2.p receives it (0 becomes 1), while
        // extraFlags is passed unchanged. The second invoke argument is only cast to Number and is
        // otherwise ignored.
        int i = this.flags;
        DecodeUtils.VideoContent(this.modifier, this.title, this.startTime, this.endTime, this.count, this.index, this.style, currentComposer, Z.t_2.p(i | 1), this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
