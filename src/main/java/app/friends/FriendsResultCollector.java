/*
 * Coroutine body that reacts to each ApiResult emitted for the friends search and updates the host
 * fragment's views. create stores the emitted value in L$0, and invoke builds a fresh instance for
 * each value before running invokeSuspend. That method branches on the result type: loading turns
 * the host's loading indicator on, success and error turn it off, and an empty result changes
 * nothing. A successful result switches between the search list and the no-results view depending
 * on whether its items are empty.
 */
package app.friends;

import app.media2.BaseImageDecoder;
import app.session.ui.BaseListAdapter;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.friends.model.SocializeResponse;

import java.util.ArrayList;
import java.util.List;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import app.profile.ui.ComposeUiUtils;

final public class FriendsResultCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The value being handled; set by create before invokeSuspend reads it.
     */
    public Object L$0;

    public final FriendsFragment fragment;


    public FriendsResultCollector(FriendsFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwIfFailed before any view is touched.
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = (ApiResult) this.L$0;

        if (apiResult instanceof ApiResultEmpty) {
            // Nothing to show for an empty result
        } else if (apiResult instanceof LoadingState) {
            androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
            MainActivity mainActivity;
            // getActivity returns null once the fragment is detached, and hosts other than
            // MainActivity are skipped too, so neither case changes the loading state.
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(true);
            }

        } else if (apiResult instanceof ApiResultSuccess) {

            androidx.fragment.app.FragmentActivity activity2 = this.fragment.getActivity();
            MainActivity mainActivity2;
            if (activity2 instanceof MainActivity) {
                mainActivity2 = (MainActivity) activity2;
            }else {
              mainActivity2 = null;
            }
            if (mainActivity2 != null) {
                mainActivity2.setLoading(false);
            }


            // A null payload only clears the loading indicator; the views keep their previous
            // state.
            SocializeResponse data = (SocializeResponse) apiResult.data;
            if (data != null) {
                if (!data.getResult().getItems().isEmpty()) {
                    RecyclerView searchListView = this.fragment.getBinding().secondRecyclerView;
                    eg.c_2.D(searchListView, "searchListView");
                    BaseImageDecoder.makeVisible(searchListView);
                    CustomNoResultsView noResultsView = this.fragment.getBinding().secondNoResultsView;
                    eg.c_2.D(noResultsView, "noSearchResultsView");
                    BaseImageDecoder.hide(noResultsView);
                    List items = data.getResult().getItems();
                    BaseListAdapter adapter = this.fragment.searchAdapter;
                    if (adapter != null) {
                        // The adapter gets its own copy of the items rather than the response's
                        // list; nothing happens if the adapter has not been created yet.
                        adapter.setItems(new ArrayList<>(items));
                    }
                } else {
                    // An empty item list, such as a search returning zero users, shows the
                    // no-results view in place of the list.
                    CustomNoResultsView customNoResultsView = this.fragment.getBinding().secondNoResultsView;
                    eg.c_2.D(customNoResultsView, "noSearchResultsView");
                    BaseImageDecoder.makeVisible(customNoResultsView);
                    RecyclerView searchListView = this.fragment.getBinding().secondRecyclerView;
                    eg.c_2.D(searchListView, "searchListView");
                    BaseImageDecoder.hide(searchListView);
                }
            }




        } else if (apiResult instanceof ApiResultError) {
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // and then the loading flag is not cleared.
            Toast.makeText(this.fragment.requireContext(), apiResult.message, Toast.LENGTH_LONG).show();

            androidx.fragment.app.FragmentActivity activity3 = this.fragment.getActivity();
            MainActivity mainActivity3;
            if (activity3 instanceof MainActivity) {
                mainActivity3 = (MainActivity) activity3;
            } else {
                mainActivity3 = null;
            }
            if (mainActivity3 != null) {
                mainActivity3.setLoading(false);
            }


        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance for each emission keeps the stored value apart from other runs.
        FriendsResultCollector friendsResultCollector = new FriendsResultCollector(this.fragment, continuation);
        friendsResultCollector.L$0 = obj;
        return friendsResultCollector;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        return ((FriendsResultCollector) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
