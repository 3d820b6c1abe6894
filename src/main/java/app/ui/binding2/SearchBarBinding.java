/*
 * Holds the views of a search bar layout: a label, an input field and a clear button under a root
 * view; bind looks them up and getRoot returns that root.
 */
package app.ui.binding2;

import S3.a_2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.ellatro.R;

public final class SearchBarBinding implements a_2 {
    public final  EditText searchField;
    public final View root;
    public final TextView searchLabel;
    public final AppCompatImageView clearButton;

    public SearchBarBinding( View root, TextView textView, EditText editText,
                              AppCompatImageView appCompatImageView) {
        this.root = root;
        this.searchLabel = textView;
        this.searchField = editText;
        this.clearButton = appCompatImageView;
    }

    /**
     * Looks the three views up in order, and i always holds the ID being searched, so the first
     * missing view names itself in the exception. If the label is found but R.id.searchInput is
     * not, the message ends with that ID's resource name.
     */
    public static SearchBarBinding bind( View view) {
        int i = R.id.searchField;
        // The view with ID searchField becomes searchLabel, while the one with ID searchInput
        // becomes the searchField field.
        TextView textView = (TextView) view.findViewById(R.id.searchField);
        if (textView != null) {
            i = R.id.searchInput;
            EditText editText = (EditText) view.findViewById(R.id.searchInput);
            if (editText != null) {
                i = R.id.xButton;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.xButton);
                if (appCompatImageView != null) {
                    return new SearchBarBinding( view, textView, editText, appCompatImageView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
