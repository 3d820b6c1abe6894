package spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.functions.Function0;

/** A link span (LinkUtils.linkifySpan): drawn in the given colour, a tap runs the given action. */
public final class LinkSpan extends ClickableSpan {
    public final int color;
    public final Function0 action;

    public LinkSpan(int color, Function0 action) {
        this.color = color;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
