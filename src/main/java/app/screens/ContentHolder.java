package app.screens;

public abstract class ContentHolder {
    public static final h0.a_2 content;

    static {
        CreateHeaderContent lambda = CreateHeaderContent.INSTANCE;
        // reading the field makes sure h0.b_2 is initialized first
        Object unused = h0.b_2.a;
        // Created once at class load and shared by every caller.
        content = new h0.a_2(181217615, lambda, false);
    }
}
