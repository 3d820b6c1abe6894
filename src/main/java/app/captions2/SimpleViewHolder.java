/*
 * Wraps a text binding, using its textView as the row view and keeping the binding.
 */
package app.captions2;

import D3.C0_2;

import app.view.binding.TextViewBinding;

public final class SimpleViewHolder extends C0_2 {
  public final TextViewBinding binding;

  public SimpleViewHolder(TextViewBinding binding) {
    super(binding.textView);
    this.binding = binding;
  }
}
