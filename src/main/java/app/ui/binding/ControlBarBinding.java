package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of the live battle screen's control bars (ZaltaRexBinding's actionBar and buttonsBar), which the
 * first commit lacks: its callers only bind it, so it holds just the bar's root.
 */
public final class ControlBarBinding implements ViewBinding {

  public final View rootView;

  public ControlBarBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ControlBarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ControlBarBinding(rootView);
  }
}
