package cz.garrolix.android.api_content

import cz.garrolix.android.api_content.executor.ApiExecutor
import cz.garrolix.android.api_content.executor.ApiExecutorImpl
import cz.garrolix.android.api_content.executor.FakeApiExecutorImpl
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ApiContentModule {

    /**
     * Providers mean only the selected executor is constructed. The app always talks to the
     * server; the fake one stays unused here.
     */
    @Provides
    fun provideApiExecutorProvider(
        apiExecutor: Provider<ApiExecutorImpl>,
        fakeApiExecutor: Provider<FakeApiExecutorImpl>
    ): ApiExecutor = apiExecutor.get()
}
