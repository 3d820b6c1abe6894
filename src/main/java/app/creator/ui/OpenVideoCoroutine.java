/*
 * Coroutine body that opens the preview screen for one picked video. It hides the bottom bar when
 * the host activity is MainActivity, then navigates along action_videoPreviewFragment with
 * arguments built from the Uri. create copies the fragment and Uri into a fresh instance for each
 * launch, and invoke runs that instance straight away with Unit.
 */
package app.creator.ui;

import android.net.Uri;
import android.os.Bundle;

import com.app.ellatro.R;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.ellatro.features.home.presentation.MainActivity;

import app.coroutines.CoroutineLauncher;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;

public final class OpenVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateVideoFragment fragment;
    public final Uri uri;

    public OpenVideoCoroutine(CreateVideoFragment fragment, Uri uri, Continuation continuation) {
        this.fragment = fragment;
        this.uri = uri;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenVideoCoroutine(this.fragment, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenVideoCoroutine)this.create(obj, ((Continuation)obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(object0);

        FragmentActivity fragmentBase = this.fragment.getActivity();
        // A host that is not MainActivity, or a null activity, skips the bottom-bar step and still
        // navigates.
        MainActivity mainActivityIm = fragmentBase instanceof MainActivity ? ((MainActivity)fragmentBase) : null;

        if(mainActivityIm!=null) {
            mainActivityIm.setBottomBarVisible(false);
        }
        NavController navController=  CoroutineLauncher.findNavController(this.fragment);


        String pathString = this.uri.getPath();
        // Uri.getPath can return null, so it falls back to an empty string before it goes into the
        // arguments.
        if(pathString==null){
            pathString = "";
        }

        int actionId = R.id.action_videoPreviewFragment;
        // The Uri goes in as a one-element array next to its path; the first two arguments are
        // null.
        Bundle args = new PostPreviewFragmentArgs(null, null, new Uri[]{this.uri}, pathString, 15000L, true).toBundle();
        navController.navigate(actionId, args, null);

        // The body has no suspension point, so a single resume runs it to the end and returns
        // Unit.
        return Unit.INSTANCE;
    }
}
