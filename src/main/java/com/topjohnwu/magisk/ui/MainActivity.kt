/*
 * Hosts the app's navigation. It applies the chosen theme, wires the toolbar and the bottom
 * navigation to the nav host's controller, and hides that navigation on every screen outside the
 * four top-level destinations.
 */
package com.topjohnwu.magisk.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.databinding.ActivityMainMd2Binding
import com.topjohnwu.magisk.ui.theme.Theme

class MainActivity : UIActivity<ActivityMainMd2Binding>() {

    override val layoutRes = R.layout.activity_main_md2
    override val viewModel by viewModels<MainViewModel>()
    override val navigation: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController

    /**
     * Destinations treated as roots: they show no up arrow and keep the bottom navigation visible.
     */
    private val topLevel = setOf(R.id.homeFragment, R.id.superuserFragment, R.id.logFragment, R.id.modulesFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so views created from then on use the selected theme.
        setTheme(Theme.selected.themeRes)
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.mainToolbar)
        setupActionBarWithNavController(navigation, AppBarConfiguration(topLevel))
        binding.mainNavigation.setupWithNavController(navigation)
        navigation.addOnDestinationChangedListener { _, destination, _ ->
            binding.mainNavigation.isHidden = destination.id !in topLevel
        }
    }

    /**
     * The nav controller pops first; the default up handling runs only when it cannot.
     */
    override fun onSupportNavigateUp() = navigation.navigateUp() || super.onSupportNavigateUp()
}
