/*
 * Publishes the playable being watched through one shared BehaviorSubject: posting wraps it in an
 * Optional, clearing emits None, and a new subscriber first receives the latest of these, or
 * nothing before the first post.
 */
package cz.garrolix.androidtv.player

import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.entities.playable.Playable

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WatchingNowBus @Inject constructor() {
    val currentPlayable = BehaviorSubject.create<Optional<Playable>>()

    fun postCurrentPlayable(playable: Playable) = currentPlayable.onNext(playable.toOptional())

    fun clearCurrentPlayable() = currentPlayable.onNext(Optional.None())
}
