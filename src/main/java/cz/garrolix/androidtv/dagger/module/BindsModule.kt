/*
 * An abstract Dagger module whose @Binds methods map each interface to the implementation Dagger
 * already knows how to build, so injecting the interface yields that implementation without a
 * factory method. The bindings carry no scope here; any sharing comes from how each implementation
 * class itself is scoped. The three subtitle bindings are separate, so each of those interfaces
 * can be injected on its own.
 */
package cz.garrolix.androidtv.dagger.module

import cz.garrolix.android.app_common.subtitles.SubtitlePositionProvider
import cz.garrolix.android.app_common.subtitles.SubtitleStyleableImpl
import cz.garrolix.android.app_common.subtitles.SubtitleTextSizeProvider
import cz.garrolix.android.common.media.subtitles.SubtitleStyleable
import cz.garrolix.android.entities.playable.PlayableLiveDataProvider
import cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl
import cz.garrolix.android.repository.epg2.Epg2Repository
import cz.garrolix.android.repository.epg2.Epg2RepositoryImpl
import cz.garrolix.androidtv.player.tracks.SubtitlePositionProviderImpl
import cz.garrolix.androidtv.player.tracks.SubtitleTextSizeProviderImpl
import dagger.Binds
import dagger.Module

@Module
abstract class BindsModule {

    @Binds
    abstract fun bindPlayableLiveDataProvider(impl: PlayableLiveDataProviderImpl): PlayableLiveDataProvider

    @Binds
    abstract fun bindSubtitlePositionProvider(subtitlePositionProvider: SubtitlePositionProviderImpl): SubtitlePositionProvider

    @Binds
    abstract fun bindSubtitleTextSizeProvider(subtitleTextSizeProvider: SubtitleTextSizeProviderImpl): SubtitleTextSizeProvider

    @Binds
    abstract fun bindSubtitleStyleable(subtitleStyleableImpl: SubtitleStyleableImpl): SubtitleStyleable

    /**
     * Lets callers depend on the Epg2Repository interface while Dagger supplies
     * Epg2RepositoryImpl.
     */
    @Binds
    abstract fun bindEpg2Repository(epg2RepositoryImpl: Epg2RepositoryImpl): Epg2Repository
}
