/*
 * Touch listener that returns true for every event in every kind. This tells Android the touch is
 * consumed, so the view's own onTouchEvent is not called for it.
 */
package app.tasks;

import android.view.MotionEvent;
import android.view.View;

import app.captions.CaptionsBottomSheet;

import com.app.ellatro.features.custom.views.ZaltaRexProgressView;

public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                int defaultState = ZaltaRexProgressView.DEFAULT_STATE;
                return true;
            }
            default: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                return true;
            }
        }
    }
}
