package live

import com.app.ellatro.features.live.battle.model.BattleScreenInfo

/** The battle's scores and time left, as a joined stream carries them (LiveStreamsViewModel.giftState). */
data class BattleInfoUpdate(val info: BattleScreenInfo)
