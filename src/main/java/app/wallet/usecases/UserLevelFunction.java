/*
 * Returns a successful Retrofit response holding a UserLevel built from three fixed integers, for
 * any String argument or null.
 */
package app.wallet.usecases;

import app.wrapper.UserLevelRepository;
import retrofit2.Response;

import com.app.ellatro.features.wallet.data.UserLevel;

public final class UserLevelFunction extends com.bumptech.glide.d_2 {
    public final UserLevelRepository service;

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any non-String argument throws ClassCastException here.
        String str = (String) obj;
        service.getClass();
        return Response.success(new UserLevel(15, 1131, 2000));
    }

    public UserLevelFunction(UserLevelRepository effectHostCallbacks) {
        this.service = effectHostCallbacks;
    }
}
