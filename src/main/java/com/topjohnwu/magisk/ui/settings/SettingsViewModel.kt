/*
 * Builds the settings list once, when the view model is created, and acts as the Handler that
 * every row calls. Which rows exist depends on whether the app is hidden, whether the daemon
 * environment is active and whether the device is rooted. onItemPressed lets every press through.
 * Blank rows and Hide end in onItemAction, which navigates, publishes a dialog or starts work in
 * viewModelScope; value changes end in onItemChanged for their side effects. Hiding and restoring
 * both go through replaceApp, which builds a package on the IO dispatcher and then asks to remove
 * this app and to install the new one.
 */
package com.topjohnwu.magisk.ui.settings

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.BuildConfig
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.ToastEvent
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.AppPackage
import com.topjohnwu.magisk.core.Daemon
import com.topjohnwu.magisk.core.Info
import com.topjohnwu.magisk.databinding.RvBindingAdapter
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.home.HomeViewModel
import com.topjohnwu.magisk.ui.theme.RecreateEvent
import com.topjohnwu.magisk.utils.asText
import com.topjohnwu.magisk.view.DialogEvent
import com.topjohnwu.magisk.view.MagiskDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.io.File

class SettingsViewModel : BaseViewModel(), BaseSettingsItem.Handler {

    val adapter = RvBindingAdapter<BaseSettingsItem>()
    /**
     * Each row gets the layout it names and this view model as its handler, so the callbacks in
     * the layout land in the Handler methods below.
     */
    val itemBinding = OnItemBind<BaseSettingsItem> { binding, _, item ->
        binding.set(BR.item, item.layoutRes).bindExtra(BR.handler, this)
    }
    /**
     * Fixed for the life of the view model: rows are chosen only here, and later state changes
     * never add or remove them.
     */
    val items = createItems()

    private fun createItems(): List<BaseSettingsItem> {
        val list = mutableListOf(
            Customization, Language, Theme, AddShortcut,
            AppSettings, UpdateChannel, UpdateChannelUrl(), DoHToggle, UpdateChecker, DownloadPath(),
            if (AppPackage.isHidden) Restore else Hide()
        )
        // Daemon rows need an active environment, and superuser rows also need root.
        if (Info.env?.isActive == true) {
            list += listOf(DaemonSettings, SystemlessHosts, Zygisk, DenyList, DenyListConfig, HideList, HideListConfig)
        }
        if (Info.isRooted && Info.env?.isActive == true) {
            list += listOf(SuperuserSettings, Tapjack, Biometrics, AccessMode, MultiuserMode, MountNamespaceMode,
                AutomaticResponse, RequestTimeout, SUNotification, Reauthenticate)
        }
        // Brings rows such as UpdateChannelUrl and the list toggles up to date before they are
        // first drawn.
        list.forEach { it.refresh() }
        return list
    }

    /**
     * Lets every press through at once; nothing is asked before the row acts.
     */
    override fun onItemPressed(view: View, item: BaseSettingsItem, andThen: () -> Unit) = andThen()

    override fun onItemAction(view: View, item: BaseSettingsItem) {
        when (item) {
            Theme -> SettingsFragmentDirections.actionSettingsFragmentToThemeFragment().navigate()
            DenyListConfig -> SettingsFragmentDirections.actionSettingsFragmentToDenyFragment().navigate()
            HideListConfig -> SettingsFragmentDirections.actionSettingsFragmentToHideFragment().navigate()
            AddShortcut -> AddShortcutDialog().publish()
            SystemlessHosts -> viewModelScope.launch {
                // Adds the hosts module off the main thread. The toast shows only when the call
                // returns true.
                val done = withContext(Dispatchers.IO) { Daemon.addHostsModule() }
                if (done) ToastEvent(R.string.settings_hosts_toast.asText()).publish()
            }
            is Hide -> hide(view.context, item.result)
            Restore -> RestoreDialog().publish()
        }
    }

    override fun onItemChanged(view: View, item: BaseSettingsItem) {
        when (item) {
            // The activity must be created again for a new locale to take effect.
            Language -> RecreateEvent().publish()
            // Refreshing every row enables or disables UpdateChannelUrl to match the new channel.
            UpdateChannel -> items.forEach { it.refresh() }
            Zygisk -> ToastEvent(R.string.reboot_apply_change.asText()).publish()
            // If biometrics is turned on with no usable biometric, it is turned off again, the
            // whole row is redrawn, and a toast says why.
            Biometrics -> if (Biometrics.value && !hasBiometric(view)) {
                Biometrics.value = false
                item.notifyChange()
                ToastEvent(R.string.no_biometric.asText()).publish()
            }
        }
    }

    /** Installs the stub package under a random name with [label] (the package installer asks), then removes this app. */
    private fun hide(context: Context, label: String) =
        replaceApp { AppPackage.repackage(context.applicationContext, AppPackage.randomPackage(), label) }

    /** Hidden: installs the stub package under the original name and label again, then removes the hidden one. */
    private fun restore(context: Context) = replaceApp {
        AppPackage.repackage(context.applicationContext, BuildConfig.APPLICATION_ID, context.getString(R.string.magisk))
    }

    /**
     * Asks to remove this app, then hands the package that [makeApk] writes in the background to the package
     * installer, which comes on top: the new app is installed before this one goes.
     */
    private fun replaceApp(makeApk: () -> File) = viewModelScope.launch {
        // The package is fully written before either event is published.
        val apk = withContext(Dispatchers.IO) { makeApk() }
        UninstallEvent().publish()
        HomeViewModel.InstallEvent(apk).publish()
    }

    /**
     * Opens the system uninstall screen for the package this activity runs as, whether that is the
     * hidden one or the original.
     */
    class UninstallEvent : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) =
            activity.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:${activity.packageName}")))
    }

    /** BiometricManager came with Android 10, and canAuthenticate with a kind of authenticator with Android 11. */
    private fun hasBiometric(view: View): Boolean {
        // Below Android 10 this is always false. A missing service gives a null result, which also
        // counts as false, because only BIOMETRIC_SUCCESS counts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val manager = view.context.getSystemService(BiometricManager::class.java)
        @Suppress("DEPRECATION")
        val result = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) manager?.canAuthenticate()
            else manager?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        return result == BiometricManager.BIOMETRIC_SUCCESS
    }

    private class AddShortcutDialog : DialogEvent() {
        override fun build(dialog: MagiskDialog) = with(dialog) {
            setTitle(R.string.add_shortcut_title)
            setMessage(R.string.add_shortcut_msg)
            // The shortcut is requested only after the user confirms.
            setConfirm { addShortcut(context) }
        }

        private fun addShortcut(context: Context) {
            // Uses the fixed id main every time. The shortcut opens MainActivity with ACTION_MAIN.
            val info = ShortcutInfoCompat.Builder(context, "main")
                .setShortLabel(context.getString(R.string.magisk))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_launcher))
                .setIntent(Intent(context, MainActivity::class.java).setAction(Intent.ACTION_MAIN))
                .build()
            ShortcutManagerCompat.requestPinShortcut(context, info, null)
        }
    }

    /**
     * This class is inner, unlike AddShortcutDialog, because confirming calls the view model's
     * restore.
     */
    private inner class RestoreDialog : DialogEvent() {
        override fun build(dialog: MagiskDialog) = with(dialog) {
            setTitle(R.string.settings_restore_app_title)
            setMessage(R.string.restore_app_confirmation)
            setConfirm { restore(context) }
        }
    }
}
