/*
 * Sheet callbacks bound to a ThumbResult. Index 0 is a disposable-effect body that shows the sheet
 * and returns a SheetDisposable for cleanup. Any other index reacts to a SheetEvent by invoking
 * the callback only while config.enabled is true.
 */
package app.ui5;

import androidx.compose.runtime.DisposableEffectScope;

import app.action.SheetEvent;

import c.SheetDisposable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowSheetLambda extends Lambda implements Function1 {
    public final int index;
    public final ThumbResult owner;

    public ShowSheetLambda(ThumbResult thumbResult, int i) {
        super(1);
        this.index = i;
        this.owner = thumbResult;
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        ThumbResult thumbResult = this.owner;
        switch (i) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // show() runs when the effect starts; the returned SheetDisposable keeps the same
                // ThumbResult for when the effect is disposed.
                thumbResult.show();
                return new SheetDisposable(thumbResult, 8);
            default:
                SheetEvent button = (SheetEvent) obj;
                if (thumbResult.config.enabled) {
                    thumbResult.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
