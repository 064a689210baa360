package cz.garrolix.androidtv.util

import android.content.Context
import cz.garrolix.android.common.translations.StringProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Flavour texts of this build flavour; they use the standard texts.
 */
class OvigoFlavorCustomizations @Inject constructor(
	@ApplicationContext appContext: Context,
	stringProvider: StringProvider,
) : FlavorCustomizations(appContext, stringProvider)
