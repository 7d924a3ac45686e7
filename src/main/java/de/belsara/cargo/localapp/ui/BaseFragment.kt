package de.belsara.cargo.localapp.ui

import androidx.fragment.app.Fragment
import de.belsara.cargo.localapp.LocalApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A fragment with the app at hand and a coroutine scope on the main thread that ends with it.
 */
abstract class BaseFragment : Fragment(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val localApp: LocalApp
        get() = requireActivity().application as LocalApp

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
