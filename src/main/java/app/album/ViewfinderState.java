/*
 * Holds the mutable state of a two-frame layout in one of two modes. The mode is fixed at
 * construction and decides which calculator pair buildOverlays installs, which action toggles
 * flipped and which actions are enabled. The offered actions are the enabled set minus
 * selectedStyle and excludeActions. RectLayoutCalculator keeps a reference to this object and
 * reads flipped and selectedStyle on each layout, so dispatch only mutates fields and returns
 * this. The two static builders turn a screen size, a source size and two flags into a whole-pixel
 * frame plus a rectangular clip path.
 */
package app.album;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.shapes.PathShape;
import android.util.Size;

import java.util.List;
import java.util.Set;

import pip.PipParam;
import pip.PipParamsComposition;
import pip.PipSourceType;

/**
 * Layout with two rectangular frames.
 */
public final class ViewfinderState extends PipViewState {
    public int mode;
    public final List excludeActions;
    public final Set enabledActions;
    public boolean flipped;
    public ShapeStyleBase selectedStyle;

    /**
     * Places one source side by side with the other: each slot is half the screen width, the frame
     * is centred on its slot and on the screen height, and the clip rectangle is half the width by
     * half the height.
     */
    public static final pip.PipSourceDrawData buildFrameWide(ViewfinderState viewfinder, Size screen, Size camera, boolean cropToFill, boolean portrait) {
        viewfinder.getClass();
        float finalHeight$iv = (float) screen.getHeight();
        // previewHeightRatio is always 0.5 because previewWidth is half the screen width, so
        // shapeHeight is half the screen height: 960 for a 1080x1920 screen.
        float previewHeight$iv = (float) screen.getWidth() / 2.0F;
        float previewWidth$iv = (float) screen.getWidth() / 2.0F;
        float previewHeightRatio$iv = previewWidth$iv / (float) screen.getWidth();
        float shapeHeight$iv = (float) screen.getHeight() * previewHeightRatio$iv;
        float finalWidth$iv;

        // Fits to shapeHeight when filling a landscape source or fitting a portrait one, otherwise
        // fits to the slot width. Example, 1920x1080 camera with cropToFill: height 960, width 960
        // / 1080 * 1920 ≈ 1706.67, wider than the 540 slot; without cropToFill: width 540, height
        // 540 / 1920 * 1080 = 303.75.
        if ((camera.getWidth() >= camera.getHeight() && cropToFill) || (camera.getWidth() < camera.getHeight() && !cropToFill)) {
            finalHeight$iv = shapeHeight$iv;
            finalWidth$iv = finalHeight$iv / (float) camera.getHeight() * (float) camera.getWidth();
        } else {
            float originalHeightRatio$iv = previewHeight$iv / (float) camera.getWidth();
            finalWidth$iv = previewWidth$iv;
            finalHeight$iv = originalHeightRatio$iv * (float) camera.getHeight();
        }

        RectF layoutFrame$iv = new RectF(0.0F, 0.0F, finalWidth$iv, finalHeight$iv);
        // Centres the frame on its 540-wide slot and adds one slot width depending on the portrait
        // flag: (540 - 1706.67) / 2 ≈ -583.33, or about -43.33 in the second slot.
        float finalLeft$iv = (previewWidth$iv - finalWidth$iv) / 2.0F + (float) (eg.c_2.v(portrait, Boolean.TRUE) ? 1 : 0) * previewWidth$iv;
        // Centres on the full screen height: (1920 - 960) / 2 = 480 for the fill example.
        float finalTop$iv = ((float) screen.getHeight() - finalHeight$iv) / 2.0F;
        layoutFrame$iv.offset(finalLeft$iv, finalTop$iv);

        Rect roundedFrame$iv = new Rect();
        layoutFrame$iv.roundOut(roundedFrame$iv);

        Path layoutPath$iv = new Path();

        // The clip rectangle is always previewWidth by shapeHeight (540 by 960 here) in frame
        // coordinates; its corner is the halved result of Fg.E_2.i on each overshoot and zero.
        float leftOffset$iv = Fg.E_2.i(finalWidth$iv - previewWidth$iv, 0.0F) / 2.0F;
        float topOffset$iv = Fg.E_2.i(finalHeight$iv - shapeHeight$iv, 0.0F) / 2.0F;
        layoutPath$iv.addRect(leftOffset$iv, topOffset$iv, leftOffset$iv + previewWidth$iv, topOffset$iv + shapeHeight$iv, Path.Direction.CW);

        // The PathShape reference size is the float frame, so the path is given in the frame's own
        // unscaled coordinates.
        PathShape shape$iv = new PathShape(layoutPath$iv, finalWidth$iv, finalHeight$iv);

        return new pip.PipSourceDrawData(roundedFrame$iv, shape$iv);
    }

