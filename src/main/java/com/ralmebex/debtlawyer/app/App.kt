package com.ralmebex.debtlawyer.app

import android.app.Application
import com.kongzue.dialogx.DialogX

class App : Application() {

    companion object {
        private lateinit var instance: App

        fun getInstance(): App {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Every dialog of the app is a DialogX dialog.
        DialogX.init(this)
    }
}
