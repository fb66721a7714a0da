/*
 * Shared view helpers: texts flattens the shown strings of a view tree, and awaitUntil polls a
 * condition while draining the main looper.
 */
package com.topjohnwu.magisk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** The texts that [v] and its children show. */
fun texts(v: View): List<String> = when {
    // A hidden view adds nothing. Strings come out in depth-first child order, which callers rely
    // on when they slice with indexOf or dropWhile.
    !v.isShown -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper, letting the app's background work come back, until [done] holds (10 s at most). */
fun awaitUntil(done: () -> Boolean) {
    // The first check runs after one idle, so a condition that is already true returns without
    // sleeping. After ten seconds the AssertionError fails the test.
    val end = System.currentTimeMillis() + 10_000
    shadowOf(Looper.getMainLooper()).idle()
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
