/*
 * Computes one lazily requested value for InteractionsDialogFragment, chosen by id. Id 1 builds
 * the grid adapter of the interaction types enabled in the editor config. Every other id returns a
 * pixel size read from the fragment's resources.
 */
package appearance;

import java.util.ArrayList;

import app.editor4.PollType;
import app.fragment.FragmentHost;
import camera.ActionCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppearanceLazyProvider extends Lambda implements Function0 {

  // Selects which value this provider computes
  public final int id;
  public final InteractionsDialogFragment fragment;

  public AppearanceLazyProvider(InteractionsDialogFragment fragment, int id) {
    super(0);
    this.id = id;
    this.fragment = fragment;
  }

  /**
   * Id 0 and id 2 each have their own dimension resource; any other id, including negative ones,
   * gets the third resource.
   */
  public final Integer getDimension() {
    int id = this.id;
    androidx.fragment.app.Fragment host = this.fragment;
    switch (id) {
      case 0:
        return host.getResources().getDimensionPixelSize(2131165514);
      case 2:
        return host.getResources().getDimensionPixelSize(2131165530);
      default:
        return host.getResources().getDimensionPixelSize(2131165516);
    }
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0:
        return getDimension();
      case 1:
        // Types are added in a fixed order (poll, interest, quiz, question), each only when its
        // config flag is set, so the list may be empty.
        ArrayList types = new ArrayList();

          int defaultIndex = InteractionsDialogFragment.DEFAULT_INDEX;
          InteractionsDialogFragment dialog = fragment;

          if (dialog.getViewModel().getEditorConfig().supportsInteractionPoll) {
            types.add(PollType.POLL);
          }
          if (dialog.getViewModel().getEditorConfig().supportsInteractionInterest) {
            types.add(PollType.INTEREST);
          }
          if (dialog.getViewModel().getEditorConfig().supportsInteractionQuiz) {
            types.add(PollType.QUIZ);
          }
          if (dialog.getViewModel().getEditorConfig().supportsInteractionQuestion) {
            types.add(PollType.QUESTION);
          }

        // Two columns share the width left after padding and spacing on both sides. For example,
        // widthPixels 1080, padding 32 and spacing 16 give (1080 - 64 - 32) / 2 = 492, and integer
        // division drops any odd remainder.
        int padding = dialog.getPadding();
        int spacing = ((Number) dialog.lazyInteractionTypes.getValue()).intValue();
        // Two columns share the screen width left after padding and spacing
        int itemWidth =
            (dialog.getResources().getDisplayMetrics().widthPixels - padding * 2
                - spacing * 2)
                / 2;
        // Click callback built over the dialog; the adapter stores it as onSelect for its cells.
        ActionCallback onClick = new ActionCallback(dialog, 26);
        return new AppearanceGridAdapter(types, onClick, itemWidth);
      case 2:
        return getDimension();
      default:
        return getDimension();
    }
  }
}
