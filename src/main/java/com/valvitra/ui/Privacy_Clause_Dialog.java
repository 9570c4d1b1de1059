/*
 * Shows a consent dialog that cannot be cancelled and that reports the user's choice to the
 * OnAgreeListener passed in. The type argument picks which of two tip texts is visible, and a
 * non-empty message adds an extra text line. Two links open the full privacy policy and service
 * agreement screens while the dialog stays open. Agree works only when the checkbox is ticked, and
 * then calls OnAgree and dismisses. Disagree always calls OnDisagree and dismisses.
 */
package com.valvitra.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.PrivacyClauseActivity;
import com.valvitra.ui.Activity.ServiceAgreementActivity;

public class Privacy_Clause_Dialog extends Dialog implements View.OnClickListener {

    private String TAG = "Privacy_Clause_Tips_Dialog";

    private Context mContext;
    private Activity mActivity;
    /**
     * This dialog's own listener, so each open dialog reports to the listener it was made with.
     */
    private Privacy_Clause_Dialog.OnAgreeListener mAgreeListener;
    private TextView TV_Tips;
    private TextView TV_BaseTips;
    private TextView TV_Service_Agreement;
    private TextView TV_Privacy_Clause;
    private TextView TV_Additional_Message;
    private Button Btn_disagree, Btn_agree;
    private CheckBox CheckBox_Agreement;


    /**
     * strMessage and mType must not be null, because isEmpty and equals are called on them.
     * mListener must not be null, or either button tap throws.
     */
    public Privacy_Clause_Dialog(Context mContext, String strMessage, String mType, Privacy_Clause_Dialog.OnAgreeListener mListener) {
        super(mContext, R.style.dialog_warm_tips);
        this.mContext = mContext;
        mAgreeListener = mListener;

        Log.i(TAG, "附加内容：" + strMessage);
        setContentView(R.layout.dialog_privacy_clause);
        // A transparent window background and full width let the layout's own shape fill the
        // screen width. These calls follow setContentView so they apply to the shown content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        TV_Tips = (TextView) findViewById(R.id.tv_repair_orderid);
        TV_BaseTips=(TextView) findViewById(R.id.tv_BaseTips);
        // Scrolling movement lets long tip text scroll inside its TextView instead of being cut
        // off.
        TV_Tips.setMovementMethod(ScrollingMovementMethod.getInstance());
        TV_BaseTips.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Only the exact value "FullPermissions" shows TV_Tips. Any other type shows TV_BaseTips
        // instead.
        if (mType.equals("FullPermissions")){
            TV_Tips.setVisibility(View.VISIBLE);
            TV_BaseTips.setVisibility(View.GONE);
        }else {
            TV_Tips.setVisibility(View.GONE);
            TV_BaseTips.setVisibility(View.VISIBLE);
        }


        TV_Service_Agreement = (TextView) findViewById(R.id.tv_service_agreement);
        TV_Privacy_Clause=(TextView)findViewById(R.id.tv_privacy_clause);
        TV_Additional_Message=(TextView)findViewById(R.id.tv_additional_message);
        // An empty message hides the extra line entirely rather than leaving a blank gap.
        if(!strMessage.isEmpty()){
            TV_Additional_Message.setText(strMessage);
            TV_Additional_Message.setVisibility(View.VISIBLE);
        }else {
            TV_Additional_Message.setVisibility(View.GONE);
        }
        Btn_disagree = (Button) findViewById(R.id.btn_disagree);
        Btn_agree = (Button) findViewById(R.id.btn_agree);
        TV_Service_Agreement.setOnClickListener(this);
        TV_Privacy_Clause.setOnClickListener(this);
        Btn_disagree.setOnClickListener(this);
        Btn_agree.setOnClickListener(this);
        // The checkbox has no listener of its own; its state is read only when agree is tapped.
        CheckBox_Agreement=(CheckBox) findViewById(R.id.cb_agreement);
        // Back presses and outside taps do not close the dialog, so only the two buttons can
        // dismiss it.
        setCancelable(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree: //同意
                Log.i(TAG, "同意授权");
                // When the box is unticked, a toast is shown and the dialog stays open with no
                // callback.
                if (CheckBox_Agreement.isChecked()){
                    // The listener is called before dismiss, so it runs while the dialog is still
                    // showing.
                    mAgreeListener.OnAgree();
                    dismiss();
                } else {
                    Toast.makeText(mContext, "请先勾选同意《隐私政策》《用户协议》\n您也可以点一下查看内容后再勾选同意", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.btn_disagree: //不同意
                Log.i(TAG, "不同意授权");
                // Disagree ignores the checkbox state.
                mAgreeListener.OnDisagree();
                dismiss();

                break;
            case R.id.tv_privacy_clause:  //点击打开隐私政策全文
                Log.i(TAG, "跳转到用户隐私政策");
                Toast.makeText(mContext, "正在打开全文《用户隐私政策》", Toast.LENGTH_SHORT).show();
                Intent Open_PrivacyClause = new Intent(mContext, PrivacyClauseActivity.class);
                // The dialog is not dismissed, so it is still there when the user returns from the
                // full-text screen.
                mContext.startActivity(Open_PrivacyClause);
                break;
            case R.id.tv_service_agreement:  //点击打开《用户协议》
                Log.i(TAG, "跳转到用户协议");
                Intent Open_Aagreement = new Intent(mContext, ServiceAgreementActivity.class);
                mContext.startActivity(Open_Aagreement);
                break;
            default:
                break;
        }
    }

    /**
     * For each button-driven close, exactly one of the two methods is called.
     */
    public interface OnAgreeListener {
        void OnAgree();
        void OnDisagree();
    }

    
}
