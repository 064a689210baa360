package cz.garrolix.androidtv.pvr

/**
 * The filter selected on the PVR screen, shared by its view model and all its filter buttons; all
 * recordings are shown at first.
 */
class SelectedFilterContainer(var filter: PvrFilter = PvrFilter.ALL)
