/*
 * Shows a small centered dialog using layout_mode_progress_dialog, sized to its content, with
 * padding of 30 on each side. Because it is not cancelable, it stays up until dismiss() is called.
 * A listener given to setListenner is told about each dismissal through the DialogPlus dismiss
 * listener.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

public class ModeProgressDialog {


    private DialogPlus dialogPlus;
    private View view;


    /**
     * Read only when the dialog is dismissed, so it may be set at any time before that; null means
     * no callback.
     */
    private DismissListenner listenner;

    public void setListenner(DismissListenner listenner) {
        this.listenner = listenner;
    }


    public ModeProgressDialog(Context context){

        dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.layout_mode_progress_dialog))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setPadding(30,30,30,30)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Null check lets the dialog be used with no listener at all.
                        if(listenner!=null){
                            listenner.disMiss();
                        }
                    }
                })
                .create();
        view  = dialogPlus.getHolderView();
    }
    public void dismiss() {
        dialogPlus.dismiss();
    }
    public void show(){
        dialogPlus.show();
    }
    public interface DismissListenner{
        void disMiss();
    }
}
