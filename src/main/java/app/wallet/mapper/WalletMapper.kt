package app.wallet.mapper

import com.app.ellatro.features.wallet.data.CoinsWallet
import com.ellatro.core.data.wallet.model.WalletResponseData

/**
 * The wallet answer as the screens hold it (EventHandler's wallet case, the coin screen): the amount as the balance,
 * the coins as the coin rewards and the diamonds as the points; the level fields keep their defaults (the answer
 * holds no level).
 */
fun toCoinsWallet(data: WalletResponseData): CoinsWallet =
    CoinsWallet(balance = data.amount ?: "", coinRewards = data.coins, points = data.totalDiamonds.toString())
