package cz.garrolix.androidtv.util

import android.content.Context
import cz.garrolix.android.common.translations.StringProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Flavour texts of the RikPlus builds; they use the standard texts.
 */
class RikPlusFlavorCustomizations @Inject constructor(
	@ApplicationContext appContext: Context,
	stringProvider: StringProvider,
) : FlavorCustomizations(appContext, stringProvider)
