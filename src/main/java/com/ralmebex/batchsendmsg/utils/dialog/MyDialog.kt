/*
 * Builds DialogX CustomDialog instances around a caller's OnBindView. The methods differ in
 * alignment, animation, cancelability, full-screen mode and mask colour. Three methods show the
 * dialog at once, while showReturnBottom and showReturnCenter return it unshown, so the caller
 * must call show() itself. Every mask colour is resolved through App.getInstance(), so the
 * application instance must exist before any of these methods runs.
 */
package com.ralmebex.batchsendmsg.utils.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralmebex.debtlawyer.R
import com.ralmebex.debtlawyer.app.App
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object MyDialog {

    /**
     * 底部弹窗显示
     */
    fun showBottom(bindView: OnBindView<CustomDialog>) {
        // Bottom-aligned with the in_dialog and out_dialog animations and a black50 mask, and
        // cancelability is left at the library default.
        CustomDialog.build()
            .setCustomView(bindView)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setAnimResId(R.anim.in_dialog, R.anim.out_dialog)
            .setMaskColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.black50
                )
            )
            .show()
    }

    /**
     * 返回底部弹窗
     */
    fun showReturnBottom(bindView: OnBindView<CustomDialog>): CustomDialog {
        // Unlike showBottom, this sets no enter or exit animation and does not call show().
        return CustomDialog.build()
            .setCustomView(bindView)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.black50
                )
            )
    }


    /**
     * 居中自定义弹窗
     * @param isCancelable 点击外部是否关闭弹窗
     */
    fun showCenter(isCancelable: Boolean = true, bindView: OnBindView<CustomDialog>) {
        CustomDialog.build()
            .setCustomView(bindView)
            .setCancelable(isCancelable)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setAnimResId(R.anim.in_dialog, R.anim.out_dialog)
            .setMaskColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.black50
                )
            )
            .show()
    }

    /**
     * 居中全屏弹窗
     *
     */
    fun showBillCenter(bindView: OnBindView<CustomDialog>) {
        CustomDialog.build()
            .setCustomView(bindView)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setFullScreen(true)
            .setMaskColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.translucent_b
                )
            )
            .show()
    }

    /**
     * 返回居中弹窗
     */
    fun showReturnCenter(bindView: OnBindView<CustomDialog>): CustomDialog {
        // Returned unshown with the translucent_a mask, so the caller must call show().
        return CustomDialog.build()
            .setCustomView(bindView)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.translucent_a
                )
            )
    }
}
