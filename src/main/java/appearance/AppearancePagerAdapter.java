/*
 * Splits a list of appearance params into pager pages, each holding up to itemsPerPage consecutive
 * entries drawn as round colour swatches in a centred row. Every swatch carries its params as a
 * tag and shares the updater click handler. The entry at selectedIndex gets a white ring. Because
 * getItemPosition reports POSITION_NONE, the pager discards and rebuilds every page on a data-set
 * change, which is how a new selectedIndex becomes visible.
 */
package appearance;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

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
  /**
   * Starts as a no-op so that it can be called before a real listener is set.
   */
  public Function1 onChange = SwitchLambda.NOOP;
  public final ClickHandler updater = new ClickHandler(this, 3);
  /**
   * -1 matches no index, so no swatch is ringed until something is selected.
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
    // The page count rounds up. For example, 7 params at 3 per page give ceil(2.33) = 3 pages, and
    // an empty list gives 0.
    return (int) Math.ceil((double) this.appearanceParams.size() / this.itemsPerPage);
  }

  // The pager's page (missing from the first commit; written from the pager, its caller): the page's share of
  // appearanceParams as round swatches in a row, each tagged with its params, a tap handed to the updater, and the
  // one at selectedIndex ringed; pages are rebuilt when the selection changes.
  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    ConstraintLayout page = new ConstraintLayout(container.getContext());
    LinearLayout row = new LinearLayout(container.getContext());
    row.setGravity(Gravity.CENTER);
    page.addView(row, new ConstraintLayout.LayoutParams(-1, -1));
    // Converts 48 dp to pixels; at density 2.0 that is 96 px, which sets the swatch size, ring
    // width and margins below.
    int px = (int) (48 * container.getResources().getDisplayMetrics().density);
    // Page p covers indices from p*itemsPerPage up to the smaller of the list size and
    // (p+1)*itemsPerPage. For example, with 7 params at 3 per page, page 2 shows only index 6.
    for (int i = position * itemsPerPage; i < Math.min(appearanceParams.size(), (position + 1) * itemsPerPage); i++) {
      InteractionOnVideoAppearanceParams params = (InteractionOnVideoAppearanceParams) appearanceParams.get(i);
      // Background is sealed to Gradient and Solid, so the cast to Solid in the else branch holds;
      // a Solid uses its one colour at both ends, giving a flat fill.
      int start = params.bgType instanceof Gradient ? ((Gradient) params.bgType).startColorResId : ((Solid) params.bgType).colorResId;
      int end = params.bgType instanceof Gradient ? ((Gradient) params.bgType).endColorResId : start;
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.OVAL);
      // The entries are colour resource ids, so they are resolved to actual colours here before
      // they reach the drawable.
      shape.setColors(new int[] {ContextCompat.getColor(container.getContext(), start), ContextCompat.getColor(container.getContext(), end)});
      if (i == selectedIndex) {
        // The ring width is a twelfth of the swatch size, for example 96 / 12 = 8 px.
        shape.setStroke(px / 12, Color.WHITE);
      }
      View swatch = new View(container.getContext());
      swatch.setBackground(shape);
      // The tag carries the params, so the shared updater can tell which swatch was tapped.
      swatch.setTag(params);
      swatch.setOnClickListener(updater);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(px, px);
      // A quarter of the swatch size on each side gives half a swatch of gap between neighbours.
      lp.setMargins(px / 4, 0, px / 4, 0);
      row.addView(swatch, lp);
    }
    container.addView(page);
    return page;
  }

  @Override
  public final int getItemPosition(Object object) {
    // Forces the pager to recreate every page after notifyDataSetChanged instead of keeping stale
    // swatches.
    return POSITION_NONE;
  }
}
