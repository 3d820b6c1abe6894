/*
 * Converts the user and token models to and from the entity types in the auth and user packages.
 * toUser takes the AuthToken as a parameter, and UserData.toEntity leaves the token out. Tokens
 * therefore move through their own pair of functions, toAuthToken and AuthToken.toEntity.
 */
@file:JvmName("UserDataKt")

package com.ellatro.core.data.auth.model

import auth.AuthTokenEntity
import user.UserEntity

@Throws(Exception::class)
fun AuthTokenEntity.toAuthToken(): AuthToken {
    // The checks run in order, so a null token is reported before an empty user id is.
    if (token == null) throw Exception("Token cannot be null")
    if (userId.isEmpty()) throw Exception("Auth profile id cannot be empty")
    // token is already known to be non-null here, so orEmpty never substitutes an empty string.
    return AuthToken(refreshToken, token.orEmpty())
}

fun AuthToken.toEntity(userId: String): AuthTokenEntity{
    return AuthTokenEntity(userId, refreshToken, token)
}

/**
 * Bio, likes, the follow flags, privacy level, social link and live flag are not copied. They take
 * the UserData defaults, so privacyLevel becomes "PUBLIC".
 */
fun UserEntity.toUser(authToken: AuthToken): UserData{
    return UserData(
        id = id,
        userName = userName,
        dob = dob,
        password = password,
        fullName = fullName,
        authToken = authToken,
        email = email,
        countryCode = countryCode,
        phoneNumber = phoneNumber,
        photo = photo,
        status = status,
        createdAt = createdAt,
        updatedAt = updatedAt,
        followers = followers,
        following = following
    )
}

/**
 * The same fields, plus the token, are left out here. A round trip through toEntity and toUser
 * therefore resets them to their defaults.
 */
fun UserData.toEntity(): UserEntity{
    return UserEntity(
        id = id,
        userName = userName,
        dob = dob,
        password = password,
        fullName = fullName,
        email = email,
        phoneNumber = phoneNumber,
        countryCode = countryCode,
        photo = photo,
        status = status,
        createdAt = createdAt,
        updatedAt = updatedAt,
        followers = followers,
        following = following
    )
}