    /**
     * Stacked counterpart of buildFrameWide: each slot spans the full screen width and half the
     * height, the frame is centred in the top slot and moved down one slot height depending on the
     * portrait flag, and the clip is one full slot.
     */
    public static final pip.PipSourceDrawData buildFrameTall(ViewfinderState viewfinder, Size screen, Size camera, boolean cropToFill, boolean portrait) {
        viewfinder.getClass();
        float screenHeightHalf$iv = (float) screen.getHeight() / 2.0F;
        float screenWidth$iv = (float) screen.getWidth();
        float finalHeight$iv = screenHeightHalf$iv;
        float finalWidth$iv = screenWidth$iv;

        // Same fill-or-fit test as buildFrameWide. For a 1080x1920 screen and a 1920x1080 camera
        // with cropToFill: height 960, width ≈ 1706.67, left ≈ -313.33. Without cropToFill: width
        // 1080, height 1080 / 1920 * 1080 = 607.5, top (960 - 607.5) / 2 = 176.25.
        if ((camera.getWidth() >= camera.getHeight() && cropToFill) || (camera.getWidth() < camera.getHeight() && !cropToFill)) {
            finalWidth$iv = finalHeight$iv / (float) camera.getHeight() * (float) camera.getWidth();
        } else {
            finalHeight$iv = finalWidth$iv / (float) camera.getWidth() * (float) camera.getHeight();
        }

        RectF layoutFrame$iv = new RectF(0.0F, 0.0F, finalWidth$iv, finalHeight$iv);
        float finalLeft$iv = (screenWidth$iv - finalWidth$iv) / 2.0F;
        float finalTop$iv = (screenHeightHalf$iv - finalHeight$iv) / 2.0F + (float) (eg.c_2.v(portrait, Boolean.TRUE) ? 1 : 0) * screenHeightHalf$iv;
        layoutFrame$iv.offset(finalLeft$iv, finalTop$iv);

        Rect roundedFrame$iv = new Rect();
        layoutFrame$iv.roundOut(roundedFrame$iv);

        Path layoutPath$iv = new Path();
        float leftOffset$iv = Fg.E_2.i(finalWidth$iv - screenWidth$iv, 0.0F) / 2.0F;
        float topOffset$iv = Fg.E_2.i(finalHeight$iv - screenHeightHalf$iv, 0.0F) / 2.0F;
        layoutPath$iv.addRect(leftOffset$iv, topOffset$iv, leftOffset$iv + screenWidth$iv, topOffset$iv + screenHeightHalf$iv, Path.Direction.CW);

        PathShape shape$iv = new PathShape(layoutPath$iv, finalWidth$iv, finalHeight$iv);

        return new pip.PipSourceDrawData(roundedFrame$iv, shape$iv);
    }

    @Override
    public final Set getActions() {
        List list;
        Set set;

        // Both modes compute enabledActions minus selectedStyle minus excludeActions; for mode 0
        // right after construction with no exclusions that is {DEFAULT_STYLE, SHAPE_SQUARE}.
        switch (this.mode) {
            case 0:
                list = this.excludeActions;
                set = this.enabledActions;
                break;
            default:
                list = this.excludeActions;
                set = this.enabledActions;
                break;
        }

        return kotlin.collections.SetsKt.minus(kotlin.collections.SetsKt.minus(set, (Object) this.selectedStyle), (Iterable) list);
    }

