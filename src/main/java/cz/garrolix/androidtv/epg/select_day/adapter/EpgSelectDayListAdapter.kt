package cz.garrolix.androidtv.epg.select_day.adapter

import cz.garrolix.androidtv.component.leanback.adapter.LeanbackArrayAdapter
import cz.garrolix.androidtv.epg.select_day.wrapper.SelectDayWrapper

/**
 * The days and the calendar entry of the day picker, each drawn by [EpgSelectDayPresenter].
 */
class EpgSelectDayListAdapter : LeanbackArrayAdapter<SelectDayWrapper>(EpgSelectDayPresenter())
