/*
 * Hosts the app's single navigation host and drawer, ties the toolbar and drawer menu to the
 * NavController, and reacts to login state by locking the drawer and sending the user to the login
 * screen. Drawer taps go through onNavigationItemSelected, which moves to a top-level screen and
 * closes the drawer, while both back and up go through onSupportNavigateUp. The nested
 * HeaderViewBinder fills the drawer header from two observed sources: the logged-in operator and
 * the proxy's local server availability. NFC intents that arrive while the activity is running are
 * passed to the visible fragment when that fragment accepts them.
 */
package de.belsara.cargo.localapp.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.backend.interceptors.ProxyInterceptor
import de.belsara.cargo.localapp.data.model.OperatorUser
import de.belsara.cargo.localapp.ui.login.LoginViewModel
import de.belsara.cargo.localapp.util.DateTime
import de.belsara.nfclib.NfcIntentReceiver

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawer: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var navController: NavController
    private lateinit var headerViewBinder: HeaderViewBinder

    private val loginViewModel: LoginViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()

    companion object {
        private const val TAG = "MainActivity"
    }
    /**
     * Destinations where up and back open the drawer instead of popping the stack. It holds the
     * same nine ids as the top-level set given to AppBarConfiguration below, so keep the two lists
     * in step; otherwise the toolbar icon and the back handling disagree about which screens are
     * top-level.
     */
    private val rootFragments = listOf(
        R.id.vehicleListFragment,
        R.id.rentOrderListFragment,
        R.id.repairShopOrderListFragment,
        R.id.dashboardFragment,
        R.id.localUserListFragment,
        R.id.imagesForFragment,
        R.id.storeFragment,
        R.id.loginFragment,
        R.id.depotFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to every view inflated
        // afterwards.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Setup toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Setup navigation
        navigationView = findViewById(R.id.nav_view)
        drawer = findViewById(R.id.drawer_layout)
        // This works only after setContentView, because the nav host fragment comes from that
        // layout.
        navController = findNavController(R.id.nav_host_fragment)

        // Top-level destinations show the drawer icon instead of an up arrow, and
        // setOpenableLayout lets that icon open the drawer.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.vehicleListFragment,
                R.id.rentOrderListFragment,
                R.id.repairShopOrderListFragment,
                R.id.loginFragment,
                R.id.dashboardFragment,
                R.id.localUserListFragment,
                R.id.imagesForFragment,
                R.id.storeFragment,
                R.id.depotFragment
            )
        )
            .setOpenableLayout(drawer)
            .setFallbackOnNavigateUpListener {
                // Returning false reports that up was not handled once the navigation graph cannot
                // go further up.
                return@setFallbackOnNavigateUpListener false
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView.setupWithNavController(navController)
        // Set after setupWithNavController, this listener replaces the one that call installed, so
        // every menu tap, including refresh and logout, goes only through
        // onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this)

        // Setup header
        val headerView = navigationView.getHeaderView(0)
        headerViewBinder = HeaderViewBinder(headerView)

        // Observe authentication state
        loginViewModel.authenticationState.observe(this) { authenticationState ->
            when (authenticationState) {
                // This branch unlocks the drawer but does not navigate away from the login screen.
                LoginViewModel.AuthenticationState.AUTHENTICATED -> {
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
                LoginViewModel.AuthenticationState.INVALID_AUTHENTICATION,
                LoginViewModel.AuthenticationState.UNAUTHENTICATED -> {
                    // The drawer is locked closed so it cannot be swiped open to reach other
                    // screens before login. Each emission of an unauthenticated state navigates to
                    // the login screen again.
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    findNavController(R.id.nav_host_fragment).navigate(R.id.loginFragment)
                }
            }
        }

        // Observe operator user
        loginViewModel.operatorUser.observe(this) { operatorUser ->
            headerViewBinder.bind(operatorUser)
        }

        // Observe local server availability
        ProxyInterceptor.localServerAvailability.observe(this) { localServerAvailability ->
            headerViewBinder.bind(localServerAvailability!!)
        }
    }

    private fun loadCoreData() {
    }

    override fun onSupportNavigateUp(): Boolean {
        // On a root destination the first call opens the drawer, a further call with the drawer open finishes the activity.
        val navController = findNavController(R.id.nav_host_fragment)
        val currentDestination = navController.currentDestination
        // When there is no current destination, the id is null and contains returns false, so
        // control falls through to navigateUp. For example, on the vehicle list with the drawer
        // closed, the first press opens the drawer.
        if (rootFragments.contains(currentDestination?.id)) {
            if (drawer.isOpen) {
                finish()
                return true
            }
            drawer.open()
            return true
        }
        // On a non-root screen this pops one destination; super is tried only when navigateUp
        // returns false.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // The system back press never uses the default back handling, so on root screens it opens
        // the drawer and then finishes, just as up does.
        onSupportNavigateUp()
    }

    /**
     * Each section id navigates to its matching destination and closes the drawer. Handled items
     * return true, and unknown ids return false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.section_vehicles -> {
                navController.navigate(R.id.vehicleListFragment)
                drawer.close()
                return true
            }
            R.id.section_rent_orders -> {
                navController.navigate(R.id.rentOrderListFragment)
                drawer.close()
                return true
            }
            R.id.section_repairshop_orders -> {
                navController.navigate(R.id.repairShopOrderListFragment)
                drawer.close()
                return true
            }
            R.id.section_dashboard -> {
                navController.navigate(R.id.dashboardFragment)
                drawer.close()
                return true
            }
            R.id.section_local_user_list -> {
                navController.navigate(R.id.localUserListFragment)
                drawer.close()
                return true
            }
            R.id.section_images_for -> {
                navController.navigate(R.id.imagesForFragment)
                drawer.close()
                return true
            }
            R.id.section_store -> {
                navController.navigate(R.id.storeFragment)
                drawer.close()
                return true
            }
            R.id.section_depot -> {
                navController.navigate(R.id.depotFragment)
                drawer.close()
                return true
            }
            R.id.action_refresh -> {
                loadCoreData()
                return true
            }
            R.id.action_logout -> {
                Log.i(TAG, "logout")
                // This handler does not navigate itself. The move to the login screen comes only
                // from the authenticationState observer once it reports a non-authenticated state.
                loginViewModel.logout()
                return true
            }
        }
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Log.i(TAG, "onNewIntent: $intent")
        // If we are currently showing a fragment that is a NfcIntentReceiver,
        // send the intent to that fragment.
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The first child fragment of the nav host is treated as the screen being shown.
        val currentFragment = navHostFragment.childFragmentManager.fragments[0]
        if (currentFragment is NfcIntentReceiver) {
            // When the shown fragment does not implement NfcIntentReceiver, the intent is only
            // logged and then dropped.
            currentFragment.onNfcIntent(intent)
        }
    }

    /**
     * Looks up the header's views once at construction. The two bind overloads then run each time
     * an observer in onCreate delivers new data.
     */
    inner class HeaderViewBinder(private val view: View) {
        private val localServerView: TextView = view.findViewById(R.id.local_server)
        private val versionView: TextView = view.findViewById(R.id.client_version)
        private val nameView: TextView = view.findViewById(R.id.name)
        private val loginView: TextView = view.findViewById(R.id.login_name)
        private val profileView: ImageView = view.findViewById(R.id.profile_image)

        init {
            // Fixed text set once; neither bind method changes it.
            versionView.text = "0.0.1-171"
        }

        fun bind(operatorUser: OperatorUser?) {
            // With no user, the name and picture are reset, but loginView keeps whatever text it
            // last had.
            if (operatorUser == null) {
                // No user logged in
                nameView.text = "Unbekannt"
                profileView.setImageResource(R.drawable.ic_person_24px)
                return
            }

            // Bind operator user
            nameView.text = "${operatorUser.user?.foreName} ${operatorUser.user?.lastName}"
            loginView.text = operatorUser.user!!.identity
            if (operatorUser.picture != null) {
                // The whole byte array is decoded as an image; without a picture, the default
                // person icon is shown instead.
                val bitmap = BitmapFactory.decodeByteArray(operatorUser.picture, 0, operatorUser.picture!!.size)
                profileView.setImageBitmap(bitmap)
            } else {
                profileView.setImageResource(R.drawable.ic_person_24px)
            }
        }

        fun bind(localServerAvailability: ProxyInterceptor.LocalServerAvailability) {
            // Bind local server availability
            var tint: Int = Color.GREEN
            if (!localServerAvailability.isAvailable) {
                tint = Color.RED
            }
            TextViewCompat.setCompoundDrawableTintList(localServerView, ColorStateList.valueOf(tint))
            val lastCheck = localServerAvailability.lastCheck
            // Shows the day, month, hour and minute of the last check, with no year or seconds.
            localServerView.text = DateTime.format(lastCheck, "dd.MM HH:mm")
        }
    }
}
