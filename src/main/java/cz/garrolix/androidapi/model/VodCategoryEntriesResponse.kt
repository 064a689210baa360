/*
 * Holds VOD categories next to a map of entries by id, and lazily joins them into categories with
 * their resolved entries, keeping category order and each category's id order.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.vod.VodCategory
import cz.garrolix.android.entities.vod.VodCategoryWithEntries
import cz.garrolix.android.entities.vod.VodEntry

@JsonClass(generateAdapter = true)
data class VodCategoryEntriesResponse(
    val categories: MutableList<VodCategory> = ArrayList(),
    val entries: Map<Long, VodEntry>
) {

    // Categories paired with their entries; ids without a known entry are skipped
    val structure: List<VodCategoryWithEntries> by lazy {
        // The result is computed on first access only, so later changes to the mutable categories
        // list are not reflected in structure.
        val out = ArrayList<VodCategoryWithEntries>()
        categories.forEach { category ->
            val entries = ArrayList<VodEntry>()
            // return@forEach leaves only the lambda for the current id. For example, ids [1, 2, 3]
            // with only 1 and 3 in the map give two entries.
            category.entries.forEach { entryId ->
                entries.add(this.entries[entryId] ?: return@forEach)
            }
            // A category whose ids all miss still appears, with an empty entry list.
            out.add(VodCategoryWithEntries(category, entries.toList()))
        }
        return@lazy out
    }
}
