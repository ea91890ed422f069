/*
 * Checks under Robolectric how the agreement screen picks its page from the key_agreement_type
 * extra. It also covers how the screen sets up its web view, shows load progress and closes from
 * the back bar. Each test builds a fresh activity through launch and reads the results from the
 * binding and the web view's shadow.
 */
package com.ralmebex.debtlawyer.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AppAgreementActivityTest {

    private val user = "http://agreement.example/debtLaw/user/agreement"
    private val privacy = "http://agreement.example/debtLaw/user/privacy"

    private fun launch(type: Int?): AppAgreementActivity {
        val intent = Intent()
        // A null type leaves the extra out altogether, which tests the no-extra default.
        if (type != null) intent.putExtra("key_agreement_type", type)
        return Robolectric.buildActivity(AppAgreementActivity::class.java, intent).setup().get()
    }

    @Test
    fun privacyPolicyLoadsInItsOwnWebView() {
        val activity = launch(1)
        assertEquals("隐私政策", activity.binding.barTitle.text)
        val webView = activity.binding.webView
        assertEquals(privacy, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.supportZoom())
        assertTrue(webView.settings.builtInZoomControls)
        assertTrue(webView.settings.javaScriptEnabled)

        // A link tapped in the page opens in the same WebView; a proxy stands for the request's URL.
        val link = "http://agreement.example/debtLaw/user/contact"
        // WebResourceRequest is an interface, so a dynamic proxy returns the link for getUrl and
        // null for every other call.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, m, _ ->
            if (m.name == "getUrl") Uri.parse(link) else null
        }
        // A return of true means the client handles the link itself, and the next check shows it
        // loads the link in the same web view.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request as WebResourceRequest))
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun onlyTypeZeroOrNoTypeShowsUserAgreement() {
        // A missing extra and type 0 both give the user agreement. Type 2, which the intent helper
        // does not name, gives the privacy policy.
        for ((type, title, url) in listOf(Triple(null, "用户服务协议", user), Triple(0, "用户服务协议", user), Triple(2, "隐私政策", privacy))) {
            val activity = launch(type)
            assertEquals(title, activity.binding.barTitle.text)
            assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
        }
    }

    @Test
    fun progressBarShowsProgressUntilDone() {
        val binding = launch(0).binding
        val chrome = shadowOf(binding.webView).webChromeClient
        // At 40 the bar stays visible and shows that value. At 100 the bar is hidden.
        chrome.onProgressChanged(binding.webView, 40)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(40, binding.progressBar.progress)
        chrome.onProgressChanged(binding.webView, 100)
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun backBarClosesScreen() {
        val activity = launch(0)
        val back = activity.binding.barBack
        assertTrue(back.isShown)
        // The back bar must be shown and carry an image, not only react to clicks.
        assertNotNull(back.drawable)
        assertFalse(activity.isFinishing)
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
