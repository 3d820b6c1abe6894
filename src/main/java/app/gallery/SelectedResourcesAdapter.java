/*
 * Adapter for the list of selected gallery resources. It creates a SelectedResourceViewHolder per
 * row, binds each resource's thumbnail and, for videos, a duration label, and derives a stable
 * item id from the resource's UUID. Every holder receives the adapter's onItemClicked, so its
 * delete button reports the resource bound to it. The thumbnail depends on the resource's
 * validation result: valid files are loaded from their URI, and the other cases show a fixed
 * drawable.
 */
package app.gallery;

import app.haptics.ImageLoader;

import recycler.RecyclerViewHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;

import eg.Checks;

import ui.item.ItemBinding;

import java.util.UUID;

import app.animation2.QuizAdapter;

import kotlin.jvm.functions.Function1;

import app.effects7.TimeFormatter;
import app.effects7.ValidationResult;

public final class SelectedResourcesAdapter extends QuizAdapter {
    public final ImageLoader imageLoader;
    public final TimeFormatter durationFormatter;
    public final Function1 onItemClicked;

    public SelectedResourcesAdapter(
            ImageLoader imageLoader,
            TimeFormatter durationFormatter,
            GalleryCallbacks onItemClicked
    ) {
        // The shared GalleryDefaults value goes to the superclass constructor, before the null
        // checks below.
        super(GalleryDefaults.defaults);

        Checks.notNullParameter(imageLoader, "imageLoader");

        Checks.notNullParameter(durationFormatter, "durationFormatter");

        this.imageLoader = imageLoader;
        this.durationFormatter = durationFormatter;
        this.onItemClicked = onItemClicked;

    }

    @Override
    public final long getItemId(int position) {
        app.gallery.resource.GalleryResource resource = (app.gallery.resource.GalleryResource) this.getItem(position);
        // A position with no item gets -1 as its id.
        if (resource == null) {
            return -1L;
        }
        UUID uuid = resource.sourceUuid().getUuid();
        // XOR folds the 128-bit UUID into one long. For example, most bits 0x1 and least bits 0x2
        // give 3. Distinct UUIDs whose halves XOR to the same value share an id.
        return uuid.getLeastSignificantBits() ^ uuid.getMostSignificantBits();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        SelectedResourceViewHolder viewHolder = (SelectedResourceViewHolder) holder;
        app.gallery.resource.GalleryResource resource = (app.gallery.resource.GalleryResource) this.getItem(position);
        // A null item leaves the holder with its previous binding untouched.
        if (resource != null) {
            // Stored first so that the delete button reports this resource from now on.
            viewHolder.boundResource = resource;
            boolean isImage = resource instanceof app.gallery.resource.ImageGalleryResource;
            SelectedResourcesAdapter adapter = viewHolder.adapter;
            ItemBinding binding = viewHolder.binding;
            // An image hides the duration label, and a video shows it with the formatted duration.
            // A resource of neither kind leaves the label's visibility and text as the recycled
            // view last had them.
            if (isImage) {
                View durationLabel = binding.selectedDurationLabelView;
                Checks.notNullExpression(durationLabel, "binding.selectedDurationLabelView");
                // GONE rather than INVISIBLE, so the label takes no space in the layout.
                durationLabel.setVisibility(View.GONE);
            } else if (resource instanceof app.gallery.resource.VideoGalleryResource) {
                View durationLabel = binding.selectedDurationLabelView;
                Checks.notNullExpression(durationLabel, "binding.selectedDurationLabelView");
                durationLabel.setVisibility(View.VISIBLE);
                // The video's getDurationMs2 value is formatted through the adapter's
                // durationFormatter before being shown.
                String duration = app.util2.CommonUtils.formatDuration(adapter.durationFormatter, resource.getDurationMs2());
                binding.selectedDurationLabelView.setText(duration);
            }
            ValidationResult validationResult = resource.getValidationResult();
            // Three cases: no validation result yet, a VALID_FILE result, and any other result.
            // Only VALID_FILE loads the file itself. The drawable id used for other results is
            // also passed to loadImageInto.
            if (validationResult == null) {
                binding.selectedThumbnailImageView.setImageResource(2131231547);
            } else if (validationResult == ValidationResult.VALID_FILE) {
                ImageLoader loader = adapter.imageLoader;
                RoundedImageView thumbnail = binding.selectedThumbnailImageView;
                Checks.notNullExpression(thumbnail, "binding.selectedThumbnailImageView");
                app.coins.CoinsScreenKt.loadImageInto(loader, thumbnail, resource.getSourceUri(), null, 2131231548, null, null, 244);
            } else {
                binding.selectedThumbnailImageView.setImageResource(2131231548);
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Checks.notNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemBinding binding = ItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558615, parent, false));
        Checks.notNullExpression(binding, "inflate(\n            Lay\u2026          false\n        )");

        // Each holder gets this adapter, for the image loader and formatter, and the shared
        // onItemClicked callback.
        return new SelectedResourceViewHolder(this, binding, this.onItemClicked);
    }
}
