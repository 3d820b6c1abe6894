package Ug;

/** Written from its caller, ClickActionLambda's last kind: a privacy setting's default value. */
public interface PrivacyConfig {
    boolean getDefaultValue();
}
