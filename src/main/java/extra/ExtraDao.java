package extra;

/** A DAO type that the first commit's database lists among its DAOs (no getter of it is in the tree). */
public interface ExtraDao {
}
