/*
 * A zero-argument click action whose five stored objects are read according to kind. invoke runs
 * kinds 0 to 2 through runAction and returns Unit. Any higher kind builds a privacy state and
 * returns whatever the repository's save call returns. In runAction, kind 0 shows the
 * CancelClickListener, kind 1 validates a typed coin amount, and kind 2 reports the month and year
 * picked from two lists.
 */
package app.ui5;

import Dh.PrivacyRepository;
import Dh.ScopeProvider;
import Dh.VideoItemArgs;

import Og.PostPrivacyFragmentComponent;
import Og.PrivacyScope;

import bh.PrivacyStateBuilder;

import Ug.PrivacyConfig;

import dh.PrivacyConfigHolder;

import app.util2.ActionHolder;
import app.state.CommonUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;
import android.widget.Toast;

import com.app.ellatro.features.gifts.data.Coins;
import com.google.android.gms.internal.recaptcha.s4_2;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ClickActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object inputList;
    public final Object handler;
    public final Object ownerContext;
    public final Object source;

    /**
     * Arguments map in order to receiver, inputList, handler, ownerContext and source; their
     * runtime types must match what the chosen kind casts them to, or invoke throws
     * ClassCastException.
     */
    public ClickActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(0);
        this.kind = i;
        this.receiver = obj;
        this.inputList = obj2;
        this.handler = obj3;
        this.ownerContext = obj4;
        this.source = obj5;
    }

    @Override // functions2.Function0
    public final Object invoke() {
        Unit c = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runAction();
                return c;
            case 1:
                runAction();
                return c;
            case 2:
                runAction();
                return c;
            default:
                // For kind 3 and above, receiver must be an ActionHolder whose repository is a
                // PrivacyRepository; a null scope gives null video args.
                PrivacyRepository privacyRepository = (PrivacyRepository) ((ActionHolder) this.receiver).repository;
                PostPrivacyFragmentComponent postPrivacyFragmentComponent = (PostPrivacyFragmentComponent) this.inputList;
                PrivacyStateBuilder privacyStateBuilder = (PrivacyStateBuilder) this.handler;
                PrivacyScope scope = ((ScopeProvider) this.ownerContext).getScope();
                VideoItemArgs videoItemArgs = scope != null ? scope.toArgs() : null;
                // getClass() throws NullPointerException when handler is null, before save is
                // reached.
                privacyStateBuilder.getClass();
                // The builder is copied twice: the first copy sets the video args, and the second
                // takes its default value from source, cast through PrivacyConfigHolder to
                // PrivacyConfig.
                return privacyRepository.save(postPrivacyFragmentComponent, PrivacyStateBuilder.copy(PrivacyStateBuilder.copy(privacyStateBuilder, null, false, null, videoItemArgs, 31), null, ((PrivacyConfig) (PrivacyConfigHolder) this.source).getDefaultValue(), null, null, 59));
        }
    }

    /**
     * Constructor fixed to kind 1; the callback goes to inputList and the coins to receiver, the
     * reverse of the first two slots in the generic constructor.
     */
    public ClickActionLambda(Function0 onCoinsEnter, Coins coins, Function1 coinsSelected, Context context, MutableState coinsState) {
        super(0);
        this.kind = 1;
        this.inputList = onCoinsEnter;
        this.receiver = coins;
        this.handler = coinsSelected;
        this.ownerContext = context;
        this.source = coinsState;
    }

    public final void runAction() {
        int i = this.kind;
        Object obj = this.handler;
        Object obj2 = this.source;
        Object obj3 = this.inputList;
        Object obj4 = this.ownerContext;
        Object obj5 = this.receiver;
        switch (i) {
            case 0:
                ((CancelClickListener) obj5).show((Function0) obj3, (AudioFrameProcessor) obj, (String) obj4, (LayoutDirection) obj2);
                break;
            case 1:
                Function0 onCoinsEnter = (Function0) obj3;
                State state = (MutableState) obj2;
                // An empty field invokes onCoinsEnter instead of validating anything.
                if (((String) state.getValue()).length() == 0) {
                    onCoinsEnter.invoke();
                } else {
                    Coins coins = (Coins) obj5;
                    Function1 coinsSelected = (Function1) obj;
                    Context context = (Context) obj4;
                    // Text that is not an int shows a toast. A non-numeric total from coins
                    // throws NumberFormatException.
                    int i2;
                    try {
                        i2 = Integer.parseInt((String) state.getValue());
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "Invalid Coin " + state.getValue(), 1).show();
                        break;
                    }
                    String strI = s4_2.i("TotalValues ", i2);
                    System.out.println((Object) strI);
                    // Accepts amounts from 2 up to the total. With a total of 10, an entry of 5 is
                    // passed on as "5", while 1 or 11 shows the toast.
                    if (i2 <= 1 || i2 > Integer.parseInt(coins.getTotalCoins())) {
                        Toast.makeText(context, "Invalid Coin " + i2, 1).show();
                    } else {
                        coinsSelected.invoke(String.valueOf(i2));
                    }
                }
                break;
            default:
                List months = (List) obj5;
                // Each state yields an index through CommonUtils, and the month string and year
                // number at those indices go to the Function2 held in handler. An index outside a
                // list throws IndexOutOfBoundsException.
                String month = (String) months.get(CommonUtils.readMonthState((MutableState) obj4));
                List years = (List) obj3;
                int year = ((Number) years.get(CommonUtils.readYearState((MutableState) obj2))).intValue();
                ((Function2) obj).invoke(month, Integer.valueOf(year));
                break;
        }
    }
}
