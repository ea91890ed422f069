/*
 * Shows one of two agreement web pages, chosen by an int extra, inside an in-app WebView with a
 * title bar and progress bar. initView picks the title and url from agreementType, configures zoom
 * and JavaScript, installs the navigation and progress clients, and finally loads the url. The
 * back button finishes the activity.
 */
package com.ralmebex.debtlawyer.ui

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralmebex.debtlawyer.R
import com.ralmebex.debtlawyer.databinding.ActivityAppAgreementBinding
import com.ralmebex.debtoverdue.base.BaseActivity

/**
 * App 相关协议
 */
class AppAgreementActivity : BaseActivity<ActivityAppAgreementBinding>() {


    // 0:用户协议；1:隐私协议
    private var agreementType = 0
    private var url=""

    override fun getLayoutId(): Int {
        return R.layout.activity_app_agreement
    }

    override fun initView() {
        binding.barBack.setOnClickListener {
            onViewClicked(it)
        }

        // A missing intent or extra keeps the default 0. Any value other than 0 selects the
        // privacy page, not only 1.
        if (intent != null && intent.hasExtra("key_agreement_type")) {
            agreementType = intent.getIntExtra("key_agreement_type", 0)
        }
        if (agreementType == 0) {
            binding.barTitle.text = "用户服务协议"
            url = "http://agreement.example/debtLaw/user/agreement"
        } else {
            binding.barTitle.text = "隐私政策"
            url = "http://agreement.example/debtLaw/user/privacy"
        }

        val mWebSettings: WebSettings = binding.webView.getSettings()
        mWebSettings.setSupportZoom(true)
        mWebSettings.builtInZoomControls = true
        mWebSettings.javaScriptEnabled = true
        binding.webView.setWebViewClient(object : WebViewClient() {

            //防止加载网页时调起系统浏览器
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Loading the request url in this same view and returning true keeps link
                // navigation inside the WebView.
                view.loadUrl(request.url.toString())
                return true
            }

        })

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is set GONE. Below 100 only an INVISIBLE bar is made VISIBLE, so
                // a bar that is already GONE stays hidden while its progress value keeps updating.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    if (View.INVISIBLE == binding.progressBar.visibility) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    binding.progressBar.progress = newProgress
                }
            }
        })
        binding.webView.loadUrl(url)
    }


    private fun onViewClicked(v: View) {
        // Only the back bar is wired to this handler, and it closes the activity.
        if (v.id == R.id.barBack) {
            finish()
        }
    }
}
