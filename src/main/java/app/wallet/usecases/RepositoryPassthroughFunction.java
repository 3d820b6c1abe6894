/*
 * Forwards each call to the source held by a DelegatingProvider and returns whatever its fetch
 * gives back.
 */
package app.wallet.usecases;

import app.wrapper.DelegatingProvider;
import app.wrapper.RepositoryWrapper;

public final class RepositoryPassthroughFunction extends com.bumptech.glide.d_2 {
    public final RepositoryWrapper repositoryWrapper;

    public RepositoryPassthroughFunction(DelegatingProvider delegatingProvider) {
        this.repositoryWrapper = delegatingProvider;
    }

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = (String) obj;
        // The cast always holds because the only constructor stores a DelegatingProvider in this
        // final field.
        DelegatingProvider delegatingProvider = (DelegatingProvider) repositoryWrapper;
        return delegatingProvider.source.fetch(continuation);
    }
}
