package com.app.ellatro.features.onboarding.presentation.register.viewmodel

import country.CountryRepository

import kotlinx.coroutines.flow.MutableStateFlow

import app.session.ui.SessionViewModel

import java.util.ArrayList

import javax.inject.Inject

class CountrySelectFragmentViewModel @Inject constructor(
    private val repository: CountryRepository
) : SessionViewModel()  {
    /**
     * Starts as an empty list, so collectors see an empty value until countries are set.
     */
    val countries = MutableStateFlow<List<Any>>(ArrayList())
}
