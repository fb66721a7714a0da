/*
 * Builds the theme picker by hand on top of the bound layout. Themes go into rows of two, and each
 * is shown as a card drawn in that theme's own colours. A card is checked if its theme is the
 * saved one, and a tap hands the theme to ThemeViewModel.saveTheme.
 */
package com.topjohnwu.magisk.ui.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.databinding.FragmentThemeMd2Binding

class ThemeFragment : BaseFragment<FragmentThemeMd2Binding>() {
    override val layoutRes = R.layout.fragment_theme_md2
    override val viewModel by viewModels<ThemeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val view = super.onCreateView(inflater, container, state)
        // Two cards a row; each card is inflated in its own theme, so its ?attr colours are that theme's.
        Theme.entries.chunked(2).forEach { pair ->
            val row = inflater.inflate(R.layout.item_theme_container, binding.themeContainer, false) as ViewGroup
            pair.forEach { theme ->
                val colours = resources.newTheme().apply { applyStyle(theme.themeRes, true) }
                val card = LayoutInflater.from(ContextThemeWrapper(requireContext(), colours))
                    .inflate(R.layout.item_theme, row, false) as MaterialCardView
                card.findViewById<TextView>(R.id.theme_primary)!!.text = theme.name
                card.isChecked = theme.isSelected
                // Tapping the theme that is already saved does nothing; see saveTheme.
                card.setOnClickListener { viewModel.saveTheme(theme) }
                row.addView(card)
            }
            binding.themeContainer.addView(row)
        }
        return view
    }
}
