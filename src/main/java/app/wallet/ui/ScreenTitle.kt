package app.wallet.ui

import com.app.ellatro.R

/**
 * The wallet graph's screen titles, as its top bar (WalletScreenLambda kind 6) reads them: `title` is a string
 * resource, and only Withdraw also shows the support icon. Written from its callers, which name only Withdraw.
 */
enum class ScreenTitle(val title: Int) {
    Withdraw(R.string.wallet_title_withdraw),
}
