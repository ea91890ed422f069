package com.ralmebex.debtlawyer.ui

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.ProgressBar
import android.widget.TextView
import android.webkit.WebView
import com.ralmebex.debtlawyer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppAgreementActivityTest {

    private fun launch(type: Int?): AppAgreementActivity {
        val intent = Intent()
        if (type != null) intent.putExtra("key_agreement_type", type)
        return Robolectric.buildActivity(AppAgreementActivity::class.java, intent).setup().get()
    }

    @Test
    fun privacyPolicyLoadsInItsOwnWebView() {
        val activity = launch(1)
        assertEquals("隐私政策", activity.binding.barTitle.text)
        val webView = activity.binding.webView
        val privacy = "http://agreement.example/debtLaw/user/privacy"
        assertEquals(privacy, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.supportZoom())
        assertTrue(webView.settings.builtInZoomControls)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
