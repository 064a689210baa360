/*
 * String codes for content access problems; only the parental-access and extra-package codes are
 * visible outside this file.
 */
@file:JvmName("ContentAvailabilityKt")

package cz.garrolix.android.entities.content

private const val ACCESS_PROBLEM_NOT_ALLOWED_NETWORK = "notAllowedNetwork"
private const val ACCESS_PROBLEM_NOT_ALLOWED_COUNTRY = "notAllowedCountry"

const val ACCESS_PROBLEM_PARENTAL_ACCESS = "parentalAccessRequired"
const val ACCESS_PROBLEM_EXTRA_PACKAGE = "extraPackageRequired"
