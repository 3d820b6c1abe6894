package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The layout is a single TextView; both fields and the root are that same view.
 */
public final class TextViewBinding implements ViewBinding {
    @NonNull
    public final TextView primaryLabel;

    @NonNull
    public final TextView textViewAlias;

    public TextViewBinding(@NonNull TextView label, @NonNull TextView altLabel) {
        primaryLabel = label;
        textViewAlias = altLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return primaryLabel;
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View source) {
        // Null input fails here; a view that is not a TextView fails at the cast.
        if (source == null) {
            throw new NullPointerException("rootView");
        }
        TextView label = (TextView) source;
        return new TextViewBinding(label, label);
    }
}
