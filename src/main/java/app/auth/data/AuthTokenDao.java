package app.auth.data;

/** Room DAO of the stored auth tokens, as AppComponent's graph names it (key 13); its queries come with its callers. */
public interface AuthTokenDao {
}
