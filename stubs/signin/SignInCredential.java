// Stand-in for Google Identity's SignInCredential (see Identity): the account that One Tap hands back.
package signin;

public final class SignInCredential {
    private final String id;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String googleIdToken;
    private final String password;

    public SignInCredential(String id, String displayName, String givenName, String familyName, String googleIdToken, String password) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.googleIdToken = googleIdToken;
        this.password = password;
    }

    public String getId() { return id; }
    public String getDisplayName() { return displayName; }
    public String getGivenName() { return givenName; }
    public String getFamilyName() { return familyName; }
    public String getGoogleIdToken() { return googleIdToken; }
    public String getPassword() { return password; }
}
