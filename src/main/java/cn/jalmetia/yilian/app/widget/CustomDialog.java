/*
 * Builds a centered confirmation dialog with a title and OK and cancel buttons, on top of
 * DialogPlus. The constructor creates the dialog and finds the three text views once. The setters
 * change text or store callbacks and return this, so calls can be chained before show(). Either
 * button runs its stored callback, if one is set, and then dismisses the dialog. A dismissal from
 * a button or from dismiss() then reaches the dismiss callback through the DialogPlus dismiss
 * listener.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.jalmetia.yilian.R;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

public class CustomDialog {

    /**
     * Created once in the constructor; show() and dismiss() forward to it.
     */
    private DialogPlus dialogPlus;
    private View view;

    /**
     * These callbacks are read only when a click or dismissal happens, so they may be set before
     * or after show(); null means nothing is called.
     */
    CancleBtnClickListenner cancelClickListener;
    OkBtnClickListenner okBtnClickListenner;
    DismissListenner dismissListenner;


    TextView okBtn;
    TextView cancleBtn;
    TextView titleTextView;

    Context context;
    public CustomDialog(Context context){

        // The dialog is not cancelable, and it gets equal left and right margins from the
        // dialog_margin dimension with no top or bottom margin.
        dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_custom))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.colorTransparent)
                .setMargin(context.getResources().getDimensionPixelSize(R.dimen.dialog_margin),0,context.getResources().getDimensionPixelSize(R.dimen.dialog_margin),0)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        if(dismissListenner!=null) {
                            dismissListenner.dismiss();
                        }
                    }
                })
        .create();

        // The holder view exists only after create(), so the button and title lookups must come
        // after it.
        view  = dialogPlus.getHolderView();
        okBtn = (TextView) view.findViewById(R.id.button_ok);
        cancleBtn = (TextView) view.findViewById(R.id.button_cancel);
        titleTextView = (TextView) view.findViewById(R.id.title);


        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), so any DismissListenner fires after the
                // cancel or OK callback has finished.
                if(cancelClickListener!=null)
                    cancelClickListener.cancleClick();
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(okBtnClickListenner!=null)
                    okBtnClickListenner.okClick();
                dismiss();
            }
        });


    }


    /**
     * Sets the view's text directly, so it also works while the dialog is showing.
     */
    public CustomDialog setTitleText(String titleText){
        titleTextView.setText(titleText);
        return  this;
    }

    public CustomDialog setBtnOkText(String okText){
        okBtn.setText(okText);
        return  this;
    }
    public CustomDialog setBtnCancelText(String cancelText){
        cancleBtn.setText(cancelText);
        return  this;
    }

    public interface DismissListenner{
        void  dismiss();
    }
    public interface OkBtnClickListenner{
        void okClick();
    }

    public interface CancleBtnClickListenner{
        void cancleClick();
    }

    /**
     * Replaces any earlier listener; passing null stops the OK callback but the button still
     * dismisses.
     */
    public CustomDialog setOkBtnClikListenner(OkBtnClickListenner okClickListener){
        this.okBtnClickListenner  = okClickListener;
        return this;
    }

    public CustomDialog setCancelClickListener(CancleBtnClickListenner cancelClickListener){
        this.cancelClickListener = cancelClickListener;
        return  this;
    }


    /**
     * Goes through DialogPlus, so the dismiss listener set in the constructor also runs here.
     */
    public void dismiss() {
        dialogPlus.dismiss();
    }
    public void show(){
        dialogPlus.show();
    }

    public CustomDialog setDismissListenner(DismissListenner dismissListenner) {
        this.dismissListenner = dismissListenner;
        return this;
    }
}
