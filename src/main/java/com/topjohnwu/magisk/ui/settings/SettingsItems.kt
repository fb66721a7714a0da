/*
 * Declares every row of the settings screen, grouped under Section headers, and ties each title
 * and description to where its setting lives. Config holds app options, SuDatabase holds settings
 * the daemon reads, and DaemonList covers the deny and hide lists. Most rows are objects, so one
 * instance and its state outlive any single list. UpdateChannelUrl, DownloadPath and Hide are
 * classes because they hold text being typed, and the view model makes new ones for each list.
 * Which rows appear, and what a Blank row does, is decided in SettingsViewModel.
 */
package com.topjohnwu.magisk.ui.settings

import android.content.Context
import android.view.View
import android.widget.Toast
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.core.App
import com.topjohnwu.magisk.core.AppPackage
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.DaemonList
import com.topjohnwu.magisk.core.SuDatabase
import com.topjohnwu.magisk.databinding.DialogSettingsAppNameBinding
import com.topjohnwu.magisk.databinding.DialogSettingsDownloadPathBinding
import com.topjohnwu.magisk.databinding.DialogSettingsUpdateChannelBinding
import com.topjohnwu.magisk.utils.asText
import com.topjohnwu.magisk.view.MagiskDialog
import java.io.File
import java.util.Locale

// --- Customization

object Customization : BaseSettingsItem.Section(R.string.settings_customization)

/**
 * Builds its entries from the locales the device knows rather than from a string array. For that
 * reason entryRes is never read, and description is overridden too.
 */
object Language : BaseSettingsItem.Selector() {
    override val title = R.string.language.asText()
    override val entryRes = 0
    private val tags by lazy {
        // Index 0 is the empty tag that stands for the system default. The rest are distinct
        // language codes in sorted order, so each language gets one row whatever its regions.
        listOf("") + Locale.getAvailableLocales().map { it.language }.filter { it.isNotEmpty() }.distinct().sorted()
    }
    override fun entries(context: Context) = tags.map {
        // Each language is named in its own language, so users can find theirs whatever the
        // current locale is.
        if (it.isEmpty()) context.getString(R.string.system_default) else Locale(it).getDisplayName(Locale(it))
    }.toTypedArray()
    override val description get() = entries(App.context)[value].asText()
    /**
     * A stored locale missing from tags gives -1, which is read as 0 and shown as the system
     * default. Choosing index i stores tags[i].
     */
    override var value: Int
        get() = tags.indexOf(Config.locale).coerceAtLeast(0)
        set(value) { Config.locale = tags[value] }
}

/**
 * Pressing this row opens the theme screen through onItemAction.
 */
object Theme : BaseSettingsItem.Blank() {
    override val icon = R.drawable.ic_paint
    override val title = R.string.section_theme.asText()
}

/**
 * Pressing this row opens a dialog that asks whether to pin a launcher shortcut.
 */
object AddShortcut : BaseSettingsItem.Blank() {
    override val icon = R.drawable.ic_magisk_outline
    override val title = R.string.add_shortcut_title.asText()
    override val description = R.string.setting_add_shortcut_summary.asText()
}

// --- App

object AppSettings : BaseSettingsItem.Section(R.string.home_app_title)

object UpdateChannel : BaseSettingsItem.Selector() {
    override val title = R.string.settings_update_channel_title.asText()
    override val entryRes = R.array.update_channel
    /**
     * Delegates straight to Config, so the stored value is the index of the chosen update_channel
     * entry.
     */
    override var value by Config::updateChannel
}

/**
 * Edits the URL used when the custom channel is chosen. The dialog writes inputResult, and
 * confirming stores it.
 */
class UpdateChannelUrl : BaseSettingsItem.Input() {
    override val title = R.string.settings_update_custom.asText()
    override val description get() = Config.customChannelUrl.asText()
    var inputResult: String? = Config.customChannelUrl
        set(value) { field = value; notifyPropertyChanged(BR.inputResult) }

    override fun getView(context: Context) = bind<DialogSettingsUpdateChannelBinding>(context, R.layout.dialog_settings_update_channel)
    /**
     * A null input is stored as an empty string.
     */
    override fun apply() { Config.customChannelUrl = inputResult.orEmpty() }
    /**
     * The row can only be edited while the custom channel is selected. The view model refreshes
     * every row whenever UpdateChannel changes, which keeps this in step.
     */
    override fun refresh() { isEnabled = Config.updateChannel == Config.Value.CUSTOM_CHANNEL }
}

