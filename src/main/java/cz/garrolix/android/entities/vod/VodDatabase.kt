/*
 * Lists the sources a category can belong to; dbName is null for VOD.
 */
package cz.garrolix.android.entities.vod

enum class VodDatabase(val dbName: String?) {
    VOD(null),
    HBO_OD("hbood")
}
