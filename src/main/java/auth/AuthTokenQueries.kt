package auth

/** The database's name for the auth_token DAO (EllaTroDatabase_Impl): the session's token.AuthTokenDao. */
interface AuthTokenQueries : token.AuthTokenDao
