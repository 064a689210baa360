/*
 * Lists the row kinds that the metadata builder picks from content flags.
 */
package cz.garrolix.androidtv.component.catalog

enum class CatalogType { CHANNEL, PERSON, POSTER, CAROUSEL }
