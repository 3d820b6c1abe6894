package spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** The clickable, coloured part of a text that LinkUtils.linkifySpan marks: a tap runs the action. */
public final class LinkSpan extends ClickableSpan {
    private final int color;
    private final Function0 action;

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
