/*
 * ShowSeasonEpisodesButton puts this prefix before each season id.
 */
package cz.garrolix.androidtv.detail.wrapper

internal const val ID_PREFIX_SEASON_BUTTON = "season"
