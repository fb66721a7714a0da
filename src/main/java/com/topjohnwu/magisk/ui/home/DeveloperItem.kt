/*
 * Fixed data for the home screen's developer rows: each row pairs a name resource with the icon
 * buttons it shows, and every button uses one layout.
 */
package com.topjohnwu.magisk.ui.home

import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.databinding.RvItem

/** A link button of the home screen's developer rows. */
sealed class IconLink(val icon: Int, val link: String) : RvItem() {
    override val layoutRes = R.layout.item_icon_link

    /**
     * Each subtype fixes an icon and appends the account name, unchanged, to its service's base
     * address, so the name must already be in the form that address expects.
     */
    class Twitter(name: String) : IconLink(R.drawable.ic_twitter, "https://twitter.com/$name")
    class Github(name: String) : IconLink(R.drawable.ic_github, "https://github.com/$name")
    class Patreon(name: String) : IconLink(R.drawable.ic_patreon, "https://www.patreon.com/$name")
    class PayPal(name: String) : IconLink(R.drawable.ic_paypal, "https://paypal.me/$name")
}

/** A developer row of the home screen: a name (string resource) and its links. */
sealed class DeveloperItem(val name: Int, val items: List<IconLink>) {
    object Main : DeveloperItem(R.string.topjohnwu, listOf(
        IconLink.Twitter("topjohnwu"), IconLink.Github("topjohnwu"),
        IconLink.Patreon("topjohnwu"), IconLink.PayPal("topjohnwu")))

    object App : DeveloperItem(R.string.diareuse, listOf(
        IconLink.Twitter("diareuse"), IconLink.Github("diareuse")))
}
