package cz.garrolix.androidtv.login.main

/**
 * Bundle key for the email argument passed to this fragment.
 */
private const val ARG_EMAIL_VALUE = "arg.email_value"
