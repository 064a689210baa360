/*
 * Keeps the current list of content access problems, replaced as a whole by setAccessProblems, and
 * looks up a problem or its description by code.
 */
package cz.garrolix.android.repository.availability

import cz.garrolix.android.entities.content.ContentAccessProblem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvailabilityManager @Inject constructor() {

    var availabilities = emptyList<ContentAccessProblem>()
        private set

    fun setAccessProblems(items: List<ContentAccessProblem>) {
        availabilities = items
    }

    /**
     * Returns the first match, or null when no problem has that code.
     */
    fun getAccessProblemByCode(code: String) = availabilities.firstOrNull { it.code == code }

    /**
     * A null code yields null.
     */
    fun getAccessProblemDescription(code: String?) = if (code == null) {
        null
    } else {
        getAccessProblemByCode(code)?.description
    }
}
