/*
 * Gives the collector's OkHttpClient its own type, so Dagger binds it apart from the plain
 * OkHttpClient.
 */
package cz.garrolix.android.common.di

import okhttp3.OkHttpClient

data class CollectorHttpClientWrapper(val client: OkHttpClient)
