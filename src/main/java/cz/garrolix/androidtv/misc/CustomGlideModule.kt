/*
 * At Glide start-up, registerComponents fetches the OkHttpClient from the app's singleton Hilt
 * graph through the nested entry point and puts an OkHttp loader in place of the default one for
 * GlideUrl models.
 */
package cz.garrolix.androidtv.misc

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import okhttp3.OkHttpClient

/**
 * Glide loads images through the app's OkHttp client, so images share its set-up (proxy, certificates).
 */
@GlideModule
class CustomGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide builds this module itself, so Hilt cannot inject it; the entry point reads the
        // client from the application's component instead.
        val client = EntryPointAccessors.fromApplication(context, CustomGlideModuleEntryPoint::class.java).okHttpClient()
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CustomGlideModuleEntryPoint {
        fun okHttpClient(): OkHttpClient
    }
}
