/*
 * Holds the back image, title, progress bar and web view found under a root view. The bind method
 * is the only way to build one, and it looks each view up once by id.
 */
package com.ralmebex.debtlawyer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ralmebex.debtlawyer.R;

/** Binding of layout activity_app_agreement, as the data-binding compiler generates it. */
public class ActivityAppAgreementBinding extends ViewDataBinding {
    public final ImageView barBack;
    public final TextView barTitle;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * An id that is absent from the root leaves its field null, since findViewById returns null
     * for it.
     */
    private ActivityAppAgreementBinding(View root) {
        barBack = root.findViewById(R.id.barBack);
        barTitle = root.findViewById(R.id.barTitle);
        progressBar = root.findViewById(R.id.progressBar);
        webView = root.findViewById(R.id.webView);
    }

    public static ActivityAppAgreementBinding bind(View view) {
        return new ActivityAppAgreementBinding(view);
    }
}
