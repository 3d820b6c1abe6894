/*
 * Declares an injectable view model that adds nothing to LoginViewModel2. It only passes the token
 * exchange call, the token store, the token DAO and the user DAO to its constructor.
 */
package com.app.ellatro.features.onboarding.presentation.register.viewmodel

import app.datastore.AuthTokenStore

import token.AuthTokenDao

import user.UserDao

import app.auth2.TokenExchangeCall

import app.data.register.LoginViewModel as LoginViewModel2

import javax.inject.Inject

class SocialSignupViewModel @Inject constructor(
    loginWithGoogleUseCase: TokenExchangeCall,
    appDataStoreManager: AuthTokenStore,
    authTokenDao: AuthTokenDao,
    userDao: UserDao,
) : LoginViewModel2(
    loginWithGoogleUseCase, appDataStoreManager, authTokenDao, userDao
) {

}
