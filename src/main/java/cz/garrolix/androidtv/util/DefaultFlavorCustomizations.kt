package cz.garrolix.androidtv.util

import android.content.Context
import cz.garrolix.android.common.translations.StringProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The texts of the standard build.
 */
class DefaultFlavorCustomizations @Inject constructor(
	@ApplicationContext appContext: Context,
	stringProvider: StringProvider,
) : FlavorCustomizations(appContext, stringProvider)
