/*
 * Supplies values for the auto-cut fragment as a Kotlin Function0 picked by id: Koin parameters
 * holding the fragment (0), a retry of the view model's pending theme (1), or a new theme adapter
 * (any other id). Id 1 serves as the confirm callback of the try-again alert in
 * AutoCutStateObserver.
 */
package app.autocut2;

import android.util.Log;

import app.autocut.data.AutoCutTheme;
import app.ui2.BoundActionFunction;
import app.haptics.ImageLoader;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AutoCutProvider extends Lambda implements Function0 {
    // Selects which value this instance provides.
    public final int id;
    public final AutoCutFragmentBase fragment;

    public AutoCutProvider(AutoCutFragmentBase autoCutFragmentBase, int i) {
        super(0);
        this.id = i;
        this.fragment = autoCutFragmentBase;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        AutoCutFragmentBase autoCutFragmentBase = this.fragment;
        switch (i) {
            case 0:
                // Wraps the fragment as the single Koin injection parameter.
                return ParametersHolderKt.parametersOf(new Object[]{autoCutFragmentBase});
            case 1:
                AutoCutViewModel viewModel = autoCutFragmentBase.getViewModel();
                Log.d("AutoCut", "Retry previous theme = " + viewModel.pendingTheme);
                AutoCutTheme autoCutTheme = viewModel.pendingTheme;
                // With no pending theme, the retry does nothing beyond the log line.
                if (autoCutTheme != null) {
                    viewModel.applyTheme(autoCutTheme);
                }
                return Unit.INSTANCE;
            default:
                AutoCutViewModel viewModel2 = autoCutFragmentBase.getViewModel();
                // Theme clicks reach the view model through BoundActionFunction; the image loader
                // is read once, when the adapter is built.
                BoundActionFunction boundActionFunction = new BoundActionFunction(viewModel2, 7);
                ImageLoader imageLoader = (ImageLoader) autoCutFragmentBase.imageLoaderFlow.getValue();
                return new AutoCutThemeAdapter(imageLoader, boundActionFunction);
        }
    }
}
