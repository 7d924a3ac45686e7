/*
 * Acts as a blank routing screen. It shows an empty view, waits for the activity-scoped
 * LoginViewModel to report an authentication state, and then navigates to the dashboard or the
 * login screen.
 */
package de.belsara.cargo.localapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.ui.login.LoginViewModel

class StartFragment: Fragment() {

    /**
     * Scoped to the activity, so a login state set by other fragments of the same activity is seen
     * here.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        viewModel.authenticationState.observe(viewLifecycleOwner, {
            // Any other state keeps this fragment in place until an authenticated or
            // unauthenticated value arrives.
            when(it) {
                LoginViewModel.AuthenticationState.AUTHENTICATED -> navController.navigate(R.id.action_startFragment_to_dashboardFragment)
                LoginViewModel.AuthenticationState.UNAUTHENTICATED -> navController.navigate(R.id.action_startFragment_to_loginFragment)
                else -> {}
            }
        })
    }
}
