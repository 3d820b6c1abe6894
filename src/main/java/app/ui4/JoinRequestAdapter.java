/*
 * Binds JoinRequest items into rows and routes taps to a three-argument callback. For each row the
 * base class binds the holder first, then the action button, icon and root each get a
 * JoinRequestClickListener with action code 0, 1 or 2, and finally onItemBound receives the
 * position.
 */
package app.ui4;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;

import app.ui.binding.ButtonImageBinding;

import app.ui.lambdas.UiLambda;

import broadcast.UnitLambda;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.features.live.broadcast.data.JoinRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class JoinRequestAdapter extends BaseListAdapter {
    /**
     * Called by JoinRequestClickListener with the request, an AnalyticsClickEvent and the row
     * position.
     */
    public final Function3 listener;
    public final Function1 onItemBound;

    public JoinRequestAdapter(UiLambda uiLambda) {
        // Passes null to BaseListAdapter as it stands; the items read in bindViewHolder come from
        // that base class.
        super(null);
        this.listener = uiLambda;
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i) {
        super.bindViewHolder(baseViewHolder, i);
        JoinRequest joinRequest = (JoinRequest) items.get(i);
        eg.c_2.D(joinRequest, "get(...)");
        ButtonImageBinding buttonImageBinding = ((JoinRequestViewHolder) baseViewHolder).binding;
        // The action code picks the event: 0 sends accept, 1 sends reject, and 2 falls to profile.
        // Each listener keeps the position from this bind.
        buttonImageBinding.actionButton.setOnClickListener(new JoinRequestClickListener(this, joinRequest, i, 0));
        buttonImageBinding.iconImage.setOnClickListener(new JoinRequestClickListener(this, joinRequest, i, 1));
        buttonImageBinding.root.setOnClickListener(new JoinRequestClickListener(this, joinRequest, i, 2));
        // Defaults to UnitLambda.INSTANCE_FIRST, assigned in the initializer block below.
        this.onItemBound.invoke(Integer.valueOf(i));
    }

    @Override
    public final BaseViewHolder createViewHolder(RecyclerView parent) {
        eg.c_2.E(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558631, parent, false);
        ButtonImageBinding binding = ButtonImageBinding.bind(view);
        eg.c_2.D(binding, "inflate(...)");
        return new JoinRequestViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerViewHolder, int i) {
        bindViewHolder((BaseViewHolder) recyclerViewHolder, i);
    }

    {
        UnitLambda unitLambda = UnitLambda.INSTANCE_FIRST;
        this.onItemBound = unitLambda;
    }
}
