/*
 * Pairs an animation resource with a header translation for an empty view, both defaulted.
 */
package cz.garrolix.androidtv.component.leanback.fragment

import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.R

open class LeanbackEmptyViewParams (
    var animRes: Int = R.raw.no_recordings,
    var headerTranslation : Translation = Translation.NO_RESULTS
)
