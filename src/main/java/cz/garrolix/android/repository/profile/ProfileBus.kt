package cz.garrolix.android.repository.profile

import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.rx.RxBusMessage
import cz.garrolix.android.entities.profile.Profile
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes the active profile. A new subscriber gets the last one posted at once.
 */
@Singleton
class ProfileBus @Inject constructor() {
    val activeProfileMessage = ActiveProfileMessage()

    class ActiveProfileMessage : RxBusMessage<Optional<Profile>>() {
        override val subject: Subject<Optional<Profile>> = BehaviorSubject.create()

        /**
         * The profile posted last, or null when none or an empty one was posted.
         */
        val value: Profile?
            get() = (subject as BehaviorSubject<Optional<Profile>>).value?.getOrNull()
    }
}
