package events

import com.app.ellatro.features.live.battle.model.BattleScreenInfo

/**
 * Missing from the first commit, written from its one reader: the live event that carries a battle's screen info,
 * which BattleInfoHandler binds on the watched row through the fragment's battle overlay (`info`).
 */
class BattleScreenEvent(@JvmField val info: BattleScreenInfo) : LiveEvent()
