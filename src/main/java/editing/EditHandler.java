package editing;

/** What the profile's name field opens when tapped (ProfileContentLambda kind 4, through ClickLambda). */
public interface EditHandler {
    void onEdit();
}
