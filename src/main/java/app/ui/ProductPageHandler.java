/*
 * Base dialog whose confirm runs the subclass's onConfirm and then dismisses; dismissDialog closes
 * without confirming.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public abstract class ProductPageHandler extends AlertDialog {
    protected ProductPageHandler(@NonNull Context context) {
        super(context);
    }



    public void confirm() {
        onConfirm();
        dismiss();
    }


    public void dismissDialog(){

        dismiss();
    }

    public abstract void onConfirm();
}
