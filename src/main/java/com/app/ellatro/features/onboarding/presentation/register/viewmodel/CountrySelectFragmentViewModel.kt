package com.app.ellatro.features.onboarding.presentation.register.viewmodel

import country.CountryRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.onboarding2.CountryFilterCoroutine
import app.onboarding2.CountryLoadCoroutine

import app.session.ui.SessionViewModel

import java.util.ArrayList

import javax.inject.Inject

class CountrySelectFragmentViewModel @Inject constructor(
    val repository: CountryRepository
) : SessionViewModel()  {
    /**
     * Starts as an empty list, so collectors see an empty value until countries are set.
     */
    @JvmField val countries = MutableStateFlow<List<Any>>(ArrayList())

    /** The countries from the repository into [countries]. */
    suspend fun fetchCountries() = CountryLoadCoroutine(this).invoke()

    /** The loaded countries whose name or phone code holds [query] (all of them for an empty query). */
    fun loadCountries(query: String): Flow<Any?> = flow { CountryFilterCoroutine(query, this@CountrySelectFragmentViewModel).invoke(this) }

    /** [countries], as `CountrySelectCollector` reads it. */
    val allCountries get() = countries

    /** [loadCountries]' lists, as `CountrySearchCoroutine` submits them. */
    @Suppress("UNCHECKED_CAST")
    fun searchCountries(query: String): Flow<List<Any>> = loadCountries(query).map { it as List<Any> }
}
