/*
 * Renders one row of the contributor ranking per index. invoke unboxes the index and changed
 * flags, then either returns early or reads the model at that index from the captured ranking
 * state. It passes that model to CloseableUtils.ContributionItem, with a one-based rank, card
 * colors and a new click action. The captured scope, sheet state and NavController are only
 * forwarded to that click action.
 */
package app.compose.content;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.SheetState;
import W.t1_2;

import app.live.join.ContributorRankingUiState;
import androidx.navigation.NavController;
import app.profile.ui.CloseableUtils;

import com.ellatro.core.data.live.model.ContributionModel;

import s0.w_2;

public final class ContributionItemsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    public final ContributorRankingUiState contributions;

    public final CoroutineScope scope;

    public final SheetState expandableState;

    public final NavController dataSource;

    public ContributionItemsContent(
            ContributorRankingUiState contributions,
            CoroutineScope scope,
            SheetState expandableState,
            NavController dataSource
    ) {
        super(4);
        this.contributions = contributions;
        this.scope = scope;
        this.expandableState = expandableState;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexValue, Object composerValue, Object changedValue) {
        int index = ((Number) indexValue).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // If the 0x70 bits are clear, 32 or 16 is ORed in from composerImpl.e(index), and the
        // masked result must equal 144. For example, changed = 128 with e false gives 144 and may
        // skip, but with e true it gives 160, which masks to 128, so the row renders.
        Z.s_2 composerImpl;
        // Skip only when the index is unchanged and the composer allows skipping.
        if ((((changed & 0x70) == 0 ? changed | ((Z.s_2.of(composer)).e(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && (composerImpl = Z.s_2.of(composer)).E()) {
            composerImpl.T();
        } else {
            int i = index + 1;
            // index must lie within contributionList, or List.get throws.
            ContributionModel contributionModel = (ContributionModel) contributions.contributionList.get(index);
            CardColors captionsProcessor = t1_2.a(w_2.j, composer, 6);
            NavController navigationController2 = this.dataSource;
            CoroutineScope coroutineScope = this.scope;
            SheetState expandableState = this.expandableState;
            CloseableUtils.ContributionItem(null, i, contributionModel, new ScopeLaunchAction(coroutineScope, expandableState, navigationController2, 0), false, 0L, captionsProcessor, false, composer, 25088, 161);
        }
        return kotlin.Unit.INSTANCE;
    }
}
