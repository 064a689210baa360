/*
 * Mutable holder for the current filter id, shared by reference between buttons; null means
 * nothing is selected.
 */
package cz.garrolix.androidtv.detail.wrapper

data class SelectedFilterContainer(var filterId: String? = null)
