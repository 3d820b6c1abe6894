package appearance;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.camera2.ClickHandler;
import app.editor5.SwitchLambda;
import app.pager.BasePagerAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppearancePagerAdapter extends BasePagerAdapter {

  public final List appearanceParams;
  public final int itemsPerPage;
  public Function1 onChange = SwitchLambda.NOOP;
  public final ClickHandler updater = new ClickHandler(this, 3);
  /**
   * Starts at -1, which is outside every list index.
   */
  public int selectedIndex = -1;

  public AppearancePagerAdapter(int itemsPerPage, List appearanceParams) {
    Intrinsics.checkNotNullParameter(appearanceParams, "appearanceParams");
    this.appearanceParams = appearanceParams;
    this.itemsPerPage = itemsPerPage;
  }

  @Override
  public final void destroyItem(ViewGroup container, ConstraintLayout objView) {
    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(objView, "objView");
    container.removeView(objView);
  }

  @Override
  public final int getCount() {
    // The count rounds up, so 7 items at 3 per page gives 3 pages and 0 items gives 0.
    // itemsPerPage must be positive.
    return (int) Math.ceil((double) this.appearanceParams.size() / this.itemsPerPage);
  }
}
