package cz.garrolix.android.common.util

import androidx.lifecycle.LiveData

/**
 * True while the device has a network connection; updates only while observed.
 */
abstract class ConnectivityObservable : LiveData<Boolean>()
