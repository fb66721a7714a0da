package com.topjohnwu.magisk.arch

import android.content.Context
import android.content.res.Configuration
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.core.Config
import java.util.Locale

abstract class UIActivity<Binding : ViewDataBinding> : AppCompatActivity() {

    protected lateinit var binding: Binding
    abstract val layoutRes: Int
    abstract val viewModel: BaseViewModel
    open val navigation: NavController? get() = null

    /** The language setting (Config.locale) applies to every screen; empty follows the system. */
    override fun attachBaseContext(base: Context) {
        val tag = Config.locale
        super.attachBaseContext(if (tag.isEmpty()) base else base.createConfigurationContext(
            Configuration(base.resources.configuration).apply { setLocale(Locale.forLanguageTag(tag)) }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<Binding>(this, layoutRes).also {
            it.setVariable(BR.viewModel, viewModel)
            it.lifecycleOwner = this
        }
        observe(viewModel)
    }

    /** Asks the system's biometric prompt; only a successful authentication runs [onSuccess]. */
    fun authenticate(onSuccess: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return onSuccess()
        BiometricPrompt.Builder(this)
            .setTitle(getString(R.string.authenticate))
            .setNegativeButton(getString(android.R.string.cancel), mainExecutor) { _, _ -> }
            .build()
            .authenticate(CancellationSignal(), mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()
            })
    }

    fun observe(vm: BaseViewModel) {
        vm.viewEvents.observe(this) {
            if (it is ActivityExecutor && !it.handled) { it.handled = true; it(this) }
        }
    }
}
