/*
 * Supplies the channel list width and start margin in pixels. Each value is picked from one of two
 * dimension resources, depending on whether the device reports big left margins for the local
 * channel list. Both values are computed once, when the object is constructed, so later changes to
 * AndroidDeviceDynamicInfo do not affect them.
 */
package cz.garrolix.androidtv.util

import android.content.Context

import androidx.annotation.DimenRes

import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.AndroidDeviceDynamicInfo

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DynamicLayoutUtil @Inject constructor(
	@ApplicationContext private val appContext: Context,
	private val androidDeviceDynamicInfo: AndroidDeviceDynamicInfo
) {

	/**
	 * The flag selects the first resource when true and the second otherwise;
	 * getDimensionPixelSize converts the chosen dimension to whole pixels.
	 */
	private fun getPixelSizeForDevice(@DimenRes fireTvDimenRes: Int, @DimenRes otherDeviceDimenRes: Int, localChannelFirstColumnBigLeftMargins: Boolean) =
		appContext.resources.getDimensionPixelSize(
			if (localChannelFirstColumnBigLeftMargins) fireTvDimenRes else otherDeviceDimenRes
		)

	private fun getPixelSizeForDeviceBasedOnLocalChannelListLeftMargins(@DimenRes fireTvDimenRes: Int, @DimenRes otherDeviceDimenRes: Int) =
		getPixelSizeForDevice(fireTvDimenRes, otherDeviceDimenRes, androidDeviceDynamicInfo.hasLocalChannelListBigLeftMargins)

	val channelListWidthPx: Int = getPixelSizeForDeviceBasedOnLocalChannelListLeftMargins(R.dimen.player_channel_list_width_firetv, R.dimen.player_channel_list_width_standard)
	val channelListMarginStart: Int = getPixelSizeForDeviceBasedOnLocalChannelListLeftMargins(R.dimen.player_channel_list_left_margin_firetv, R.dimen.player_channel_list_left_margin_standard)
}
