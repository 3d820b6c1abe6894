package dh;

/** Written from its caller, ClickActionLambda's last kind, which reads it as a Ug.PrivacyConfig. */
public interface PrivacyConfigHolder {
}
