/*
 * Checks under Robolectric that each MyDialog helper puts a bound
 * dialog_open_screen_service_agreement view on screen over an agreement activity, and that
 * dismissing the dialog takes the view off again. The show helpers are called only for display, so
 * the test keeps the dialog from onBind in order to dismiss it. The showReturn helpers return the
 * dialog, which stays hidden until show is called.
 */
package com.ralmebex.batchsendmsg.utils.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ralmebex.debtlawyer.R
import com.ralmebex.debtlawyer.ui.AppAgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyDialogTest {

    /**
     * Set by onBind of the most recently bound view, and used to dismiss it because the show
     * helpers' results go unused.
     */
    private var bound: CustomDialog? = null

    private fun bindView() = object : OnBindView<CustomDialog>(R.layout.dialog_open_screen_service_agreement) {
        override fun onBind(dialog: CustomDialog, v: View) {
            bound = dialog
        }
    }

    @Test
    fun helpersPutBoundViewOnScreen() {
        val activity = Robolectric.buildActivity(AppAgreementActivity::class.java, Intent()).setup().get()
        fun onScreen(): Boolean {
            // Runs the pending main-looper tasks first, so views that dialogs add or remove by
            // posted work are counted.
            shadowOf(Looper.getMainLooper()).idle()
            // A missing tip view counts as not shown, which the checks after dismiss rely on.
            return activity.findViewById<View>(R.id.tv_tip)?.isShown == true
        }
        val shown = listOf<(OnBindView<CustomDialog>) -> Unit>(
            MyDialog::showBottom, { MyDialog.showCenter(bindView = it) }, MyDialog::showBillCenter)
        for (show in shown) {
            show(bindView())
            assertEquals(true, onScreen())
            bound!!.dismiss()
            assertEquals(false, onScreen())
        }
        for (build in listOf(MyDialog::showReturnBottom, MyDialog::showReturnCenter)) {
            val dialog = build(bindView())
            assertEquals(false, onScreen())
            dialog.show()
            assertEquals(true, onScreen())
            dialog.dismiss()
            assertEquals(false, onScreen())
        }
    }
}
