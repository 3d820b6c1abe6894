/*
 * A coroutine body that writes one string to the fragment's data store. The fragment and the text
 * are captured at construction; create copies them into a fresh instance for each launch, and
 * invoke runs that instance's body at once.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stores the about-me sheet's text under "about_me", which the live's creation sends as its description. */
public final class AboutMeSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AboutMeFragment fragment;
    public final String about;

    public AboutMeSaver(AboutMeFragment fragment, String about, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.about = about;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AboutMeSaver(this.fragment, this.about, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast to CoroutineScope only checks the argument's type, because the body never uses
        // the scope.
        return ((AboutMeSaver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown here, so a failed resume never
        // reaches the save.
        ResultKt.throwOnFailure(result);
        // The text is stored as given, with no check of its content, so an empty text is written
        // like any other.
        this.fragment.getDataStoreManager().saveString("about_me", this.about);
        return Unit.INSTANCE;
    }
}
