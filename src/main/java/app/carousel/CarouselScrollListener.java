package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.features.custom.views.HorizontalCarouselRecyclerView;

import app.tasks.HorizontalCarouselScaler;

/**
 * Missing from the first commit: the recorder carousel's scroll listener, which HorizontalCarouselScaler's first pass
 * adds with kind 1; every scroll runs the scaler's pass of that kind (the items scaled by their distance from the
 * centre) on the carousel.
 */
public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final HorizontalCarouselRecyclerView carousel;
    public final int kind;

    public CarouselScrollListener(HorizontalCarouselRecyclerView carousel, int kind) {
        this.carousel = carousel;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        new HorizontalCarouselScaler(carousel, kind).run();
    }
}
