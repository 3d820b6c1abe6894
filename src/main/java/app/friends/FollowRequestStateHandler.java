/*
 * Handles each ApiResult emitted for the follow-request list and updates the
 * FollowRequestFragment's screen. create makes a fresh handler for each emission and stores the
 * value in state. invoke runs that handler at once, and invokeSuspend branches on the type of
 * state. A loading result turns the host activity's indicator on. Success turns it off and shows
 * either the list or the no-results view, while an error turns it off and shows a toast; an
 * ApiResultEmpty value changes nothing.
 */
package app.friends;

import app.ui.binding.NoResultsRecyclerBinding;

import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.friends.presentation.fragments.FollowRequestFragment;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.friends.model.FollowRequestResponse;

import androidx.fragment.app.FragmentActivity;

import android.util.Log;
import android.widget.Toast;

import app.profile.ui.ComposeUiUtils;
import app.session.ui.BaseListAdapter;
import app.media2.BaseImageDecoder;
import kotlin.jvm.internal.Intrinsics;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowRequestStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiResult this instance handles; create sets it before invokeSuspend reads it.
     */
    public Object state;
    public final FollowRequestFragment fragment;

    public FollowRequestStateHandler(FollowRequestFragment followRequestFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = followRequestFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every emission gets its own handler, so the value held by one emission is never seen by
        // another.
        FollowRequestStateHandler followRequestStateHandler = new FollowRequestStateHandler(this.fragment, continuation);
        followRequestStateHandler.state = value;
        return followRequestStateHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FollowRequestStateHandler followRequestStateHandler = (FollowRequestStateHandler) create((ApiResult) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The block has no suspension points, so invokeSuspend completes within this call and
        // invoke always returns Unit.
        followRequestStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption result carries a failure, before any view is touched.
        ComposeUiUtils.throwIfFailed(result);
        ApiResult apiResult = (ApiResult) this.state;
        if (!(apiResult instanceof ApiResultEmpty)) {
            boolean isLoading = apiResult instanceof LoadingState;
            FollowRequestFragment followRequestFragment = this.fragment;
            if (isLoading) {
                FragmentActivity activity = followRequestFragment.getActivity();
                // The indicator is switched only when the host is a MainActivity; with any other
                // activity, or none, this step is skipped.
                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.setLoading(true);
                }
            } else if (apiResult instanceof ApiResultSuccess) {
                FragmentActivity activity2 = followRequestFragment.getActivity();
                MainActivity mainActivity2 = null;
                if (activity2 instanceof MainActivity) {
                    mainActivity2 = (MainActivity) activity2;
                }
                if (mainActivity2 != null) {
                    mainActivity2.setLoading(false);
                }
                FollowRequestResponse followRequestResponse = (FollowRequestResponse) apiResult.data;
                // With null data the indicator has already been turned off, and nothing else
                // changes.
                if (followRequestResponse != null) {
                    // For example, four items log "4", hide the no-results view, show the list and
                    // hand the adapter a four-element copy; zero items take the else branch.
                    if (!((Collection) followRequestResponse.getResult().getItems()).isEmpty()) {
                        Collection collection = (Collection) followRequestResponse.getResult().getItems();
                        Log.e("follow adapter setUpAdapter", String.valueOf(collection.size()));
                        BaseImageDecoder.hide(((NoResultsRecyclerBinding) followRequestFragment.getBinding()).firstNoResultsView);
                        BaseImageDecoder.makeVisible(((NoResultsRecyclerBinding) followRequestFragment.getBinding()).firstRecyclerView);
                        BaseListAdapter baseListAdapter = followRequestFragment.adapter;
                        if (baseListAdapter != null) {
                            // A new ArrayList is passed so the adapter gets its own copy; nothing
                            // is set while the adapter is still null.
                            baseListAdapter.setItems(new ArrayList<>(collection));
                        }
                    } else {
                        NoResultsRecyclerBinding noResultsRecyclerBinding = (NoResultsRecyclerBinding) followRequestFragment.getBinding();
                        CustomNoResultsView customNoResultsView = noResultsRecyclerBinding.firstNoResultsView;
                        // Only the subtitle is replaced, from a string resource; the title view
                        // goes to BaseImageDecoder.hide while the no-results view itself is made
                        // visible.
                        String string = customNoResultsView.getContext().getString(2132018399);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        customNoResultsView.subtitleView.setText(string);
                        BaseImageDecoder.hide(customNoResultsView.titleView);
                        BaseImageDecoder.makeVisible(customNoResultsView);
                        BaseImageDecoder.hide(((NoResultsRecyclerBinding) followRequestFragment.getBinding()).firstRecyclerView);
                    }
                }
            } else if (apiResult instanceof ApiResultError) {
                FragmentActivity activity3 = followRequestFragment.getActivity();
                MainActivity mainActivity3 = null;
                if (activity3 instanceof MainActivity) {
                    mainActivity3 = (MainActivity) activity3;
                }
                if (mainActivity3 != null) {
                    mainActivity3.setLoading(false);
                }
                // requireContext throws if the fragment is no longer attached; a duration of 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText(followRequestFragment.requireContext(), apiResult.message, 1).show();
            }
        }
        return Unit.INSTANCE;
    }
}
