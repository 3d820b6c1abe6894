/*
 * Wraps an inflated snackbar message layout: bind finds its one TextView by id and pairs it with
 * the root, so callers set the message through textMessage.
 */
package com.app.ellatro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.ellatro.R;

/** View binding of layout toast_custom_2 (the snackbar's message view), as the view binding generator makes it. */
public final class ToastCustom2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textMessage;

    private ToastCustom2Binding(LinearLayout rootView, TextView textMessage) {
        this.rootView = rootView;
        this.textMessage = textMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToastCustom2Binding bind(View rootView) {
        TextView textMessage = rootView.findViewById(R.id.textMessage);
        // A missing TextView stops binding with a NullPointerException that carries the resource
        // name of R.id.textMessage.
        if (textMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textMessage)));
        }
        // The cast requires the root to be a LinearLayout.
        return new ToastCustom2Binding((LinearLayout) rootView, textMessage);
    }
}
