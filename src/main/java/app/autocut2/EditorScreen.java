package app.autocut2;

import app.binding.AutoCutThemeItemBinding;
import app.effects7.CheckableData;
import recycler.RecyclerViewHolder;

/**
 * The holder of an auto-cut theme's cell (nowhere in the first commit; written from AutoCutThemeAdapter, which makes it
 * with itself and the cell's binding and binds its item): the checked theme's cover is bordered, and a tap hands the
 * theme to the adapter's callback.
 */
public final class EditorScreen extends RecyclerViewHolder {
    public final AutoCutThemeAdapter adapter;
    public final AutoCutThemeItemBinding binding;

    public EditorScreen(AutoCutThemeAdapter adapter, AutoCutThemeItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindItem(CheckableData item) {
        binding.autocutThemeImage.setDrawBorder(item.checked);
        binding.root.setOnClickListener(v -> adapter.callback.invoke(item.data));
    }
}
