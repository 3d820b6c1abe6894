/*
 * Holds a language row's checkbox binding, rooted at its rootLayout, plus the TypedAdapter that
 * made it, so binding can attach clicks that reach that adapter.
 */
package app.captions2;

import D3.C0_2;

import app.view.binding.CheckBoxBinding;

/**
 * ViewHolder for a language item with a checkbox.
 */
public final class LanguageViewHolder extends C0_2 {
  public static final int stable;

  public final CheckBoxBinding binding;
  public final TypedAdapter adapter;

  public LanguageViewHolder(TypedAdapter adapter, CheckBoxBinding binding) {
    super(binding.rootLayout);
    this.adapter = adapter;
    this.binding = binding;
  }

  static {
    stable = 0;
  }
}
