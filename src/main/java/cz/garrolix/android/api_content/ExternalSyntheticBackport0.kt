/*
 * Declares an empty class that has no members and no behavior.
 */
package cz.garrolix.android.api_content

class ExternalSyntheticBackport0 {
}
