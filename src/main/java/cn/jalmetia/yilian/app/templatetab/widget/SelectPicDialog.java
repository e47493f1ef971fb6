/*
 * Shows a DialogPlus chooser with camera, picture and cancel buttons, and hands the choice to a
 * ClipPicture, whose onFinish result is forwarded to the host's PicSelectListener. The host must
 * pass its activity results to handleResult, since that is the only path here to
 * ClipPicture.dealPictureResult.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.utils.tools.ClipPicture;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;

public class SelectPicDialog implements View.OnClickListener {

    private DialogPlus dialogPlus;
    private View view;
    private Context context;
    private ClipPicture clip;
    public PicSelectListener listener;

    public SelectPicDialog(Context context) {
        this.context = context;

        dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_select_photo))
                .setCancelable(true)
                .create();
        view = dialogPlus.getHolderView();
        // The context must be an Activity that implements PicSelectListener; this cast and the one
        // below throw ClassCastException otherwise.
        listener = (PicSelectListener) context;

        // The bitmap, file and cache name from onFinish are passed straight to the listener.
        clip = new ClipPicture((Activity) context, null, 1) {
            @Override
            public void onFinish(Bitmap bitmap, File picture, String cache_name) {

                listener.onSelected(bitmap, picture, cache_name);
            }
        };
        btnCamare = (TextView) view.findViewById(R.id.btn_camare);
        btnPic = (TextView) view.findViewById(R.id.btn_pic);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        btnCamare.setOnClickListener(this);
        btnPic.setOnClickListener(this);
        btnCancel.setOnClickListener(this);


    }

    TextView btnCamare;
    TextView btnPic;
    TextView btnCancel;



    public static interface PicSelectListener {

        void onSelected(Bitmap bitmap, File picture, String cacheName);

    }

    @Override
    public void onClick(View v) {
        // Each choice closes the dialog first. btn_camare passes 1 to clipPicture, btn_pic passes
        // 0, and cancel only closes.
        switch (v.getId()) {
            case R.id.btn_camare:
                dismiss();
                clip.clipPicture(1);
                break;
            case R.id.btn_pic:
                dismiss();
                clip.clipPicture(0);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public void dismiss() {
        dialogPlus.dismiss();
    }

    public void show() {
        dialogPlus.show();
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        clip.dealPictureResult(requestCode, resultCode, data);
    }


}
