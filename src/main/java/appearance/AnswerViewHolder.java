/*
 * Binds one quiz answer row. It puts a QuizParams item into an edit field, a selection icon and a
 * delete icon. It wires AnswerClickListener instances to the two icons and one AnswerTextWatcher,
 * built in the constructor, to the field. findViewCached memoises findViewById lookups by resource
 * id, and setDeleteIconTint colours the delete icon by placeholder state. Because the watcher
 * writes edits back into the adapter's items, bind detaches it while resetting the field.
 */
package appearance;

import com.fenriro.sdk.veui.R;
import app.dialog.ItemViewHolder;
import app.media2.BaseImageDecoder;
import kotlin.jvm.internal.Intrinsics;
import colors.ColorResolver;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.LinkedHashMap;

public final class AnswerViewHolder extends ItemViewHolder {
    /**
     * Maps resource ids to views already found; only non-null lookups are stored.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public final AnswerAdapter adapter;
    public final AnswerTextWatcher answerTextWatcher;

    @Override
    public final void bind(Object item) {
        // The watcher is detached while the field is reset to empty, so that reset does not mark
        // the item as a placeholder or overwrite its stored text. The later setText(item.text)
        // runs with the watcher attached, so the flag, tint and stored text are updated through
        // it.
        QuizParams item2 =(QuizParams) item;
        ((AppCompatEditText) findViewCached(R.id.answerEditView)).removeTextChangedListener(this.answerTextWatcher);
        ((AppCompatEditText) findViewCached(R.id.answerEditView)).setText("");
        ((AppCompatEditText) findViewCached(R.id.answerEditView)).addTextChangedListener(this.answerTextWatcher);
        AppCompatImageView answerSelectionView = (AppCompatImageView) findViewCached(R.id.answerSelectionView);
        Intrinsics.checkNotNullExpressionValue(answerSelectionView, "answerSelectionView");

        AnswerAdapter answerAdapter = this.adapter;
        // Index 0 makes a tap on the icon select this row through the adapter.
        BaseImageDecoder.setOnClick(answerSelectionView, new AnswerClickListener(item2, answerAdapter, this, 0));

        ((AppCompatImageView) this.findViewCached(R.id.answerSelectionView)).setActivated(item2.isSelected);
        if (item2.isPlaceholder) {
            TextView textView = (AppCompatEditText) findViewCached(R.id.answerEditView);
            String str = item2.text;
            // A placeholder shows its own text as the hint when that text is non-empty, otherwise
            // the string resource. For example, a placeholder with text "Blue" shows "Blue" as a
            // hint over an empty field.
            if (!(str.length() > 0)) {
                str = null;
            }
            if (str == null) {
                str = ((AppCompatEditText) findViewCached(R.id.answerEditView)).getContext().getString(R.string.port_add_interactive_add_answer_placeholder);
            }
            textView.setHint(str);
        } else {
            ((AppCompatEditText) findViewCached(R.id.answerEditView)).setText(item2.text);
        }
        setDeleteIconTint(item2.isPlaceholder);
        ImageView imageView5 = (ImageView) findViewCached(R.id.deleteImageView);
        Intrinsics.checkNotNullExpressionValue(imageView5, "deleteImageView");
        // Index 1 runs the delete path: it removes the row or empties it.
        BaseImageDecoder.setOnClick(imageView5, new AnswerClickListener(item2, answerAdapter, this, 1));

    }
    public final View findViewCached(int resId) {
        View view;
        LinkedHashMap viewCache = this.viewCache;
        // The int id is boxed as the map key. An id with no view is never cached, so each call for
        // it repeats findViewById and returns null.
        View view2 = (View)viewCache.get(resId);
        if (view2 == null) {
            view = getItemView().findViewById(resId);
            if (view != null) {
                viewCache.put(resId, view);
            }
        } else {
            view = view2;
        }
        return view;
    }
    public final void setDeleteIconTint(boolean inactive) {
        int colorRes;
        // Placeholder rows get the tertiary text colour and filled rows the primary one. SRC_IN
        // paints that colour over the icon's opaque pixels while keeping its shape.
        if (inactive) {
            colorRes = R.color.ui_kit_color_text_tertiary;
        } else {
            colorRes = R.color.ui_kit_color_text_primary;
        }
        ImageView view = (ImageView) findViewCached(R.id.deleteImageView);
        Context context = ((ImageView) findViewCached(R.id.deleteImageView)).getContext();
        view.setColorFilter(ColorResolver.resolve(context, colorRes), PorterDuff.Mode.SRC_IN);
    }

    public AnswerViewHolder(AnswerAdapter adapter, View containerView) {
        super(containerView);
        this.adapter = adapter;

        View answerEditView = containerView.findViewById(R.id.answerEditView);
        // The line limit comes from an integer resource and is handed, with the edit view, to the
        // watcher's superclass.
        int maxLines = containerView.getContext().getResources().getInteger(R.integer.quiz_view_max_lines_for_answer_input);
        this.answerTextWatcher = new AnswerTextWatcher(this, adapter, answerEditView, maxLines);
    }
}
