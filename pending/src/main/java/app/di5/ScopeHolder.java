package app.di5;

import scope.ViewModelOwner;

/**
 * Wraps the scope that RendererPool is built with in DiDefinition.
 */
public final class ScopeHolder {

    public final ViewModelOwner scope;

    public ScopeHolder(ViewModelOwner viewModelOwner) {
        this.scope = viewModelOwner;
    }
}
