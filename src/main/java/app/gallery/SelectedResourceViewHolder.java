/*
 * View holder for one selected-resource row. Its delete button reports the bound resource through
 * onItemClicked. The listener reads boundResource at click time instead of capturing one resource,
 * so the single listener set in the constructor follows each rebind made by
 * SelectedResourcesAdapter.onBindViewHolder.
 */
package app.gallery;

import recycler.RecyclerViewHolder;

import android.widget.ImageView;

import eg.Checks;

import ui.item.ItemBinding;

import kotlin.jvm.functions.Function1;

public final class SelectedResourceViewHolder extends RecyclerViewHolder {

    public app.gallery.resource.GalleryResource boundResource;
    public final SelectedResourcesAdapter adapter;
    public final ItemBinding binding;

    public SelectedResourceViewHolder(
            SelectedResourcesAdapter adapter,
            ItemBinding binding,
            Function1 onItemClicked
    ) {
        super(binding.root);
        Checks.notNullParameter(onItemClicked, "onItemClicked");
        this.adapter = adapter;
        this.binding = binding;
        ImageView deleteButton = binding.selectedDeleteButton;
        Checks.notNullExpression(deleteButton, "binding.selectedDeleteButton");
        // Before the first bind, boundResource is still null, and a click then passes null to
        // onItemClicked.
        deleteButton.setOnClickListener(view -> onItemClicked.invoke(this.boundResource));
    }
}
