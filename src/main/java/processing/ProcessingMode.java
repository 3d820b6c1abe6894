package processing;

/**
 * How the SDK graph keeps an effect host's session (nowhere in the first commit; written from DefinitionFactory2, whose
 * kind 10 answers ZIP and whose kind 15 switches on the two values, building the effect host callbacks with 1 for ZIP
 * and 0 for FOLDER).
 */
public enum ProcessingMode {
    ZIP,
    FOLDER
}
