package Qe;

/** App configuration that ParticipantListUseCase takes as a dependency and only null-checks. */
public final class Config {
}
