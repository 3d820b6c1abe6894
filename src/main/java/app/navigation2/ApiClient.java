package app.navigation2;

/** Holds the built API services; each caller reads the slot of the service it posts to. */
public final class ApiClient {
    public Object authService;
    public Object loginService;
    public Object passwordService;
    public Object signupService;
}
