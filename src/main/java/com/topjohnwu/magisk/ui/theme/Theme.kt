/*
 * Maps each theme name to its style resource. selected reads the stored ordinal, and isSelected
 * compares a theme against it.
 */
package com.topjohnwu.magisk.ui.theme

import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.core.Config

/** The app's colour themes; the chosen one's ordinal is Config.themeOrdinal. */
enum class Theme(val themeRes: Int) {
    Piplup(R.style.ThemeFoundationMD2_Piplup),
    Amoled(R.style.ThemeFoundationMD2_Amoled),
    Charmeleon(R.style.ThemeFoundationMD2_Charmeleon),
    Fraxure(R.style.ThemeFoundationMD2_Fraxure),
    Mew(R.style.ThemeFoundationMD2_Mew),
    Rayquaza(R.style.ThemeFoundationMD2_Rayquaza),
    Salamence(R.style.ThemeFoundationMD2_Salamence),
    Zapdos(R.style.ThemeFoundationMD2_Zapdos);

    val isSelected get() = this == selected

    companion object {
        /**
         * An ordinal out of range, such as -1 or 8, falls back to Piplup instead of failing.
         */
        val selected get() = entries.getOrNull(Config.themeOrdinal) ?: Piplup
    }
}
