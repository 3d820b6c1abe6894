/*
 * Wraps a layout whose root is itself a TextView and exposes that one view under four field names.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    @NonNull
    public final TextView primaryLabel;

    @NonNull
    public final TextView textViewAlias;

    /** The same view under the names the captions' rows read (SimpleViewHolder, CaptionsAdapter2). */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView captionsSegment;

    /**
     * altLabel goes only to textViewAlias; bind passes the same view for both parameters, so all
     * four fields then refer to the root.
     */
    public TextViewBinding(@NonNull TextView label, @NonNull TextView altLabel) {
        primaryLabel = label;
        textViewAlias = altLabel;
        textView = label;
        captionsSegment = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return primaryLabel;
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View source) {
        // Without this check, a null would pass the cast below, because casting null succeeds, and
        // would end up in every field.
        if (source == null) {
            throw new NullPointerException("rootView");
        }
        TextView label = (TextView) source;
        return new TextViewBinding(label, label);
    }
}
