package ads;

import android.app.Dialog;

// The loading dialog shown while a rewarded ad loads.
public final class LoadingDialogHolder {

    public static Dialog loadingDialog;

    private LoadingDialogHolder() {
    }
}
