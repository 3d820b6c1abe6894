/*
 * A Function0 whose index picks a task for InteractionOnVideoFragment. The tasks are building the
 * appearance list, checking the interaction view's type, giving an alpha factor, building the
 * appearance pager and interest adapters, looking up the effect named in the arguments, and
 * running performAction steps. Those steps release, hide, show or apply the interaction. Applying
 * renders the interaction view into a bitmap, wraps it with its params as a new InteractionEffect,
 * and publishes it through EditorViewModel's selected-effects and state LiveData. Many paths read
 * interactionOnVideoCallback and throw if it is unset, so the fragment must assign it before these
 * run.
 */
package appearance;

import app.editor.AppliedEffectsState;
import app.editor.EditorViewModel;
import app.editor2.EditorController;
import params.AppearanceColorsProvider;
import app.editor4.Attachment;
import app.editor4.EditorEffectController;
import app.editor4.GradientColor;
import app.editor5.EffectPools;
import app.editor5.SimpleEffectAdapter;
import app.effects5.BaseObjectEffect;
import app.effects5.InteractionEffect;
import app.playback.tasks.DispatchRunnable;
import app.util2.CommonUtils;
import coroutines.MathUtils;
import logging.ColorResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.ParcelUuid;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenriro.sdk.veui.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.ui.widget.InterestView;
import com.fenriro.sdk.veui.ui.widget.PollView;
import com.fenriro.sdk.veui.ui.widget.QuestionView;
import com.fenriro.sdk.veui.ui.widget.QuizView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class InteractionHandler
        extends Lambda implements Function0 {

    /**
     * Index 0 and any value not handled in invoke go to getItems. Indexes 1 and 2 go to
     * checkInteractionType, and 5 to 8 go to performAction. Indexes 3, 4, 9 and 10 are answered in
     * invoke itself.
     */
    public final int index;
    public final InteractionOnVideoFragment fragment;

    public InteractionHandler(InteractionOnVideoFragment interactionOnVideoFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = interactionOnVideoFragment;
    }

    /**
     * Index 0 yields one appearance entry per GradientColor constant, in enum order. Any other
     * index yields the verify and report text views.
     */
    public final List getItems() {
        switch (index) {
            case 0:
                ((AppearanceColorsProvider) this.fragment.colorsProvider.getValue()).getClass();
                GradientColor[] values = GradientColor.values();
                List interactionOnVideoIconModel = new ArrayList(values.length);
                for (GradientColor gradientColor : values) {
                    // WHITE gets a solid static-white background and the primary text colour as
                    // its third argument. Every other constant gets a start-to-end gradient and
                    // static white as the third argument.
                    interactionOnVideoIconModel.add(
                            gradientColor == GradientColor.WHITE
                                    ? new InteractionOnVideoAppearanceParams(
                                    new Solid(R.color.ui_kit_color_white_static),
                                    2131099839,
                                    R.color.ui_kit_color_text_primary,
                                    2131099833
                            )
                                    : new InteractionOnVideoAppearanceParams(
                                    new Gradient(gradientColor.getStartColorRes(), gradientColor.getEndColorRes()),
                                    2131099838,
                                    R.color.ui_kit_color_white_static,
                                    2131099832
                            ));
                }
                return interactionOnVideoIconModel;
            default:
                return CommonUtils.listOf(new TextView[]{
                        (TextView) this.fragment.findCachedView(R.id.interact_verify_editor),
                        (TextView) this.fragment.findCachedView(R.id.interact_report_editor)
                });
        }
    }

    /**
     * Index 1 asks whether the interaction view is a QuizView or QuestionView, and any other index
     * asks whether it is an InterestView. Both throw if the callback is unset.
     */
    public final Boolean checkInteractionType() {
        switch (index) {
            case 1:
                EditorController editorController = this.fragment.interactionOnVideoCallback;
                if (editorController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                    throw null;
                }
                if (!(editorController instanceof QuizView) && !(editorController instanceof QuestionView)) {
                    return false;
                }
                return true;
            default:
                EditorController editorController2 = this.fragment.interactionOnVideoCallback;
                if (editorController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                    throw null;
                }
                if (!(editorController2 instanceof InterestView)) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return getItems();
            case 1:
                return checkInteractionType();
            case 2:
                return checkInteractionType();
            case 3:
                // Gives 0.5 only when getInteractionInfo() is null and the view is not a PollView.
                // When an interaction info exists, or the view is a poll, it gives 1.0.
                if (fragment.getInteractionInfo() == null) {
                    EditorController editorController3 = this.fragment.interactionOnVideoCallback;
                    if (editorController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                        throw null;
                    }
                    if (!(editorController3 instanceof PollView)) {
                        return 0.5f;
                    }
                }
                return 1.0f;
            case 4:
                // number of appearance items that fit across the screen
                int itemsCount = (fragment.getResources().getDisplayMetrics().widthPixels - (this.fragment.getResources().getDimensionPixelSize(R.dimen.editor_interaction_on_video_appearance_offset_sizes_for_two_item) * 2)) / ((this.fragment.getResources().getDimensionPixelSize(R.dimen.editor_interaction_on_video_appearance_items_size_carousel) * 2) + this.fragment.getResources().getDimensionPixelSize(R.dimen.editor_interaction_on_video_appearance_items_size));
                // itemsCount is (screen width − 2 × offset) ÷ (2 × carousel size + item size), in
                // whole pixels. For example, with a 1080 px screen, 40 px offset, 20 px carousel
                // and 200 px item, (1080 − 80) / (40 + 200) gives 4, with the remainder dropped.
                AppearancePagerAdapter appearanceAdapter = new AppearancePagerAdapter(itemsCount, (List) this.fragment.getInteractionTypes());
                // Pager changes go to InteractionClickHandler index 1, which applies them to the
                // interaction view.
                appearanceAdapter.onChange = new InteractionClickHandler(this.fragment, 1);
                return appearanceAdapter;
            case 5:
            case 6:
            case 7:
            case 8:
                performAction();
                return unit;
            case 9:
                // requireArguments throws IllegalStateException if the fragment has no arguments.
                // A missing UUID, or an effect of another type, gives null.
                ParcelUuid parcelUuid = (ParcelUuid) this.fragment.requireArguments().getParcelable("EXTRA_EFFECT_UUID");
                Object objectEffect = null;
                if (parcelUuid != null) {
                    objectEffect = this.fragment.getEditorViewModel().findEffectByUuid(parcelUuid);
                }
                if (objectEffect instanceof InteractionEffect) {
                    return (InteractionEffect) objectEffect;
                }
                return null;
            case 10:
                // Interest clicks go to InteractionClickHandler index 7, which sets the interest
                // as the interaction's attachment.
                SimpleEffectAdapter interestAdapter = new SimpleEffectAdapter(EffectPools.effectPool);
                interestAdapter.clickListener = new InteractionClickHandler(this.fragment, 7);
                return interestAdapter;
            default:
                return getItems();
        }
    }

    public final void performAction() {
        switch (index) {
            case 5:
                // Uses the same guard as the hide click, so this runs only while the flag is
                // false. The callback is released before the follow-up is posted, and post runs it
                // on a later pass of the container's message queue.
                if (!this.fragment.isInteractionVisible) {
                    this.fragment.isInteractionVisible = true;
                    EditorController editorController = this.fragment.interactionOnVideoCallback;
                    if (editorController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                        throw null;
                    }
                    editorController.release();
                    ((ConstraintLayout) this.fragment.findCachedView(R.id.editorInteractionContainer)).post(new DispatchRunnable(this.fragment, 8));
                    return;
                }
                return;
            case 6:
                FrameLayout editorInteractionViewContainer = (FrameLayout) this.fragment.findCachedView(R.id.editorInteractionViewContainer);
                Intrinsics.checkNotNullExpressionValue(editorInteractionViewContainer, "editorInteractionViewContainer");
                editorInteractionViewContainer.setVisibility(View.GONE);
                this.fragment.hideInteractionViews();
                return;
            case 7:
                FrameLayout editorInteractionViewContainer2 = (FrameLayout) this.fragment.findCachedView(R.id.editorInteractionViewContainer);
                Intrinsics.checkNotNullExpressionValue(editorInteractionViewContainer2, "editorInteractionViewContainer");
                editorInteractionViewContainer2.setVisibility(View.VISIBLE);
                // Content the fragment lacks is left as it is, not hidden; this branch only ever
                // makes views visible.
                if (((Boolean) fragment.getHasDrawables())) {
                    ViewPager editorInteractionDrawableViewPager = (ViewPager) this.fragment.findCachedView(R.id.editorInteractionDrawableViewPager);
                    Intrinsics.checkNotNullExpressionValue(editorInteractionDrawableViewPager, "editorInteractionDrawableViewPager");
                    editorInteractionDrawableViewPager.setVisibility(View.VISIBLE);
                }
                if (((Boolean) fragment.getHasInterest())) {
                    RecyclerView interactionInterestRecyclerView = (RecyclerView) this.fragment.findCachedView(R.id.interactionInterestRecyclerView);
                    Intrinsics.checkNotNullExpressionValue(interactionInterestRecyclerView, "interactionInterestRecyclerView");
                    interactionInterestRecyclerView.setVisibility(View.VISIBLE);
                }
                for (TextView view : (List<TextView>) fragment.getAnimatedViews()) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    view.setVisibility(View.VISIBLE);
                }
                return;
            default:
                int defaultIndex = InteractionOnVideoFragment.DEFAULT_INDEX;
                // An existing effect is removed from the view model before the new one is built,
                // so applying replaces it instead of adding a second.
                InteractionEffect interactionEffect = (InteractionEffect) fragment.getInteractionInfo();
                if (interactionEffect != null) {
                    fragment.getEditorViewModel().removeEffect(interactionEffect, false);
                }
                final EditorViewModel viewModel = fragment.getEditorViewModel();
                // The container's current x and y feed both the coordinate params and the
                // transformation below.
                float x = ((FrameLayout) this.fragment.findCachedView(R.id.editorInteractionViewContainer)).getX();
                float y = ((FrameLayout) this.fragment.findCachedView(R.id.editorInteractionViewContainer)).getY();
                final InteractionOnVideoFragment interactionOnVideoFragment = this.fragment;
                EditorController editorController2 = interactionOnVideoFragment.interactionOnVideoCallback;
                if (editorController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                    throw null;
                }
                // The callback is cast to View, so an implementation that is not a View fails here
                // with ClassCastException.
                View interactionView = (View) editorController2;
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // A view that is not laid out has no size to draw. In that case the method ends in
                // the IllegalStateException at the bottom, after the old effect was already
                // removed.
                if (interactionView.isLaidOut()) {
                    Bitmap createBitmap = Bitmap.createBitmap(interactionView.getWidth(), interactionView.getHeight(), config);
                    Canvas canvas = new Canvas(createBitmap);
                    // Shifting by the negative scroll draws the currently scrolled-in part of the
                    // view at the bitmap's top-left.
                    canvas.translate(-interactionView.getScrollX(), -interactionView.getScrollY());
                    interactionView.draw(canvas);
                    EditorController editorController3 = interactionOnVideoFragment.interactionOnVideoCallback;
                    if (editorController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                        throw null;
                    }
                    Attachment params = editorController3.getParams();
                    Intrinsics.checkNotNullParameter(createBitmap, "bitmap");
                    Intrinsics.checkNotNullParameter(params, "params");
                    Size canvasSize = viewModel.computeCanvasSize();
                    ObjectEffectCoordinatesParams coordinatesParams = MathUtils.createCoordinatesParams(x, y, createBitmap.getWidth(), createBitmap.getHeight(), canvasSize, 0.0f, 96);
                    android.graphics.Matrix effectMatrix = new android.graphics.Matrix();
                    ParcelUuid effectUuid = new ParcelUuid(UUID.randomUUID());
                    Integer duration = (Integer) viewModel.getVideoDuration().getValue();
                    // A null duration gives an end time of 0, so the effect then spans 0 to 0.
                    long endTime = duration != null ? duration.intValue() : 0L;
                    // Each apply gets a fresh random UUID and the current wall-clock time, rather
                    // than reusing the removed effect's values.
                    InteractionEffect interactionEffect2 = new InteractionEffect(effectUuid, 0L, endTime, 0, coordinatesParams, System.currentTimeMillis(), params, createBitmap);
                    ColorResources.setTransformation(effectMatrix, x, y, coordinatesParams.getWidth(), coordinatesParams.getHeight(), coordinatesParams.getScale(), coordinatesParams.getRotation(), viewModel.getSurfaceTransform());
                    MutableLiveData effectsData = viewModel.getSelectedEffectsState();
                    Set effects = (Set) effectsData.getValue();
                    // SetsKt.plus returns a new set and leaves the old one unchanged. postValue
                    // delivers on the main thread later, so getValue() straight after may still
                    // return the old set.
                    effectsData.postValue(effects != null ? SetsKt.plus(effects, interactionEffect2) : com.bumptech.glide.c_2.u0(interactionEffect2));
                    // The applied-effects state is rebuilt and set synchronously only when the
                    // view model is not mid-update; otherwise it is left unchanged here.
                    if (!viewModel.isUpdating().get()) {
                        MutableLiveData stateData = viewModel.getStateData();
                        EditorEffectController editorEffectController = viewModel.effectsRepository;
                        stateData.setValue(new AppliedEffectsState(editorEffectController.hasType0Effect(), editorEffectController.hasPendingRecords(), editorEffectController.hasType1Effect(), editorEffectController.hasType4Effect(), !editorEffectController.musicEffects.isEmpty() || editorEffectController.hasVolumeChange(), editorEffectController.hasType7Effect(), editorEffectController.hasType2Effect(), viewModel.hasInteractionEffects(), editorEffectController.hasType6Effect(), editorEffectController.hasType10Effect() && !editorEffectController.hasItems(), editorEffectController.hasItems(), viewModel.isAutoCutAvailable()));
                    }
                    this.fragment.hideInteractionViews();
                    return;
                }
                // Reached only when the interaction view has not been laid out.
                throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
        }
    }
}
