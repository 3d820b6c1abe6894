/*
 * Packs several two-argument lambdas into one class: switchId picks a Compose render body (ids 0,
 * 1, 2), a callback taking a year string (3), or, for any other id, a reader for a zip
 * extended-timestamp extra field. The four Object slots are reused with a different type in each
 * case, so the creator must pass them in the order that case casts them. invoke forwards composer
 * cases to render, which switches on the same id again, and routes every throwable through
 * rethrowUnchecked.
 */
package app.editprofile;

import app.feed.compose.VideoIconType;

import androidx.compose.foundation.pager.PagerState;

import app.lambda.DispatchLambda;
import app.lambda.ActionHandler;

import kotlinx.coroutines.CoroutineScope;
import coroutines.MathUtils;

import androidx.compose.material3.SheetState;
import ui.TabWidget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.graphics2.ColorConstants;
import app.media2.BaseImageDecoder;
import androidx.navigation.NavController;
import app.compose.content.ScreenLambda;
import app.stickyheader.HeaderLayoutAction;
import app.ui2.StateResetCallback;
import app.util2.CommonUtils;
import app.settings.actions.PrivacyActionLambda;
import app.wallet.ui.ExpandableStateAction;

import com.app.ellatro.features.editprofile.presentation.fragment.UpdateNumberFragment;
import com.app.ellatro.features.settings.presentation.fragments.AccountPrivacyFragment;
import com.ellatro.core.data.auth.model.UserData;

import compose.ComposableLambdas;

import auth.result.ApiResult;

import app.runtime.RuntimeChecks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import okio.BufferedSource;

import app.coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Lambda;
import base.ItemHolder;

