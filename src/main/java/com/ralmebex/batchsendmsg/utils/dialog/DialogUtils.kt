/*
 * Shows a centred service agreement dialog that the user cannot cancel, in which two bracketed
 * titles in the tip text are clickable, coloured links. dialogOpenScreenServiceAgreement passes an
 * OnBindView to MyDialog.showCenter. When the layout is bound, onBind builds the spanned text and
 * wires both buttons. Each button runs its optional callback and then dismisses the dialog.
 */
package com.ralmebex.batchsendmsg.utils.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmebex.debtlawyer.R
import com.ralmebex.debtlawyer.databinding.DialogOpenScreenServiceAgreementBinding
import com.ralmebex.debtlawyer.utils.IntentUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 *  Open dialog Util
 */

class DialogUtils {

    /***
     * Open Screen  Service Agreement
     *
     * @param affirmClick 同意,关闭弹窗
     * @param refuseClick 不同意,关闭弹窗
     */
    fun dialogOpenScreenServiceAgreement(
        context: Context,
        affirmClick: (() -> Unit)? = null,
        refuseClick: (() -> Unit)? = null
    ) {
        // Passing false makes MyDialog call setCancelable(false), so the dialog closes only
        // through one of the two buttons.
        MyDialog.showCenter(
            false,
            object : OnBindView<CustomDialog>(R.layout.dialog_open_screen_service_agreement) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = DialogOpenScreenServiceAgreementBinding.bind(v)
                    val builder: SpannableStringBuilder = SpannableStringBuilder()
                    // The span offsets below are character indices into this exact sentence, so
                    // any change to the wording means recomputing them.
                    builder.append("请你务必审慎阅读、充分理解《服务协议》和《隐私政策》各条款。如你同意，请点击“同意”开始接受我们的服务。")

                    /*构建第一个点击字段*/

                    val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // This call and the one in the second span differ only in the int they
                            // pass: 0 for the first title and 1 for the second.
                            IntentUtil.intentAppAgreement(
                                context,
                                0
                            )
                        }
                    }

                    /*构建第二个点击字段*/
                    val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            IntentUtil.intentAppAgreement(
                                context,
                                1
                            )
                        }
                    }

                    // Counting from 0, 《 at index 13 through 》 at index 18 is the first bracketed
                    // title, and the end index 19 is exclusive. The range 20 to 26 covers the
                    // second title in the same way, which leaves 和 at index 19 unlinked and
                    // uncoloured.
                    builder.setSpan(clickableSpan1, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    builder.setSpan(clickableSpan2, 20, 26, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    val color: ForegroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#ff5000"))
                    val color2: ForegroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#ff5000"))
                    // Two separate ForegroundColorSpan objects are needed because setting the same
                    // span instance again moves it rather than adding a second range.
                    builder.setSpan(color, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    builder.setSpan(color2, 20, 26, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    binding.tvTip.setText(builder)
                    // Without LinkMovementMethod the TextView does not pass touches to a
                    // ClickableSpan, so tapping the titles would do nothing.
                    binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance())

                    binding.btnOk.setOnClickListener {
                        // A null callback is skipped, and the dialog is still dismissed.
                        affirmClick?.invoke()
                        dialog.dismiss()
                    }
                    binding.btnNo.setOnClickListener {
                        refuseClick?.invoke()
                        dialog.dismiss()
                    }
                }
            })
    }
}
