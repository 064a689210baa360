/*
 * Holds a content call's outcome: Success with data, or Error with a ContentErrorWrapper.
 */
package cz.garrolix.android.api_content

import cz.garrolix.android.entities.content.ContentErrorWrapper

sealed class ContentResult<out T> {
    data class Success<T>(val data: T) : ContentResult<T>()
    data class Error(val errorData: ContentErrorWrapper) : ContentResult<Nothing>()
}
