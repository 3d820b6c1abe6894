package app.navigation2;

/** Holds the built API services; each caller reads the slot of the service it posts to. */
public final class ApiClient {
    public Object authService;
    public Object loginService;
    public Object passwordService;
    public Object signupService;
    /** UserService (UserNameCheckRepository) and the OTP adapter (SubmitOtpLambda). */
    public service.UserService service;
    public Object callAdapter;
    /** The slots that AppComponent's createApiClient and createCameraApiClient fill, in their order. */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /** The camera form's callback, which the recorder screen sets while its view lives (creator.CameraReadyCallback). */
    public Object cameraCallback;

    /** The camera form's camera manager (second slot): the recorder's torch. */
    public Object getCameraManager() {
        return second;
    }

    /** The camera form's listener (fifth slot), which the recorder screen gives the renderer as its frame listener. */
    public Object getFrameCallback() {
        return fifth;
    }

    /** The camera form's video-SDK manager (third slot): the renderer that the recorder drives. */
    public Object getRenderer() {
        return third;
    }
}
