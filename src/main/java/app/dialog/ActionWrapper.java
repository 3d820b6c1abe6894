package app.dialog;

/**
 * Written from its callers: the click target of a colour effects list (EffectListAdapter's callback, handed to each
 * EffectItemViewHolder; EffectListAdapter names it SessionConfigCallback). ActionClickListener kind 11 reads it as a
 * ClickAction, whose kind says which screen owns the list. It declares no member.
 */
public interface ActionWrapper {
}