object DoHToggle : BaseSettingsItem.Toggle() {
    override val title = R.string.settings_doh_title.asText()
    override val description = R.string.settings_doh_description.asText()
    override var value by Config::doh
}

object UpdateChecker : BaseSettingsItem.Toggle() {
    override val title = R.string.settings_check_update_title.asText()
    override val description = R.string.settings_check_update_summary.asText()
    override var value by Config::checkUpdate
}

class DownloadPath : BaseSettingsItem.Input() {
    override val title = R.string.settings_download_path_title.asText()
    override val description get() = Config.downloadDir.path.asText()
    /** A folder relative to Config.downloadBase, the app's own folder on external storage. */
    var inputResult: String? = Config.downloadDir.path.removePrefix(Config.downloadBase.path).trimStart('/')
        set(value) { field = value; notifyPropertyChanged(BR.inputResult); notifyPropertyChanged(BR.path) }
    /**
     * The full folder under downloadBase for the current input, redrawn as the user types because
     * the setter notifies path. For base /a/b and input c/d it is /a/b/c/d; an empty input gives
     * the base itself.
     */
    val path get() = File(Config.downloadBase, inputResult.orEmpty()).path

    override fun getView(context: Context) = bind<DialogSettingsDownloadPathBinding>(context, R.layout.dialog_settings_download_path)
    /**
     * Confirming makes the path shown in the dialog the new download folder.
     */
    override fun apply() { Config.downloadDir = File(path) }
}

/** Hides the app: asks for the label that the repackaged app shows. */
class Hide : BaseSettingsItem.Input() {
    override val title = R.string.settings_hide_app_title.asText()
    override val description = R.string.settings_hide_app_summary.asText()
    /**
     * Kept on the item so the dialog bound to it can read the limit.
     */
    val maxLength = AppPackage.MAX_LABEL
    /**
     * Starts as the app's own name. Each change is checked at once, so isError follows the text as
     * it is typed.
     */
    var result = App.context.getString(R.string.magisk)
        set(value) {
            field = value
            notifyPropertyChanged(BR.result)
            isError = !AppPackage.isValidLabel(value)
        }
    var isError = false
        private set(value) { field = value; notifyPropertyChanged(BR.error) }

    override fun getView(context: Context) = bind<DialogSettingsAppNameBinding>(context, R.layout.dialog_settings_app_name)
    override fun apply() {}

    /**
     * Unlike other Input rows, this skips onItemPressed and apply. Its OK button checks the label
     * itself, then hands the item to onItemAction, which reads result.
     */
    override fun onPressed(view: View, handler: Handler) {
        MagiskDialog(view.context).apply {
            setTitle(title.getText(view.resources))
            setView(getView(view.context))
            setButton(MagiskDialog.ButtonType.POSITIVE) {
                text(android.R.string.ok)
                // The dialog stays open while the label is invalid so it can be corrected; only a
                // valid label dismisses it.
                doNotDismiss = true
                onClick {
                    isError = !AppPackage.isValidLabel(result)
                    if (!isError) {
                        dismiss()
                        handler.onItemAction(view, this@Hide)
                    }
                }
            }
            setButton(MagiskDialog.ButtonType.NEGATIVE) { text(android.R.string.cancel) }
        }.show()
    }
}

object Restore : BaseSettingsItem.Blank() {
    override val title = R.string.settings_restore_app_title.asText()
    override val description = R.string.settings_restore_app_summary.asText()
}

// --- Daemon

object DaemonSettings : BaseSettingsItem.Section(R.string.magisk)

/**
 * Pressing this row makes the view model ask the daemon to add the hosts module.
 */
object SystemlessHosts : BaseSettingsItem.Blank() {
    override val title = R.string.settings_hosts_title.asText()
    override val description = R.string.settings_hosts_summary.asText()
}

object Zygisk : BaseSettingsItem.Toggle() {
    override val title = R.string.zygisk.asText()
    override val description = R.string.settings_zygisk_summary.asText()
    /**
     * Stored in the daemon's settings table under zygisk as 1 or 0, with 0 as the fallback passed
     * on reads. The view model answers a change with a reboot toast.
     */
    override var value
        get() = SuDatabase.getSetting("zygisk", 0) != 0
        set(value) { SuDatabase.setSetting("zygisk", if (value) 1 else 0) }
}

