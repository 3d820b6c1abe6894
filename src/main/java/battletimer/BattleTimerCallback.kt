package battletimer

/**
 * What ZaltaRexTimerView.setCallBack keeps for its countdown (the battle presenter's TimerCallback); the view
 * calls no member of it.
 */
interface BattleTimerCallback
