/*
 * Holds one immutable snapshot of the coins screen: a loading flag, an error text, optional coins
 * and an optional wallet. Instances are replaced rather than changed, through copy$default, which
 * takes a new value only where its mask bit is clear. equals, hashCode and toString all cover the
 * same four fields.
 */
package app.coins.state;

import app.collect.CastAndTextUtils;

import com.app.ellatro.features.gifts.data.Coins;
import com.app.ellatro.features.wallet.data.CoinsWallet;

import kotlin.jvm.internal.Intrinsics;

public final class CoinUiState {
    public final boolean isLoading;

    /**
     * Never null, because the main constructor rejects null; the defaults form sets it to the
     * empty string.
     */
    public final String isError;

    public final Coins coins;

    public final CoinsWallet wallet;

    /** The defaults form (CoinUiState() in the view models): loading, no coins, no wallet. */
    public CoinUiState() {
        this(null, 15);
    }

    /**
     * Bit 4 of i decides coins: when it is set, coins is null. The no-argument form passes 15, and
     * 15 & 4 = 4, so coins is null whatever is passed; i = 0 keeps the given coins. isLoading is
     * always true here.
     */
    public CoinUiState(Coins coins, int i) {
        this(true, "", (i & 4) != 0 ? null : coins, (CoinsWallet) null);
    }

    /**
     * Bit 1 keeps the source's isLoading, bit 4 its coins and bit 8 its wallet; a clear bit takes
     * the argument instead. No bit is checked for isError, so it is always copied. Example: mask 4
     * with (false, null, w) gives isLoading false, the source's coins and wallet w.
     */
    public static CoinUiState copy$default(CoinUiState coinUiState, boolean isLoading, Coins coins, CoinsWallet coinsWallet, int i) {
        if ((i & 1) != 0) {
            isLoading = coinUiState.isLoading;
        }
        String str = coinUiState.isError;
        if ((i & 4) != 0) {
            coins = coinUiState.coins;
        }
        if ((i & 8) != 0) {
            coinsWallet = coinUiState.wallet;
        }
        // Throws NullPointerException before anything is built if the source state is null.
        coinUiState.getClass();
        Intrinsics.checkNotNullParameter(str, "isError");
        return new CoinUiState(isLoading, str, coins, coinsWallet);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinUiState)) {
            return false;
        }
        CoinUiState coinUiState = (CoinUiState) obj;
        if (this.isLoading != coinUiState.isLoading || !Intrinsics.areEqual(this.isError, coinUiState.isError) || !Intrinsics.areEqual(this.coins, coinUiState.coins) || !Intrinsics.areEqual(this.wallet, coinUiState.wallet)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCodeIsError = Boolean.hashCode(this.isLoading) * 31;
        hashCodeIsError = CastAndTextUtils.hashStringInt(this.isError, hashCodeIsError, 31);
        Coins coins = this.coins;
        hashCodeIsError = (hashCodeIsError + (coins == null ? 0 : coins.hashCode())) * 31;
        CoinsWallet coinsWallet = this.wallet;
        return hashCodeIsError + (coinsWallet != null ? coinsWallet.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoinUIState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(", coins=");
        sb.append(this.coins);
        sb.append(", wallet=");
        sb.append(this.wallet);
        sb.append(")");
        return sb.toString();
    }

    public CoinUiState(boolean isLoading, String str, Coins coins, CoinsWallet coinsWallet) {
        Intrinsics.checkNotNullParameter(str, "isError");
        this.isLoading = isLoading;
        this.isError = str;
        this.coins = coins;
        this.wallet = coinsWallet;
    }
}
