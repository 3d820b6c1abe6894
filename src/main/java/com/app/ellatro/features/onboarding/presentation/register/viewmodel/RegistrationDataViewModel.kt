package com.app.ellatro.features.onboarding.presentation.register.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.ellatro.R
import app.onboarding.OtpFragmentArgs
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the registration form values across steps for the lifetime of the activity-scoped owner.
 */
class RegistrationDataViewModel :ViewModel(){


    val firstNameField = MutableLiveData<String>()
    val lastNameField = MutableLiveData<String>()
    val emailField = MutableLiveData<String>()
    val phoneField = MutableLiveData<String>()
    val countryCodeField = MutableLiveData<String>()

    /** The country code and number joined, as `PhoneNumberStateHandler` reads the number the code went to. */
    val phoneNumber get() = MutableLiveData(countryCodeField.value.orEmpty() + phoneField.value.orEmpty())
    /** Set once the phone step's number passes the phone pattern (`PhoneNumberClickListener`). */
    val phoneValid = MutableLiveData<Boolean>()
    @JvmField val genderField = MutableLiveData<String>()
    val birthDateField = MutableLiveData<String>()
    val termsAcceptedField = MutableLiveData<Boolean>()




    /**
     * Every field starts non-null ("" or false), so readers never see a missing value.
     */
    init {
        firstNameField.value = ""
        lastNameField.value = ""
        emailField.value = ""
        phoneField.value = ""
        countryCodeField.value = ""
        genderField.value = ""
        birthDateField.value = ""
        termsAcceptedField.value = false

    }

    /** Keeps the email (or phone number) that the user entered for sign-up. */
    fun updateEmailPhone(emailPhone: String) {
        emailField.value = emailPhone
    }

    /** After the email's code is checked: the user-name step, where the password is made, in the activity's nav host. */
    fun navigateToCreatePasswordScreen(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.firstNotNullOf { it as? NavHostFragment }.navController.navigate(R.id.userNameFragment)

    /** The code screen's arguments for the phone number entered here (country code and number), for sign-up or a reset. */
    fun getFragmentData(verificationType: VerificationType = VerificationType.REGISTRATION): Bundle =
        OtpFragmentArgs(verificationIdentity = countryCodeField.value.orEmpty() + phoneField.value.orEmpty(), identityType = "mobile",
            verificationType = verificationType).toBundle()
}
