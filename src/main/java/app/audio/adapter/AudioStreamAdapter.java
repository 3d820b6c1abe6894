/*
 * Binds a list of audio streams to rows that show two labels, a selected state and four icons.
 * Each row's clicks go to listener objects that read this adapter's items and host. The selection
 * and favourite flags live on the AudioStream objects themselves, so the listeners change them and
 * then ask the adapter to redraw rows. After every bind, the onItemBound callback receives the
 * position and the stream.
 */
package app.audio.adapter;


import app.audio.selection.ScreenActionHandler;
import app.media2.BaseImageDecoder;
import app.ui.binding.StatsPanelBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import app.ui.lambdas.MultiCaseLambda;

public final class AudioStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<AudioStream> items;
    /**
     * Typed as AudioStreamHost but set from a ScreenActionHandler. The click listeners cast it
     * back to ScreenActionHandler to read its mode and fragment.
     */
    public final AudioStreamHost host;
    public final Function2 onItemBound;

    public AudioStreamAdapter(ArrayList<AudioStream> dataList, ScreenActionHandler host, MultiCaseLambda multiCaseLambda) {
        items = dataList;
        this.host = host;
        onItemBound = multiCaseLambda;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StatsPanelBinding binding =
                StatsPanelBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131558583, viewGroup, false));
        return new AudioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        AudioViewHolder holder = (AudioViewHolder) recyclerViewHolder;
        Object value = items.get(i);
        AudioStream stream = (AudioStream) value;
        StatsPanelBinding binding = holder.binding;
        binding.subtitleLabel.setText(stream.getTitle());
        binding.titleLabel.setText(stream.getSubTitle());
        View root = binding.rootView;
        // The selected state drives the row's selected-state styling.
        root.setSelected(stream.isSelected());
        if (stream.isSelected()) {
            View icon4 = binding.icon4;
            View playingStatusImageView = binding.icon2;
            AppCompatImageView statusIcon = binding.icon3;

            Context context = root.getContext();
            icon4.startAnimation(AnimationUtils.loadAnimation(context, com.app.ellatro.R.anim.audio_row_selected));
            playingStatusImageView.startAnimation(AnimationUtils.loadAnimation(root.getContext(), com.app.ellatro.R.anim.audio_row_selected));
            BaseImageDecoder.makeVisible(icon4);
            BaseImageDecoder.makeVisible(playingStatusImageView);
            BaseImageDecoder.makeVisible(statusIcon);
            BaseImageDecoder.makeVisible(binding.icon1);
        } else {
            View selectedIcon = binding.icon4;
            BaseImageDecoder.hide(selectedIcon);
            View bookmarkIcon = binding.icon1;
            BaseImageDecoder.hide(bookmarkIcon);
            selectedIcon.clearAnimation();
            View playingIcon = binding.icon2;
            playingIcon.clearAnimation();
            BaseImageDecoder.hide(playingIcon);
            AppCompatImageView hiddenStatusIcon = binding.icon3;
            BaseImageDecoder.hide(hiddenStatusIcon);
        }
        // New listeners are created on every bind so each holds the current position and stream.
        // The 0 or 1 picks the action inside each listener class: row tap selects, icon4 returns
        // the stream, icon1 toggles favourite, icon2 opens the trimmer.
        root.setOnClickListener(new AudioItemClickListener(stream, this, i, 0));
        binding.icon4.setOnClickListener(new AudioActionClickListener(this, stream, 0));
        binding.icon1.setOnClickListener(new AudioItemClickListener(stream, this, i, 1));
        binding.icon2.setOnClickListener(new AudioActionClickListener(this, stream, 1));
        Function2 callback = onItemBound;
        Integer position = i;
        // The position is boxed to Integer because Function2 takes objects.
        callback.invoke(position, stream);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
