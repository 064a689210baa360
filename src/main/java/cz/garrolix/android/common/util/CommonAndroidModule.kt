/*
 * Supplies app-wide Android services to the Hilt singleton component, each built from the
 * application Context.
 */
package cz.garrolix.android.common.util

import android.accounts.AccountManager
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Android system services and the app's default shared preferences.
 */
@Module
@InstallIn(SingletonComponent::class)
class CommonAndroidModule {

    /**
     * Scoped, so one instance is shared. The file name and MODE_PRIVATE match those used by
     * PreferenceManager's default preferences, so both read the same file.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext appContext: Context): SharedPreferences =
        appContext.getSharedPreferences("${appContext.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * Unscoped bindings like this one call the method again on each injection.
     */
    @Provides
    fun providePackageManager(@ApplicationContext appContext: Context): PackageManager = appContext.packageManager

    /**
     * A null from getSystemService makes this cast throw rather than return null.
     */
    @Provides
    fun provideConnectivityManager(@ApplicationContext appContext: Context): ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideWifiManager(@ApplicationContext appContext: Context): WifiManager =
        appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * The same cast rule holds for the other system services in this module.
     */
    @Provides
    fun provideActivityManager(@ApplicationContext appContext: Context): ActivityManager =
        appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    fun providerContentResolver(@ApplicationContext appContext: Context): ContentResolver = appContext.contentResolver

    @Provides
    fun provideAccountManager(@ApplicationContext appContext: Context): AccountManager = AccountManager.get(appContext)
}
