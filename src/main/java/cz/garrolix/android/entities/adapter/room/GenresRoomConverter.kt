/*
 * Converts a list of IpGenre to and from a JSON array string, using org.json.
 */
package cz.garrolix.android.entities.adapter.room

import cz.garrolix.android.entities.playbase.IpGenre
import org.json.JSONArray
import org.json.JSONObject

class GenresRoomConverter {
    companion object {

        // Stored as a JSON array of {"id", "name"} objects; an empty list is "[]".
        @JvmStatic
        fun fromDateTime(genres: List<IpGenre>): String {
            val array = JSONArray()
            genres.forEach { array.put(JSONObject().put("id", it.id).put("name", it.name)) }
            return array.toString()
        }

        @JvmStatic
        fun toGenres(value: String?): List<IpGenre> {
            // Both null and "" read as no genres.
            if (value.isNullOrEmpty()) return emptyList()
            val array = JSONArray(value)
            return (0 until array.length()).map {
                val genre = array.getJSONObject(it)
                // Example: [{"id":"5","name":"Drama"}] gives IpGenre("5","Drama"). A key missing
                // from an object reads as an empty string through optString, and malformed text
                // throws JSONException.
                IpGenre(genre.optString("id"), genre.optString("name"))
            }
        }

    }
}
