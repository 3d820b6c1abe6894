/*
 * Dialog that shows an update message with a close button and an action button that starts the
 * update. onCreateView inflates the panel and stores its binding. onViewCreated then fills that
 * binding with the message and the two ButtonClickListener instances, and getBinding is valid only
 * after onCreateView. When mandatory is set, the dialog cannot be cancelled, its close button is
 * hidden and it survives onPause; otherwise pausing dismisses it. onCreate and onCreateView are
 * wrapped in performance tracing.
 */
package app.update;

import app.ui.binding.ActionPanelBinding;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import eg.c_2;

import app.display.ActivityLinkHolder;

public final class AppUpdateDialogFragment extends DialogFragment implements TraceFieldInterface {
    public ActionPanelBinding binding;
    public final String message;
    /**
     * May be null, in which case the action button only dismisses the dialog without opening any
     * page.
     */
    public final ActivityLinkHolder updateTarget;
    public final boolean mandatory;
    public Trace _nr_trace;

    public AppUpdateDialogFragment(String message, ActivityLinkHolder activityLinkHolder, boolean mandatory) {
        this.message = message;
        this.updateTarget = activityLinkHolder;
        this.mandatory = mandatory;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    /**
     * With no stored binding this ends in a throw instead of returning null, so any call made
     * before onCreateView fails at once.
     */
    public final ActionPanelBinding getBinding() {
        ActionPanelBinding actionPanelBinding = this.binding;
        if (actionPanelBinding == null) {
            c_2.a1("dialogAppUpdateBinding");
            throw null;
        }
        return actionPanelBinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TraceMachine.startTracing("AppUpdateDialogManager");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "AppUpdateDialogManager#onCreate", null);
            } catch (NoSuchFieldError e) {
                continue;
            }
            super.onCreate(bundle);
            setStyle(1, 2132083096);
            TraceMachine.exitMethod();
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "AppUpdateDialogManager#onCreateView", null);
            } catch (NoSuchFieldError e) {
                continue;
            }
            c_2.E(layoutInflater, "inflater");
            // The layout is inflated from the fragment's context with no parent, so this call does
            // not attach the root view; it is returned for the dialog to use.
            ActionPanelBinding bind = ActionPanelBinding.bind(LayoutInflater.from(getContext()).inflate(2131558472, null, false));
            c_2.D(bind, "inflate(...)");
            this.binding = bind;
            ActionPanelBinding actionPanelBinding = getBinding();
            TraceMachine.exitMethod();
            return actionPanelBinding.rootView;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a dialog that is not mandatory is dismissed here. A mandatory one is left as it is.
        if (!this.mandatory) {
            dismiss();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = null;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    WindowManager.LayoutParams attributes = window2.getAttributes();
                    if (attributes != null) {
                        // Moves the dialog window vertically by a dimension resource, converted to
                        // whole pixels by truncation.
                        attributes.y = (int) getResources().getDimension(2131165385);
                        params = attributes;
                    }
                }
            }
            window.setAttributes(params);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        c_2.E(view, "view");
        boolean z = this.mandatory;
        if (z) {
            setCancelable(false);
        }
        // Visibility 4 hides the close button but keeps its space, so the layout does not shift.
        // That leaves the action button as the only way out of a mandatory dialog.
        if (z) {
            getBinding().closeButton.setVisibility(4);
        }
        getBinding().titleText.setText(this.message);
        getBinding().closeButton.setOnClickListener(new ButtonClickListener(this, 0));
        getBinding().actionButton.setOnClickListener(new ButtonClickListener(this, 1));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
