/*
 * Click actions for the caption style buttons of a CaptionsStyleActionView, with kind selecting
 * the button: 0 and 1 show the typeface row or the color row of the owning CaptionsBottomSheet and
 * hide the other, 2 advances the text alignment, and any other kind toggles the filled text
 * background. The sheet is reached through the view's action callback, cast to ActivityDelegate.
 * When that callback is null the sheet is not touched, though kind 2 and above still change the
 * view's own state and icons. invoke only casts its argument and forwards to handleClick.
 */
package app.captions;

import android.view.View;

import com.fenriro.android.sdk.ve.timeline.captions.CaptionsStyleActionView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import eg.Intrinsics;

public final class CaptionStyleClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final CaptionsStyleActionView majorParam;

    public CaptionStyleClickHandler(CaptionsStyleActionView captionsStyleActionView, int i) {
        super(1);
        this.kind = i;
        this.majorParam = captionsStyleActionView;
    }

    public final void handleClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.E(view, "it");
                Object typefaceCallback = this.majorParam.getActionCallback();
                // With no callback there is no sheet to update, so this click does nothing.
                if (typefaceCallback != null) {
                    int clinitTypeface = CaptionsBottomSheet.$r8$clinit;
                    CaptionsBottomSheet typefaceSheet = ((ActivityDelegate) typefaceCallback).target;
                    // Hiding the other row first leaves exactly one of the two rows visible.
                    typefaceSheet.setColorRowVisible(false);
                    typefaceSheet.setTypefaceRowVisible(true);
                }
                return;
            case 1:
                Intrinsics.E(view, "it");
                Object colorCallback = this.majorParam.getActionCallback();
                if (colorCallback != null) {
                    int clinitColor = CaptionsBottomSheet.$r8$clinit;
                    CaptionsBottomSheet colorSheet = ((ActivityDelegate) colorCallback).target;
                    colorSheet.setTypefaceRowVisible(false);
                    colorSheet.setColorRowVisible(true);
                }
                return;
            case 2:
                Intrinsics.E(view, "it");
                CaptionsStyleActionView alignmentActionView = this.majorParam;
                // next() gives the following alignment, and it is set on the view before the sheet
                // builds its style.
                alignmentActionView.setCurrentTextAlignment(alignmentActionView.getCurrentTextAlignment().next());
                Object alignmentCallback = alignmentActionView.getActionCallback();
                if (alignmentCallback != null) {
                    int clinitAlignment = CaptionsBottomSheet.$r8$clinit;
                    CaptionsBottomSheet alignmentSheet = ((ActivityDelegate) alignmentCallback).target;
                    // The view's alignment has already changed, so whatever currentCaptionStyle
                    // reads from the view sees the new value.
                    alignmentSheet.getViewModel().updateStyle(alignmentSheet.currentCaptionStyle());
                }
                // Icons are refreshed whether or not a callback exists.
                alignmentActionView.updateIcons();
                return;
            default:
                Intrinsics.E(view, "it");
                CaptionsStyleActionView fillActionView = this.majorParam;
                // Flips the flag from its current value, so two clicks restore the starting state.
                fillActionView.setTextFillBackground(!fillActionView.textFillBackground);
                Object fillCallback = fillActionView.getActionCallback();
                if (fillCallback != null) {
                    int clinitFill = CaptionsBottomSheet.$r8$clinit;
                    CaptionsBottomSheet fillSheet = ((ActivityDelegate) fillCallback).target;
                    fillSheet.getViewModel().updateStyle(fillSheet.currentCaptionStyle());
                }
                fillActionView.updateIcons();
                return;
        }
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
