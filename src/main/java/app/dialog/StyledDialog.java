/*
 * Plain Dialog built with an explicit theme resource that adds no behaviour.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public final class StyledDialog extends Dialog {
    public StyledDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
