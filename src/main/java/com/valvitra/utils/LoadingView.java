/*
 * A progress dialog that swaps in its own layout when first created and shows a tip text. With
 * style "INIT" it picks a cover layout according to the running app's package name. Any other
 * style, including the null left by the one-argument constructor, gives the plain loading layout.
 * The window is then sized to wrap its content.
 */
package com.valvitra.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvitra.godchat.R;

public class LoadingView extends ProgressDialog {
    TextView TV_Tips;
    private String Styles;
    private String tips;
    public LoadingView(Context context) {
        super(context);
    }
    public  LoadingView(Context context, int themeResId, String styles, String msg) {
        super(context, themeResId);
        Styles = styles;
        tips = msg;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs when the dialog is first shown, so TV_Tips stays null until then and
        // resetTips needs a prior show().
        init(getContext(), tips);
    }

    private void init(Context context, String msg) {
        // 点击加载框以外的区域不关闭
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        //设置属性
        if ("INIT".equals(Styles)) {
            String PName = context.getPackageName();
            if (PName.equals("com.valvitra.godchat")) {
                this.setContentView(R.layout.cover_god_chat);
            } else if (PName.equals("com.valvitra.house")) {
                this.setContentView(R.layout.cover_house);
            }else {
                this.setContentView(R.layout.cover);
            }
        } else {this.setContentView(R.layout.loading);}
        /*
         * 获取提示文字对象
         */
        TV_Tips = (TextView) findViewById(R.id.tv_load_dialog);
        TV_Tips.setText(msg);
        /*
         * 对话框宽高自适应内容
         */
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        getWindow().setAttributes(lp);
    }

    public void resetTips(String msg) {
        TV_Tips.setText(msg);
    }

    public void show() {
        super.show();
    }

    public void dismiss() {
        super.dismiss();
    }


}
