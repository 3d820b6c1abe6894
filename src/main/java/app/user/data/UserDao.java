package app.user.data;

/** Room DAO of the signed-in user, as AppComponent's graph names it (key 16). */
public interface UserDao {
}
