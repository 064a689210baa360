/*
 * A Dagger module that supplies Android system services and app-wide objects, picking some
 * implementations at injection time. Where two implementations are possible, both come in as
 * javax.inject.Provider and get() is called only on the chosen one, so the other is never built.
 * No method has a scope annotation, so Dagger runs each method again for every injection.
 */
package cz.garrolix.androidtv.dagger.module

import android.content.Context
import android.media.AudioManager
import android.view.LayoutInflater
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.util.SecureSettingsUtil
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.translations.FakeStringProviderImpl
import cz.garrolix.android.repository.translations.StringProviderImpl
import cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl
import cz.garrolix.android.vast.nielsen.NielsenCollector
import cz.garrolix.android.vast.nielsen.NielsenCollectorImpl
import cz.garrolix.androidtv.app.SerialNumberRetrievalApi
import cz.garrolix.androidtv.app.ThisDevice
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter
import cz.garrolix.androidtv.util.HomaticsInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.noties.markwon.Markwon
import javax.inject.Named
import javax.inject.Provider

@Module
class AndroidModule {

    @Provides
    fun provideUncaughtExceptionHandler(): Thread.UncaughtExceptionHandler =
        Thread.getDefaultUncaughtExceptionHandler()

    @Provides
    @Named("application")
    fun provideLayoutInflater(@ApplicationContext context: Context): LayoutInflater {
        // Uses the application context, so the inflater carries no activity theme.
        return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    @Provides
    fun provideStringProvider(
        fakeStringProvider: Provider<FakeStringProviderImpl>,
        stringProvider: Provider<StringProviderImpl>,
        preferences: Preferences
    ): StringProvider {
        // The preference is read on each injection, so changing it affects only objects injected
        // afterwards.
        return if (preferences.displayPersonigoIds) {
            fakeStringProvider.get()
        } else {
            stringProvider.get()
        }
    }

    @Provides
    fun provideMarkwon(@ApplicationContext appContext: Context): Markwon = Markwon.builder(appContext).build()

    @Provides
    fun provideNielsenCollector(
            dummyNielsenCollector: Provider<DummyNielsenCollectorImpl>,
            nielsenCollector: Provider<NielsenCollectorImpl>): NielsenCollector = nielsenCollector.get()

    @Provides
    fun provideAudioManager(@ApplicationContext appContext: Context) = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    @Named("default_poster_row_adapter")
    fun provideDefaultItemRowAdapter(factory: ItemRowAdapter.Factory): ItemRowAdapter = factory.create(DisplayAsEnum.default())

    /**
     * Returns the Homatics serial number where the device provides one, otherwise the Android ID.
     */
    @Provides
    @Named("androidId")
    fun provideAndroidId(secureSettingsUtil: SecureSettingsUtil, homaticsInfo: HomaticsInfo): String {
        // The when has no else branch, so adding a SerialNumberRetrievalApi value fails
        // compilation until it is handled here.
        return when (ThisDevice.Device().serialNumberRetrievalApi) {
            SerialNumberRetrievalApi.NORMAL -> secureSettingsUtil.androidId
            SerialNumberRetrievalApi.HOMATICS -> homaticsInfo.getSerialNumber() ?: secureSettingsUtil.androidId
        }
    }
}
