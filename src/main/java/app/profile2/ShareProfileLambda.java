/*
 * Coroutine body that shares a profile link. It captures the fragment, a base URL and the user's
 * data, and when run it appends the user id as an id query parameter and passes the text to
 * LinkUtils.shareText with the fragment's context. It contains no suspension point, so one call to
 * invokeSuspend does all the work.
 */
package app.profile2;

import android.content.Context;

import app.display.LinkUtils;
import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment;
import com.ellatro.core.data.auth.model.UserData;

import checks.RuntimeChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShareProfileLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeProfileFragment fragment;
    public final String shareBaseUrl;
    public final UserData userData;

    public ShareProfileLambda(
        ComposeProfileFragment fragment,
        String shareBaseUrl,
        UserData userData,
        Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.shareBaseUrl = shareBaseUrl;
        this.userData = userData;
    }

    @Override
    public final Continuation create(
        Object value,
        Continuation continuation) {
        // Builds a new instance with the same captured fragment, URL and user data and the given
        // continuation; the value argument is ignored.
        return new ShareProfileLambda(fragment, shareBaseUrl, userData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Runs the fresh copy's body at once with Unit as the resumed value and returns Unit
        // itself.
        ShareProfileLambda lambda = (ShareProfileLambda) create(
            (CoroutineScope) scope,
            (Continuation) cont);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspensionResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is checked by ComposeUiUtils.throwIfFailed before any other work.
        ComposeUiUtils.throwIfFailed(result);

        ComposeProfileFragment profileFragment = fragment;

        LinkUtils commonUtils = profileFragment.linkUtils;
        // The fragment's injected linkUtils must be set; if it is null, execution stops with an
        // uninitialized-property error that names commonUtils.
        if (commonUtils == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("commonUtils");
            throw null;
        }

        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // share needs a live fragment.
        Context context = profileFragment.requireContext();
        String userId = userData.getId();
        // Example: base "B" and id "42" give "B?id=42"; the id is appended without encoding.
        String url = shareBaseUrl + "?id=" + userId;
        LinkUtils.shareText(context, url);

        return Unit.INSTANCE;
    }
}
