package purchase

/** The database's name for the users DAO (EllaTroDatabase_Impl's getUserDao; its delete statement clears users). */
interface InappPurchaseQueries : user.UserDao
