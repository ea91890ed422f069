package com.ralmebex.debtlawyer.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_main, as the data-binding compiler generates it. */
public class ActivityMainBinding extends ViewDataBinding {

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding();
    }
}
