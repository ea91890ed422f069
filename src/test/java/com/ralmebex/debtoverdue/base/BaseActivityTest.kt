/*
 * Checks that the base activity's loading tip works as a counter. The tip stays up while any
 * showLoading lacks a matching hideLoading, and it closes once every show has been hidden.
 */
package com.ralmebex.debtoverdue.base

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ralmebex.debtlawyer.ui.AppAgreementActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun loadingTipClosesOnlyWhenEveryShowIsHidden() {
        val activity = Robolectric.buildActivity(AppAgreementActivity::class.java, Intent()).setup().get()
        fun tipShown(): Boolean {
            shadowOf(Looper.getMainLooper()).idle()
            val found = ArrayList<View>()
            // The tip is found by its text anywhere in the window, and it counts if any matching
            // view is shown.
            activity.window.decorView.findViewsWithText(found, "加载中...", View.FIND_VIEWS_WITH_TEXT)
            return found.any { it.isShown }
        }
        activity.showLoading()
        activity.showLoading()
        // After two shows and one hide the count is 1, so the tip must still be shown.
        activity.hideLoading()
        assertTrue(tipShown())
        activity.hideLoading()
        assertFalse(tipShown())

        // An extra hide does not leave the count below zero.
        activity.hideLoading()
        // If the extra hide had taken the count to -1, this show would only bring it to 0 and the
        // tip would stay closed.
        activity.showLoading()
        assertTrue(tipShown())
        activity.hideLoading()
        assertFalse(tipShown())
    }
}
