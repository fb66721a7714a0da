/*
 * States of the home cards: stateMagisk yields the first three, and stateManager yields all but
 * NOT_INSTALLED.
 */
package com.topjohnwu.magisk.ui.home

enum class MagiskState {
    NOT_INSTALLED, UP_TO_DATE, OBSOLETE, LOADING
}
