/*
 * Coroutine body that applies each FriendsEvent to the friends screen, switching between the
 * search layout and the plain friends list. create stores the event in L$0, invoke runs a fresh
 * instance, and invokeSuspend branches on the event's ordinal. Because of that, the cases follow
 * the enum's declaration order.
 */
package app.friends;

import app.media2.BaseImageDecoder;
import app.profile.ui.ComposeUiUtils;
import events.FriendsEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import auth.result.ApiResultEmpty;

import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;

final public class SearchStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;

    public final FriendsFragment fragment;



    public SearchStateCollector(FriendsFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUiUtils.throwIfFailed(obj);
        FriendsEvent friendsEvent = (FriendsEvent) this.L$0;

        // Branching on ordinal ties each case to the constant's position in FriendsEvent;
        // reordering the enum changes which branch runs.
        switch (friendsEvent.ordinal()) {

            // Entering search shows the search field and the search results list and hides the
            // friends list.
            case 2: {
                AppCompatEditText searchEditText = this.fragment.getBinding().searchEditText;
                eg.c_2.D(searchEditText, "searchEditText");
                BaseImageDecoder.makeVisible(searchEditText);
                RecyclerView searchListView = this.fragment.getBinding().secondRecyclerView;
                eg.c_2.D(searchListView, "searchListView");
                BaseImageDecoder.makeVisible(searchListView);
                RecyclerView recyclerView = this.fragment.getBinding().firstRecyclerView;
                eg.c_2.D(recyclerView, "recyclerView");
                BaseImageDecoder.hide(recyclerView);

                return kotlin.Unit.INSTANCE;
            }

            case 1: {

                // Clear the search and go back to the friends list
                FriendsViewModel viewModel = this.fragment.getViewModel();
                // The stored query and results are reset first, then the views switch back, and
                // only then is FETCH_FRIENDS requested.
                viewModel.searchQuery = "";
                viewModel.requestsFlow.setValue(new ApiResultEmpty(null, null));
                CustomNoResultsView customNoResultsView=    this.fragment.getBinding().secondNoResultsView;
                eg.c_2.D(customNoResultsView, "noSearchResultsView");
                BaseImageDecoder.hide(customNoResultsView);
                RecyclerView searchListView = this.fragment.getBinding().secondRecyclerView;
                eg.c_2.D(searchListView, "searchListView");
                BaseImageDecoder.hide(searchListView);
                RecyclerView recyclerView = this.fragment.getBinding().firstRecyclerView;
                eg.c_2.D(recyclerView, "recyclerView");
                BaseImageDecoder.makeVisible(recyclerView);
                this.fragment.getViewModel().fetchActionFlow.setValue(FriendsEvent.FETCH_FRIENDS);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                // Tab data is loaded only while the friends flow still holds an empty result, so a
                // result that is loading, loaded or failed is not requested again.
                if (this.fragment.getViewModel().friendsFlow.getValue() instanceof ApiResultEmpty) {
                    this.fragment.loadTabData();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Any other ordinal leaves the screen unchanged.
            default:

                return kotlin.Unit.INSTANCE;

        }

    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SearchStateCollector searchStateCollector = new SearchStateCollector(this.fragment, continuation);
        searchStateCollector.L$0 = obj;
        return searchStateCollector;
    }

    @Override
    final public Object invoke(Object obj, Object continuation) {
        return ((SearchStateCollector) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
