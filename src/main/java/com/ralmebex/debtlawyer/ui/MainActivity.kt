/*
 * Shows the activity_main layout and opens the service-agreement dialog from DialogUtils while the
 * screen is set up, passing finish as the refuse action.
 */
package com.ralmebex.debtlawyer.ui

import com.ralmebex.batchsendmsg.utils.dialog.DialogUtils
import com.ralmebex.debtlawyer.R
import com.ralmebex.debtlawyer.databinding.ActivityMainBinding
import com.ralmebex.debtoverdue.base.BaseActivity

/**
 * 启动页：先弹出服务协议
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // 同意 only closes the dialog; 不同意 leaves the app.
        DialogUtils().dialogOpenScreenServiceAgreement(this, refuseClick = { finish() })
    }
}
