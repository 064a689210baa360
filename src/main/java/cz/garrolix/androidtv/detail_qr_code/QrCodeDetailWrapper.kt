/*
 * Parcelable pair of a QR code address and an optional url.
 */
package cz.garrolix.androidtv.detail_qr_code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrCodeDetailWrapper(val qrCodeUrl: String, val url: String?) : Parcelable
