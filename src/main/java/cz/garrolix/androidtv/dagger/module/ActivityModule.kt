package cz.garrolix.androidtv.dagger.module

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {

    @Provides
    @JvmName("provideFragmentManager\$app_tv_atvBalticomitvRelease")
    internal fun provideFragmentManager(activity: FragmentActivity): FragmentManager =
        activity.supportFragmentManager
}
