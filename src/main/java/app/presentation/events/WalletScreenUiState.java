/*
 * Holds one immutable snapshot of the wallet screen: a name, an optional wallet, an error text and
 * a loading flag. Equality, hashing and text output all cover the same four fields. copy$default
 * derives new snapshots from an old one through a bit mask.
 */
package app.presentation.events;

import A.V_2;

import com.app.ellatro.features.wallet.data.CoinsWallet;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class WalletScreenUiState {
    public final String name;
    public final CoinsWallet coinsWallet;
    public final String error;
    public final boolean isLoading;

    /**
     * The name and error must be non-null, or checkNotNullParameter throws. The wallet may be
     * null.
     */
    public WalletScreenUiState(String str, CoinsWallet coinsWallet2, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "error");
        this.name = str;
        this.coinsWallet = coinsWallet2;
        this.error = str2;
        this.isLoading = z;
    }

    /**
     * Bit 1 keeps the old name and bit 2 the old wallet, otherwise the arguments are used. Error
     * is always copied. Bit 8 keeps isLoading, otherwise it becomes false. Example: mask 3 keeps
     * name and wallet but resets loading, while mask 11 returns an equal copy.
     */
    public static WalletScreenUiState copy$default(WalletScreenUiState walletScreenUiState, String str, CoinsWallet coinsWallet2, int i) {
        if ((i & 1) != 0) {
            str = walletScreenUiState.name;
        }
        CoinsWallet coinsWallet3 = (i & 2) != 0 ? walletScreenUiState.coinsWallet : coinsWallet2;
        String str2 = walletScreenUiState.error;
        boolean z = (i & 8) != 0 ? walletScreenUiState.isLoading : false;
        walletScreenUiState.getClass();
        // A null name argument without bit 1 fails here.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "error");
        return new WalletScreenUiState(str, coinsWallet3, str2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletScreenUiState)) {
            return false;
        }
        WalletScreenUiState walletScreenUiState = (WalletScreenUiState) obj;
        if (!Intrinsics.areEqual(this.name, walletScreenUiState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coinsWallet, walletScreenUiState.coinsWallet)) {
            return false;
        }
        if (Intrinsics.areEqual(this.error, walletScreenUiState.error)) {
            return this.isLoading == walletScreenUiState.isLoading;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        CoinsWallet coinsWallet2 = this.coinsWallet;
        // A null wallet contributes 0, so the hash never dereferences it.
        return Boolean.hashCode(this.isLoading) + V_2.b(this.error, (iHashCode + (coinsWallet2 == null ? 0 : coinsWallet2.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "WalletScreenUIState(name=" + this.name + ", coinsWallet=" + this.coinsWallet + ", error=" + this.error + ", isLoading=" + this.isLoading + ")";
    }
}
