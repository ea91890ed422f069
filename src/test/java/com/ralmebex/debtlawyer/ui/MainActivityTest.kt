/*
 * Checks under Robolectric that starting MainActivity shows the service-agreement dialog with two
 * clickable agreement names. It also checks that agreeing closes only the dialog while refusing
 * also finishes the activity, and that each link starts the agreement screen. The links helper
 * gives the tests the clickable spans in reading order.
 */
package com.ralmebex.debtlawyer.ui

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ralmebex.debtlawyer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs queued main-thread work so that the dialog opened during setup is attached before
        // the tests look for it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The tip's clickable spans, in order, each with the text that it covers. */
    private fun links(activity: MainActivity): List<Pair<String, ClickableSpan>> {
        val text = activity.findViewById<TextView>(R.id.tv_tip)!!.text as Spanned
        // Sorting by start offset puts the spans in reading order, whatever order getSpans returns
        // them in.
        return text.getSpans(0, text.length, ClickableSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
            .map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) to it }
    }

    @Test
    fun launchShowsServiceAgreementDialog() {
        val activity = launch()
        val tip = activity.findViewById<TextView>(R.id.tv_tip)!!.text.toString()
        assertTrue(tip.startsWith("请你务必审慎阅读、充分理解《服务协议》和《隐私政策》各条款。"))
        assertEquals(listOf("《服务协议》", "《隐私政策》"), links(activity).map { it.first })
    }

    @Test
    fun agreeKeepsScreenAndRefuseLeaves() {
        val agreed = launch()
        agreed.findViewById<View>(R.id.btn_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup shows that the dialog's views have left the window.
        assertNull(agreed.findViewById(R.id.tv_tip))
        assertFalse(agreed.isFinishing)

        val refused = launch()
        refused.findViewById<View>(R.id.btn_no)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(refused.findViewById(R.id.tv_tip))
        assertTrue(refused.isFinishing)
    }

    @Test
    fun linksOpenAgreementScreens() {
        val activity = launch()
        // The span's index is the expected type: the first link must open type 0 and the second
        // type 1.
        links(activity).forEachIndexed { type, (_, link) ->
            link.onClick(activity.findViewById(R.id.tv_tip)!!)
            // nextStartedActivity takes each recorded intent off the queue, so each pass reads its
            // own link's start.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(AppAgreementActivity::class.java.name, started.component!!.className)
            assertEquals(type, started.getIntExtra("key_agreement_type", -1))
        }
    }
}
