/*
 * Supplies one of two values for EditorSettingsFragment, chosen by index. Index 0 builds a
 * GridItemAdapter from the effectsLazy count and a BoundActionFunction over the camera view model.
 * Any other index gives the usable width of the actions list as an Integer.
 */
package app.editor.ui;

import app.ui2.BoundActionFunction;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.camera2.CameraViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import eg.c_2;

public final class ActionsSizeLambda extends Lambda implements Function0 {
    public final EditorSettingsFragment fragment;
    public final int index;

    public ActionsSizeLambda(EditorSettingsFragment editorSettingsFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = editorSettingsFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        EditorSettingsFragment fragment = this.fragment;

        switch (index) {
            case 0:
                return new GridItemAdapter(((Number) fragment.effectsLazy.getValue()).intValue(), new BoundActionFunction((CameraViewModel) fragment.viewModel.getValue(), 3));
            default:
                // Usable width is the screen width minus the recycler view's start and end
                // margins; for example, a screen 1080 px wide with margins of 16 and 24 gives
                // 1040.
                int width = fragment.getResources().getDisplayMetrics().widthPixels;
                View pipSettingActionsRecyclerView = (RecyclerView) fragment.findCachedView(2131362990);
                c_2.D(pipSettingActionsRecyclerView, "pipSettingActionsRecyclerView");
                ViewGroup.LayoutParams layoutParams = pipSettingActionsRecyclerView.getLayoutParams();
                // Layout params without margins count as a zero margin.
                width -= layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;
                // The same recycler view is looked up again for the end margin.
                View pipSettingActionsRecyclerView2 = (RecyclerView) fragment.findCachedView(2131362990);
                c_2.D(pipSettingActionsRecyclerView2, "pipSettingActionsRecyclerView");
                ViewGroup.LayoutParams layoutParams2 = pipSettingActionsRecyclerView2.getLayoutParams();
                
                return width - (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0);
        }
    }
}
