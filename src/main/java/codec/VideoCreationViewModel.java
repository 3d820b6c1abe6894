package codec;

/** Scores a codec candidate (written from CallbackAdapter: matchScore(candidate) is 1 for a match, else 0). */
public interface VideoCreationViewModel {
    int matchScore(Object candidate);
}
