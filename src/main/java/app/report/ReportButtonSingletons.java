/*
 * Content lambdas for the two buttons of the report screens, one shared instance per kind. invoke
 * unboxes the row scope, composer and changed flags and passes them to renderButton, which draws
 * one Text label from a string resource. Kind 0 uses the button content color. Every other kind
 * uses the plain content color and checks the scope under the text-button name.
 */
package app.report;

import kotlin.Unit;

import app.graphics2.ColorConstants;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ui.RowLayoutHelper;

import ui.TextComposable;

import resources.StringResources;

// Button labels of the report screens; kind selects which one is drawn.
public final class ReportButtonSingletons extends Lambda implements Function3 {
    public static final ReportButtonSingletons primaryButton = new ReportButtonSingletons(0);
    public static final ReportButtonSingletons textButton = new ReportButtonSingletons(1);
    /**
     * Only 0 has its own branch, so any other value, including 1, takes the text-button branch.
     */
    public final int kind;

    public ReportButtonSingletons(int i) {
        super(3);
        kind = i;
    }

    /**
     * The scope is only null-checked and never read, so the label depends on kind alone.
     */
    public final void renderButton(RowLayoutHelper scope, Composer composer, int i) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // When the masked flags equal 16, no input has changed. If the composer is also
                // skipping, the group is skipped instead of drawn again.
                if ((i & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComposable.Text(StringResources.stringResource(2132018255, composer), null,
                        ColorConstants.buttonContentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 384, 0, 131066);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((i & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same call shape as kind 0; only the string resource and the color differ.
                TextComposable.Text(StringResources.stringResource(2132017327, composer), null,
                        ColorConstants.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 384, 0, 131066);
                return;
        }
    }

    /**
     * Both branches unbox the arguments and call renderButton in the same way, so the kind is
     * resolved only inside renderButton. Unit is returned to meet the Function3 contract.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                renderButton((RowLayoutHelper) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderButton((RowLayoutHelper) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
