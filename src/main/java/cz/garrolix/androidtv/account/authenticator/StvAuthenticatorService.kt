package cz.garrolix.androidtv.account.authenticator

import android.content.Intent
import android.os.IBinder

import cz.garrolix.android.auth.StvAccountAuthenticator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

/**
 * Bound service through which AccountManager reaches the app's account authenticator.
 */
@AndroidEntryPoint
class StvAuthenticatorService : Hilt_StvAuthenticatorService() {

    @Inject
    lateinit var stvAccountAuthenticatorProvider: Provider<StvAccountAuthenticator>

    /**
     * Built on the first bind and kept for the life of the service.
     */
    private val authenticator by lazy { stvAccountAuthenticatorProvider.get() }

    override fun onBind(intent: Intent?): IBinder = authenticator.iBinder
}
