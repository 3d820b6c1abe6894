package app.wallet.ui;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

/** The refund screen's text links (kinds 0 close, 1 transaction detail, 2 manage payment): a tap runs the action. */
public final class ClickHandler implements LinkInteractionListener {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ClickHandler(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(LinkAnnotation link) {
        action.invoke();
    }
}
