/*
 * Supplies wizard and login texts that a flavor can change by subclassing, since the class and all
 * its methods are open. Most texts translate a template and pass the website string resource as
 * its argument. The online pair title takes no argument, and the custom pairing button text
 * defaults to null.
 */
package cz.garrolix.androidtv.util

import android.content.Context

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.R

import dagger.hilt.android.qualifiers.ApplicationContext

open class FlavorCustomizations(
	@ApplicationContext private val appContext: Context,
	private val stringProvider: StringProvider,
) {

	open fun getWizardHomeLoginButtonDescription(): String = stringProvider.translate(Translation.YOU_HAVE_A_S_ACCOUNT, appContext.getString(R.string.website))

	open fun getWizardLoginEmailDescription(): String = stringProvider.translate(Translation.ENTER_YOUR_S_ACCOUNT_CREDENTIALS, appContext.getString(R.string.website))

	open fun getWizardLoginSignInDescription(): String = stringProvider.translate(Translation.IF_YOU_DONT_HAVE_A_S_ACCOUNT_REGISTER_FIRST, appContext.getString(R.string.website))

	open fun getWizardLoginOnlinePairTitle(): String = stringProvider.translate(Translation.ONLINE_PAIR)

	open fun getWizardLoginOnlinePairDescription(): String = stringProvider.translate(Translation.ON_S_GO_TO_SETTINGS__MY_DEVICES_AND_CLICK_ON_ADD_DEVICE, appContext.getString(R.string.website))

	open fun getCustomLoginPairingButtonText(): String? = null
}
