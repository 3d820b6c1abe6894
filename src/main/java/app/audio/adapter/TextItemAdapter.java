/*
 * Shows a list of strings in inflated rows, setting each row's text. It attaches click listeners
 * to each row's text and image, giving both this adapter and the row's string, plus the position
 * for the image.
 */
package app.audio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.SearchViewHolder;
import app.ui.binding.ImageTextRowLayout;

import java.util.ArrayList;

public final class TextItemAdapter extends RecyclerView.Adapter<ViewBindingHolder> {
    public final ArrayList<String> items;
    public final SearchViewHolder listener;


    public  TextItemAdapter(ArrayList items, SearchViewHolder searchViewHolder) {
        this.items = items;
        listener = searchViewHolder;
    }

    @Override
    public ViewBindingHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ImageTextRowLayout layout =
                ImageTextRowLayout.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131558435, viewGroup, false));
        return new ViewBindingHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewBindingHolder holder, int i) {
        String text = items.get(i);
        String str = text;
        ImageTextRowLayout binding = holder.binding;
        binding.text.setText(str);
        binding.text.setOnClickListener(new ActionClickListener(this,0, text));
        // Only the image listener also receives i, the position at bind time.
        binding.image.setOnClickListener(new SelectionClickListener(this, i, text, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
