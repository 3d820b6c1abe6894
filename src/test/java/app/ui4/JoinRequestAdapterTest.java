/*
 * Builds a JoinRequestAdapter with two requests, creates one row holder under a RecyclerView and
 * binds that holder to each position in turn. After each bind, the title text must show the
 * request's third constructor value and the subtitle its second.
 */
package app.ui4;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.ui.BaseViewHolder;
import app.ui.lambdas.UiLambda;

import com.app.ellatro.R;
import com.app.ellatro.features.live.broadcast.data.JoinRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import launch.ProgramTestRunner;

/** A join-request row is built from its layout and shows the request's names; a recycled row shows the new request's. */
@RunWith(ProgramTestRunner.class)
public class JoinRequestAdapterTest {

    @Test
    public void aRecycledRowShowsTheCurrentRequestsNames() {
        // The row layout inflates from a set-up activity wrapped in the app theme, the same way
        // screens supply it.
        ContextThemeWrapper context = new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).setup().get(), R.style.Theme_Ellatro);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        JoinRequestAdapter adapter = new JoinRequestAdapter(new UiLambda(null, 14));
        List<JoinRequest> requests = new ArrayList<>();
        requests.add(new JoinRequest("u1", "ana", "Ana Lima", ""));
        requests.add(new JoinRequest("u2", "rui", "Rui Costa", ""));
        adapter.setItems(requests);

        // One holder is reused for both positions, as RecyclerView does when it recycles a row.
        // The second bind must therefore overwrite both texts the first bind set.
        JoinRequestViewHolder holder = (JoinRequestViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Ana Lima", holder.binding.titleText.getText().toString());
        assertEquals("ana", holder.binding.subtitleText.getText().toString());

        adapter.onBindViewHolder(holder, 1);
        assertEquals("Rui Costa", holder.binding.titleText.getText().toString());
        assertEquals("rui", holder.binding.subtitleText.getText().toString());
    }
}
