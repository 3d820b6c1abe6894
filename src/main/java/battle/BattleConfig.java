package battle;

/**
 * Missing from the first commit: the stage sizes at which the host screen offers a match (BroadcastClickListener
 * kind 0): two hosts, or two teams of two (LiveViewModel.orderTeamArrangement's teams).
 */
public final class BattleConfig {
    public static final int[] HOST_COUNTS = {2, 4};

    private BattleConfig() {
    }
}
