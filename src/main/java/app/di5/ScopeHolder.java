/*
 * Wraps a ViewModelOwner, kept unchanged in the scope field.
 */
package app.di5;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ScopeHolder {

    public final ViewModelOwner scope;

    public ScopeHolder(ViewModelOwner viewModelOwner) {
        this.scope = viewModelOwner;
    }
}