public final class MultiCaseLambda
extends Lambda
implements Function2 {
    /**
     * Must agree with the slot types the chosen branch casts to; a mismatch shows up as
     * ClassCastException only when invoke runs.
     */
    public final int switchId;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiCaseLambda(Object first, Object second, Object third, Object fourth, int switchId) {
        // Arity 2 matches Function2's invoke(p1, p2).
        super(2);
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Case 0 shows the name and number save screen, case 1 draws one tab per list item, and
     * default, reached by id 2, handles an ApiResult with an AccountPrivacyFragment action.
     */
    public final void render(Composer composer, int changed) {
        switch (this.switchId) {
            default: {
                // Compose skip test: with changed 2, (2 & 0xB) ^ 2 is 0, so the body is skipped
                // when the composer is skipping; with changed 3 the result is 1 and the body
                // always runs.
                if (((changed & 0xB) ^ 2) != 0 || !((ComposerImpl)composer).getSkipping()) {
                    MathUtils.handleResult((ApiResult)((State)this.second).getValue(), (NavController)this.first, new PrivacyActionLambda((AccountPrivacyFragment)this.third, 7, (ActionHandler)this.fourth), composer, 72);
                    return;
                }
                ((ComposerImpl)composer).skipToGroupEnd();
                return;
            }
            case 1: {
                if (((changed & 0xB) ^ 2) != 0 || !((ComposerImpl)composer).getSkipping()) {
                    List items = (List)this.first;
                    Iterable iterable = (Iterable)items;
                    PagerState pagerState = (PagerState)this.second;
                    CoroutineScope scope = (CoroutineScope)this.third;
                    Function1 onTabSelected = (Function1)this.fourth;
                    // index counts items in list order and matches pager pages, so a tab is
                    // selected when the pager's current page equals its position.
                    int index = 0;
                    for (Object item : iterable) {
                        // index goes negative only after wrapping past Integer.MAX_VALUE, which
                        // CommonUtils reports as an index overflow.
                        if (index < 0) {
                            CommonUtils.throwIndexOverflow();
                            throw null;
                        }
                        TabWidget.tab(pagerState.getCurrentPage() == index, new HeaderLayoutAction(scope, onTabSelected, items, index, pagerState), null, false, null, ComposableLambdas.composableLambda(2047400744, new ScreenLambda((VideoIconType)item, 4), composer), ColorConstants.selectedColor, ColorConstants.unselectedColor, null, composer, 14352384, 284);
                        ++index;
                    }
                    return;
                }
                ((ComposerImpl)composer).skipToGroupEnd();
                return;
            }
            case 0: 
        }
        if (((changed & 0xB) ^ 2) != 0 || !((ComposerImpl)composer).getSkipping()) {
            // user and number are read from State objects during composition, so a change to
            // either recomposes this body.
            UserData user = (UserData)((State)this.second).getValue();
            String number = (String)((State)this.third).getValue();
            NavController navController = (NavController)this.first;
            BaseImageDecoder.NameCodeSaveScreen(user, number, navController, new DispatchLambda((UpdateNumberFragment)this.fourth, 26, navController), composer, 520);
            return;
        }
        ((ComposerImpl)composer).skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            switch (this.switchId) {
                default: {
                    // p1 is the extra field's header id and p2 its data size in bytes; headers
                    // other than the timestamp one are left unread.
                    int headerId = ((Number)p1).intValue();
                    long dataSize = ((Number)p2).longValue();
                    // Extended timestamp extra field (0x5455): flag bits select which times follow.
                    if (headerId == 21589) {
                        if (dataSize < 1L) throw new IOException("bad zip: extended timestamp extra too short");
                        BufferedSource source = (BufferedSource)this.first;
                        byte flags = source.readByte();
                        boolean hasModifiedTime = (flags & 1) == 1;
                        boolean hasAccessTime = (flags & 2) == 2;
                        boolean hasCreateTime = (flags & 4) == 4;
                        // Bytes needed: 1 for flags plus 4 per present time. Example: flags 5 sets
                        // modified and create, so required is 5, then 9 with the create time, and
                        // a dataSize of 8 throws.
                        long required = hasModifiedTime ? 5L : 1L;
                        if (hasAccessTime) {
                            required += 4L;
                        }
                        if (dataSize < (hasCreateTime ? required + 4L : required)) throw new IOException("bad zip: extended timestamp extra too short");
                        // Each time is a little-endian int of seconds; multiplying by 1000L widens
                        // to long before scaling, so the milliseconds do not overflow int.
                        if (hasModifiedTime) {
                            ((ItemHolder)this.second).value = source.readIntLe() * 1000L;
                        }
                        if (hasAccessTime) {
                            ((ItemHolder)this.third).value = source.readIntLe() * 1000L;
                        }
                        if (hasCreateTime) {
                            ((ItemHolder)this.fourth).value = source.readIntLe() * 1000L;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    String ignored = (String)p1;
                    String year = (String)p2;
                    RuntimeChecks.checkNotNullParameter(ignored, "<anonymous parameter 0>");
                    // After both null checks the year is written to the second slot's state before
                    // the sheet action launches, so it stays set even if the launched job is
                    // cancelled.
                    RuntimeChecks.checkNotNullParameter(year, "year");
                    ((MutableState)this.second).setValue(year);
                    // invokeOnCompletion runs StateResetCallback on the fourth slot's state when
                    // the job ends, whether it completes normally, fails or is cancelled.
                    CoroutineLauncher.launch((CoroutineScope)this.first, null, null, new ExpandableStateAction((SheetState)this.third, null), 3).invokeOnCompletion(new StateResetCallback((MutableState)this.fourth, 12));
                    return Unit.INSTANCE;
                }
                case 0: {
                    this.render((Composer)p1, ((Number)p2).intValue());
                    return Unit.INSTANCE;
                }
                case 2: {
                    this.render((Composer)p1, ((Number)p2).intValue());
                    return Unit.INSTANCE;
                }
                case 1: 
            }
            this.render((Composer)p1, ((Number)p2).intValue());
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw MultiCaseLambda.rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException from invoke without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
