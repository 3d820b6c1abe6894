package Qi;

/** Invented name for retrofit2.Retrofit: b(service) is create(service). */
public final class X_2 {
    public final retrofit2.Retrofit retrofit;

    public X_2(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create(service) */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
