package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The pager base of the interaction screen's appearance pages (missing from the first commit; written from its one
 * subclass, AppearancePagerAdapter, which removes a page as a ConstraintLayout): androidx's PagerAdapter whose pages
 * are the views themselves.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

  public abstract void destroyItem(ViewGroup container, ConstraintLayout objView);

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    destroyItem(container, (ConstraintLayout) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
