/*
 * Holds the tip text and the two buttons of the service-agreement dialog layout. The bind method
 * builds it by looking each one up once by id under the given root.
 */
package com.ralmebex.debtlawyer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ralmebex.debtlawyer.R;

/** Binding of layout dialog_open_screen_service_agreement, as the data-binding compiler generates it. */
public class DialogOpenScreenServiceAgreementBinding extends ViewDataBinding {
    public final TextView tvTip;
    public final Button btnOk;
    public final Button btnNo;

    /**
     * A view id that is absent from the root leaves its field null.
     */
    private DialogOpenScreenServiceAgreementBinding(View root) {
        tvTip = root.findViewById(R.id.tv_tip);
        btnOk = root.findViewById(R.id.btn_ok);
        btnNo = root.findViewById(R.id.btn_no);
    }

    public static DialogOpenScreenServiceAgreementBinding bind(View view) {
        return new DialogOpenScreenServiceAgreementBinding(view);
    }
}
