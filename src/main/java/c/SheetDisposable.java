package c;

import androidx.compose.runtime.DisposableEffectResult;

import app.ui5.ThumbResult;

/** The sheet's effect result (written from ShowSheetLambda kind 0, kind 8 here): leaving the composition dismisses it. */
public final class SheetDisposable implements DisposableEffectResult {
    public final ThumbResult sheet;
    public final int kind;

    public SheetDisposable(ThumbResult sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        sheet.dismiss();
    }
}
