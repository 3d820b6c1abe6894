/*
 * Lists TimelineEffectEditorActionButton items in a RecyclerView using EffectViewHolder. The full
 * list lives in items and the displayed list in visibleItems. Every change replaces items with a
 * new list and calls applyFilter, which rebuilds visibleItems and calls notifyDataSetChanged. With
 * showAll false, buttons whose action has enabledMode 2 stay out of the visible list.
 * updateSelection and setToggleState recompute each button's enabled flag, one from a selection
 * list and the other from a shared switch.
 */
package app.sticker.flow;

import camera.ActionCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.timeline.editor.TimelineAction;
import app.timeline.editor.TimelineEffectEditorActionButton;

import editor.settings.AlwaysEnabledAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import lg.r_2;

import kotlin.jvm.functions.Function1;

public final class EffectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Full list of buttons, including those the filter hides; RecyclerView positions index
     * visibleItems instead.
     */
    public List items;
    public List visibleItems;
    public boolean showAll;
    /** Set once the adapter's list is done with (`DispatchLambda` kind 12). */
    public boolean finished;
    public boolean notifyOnChange;
    public final Function1 listener;
    public final ActionCallback selectionTracker;

    public EffectsAdapter(List items, Function1 listener) {
        EmptyList emptyList;
        this.listener = listener;
        emptyList = EmptyList.INSTANCE;
        this.notifyOnChange = true;
        this.visibleItems = emptyList;
        // Handed to every EffectViewHolder as the click target of its item view.
        this.selectionTracker = new ActionCallback(this, 1);
        // items must be set before applyFilter, which reads it; until then visibleItems is the
        // empty list.
        this.items = items;
        this.applyFilter();
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes visibleItems, so while mode 2 buttons are hidden it can differ from the
        // button's index in items.
        Object item = this.visibleItems.get(position);
        TimelineEffectEditorActionButton button = (TimelineEffectEditorActionButton)item;
        EffectViewHolder viewHolder = (EffectViewHolder)holder;
        viewHolder.bindData(button);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so its layout params apply.
        View view = inflater.inflate(2131558757, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new EffectViewHolder(this, view);
    }

    public final void applyFilter() {
        List filteredSource;
        // showAll starts false and no method here changes it, so the filtered branch runs unless
        // it is set from outside.
        if (this.showAll) {
            filteredSource = this.items;
        } else {
            // Mode 2 buttons are hidden unless everything is shown
            Iterable sourceItems = this.items;
            Collection collectTarget = new ArrayList();
            for (Object item : sourceItems) {
                TimelineEffectEditorActionButton button = (TimelineEffectEditorActionButton)item;
                int mode = button.action.enabledMode;
                if (mode != 2) {
                    collectTarget.add(item);
                }
            }
            filteredSource = (List)collectTarget;
        }
        this.visibleItems = filteredSource;
        this.notifyDataSetChanged();
    }

    public final void setItems(List newItems) {
        this.items = newItems;
        this.applyFilter();
    }

    /**
     * Only mode 2 buttons take their state from selectedActions, matched with contains on the
     * action; all others keep isEnabled. Example: with [A mode 2, B mode 1 enabled] and
     * selectedActions [A], both end enabled; with an empty selection, A ends disabled.
     */
    public final void updateSelection(List selectedActions) {
        Iterable buttons = this.items;
        ArrayList selectedSet = new ArrayList(r_2.g1(buttons, 10));
        for (Object button : buttons) {
            TimelineEffectEditorActionButton direct = (TimelineEffectEditorActionButton)button;
            TimelineAction action = direct.action;
            boolean directMulti = (action.enabledMode == 2);
            boolean isEnabled = false;

            if (directMulti) {
                isEnabled = selectedActions.contains(action);
            } else {
                isEnabled = direct.isEnabled;
            }

            // Each result of withEnabled goes into a new list, and that list replaces items as a
            // whole.
            TimelineEffectEditorActionButton result = TimelineEffectEditorActionButton.withEnabled(direct, isEnabled);
            selectedSet.add(result);
        }
        this.items = selectedSet;
        this.applyFilter();
    }

    public final void setToggleState(boolean sharedEnabled) {
        Iterable buttons = this.items;
        ArrayList updatedTarget = new ArrayList(r_2.g1(buttons, 10));

        for (Object button : buttons) {
            TimelineEffectEditorActionButton old = (TimelineEffectEditorActionButton)button;
            TimelineAction action = old.action;
            // AlwaysEnabledAction overrides enabledMode, so such an action is enabled whatever its
            // mode. Otherwise mode 1 follows sharedEnabled and other modes keep their flag.
            // Example: setToggleState(false) on [mode 1 enabled, mode 3 enabled] gives [disabled,
            // enabled].
            boolean isMulti = action instanceof AlwaysEnabledAction;
            boolean newState;
            if (isMulti) {
                newState = true;
            } else {
                int mode = action.enabledMode;
                if (mode == 1) {
                    newState = sharedEnabled;
                } else {
                    newState = old.isEnabled;
                }
            }

            TimelineEffectEditorActionButton updated = TimelineEffectEditorActionButton.withEnabled(old, newState);
            updatedTarget.add(updated);
        }
        this.items = updatedTarget;
        this.applyFilter();
    }
}