/** A daemon list switch: whether the daemon enforces the deny (hide) list. */
abstract class ListToggle(private val list: DaemonList) : BaseSettingsItem.Toggle() {
    /**
     * Cached daemon state. Null means it has not been read yet, so the next get asks the list and
     * keeps the answer.
     */
    private var enforced: Boolean? = null
    override var value
        get() = enforced ?: list.isEnforced().also { enforced = it }
        set(value) {
            // If enforce reports failure, the cache keeps the opposite of the request, which is
            // the old state. For example, asking for true and failing leaves false and shows the
            // toast, and Toggle then sets the switch back to false.
            enforced = if (list.enforce(value)) value else !value
            if (enforced != value) Toast.makeText(App.context, R.string.settings_denylist_error, Toast.LENGTH_LONG).show()
        }

    /**
     * Drops the cache so the next read asks the daemon again, then redraws the switch. This runs
     * on resume and when the list is built.
     */
    override fun refresh() {
        enforced = null
        notifyPropertyChanged(BR.checked)
    }
}

object DenyList : ListToggle(DaemonList.DENY) {
    override val title = R.string.settings_denylist_title.asText()
    override val description = R.string.settings_denylist_summary.asText()
}

object DenyListConfig : BaseSettingsItem.Blank() {
    override val title = R.string.settings_denylist_config_title.asText()
    override val description = R.string.settings_denylist_config_summary.asText()
}

object HideList : ListToggle(DaemonList.HIDE) {
    override val title = R.string.magiskhide.asText()
    override val description = R.string.settings_magiskhide_summary.asText()
}

object HideListConfig : BaseSettingsItem.Blank() {
    override val title = R.string.settings_magiskhide_config_title.asText()
    override val description = R.string.settings_magiskhide_config_summary.asText()
}

// --- Superuser

object SuperuserSettings : BaseSettingsItem.Section(R.string.superuser)

object Tapjack : BaseSettingsItem.Toggle() {
    override val title = R.string.settings_su_tapjack_title.asText()
    override val description = R.string.settings_su_tapjack_summary.asText()
    override var value by Config::suTapjack
}

object Biometrics : BaseSettingsItem.Toggle() {
    override val title = R.string.settings_su_biometric_title.asText()
    override val description = R.string.settings_su_biometric_summary.asText()
    override var value by Config::suBiometric
}

/** A choice that the daemon enforces: kept in its settings table. */
abstract class DaemonSelector(private val key: String, private val default: Int) : BaseSettingsItem.Selector() {
    /**
     * Reads the key from the daemon's settings table, passing default as the fallback, and writes
     * the chosen index back under the same key.
     */
    override var value
        get() = SuDatabase.getSetting(key, default)
        set(value) { SuDatabase.setSetting(key, value) }
}

/**
 * The chosen index of su_access is stored as it is under root_access.
 */
object AccessMode : DaemonSelector("root_access", 3) {
    override val title = R.string.superuser_access.asText()
    override val entryRes = R.array.su_access
}

object MultiuserMode : DaemonSelector("multiuser_mode", 0) {
    override val title = R.string.multiuser_mode.asText()
    override val entryRes = R.array.multiuser_mode
    /**
     * The dialog lists the short entries of multiuser_mode, but the row describes the chosen one
     * with the text at the same index in multiuser_summary.
     */
    override val descriptionRes = R.array.multiuser_summary
}

object MountNamespaceMode : DaemonSelector("mnt_ns", 1) {
    override val title = R.string.mount_namespace_mode.asText()
    override val entryRes = R.array.namespace
    override val descriptionRes = R.array.namespace_summary
}

object AutomaticResponse : BaseSettingsItem.Selector() {
    override val title = R.string.auto_response.asText()
    override val entryRes = R.array.auto_response
    override var value by Config::suAutoResponse
}

object RequestTimeout : BaseSettingsItem.Selector() {
    override val title = R.string.request_timeout.asText()
    override val entryRes = R.array.request_timeout
    private val seconds = listOf(10, 15, 20, 30, 45, 60)
    /**
     * The setting holds seconds while the list holds an index. A stored 30 reads as index 3, and
     * choosing index 5 stores 60. A stored value not in the list, such as 25, shows as index 0.
     */
    override var value
        get() = seconds.indexOf(Config.suDefaultTimeout).coerceAtLeast(0)
        set(value) { Config.suDefaultTimeout = seconds[value] }
}

object SUNotification : BaseSettingsItem.Selector() {
    override val title = R.string.superuser_notification.asText()
    override val entryRes = R.array.su_notification
    override var value by Config::suNotification
}

object Reauthenticate : BaseSettingsItem.Toggle() {
    override val title = R.string.settings_su_reauth_title.asText()
    override val description = R.string.settings_su_reauth_summary.asText()
    override var value by Config::suReAuth
}
