package cz.garrolix.androidtv.dagger.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
class VariablesModule {

    /**
     * The package name of the released application, also when this build carries a debug suffix.
     */
    @Provides
    @Named("packageNameRelease")
    fun providePackageNameRelease(@ApplicationContext context: Context): String =
        context.packageName.removeSuffix(".debug")
}
