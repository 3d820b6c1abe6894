/*
 * Reacts to view layout changes with one of four behaviours selected by an integer kind, casting
 * the stored target to the type that branch needs. One branch repositions an anchored popup after
 * a size change. Another recomputes whether a frame should be compact and posts deferred updates.
 * A third syncs a captions bottom sheet's peek and container height when the bottom edge moves,
 * and the last passes a view's height to a gallery host as list padding. Some branches compare new
 * bounds with old ones to skip work, but the gallery branch runs on every call.
 */
package app.animation2;

import app.captions.CaptionsBottomSheet;
import app.captions3.EffectEditorFragment;
import app.gallery.GalleryFragment;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryHost;
import app.view.binding.CaptionsStyleBinding;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.mizmiz.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Holds only kind and target, so the same instance can stay registered across many layout passes.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                AudioFrameProcessor audioFrameProcessor = (AudioFrameProcessor) obj;
                audioFrameProcessor.getClass();
                // Acts only when width or height actually changed and the popup is showing; a move
                // that keeps the same size is ignored.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && audioFrameProcessor.popupWindow.isShowing()) {
                    audioFrameProcessor.updatePopupWindowSize();
                    PopupWindow popupWindow = audioFrameProcessor.popupWindow;
                    // update with an anchor places the popup relative to that view, and -1 for
                    // width and height keeps the size set by updatePopupWindowSize. Example: owner
                    // width 1080, popup 400 by 300 and offset 16 give x = 1080 − 400 − 16 = 664
                    // and y = −300 − 16 = −316, which shifts the popup up from the anchor.
                    popupWindow.update(view, (audioFrameProcessor.getWidth() - popupWindow.getWidth()) - audioFrameProcessor.offset, (-popupWindow.getHeight()) - audioFrameProcessor.offset, -1, -1);
                    return;
                }
                return;
            }
            case 1: {
                FrameProcessor2 frameProcessor2 = (FrameProcessor2) obj;
                View container = frameProcessor2.container;
                // Space available inside the container's padding.
                int width = (container.getWidth() - container.getPaddingLeft()) - container.getPaddingRight();
                int height = (container.getHeight() - container.getPaddingBottom()) - container.getPaddingTop();
                View content = frameProcessor2.content;
                int measureExtent = FrameProcessor2.measureExtent(content);
                // Content width excludes the content's own horizontal padding, and a null content
                // counts as zero.
                int contentWidth = measureExtent - (content == null ? 0 : content.getPaddingRight() + content.getPaddingLeft());
                int contentOuterHeight = 0;
                if (content != null) {
                    contentOuterHeight = content.getHeight();
                    ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        // Vertical margins are added only when the layout params carry margins;
                        // the content's vertical padding is subtracted below.
                        contentOuterHeight = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + contentOuterHeight;
                    }
                }
                boolean shouldCompact = true;
                int contentHeight = contentOuterHeight - (content != null ? content.getPaddingBottom() + content.getPaddingTop() : 0);
                // The width requirement is the larger of the content width and the two side panels
                // placed side by side.
                int max = Math.max(contentWidth, FrameProcessor2.measureExtent(frameProcessor2.rightPanel) + FrameProcessor2.measureExtent(frameProcessor2.leftPanel));
                View footer = frameProcessor2.footer;
                int footerHeight = 0;
                if (footer != null) {
                    footerHeight = footer.getHeight();
                    ViewGroup.LayoutParams footerLayoutParams = footer.getLayoutParams();
                    if (footerLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams footerMarginLayoutParams = (ViewGroup.MarginLayoutParams) footerLayoutParams;
                        footerHeight = footerMarginLayoutParams.topMargin + footerMarginLayoutParams.bottomMargin + footerHeight;
                    }
                }
                // Compact only when the content or the side panels do not fit next to the footer.
                if (width > max && height > (footerHeight * 2) + contentHeight) {
                    // Example: inner size 1000 by 800, content 580 wide and 500 high, panels 300
                    // and 250, footer 60. Then max is 580, which is under 1000, and 2 × 60 + 500 =
                    // 620, which is under 800, so the frame is not compact.
                    shouldCompact = false;
                }
                // Deferred action 5 is posted only when the flag flips, so repeated layouts with
                // the same result do not queue it again. Posting runs it after the current layout
                // pass.
                if (frameProcessor2.compact != shouldCompact) {
                    frameProcessor2.compact = shouldCompact;
                    view.post(new DeferredAction(frameProcessor2, 5));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // Action 6 follows every width change while not compact. If the flag has just
                // flipped to false in this same pass, both 5 and 6 are queued, with 5 first.
                if (!frameProcessor2.compact && widthChanged) {
                    view.post(new DeferredAction(frameProcessor2, 6));
                    return;
                }
                return;
            }
            case 2: {
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) obj;
                int stable = EffectEditorFragment.$stable;
                // Only a change in the bottom edge triggers the update; any other change returns
                // at once.
                if (bottom - oldBottom != 0) {
                    // requireActivity throws IllegalStateException when the fragment is detached.
                    // The sheet is looked up by the tag CaptionsBottomSheet and ignored if it is
                    // absent or of another type.
                    androidx.fragment.app.Fragment fragment = effectEditorFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("CaptionsBottomSheet");
                    if (fragment instanceof CaptionsBottomSheet) {
                        CaptionsBottomSheet captionsBottomSheet = (CaptionsBottomSheet) fragment;
                        int peekHeight = effectEditorFragment.getBottomSheetPeekHeight();
                        Dialog dialog = captionsBottomSheet.getDialog();
                        if (dialog != null) {
                            View bottomSheetView = dialog.findViewById(R.id.design_bottom_sheet);
                            if (bottomSheetView != null) {
                                BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
                                // The behaviour's peek height comes from the sheet's own
                                // backgroundHeight. This fragment's peek height is used
                                // separately, for the container height below.
                                bottomSheetBehavior.setPeekHeight(((Number) captionsBottomSheet.backgroundHeight.getValue()).intValue());
                            }
                        }
                        CaptionsStyleBinding captionsStyleBinding = captionsBottomSheet.binding;
                        eg.c_2.B(captionsStyleBinding);
                        captionsBottomSheet.applyContainerHeight(captionsStyleBinding, peekHeight);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                GalleryFragment2 galleryFragment2 = (GalleryFragment2) obj;
                int stable = GalleryFragment2.$stable;
                GalleryHost host = galleryFragment2.getHostCallback();
                if (host != null) {
                    int viewHeight = view.getHeight();
                    ((GalleryFragment) host).setRecyclerBottomPadding(viewHeight);
                    return;
                }
                return;
            }
        }
    }
}
