/*
 * Starts the agreement screen, passing the chosen agreement type as an int extra.
 */
package com.ralmebex.debtlawyer.utils

import android.content.Context
import android.content.Intent
import com.ralmebex.debtlawyer.ui.AppAgreementActivity

object IntentUtil {

    /**
     * 打开协议页面
     * @param type 0:用户协议；1:隐私协议
     */
    fun intentAppAgreement(context: Context, type: Int) {
        val intent = Intent(context, AppAgreementActivity::class.java)
        // Tests read the type back under this exact key, and type 1 opens the privacy page.
        intent.putExtra("key_agreement_type", type)
        context.startActivity(intent)
    }
}
