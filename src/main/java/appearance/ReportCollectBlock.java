package appearance;

/**
 * The interests' result that appearance.delayedQuery posts after a search (written from that caller): an
 * InterestResult that is not an InterestsSuccess, since the interaction click handler casts what it observes to
 * InterestResult.
 */
public final class ReportCollectBlock extends InterestResult {
}
