/*
 * LinearLayout base that lazily creates a ViewComponentManager for itself and returns its
 * generated component on request.
 */
package app.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BattleLayoutBase extends LinearLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The manager is built only on the first call and reused after, so later calls go to the
        // same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public BattleLayoutBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
