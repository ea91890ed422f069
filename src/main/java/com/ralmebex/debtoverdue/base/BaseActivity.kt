/*
 * Sets up a data-bound screen: onCreate stores the activity, binds the layout from getLayoutId,
 * then runs initView, initData and initRecyclerView in that order. showLoading and hideLoading
 * share loadingCount, so the dialog is dismissed only once the hides catch up with the shows.
 */
package com.ralmebex.debtoverdue.base

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralmebex.debtlawyer.base.IBaseContact
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.trello.rxlifecycle4.components.RxActivity
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseActivity<E : ViewDataBinding> : RxActivity(), IBaseContact.IView {

    //这里用AtomicInteger保证线程安全
    private val loadingCount = AtomicInteger(0)

    lateinit var mContext: Activity

    lateinit var binding: E

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initData() {

    }

    open fun initRecyclerView() {

    }

    override fun showLoading() {
        loadingCount.getAndIncrement()
        TipDialog.show("加载中...", WaitDialog.TYPE.NONE)
    }

    override fun hideLoading() {
        loadingCount.getAndDecrement()
        // Two shows followed by one hide leave the count at 1, so the dialog stays open.
        if (loadingCount.get() <= 0) {
            //多次调用后计数归零,避免出现负数
            loadingCount.getAndSet(0)
            TipDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this
        // This must come before the init hooks, since reading the lateinit binding earlier would
        // throw.
        binding = DataBindingUtil.setContentView<E>(this, getLayoutId())

        initView()
        initData()
        initRecyclerView()
    }
}