    @Override
    public final PipParamsComposition buildOverlays() {
        PipParam[] pipParamArr;

        // Mode 0 lays both sources out with RectLayoutCalculator, other modes with
        // PipPreviewFunction; either way the CAMERA entry comes first with index 0 and the EXTRA
        // entry gets index 1.
        switch (this.mode) {
            case 0: {
                pipParamArr = new PipParam[2];
                PipSourceType pipSourceType = PipSourceType.CAMERA;
                pipParamArr[0] = new PipParam(pipSourceType, new RectLayoutCalculator(this, 0));
                pipParamArr[1] = new PipParam(PipSourceType.EXTRA, new RectLayoutCalculator(this, 1));
                break;
            }
            default: {
                pipParamArr = new PipParam[2];
                PipSourceType pipSourceType = PipSourceType.CAMERA;
                pipParamArr[0] = new PipParam(pipSourceType, new PipPreviewFunction(this, 0));
                pipParamArr[1] = new PipParam(PipSourceType.EXTRA, new PipPreviewFunction(this, 1));
                break;
            }
        }

        return new PipParamsComposition(te.e_2.A0(pipParamArr));
    }

    @Override
    public final PipViewState dispatch(ShapeStyleBase action) {
        ShapeStyle shapeStyle;

        // The toggle action matches the set built in the constructor: DEFAULT_STYLE in mode 0,
        // FLIP otherwise. Any other action is stored as selectedStyle.
        switch (this.mode) {
            case 0:
                eg.c_2.E(action, "action");
                shapeStyle = ShapeStyle.DEFAULT_STYLE;
                if (eg.c_2.v(action, shapeStyle)) {
                    this.flipped = !this.flipped;
                } else {
                    this.selectedStyle = action;
                }

                return this;
            default:
                eg.c_2.E(action, "action");
                shapeStyle = ShapeStyle.FLIP;
                if (eg.c_2.v(action, shapeStyle)) {
                    this.flipped = !this.flipped;
                } else {
                    this.selectedStyle = action;
                }

                return this;
        }
    }

    public ViewfinderState(int i, List excludeActions, boolean notFlipped) {
        // Mode 1 passes one pair of constants to PipViewState and every other mode the other pair;
        // i is stored as given, so only the one-argument constructor normalises it to 0 or 1.
        super(i != 1 ? 2131232185 : 2131232187, i != 1 ? 2132018124 : 2132018126);
        eg.c_2.E(excludeActions, "excludeActions");
        ShapeStyle shapeStyle = ShapeStyle.SHAPE_ROUND;
        ShapeStyle shapeStyle2 = ShapeStyle.SHAPE_SQUARE;
        this.mode = i;
        this.excludeActions = excludeActions;
        switch (this.mode) {
            case 0:
                this.enabledActions = kotlin.collections.ArraysKt.toSet(new ShapeStyleBase[]{ShapeStyle.DEFAULT_STYLE, shapeStyle2, shapeStyle});
                break;
            default:
                this.enabledActions = kotlin.collections.ArraysKt.toSet(new ShapeStyleBase[]{ShapeStyle.FLIP, shapeStyle2, shapeStyle});
                break;
        }
        // Stored inverted: notFlipped true starts with flipped false. SHAPE_ROUND starts selected,
        // so getActions leaves it out until another style is chosen.
        this.flipped = !notFlipped;
        this.selectedStyle = shapeStyle;
    }

    public ViewfinderState(int i) {
        // Maps 1 to mode 1 and any other value to mode 0, with no excluded actions and flipped
        // false.
        this(i != 1 ? 0 : 1, kotlin.collections.EmptyList.INSTANCE, true);
    }
}
