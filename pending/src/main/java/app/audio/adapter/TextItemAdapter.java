package app.audio.adapter;

import recycler.ListAdapterBase;
import recycler.RecyclerViewHolder;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.SearchViewHolder;
import app.ui.binding.ImageTextRowLayout;

import java.util.ArrayList;

/**
 * Listeners are rebuilt on every bind, so each one captures the text and position of the item this
 * recycled row shows now.
 */
public final class TextItemAdapter extends ListAdapterBase {
    public final ArrayList<String> items;
    public final SearchViewHolder listener;


    public  TextItemAdapter(ArrayList items, SearchViewHolder searchViewHolder) {
        this.items = items;
        listener = searchViewHolder;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        // The row is inflated with attachToRoot false because the RecyclerView adds the view
        // itself.
        ImageTextRowLayout layout =
                ImageTextRowLayout.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131558435, viewGroup, false));
        return new ViewBindingHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        ViewBindingHolder holder = (ViewBindingHolder) recyclerViewHolder;
        String text = items.get(i);
        String str = text;
        ImageTextRowLayout binding = holder.binding;
        binding.text.setText(str);
        // A text tap starts action 0 for this string; an image tap goes to the selection listener
        // with the position.
        binding.text.setOnClickListener(new ActionClickListener(this,0, text));
        binding.image.setOnClickListener(new SelectionClickListener(this, text,i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
