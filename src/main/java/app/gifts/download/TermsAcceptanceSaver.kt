/*
 * Records in dataStoreManager that the terms were accepted, by setting terms_accepted to true.
 */
package app.gifts.download

import com.app.ellatro.features.home.config.AppViewModel

class TermsAcceptanceSaver(private val model: AppViewModel) {
    suspend operator fun invoke() {
        model.dataStoreManager.saveBoolean("terms_accepted", true)
    }

}
