/*
 * Declares a view contract of two calls, showLoading and hideLoading.
 */
package com.ralmebex.debtlawyer.base

interface IBaseContact {

    interface IView {
        fun showLoading()

        fun hideLoading()
    }
}
