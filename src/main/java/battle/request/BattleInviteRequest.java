/*
 * Maps a BattleTeamParams onto a BattleInviteRequestModel and passes it with the continuation to
 * sendBattleInvite on the LiveBroadcastApi held by the ServiceHolder, returning that call's
 * result.
 */
package battle.request;

import remote.LiveBroadcastApi;

import com.ellatro.core.data.live.model.BattleInviteRequestModel;

import kotlin.coroutines.Continuation;

import network.ServiceHolder;

public final class BattleInviteRequest extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;

    public BattleInviteRequest(ServiceHolder serviceHolder) {
        super();
        this.service = serviceHolder;
    }

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, Continuation continuation) {
        BattleTeamParams battleTeamParams = (BattleTeamParams) obj;
        // A null params object still sends a request, with all three model fields null.
        return ((LiveBroadcastApi) this.service.api).sendBattleInvite(new BattleInviteRequestModel(battleTeamParams != null ? battleTeamParams.liveBroadcastId : null, battleTeamParams != null ? battleTeamParams.hostId : null, battleTeamParams != null ? battleTeamParams.teamArrangement : null), continuation);
    }
}
