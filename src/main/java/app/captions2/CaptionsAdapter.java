/*
 * Fills a list of caption segment rows, each with an editable text field and an icon chosen by the
 * segment's isPlaying flag. j inflates a row and wraps it in a CaptionsSegmentController that
 * keeps this adapter. h binds the CheckableData at a position: it shows the text from
 * editedCaptions when the segment's uuid has an entry there, then attaches fresh click and text
 * listeners. i redraws only the selection or the icon when its payload carries at least two flags.
 * textWatchers lasts across binds, so a recycled field drops its old watcher before it gets a new
 * one.
 */
package app.captions2;

import D3.C0_2;

import app.animation2.ClickListener;
import app.captions.CaptionSelectionHandler;
import app.captions.CaptionsStateFactory;
import app.effects7.CheckableData;
import app.live.actions.MultiActionLambda;
import app.tasks.SearchTextWatcher;
import app.view.binding.SearchFieldBinding;

import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import captions.CaptionsEditingData;

import com.airbnb.epoxy.t_2;

import eg.c_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.animation2.u_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the RecyclerView that displays a list of caption segments.
 * Each segment has an editable caption field and an icon that reflects the segment's playing state.
 */
public final class CaptionsAdapter extends u_2 {
  /**
   * Receives the row item's data through ItemClickListener when either the row or its caption
   * field is clicked.
   */
  public final Function1 onAction;
  public final Function0 onCaptionEdit;

  /**
   * Edited caption texts, keyed by the segment they belong to.
   */
  public final LinkedHashMap editedCaptions;

  /**
   * The text watcher currently attached to each caption field, so a rebind can detach it.
   */
  private final Map textWatchers = new WeakHashMap();

  public CaptionsAdapter(CaptionsStateFactory onCaptionEdit, CaptionSelectionHandler onAction) {
    super(new t_2(4));
    this.onAction = onAction;
    this.onCaptionEdit = onCaptionEdit;
    // Starts empty, so at first every row shows the segment's own uuid.text.
    this.editedCaptions = new LinkedHashMap();
  }

  @Override
  public final C0_2 j(RecyclerView parent, int viewType) {
    c_2.E(parent, "parent");
    SearchFieldBinding binding =
        SearchFieldBinding.bind(
            LayoutInflater.from(parent.getContext()).inflate(2131558445, parent, false));
    c_2.D(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new CaptionsSegmentController(this, binding);
  }

  @Override
  public final void h(C0_2 holder, int position) {
    CaptionsSegmentController segmentHolder = (CaptionsSegmentController) holder;
    Object item = t(position);
    c_2.D(item, "getItem(position)");
    CheckableData checkable = (CheckableData) item;
    SearchFieldBinding binding = segmentHolder.binding;
    EditText captionField = binding.inputField;
    c_2.D(captionField, "captionsSegment");

    CaptionsAdapter adapter = segmentHolder.listener;
    Map editedMap = adapter.editedCaptions;
    CaptionsEditingData editingData = (CaptionsEditingData) checkable.data;
    // A uuid that is a key in editedCaptions takes its text from there, so an edit survives the
    // row being recycled and bound again.
    String text = editedMap.containsKey(editingData.uuid)
        ? (String) adapter.editedCaptions.get(editingData.uuid)
        : ((CaptionsEditingData) checkable.data).uuid.text;

    // The old watcher still points at the item this field showed before. It must come off before
    // setText, or the new text would be reported for that earlier item.
    SearchTextWatcher previousWatcher = (SearchTextWatcher) textWatchers.get(captionField);
    if (previousWatcher != null) {
      captionField.removeTextChangedListener(previousWatcher);
    }
    // The tag holds the new text only while setText runs and is null again before the new watcher
    // is attached.
    captionField.setTag(text);
    captionField.setText(text);
    captionField.setTag(null);

    EditText captionInput = binding.inputField;
    c_2.D(captionInput, "captionsSegment");
    MultiActionLambda textAction = new MultiActionLambda(adapter, 11, checkable);
    SearchTextWatcher textWatcher = new SearchTextWatcher(1, captionInput, textAction);
    captionInput.addTextChangedListener(textWatcher);
    // Recorded so the next bind of this field can remove it; WeakHashMap keys let the entry go
    // once the field itself is collected.
    textWatchers.put(captionInput, textWatcher);

    segmentHolder.applySelection(checkable.checked);
    binding.clearIcon.setImageResource(
        editingData.isPlaying ? 2131231959 : 2131231955);

    ItemClickListener rootClick = new ItemClickListener(adapter, checkable, 0);
    binding.rootLayout.setOnClickListener(rootClick);

    ItemClickListener inputClick = new ItemClickListener(adapter, checkable, 1);
    captionInput.setOnClickListener(inputClick);

    ClickListener clearClick = new ClickListener(adapter, 27);
    binding.clearIcon.setOnClickListener(clearClick);
  }

  @Override
  public final void i(C0_2 holder, int position, List payload) {
    CaptionsSegmentController segmentHolder = (CaptionsSegmentController) holder;
    c_2.E(payload, "payloads");
    // Fewer than two payload entries, including an empty list, means a full bind. Otherwise entry
    // 0 TRUE re-applies the selection and entry 1 TRUE swaps the icon. For example, [FALSE, TRUE]
    // only changes the icon and leaves the text and watcher alone. Entries after index 1 are
    // ignored.
    if (payload.size() < 2) {
      h(segmentHolder, position);
    } else {
      if (c_2.v(payload.get(0), Boolean.TRUE)) {
        segmentHolder.applySelection(((CheckableData) t(position)).checked);
      }
      if (c_2.v(payload.get(1), Boolean.TRUE)) {
        boolean isPlaying = ((CaptionsEditingData) ((CheckableData) t(position)).data).isPlaying;
        segmentHolder.binding.clearIcon.setImageResource(
            isPlaying ? 2131231959 : 2131231955);
      }
    }
  }
}
