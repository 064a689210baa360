package cz.garrolix.androidtv.pvr

/**
 * The code writing and the code reading the header argument must use this same key.
 */
private const val ARG_HEADER = "arg.header"
