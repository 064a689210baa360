/*
 * Makes ConnectivityObservable injectable across the singleton component by returning the
 * ConnectivityLiveDataInternalApi21 its provider yields, so consumers depend only on the abstract
 * LiveData type.
 */
package cz.garrolix.android.common.util

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

@Module
@InstallIn(SingletonComponent::class)
internal class CommonUtilModule {

    @Provides
    fun provideConnectivityObservable(
        connectivityLiveDataInternalApi21: Provider<ConnectivityLiveDataInternalApi21>
    ): ConnectivityObservable = connectivityLiveDataInternalApi21.get()
}
