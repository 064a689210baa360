/*
 * Dagger module that chooses between the real and fake VAST implementations using the named
 * hasCustomAdDefinition flag. The provider and the event handler read the same flag, so they
 * switch together.
 */
package cz.garrolix.android.vast

import cz.garrolix.android.vast.eventhandler.VastEventHandler
import cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl
import cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl
import cz.garrolix.android.vast.provider.VastProvider
import cz.garrolix.android.vast.provider.VastProviderFakeImpl
import cz.garrolix.android.vast.provider.VastProviderImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

/**
 * Add this module to your component
 * to get an instances of Vast
 */
@Module
class VastModule {

    /**
     * Taking Provider wrappers instead of instances means only the chosen implementation is built,
     * and the other is never constructed.
     */
    @Provides
    fun provideVastProvider(vastProviderImplProvider: Provider<VastProviderImpl>,
                            vastProviderFakeImplProvider: Provider<VastProviderFakeImpl>,
                            @Named("hasCustomAdDefinition") hasCustomAdDefinition: Boolean)
            : VastProvider {
        return when (hasCustomAdDefinition) {
            false -> vastProviderImplProvider.get()
            true -> vastProviderFakeImplProvider.get()
        }
    }

    /**
     * This method has no scope annotation, so each request goes back to the Provider. Whether that
     * gives a new instance depends on the implementation's own scope.
     */
    @Provides
    fun provideVastEventHandler(vastEventHandlerImplProvider: Provider<VastEventHandlerImpl>,
                                vastEventHandlerFakeImplProvider: Provider<VastEventHandlerFakeImpl>,
                                @Named("hasCustomAdDefinition") hasCustomAdDefinition: Boolean)
            : VastEventHandler {
        return when (hasCustomAdDefinition) {
            false -> vastEventHandlerImplProvider.get()
            true -> vastEventHandlerFakeImplProvider.get()
        }
    }

}
