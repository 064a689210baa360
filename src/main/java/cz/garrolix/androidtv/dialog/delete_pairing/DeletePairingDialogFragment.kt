/*
 * Performs the logout that DeletePairingDialogViewModel asks for. When logoutEvent fires, it
 * launches a coroutine in lifecycleScope, calls loginService.logout with the hosting activity, and
 * then calls onSuccessLogout to clean and restart. Logout runs here rather than in the view model
 * because it needs the activity.
 */
package cz.garrolix.androidtv.dialog.delete_pairing

import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeletePairingDialogFragment : Hilt_DeletePairingDialogFragment<DeletePairingDialogViewModel>() {

    companion object {
        fun newInstance() = DeletePairingDialogFragment()
    }

    private val disposables = CompositeDisposable()

    override fun getVmClass(): Class<DeletePairingDialogViewModel> =
        DeletePairingDialogViewModel::class.java

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun observeData() {
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            logout()
        }
        super.observeData()
    }

    private fun logout() {
        lifecycleScope.launch {
            // onSuccessLogout is only reached after logout returns, so cleaning and restarting
            // always follow the logout.
            viewModel.loginService.logout(requireActivity())
            viewModel.onSuccessLogout()
        }
    }
}
