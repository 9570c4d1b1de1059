/*
 * Modal dialog asking the user to accept the service agreement and privacy policy, with an
 * optional extra message and an agreement checkbox. Tapping either policy link starts the matching
 * activity through the constructor's context and leaves the dialog open. Agree reports OnAgree and
 * dismisses only when the checkbox is ticked, and otherwise shows a toast; Disagree reports
 * OnDisagree and dismisses. Because setCancelable(false) is set, back presses and outside taps do
 * not close it.
 */
package com.valvitra.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.PrivacyClauseActivity;
import com.valvitra.ui.Activity.ServiceAgreementActivity;

public class WeiXin_Privacy_Clause extends Dialog implements View.OnClickListener{
    private String TAG = "Privacy_Clause_Tips_Dialog";
    private OnAgreeListener mAgreeListener;

    private Context mContext;
    private Activity mActivity;
    private  TextView TV_Tips , TV_Service_Agreement , TV_Privacy_Clause , TV_Additional_Message ;
    private CheckBox CheckBox_Agreement ;
    private Button Btn_disagree,Btn_agree;

    /**
     * Each callback is called before the dialog is dismissed, so it runs while the dialog is still
     * showing.
     */
    public interface OnAgreeListener {
        void OnAgree();
        void OnDisagree();
    }
    /**
     * AdditionalMessage must be non-null, because isEmpty is called on it; an empty string hides
     * the message view.
     */
    public WeiXin_Privacy_Clause(Context context , String AdditionalMessage , OnAgreeListener AgreeListener) {
        super(context, R.style.dialog_warm_tips);
        this.mContext =  context;
        this.mAgreeListener = AgreeListener;
        Log.i(TAG, "附加内容：" + AdditionalMessage );

        setContentView(R.layout.dialog_weixin_logon_privacy_clause);

        TV_Tips = (TextView) this.findViewById(R.id.tv_Tips);
        // The tips text is forced visible whatever the layout sets.
        TV_Tips.setVisibility(View.VISIBLE);
        TV_Service_Agreement = (TextView) this.findViewById(R.id.tv_service_agreement);
        TV_Privacy_Clause = (TextView) this.findViewById(R.id.tv_privacy_clause);
        TV_Additional_Message = (TextView) this.findViewById(R.id.tv_additional_message);
        if (!AdditionalMessage.isEmpty()){
            TV_Additional_Message.setText(AdditionalMessage);
            TV_Additional_Message.setVisibility(View.VISIBLE);
        }else{
            TV_Additional_Message.setVisibility(View.GONE);
        }

        Btn_disagree = (Button) this.findViewById(R.id.btn_disagree);
        Btn_agree = (Button) this.findViewById(R.id.btn_agree);

        TV_Service_Agreement.setOnClickListener(this);
        TV_Privacy_Clause.setOnClickListener(this);
        Btn_disagree.setOnClickListener(this);
        Btn_agree.setOnClickListener(this);

        CheckBox_Agreement = this.findViewById(R.id.cb_agreement);
        // Back presses and outside taps are ignored, so the dialog closes through the buttons.
        this.setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_service_agreement:
                Log.i(TAG,"跳转到用户协议");
                Intent intent_Service_Agreement = new Intent(mContext , ServiceAgreementActivity.class);
                mContext.startActivity(intent_Service_Agreement);
                break;

            case R.id.tv_privacy_clause:
                Log.i(TAG,"跳转到隐私政策");
                Intent intent_Privacy_Clause = new Intent(mContext ,PrivacyClauseActivity.class);
                mContext.startActivity(intent_Privacy_Clause);
                break;

            case R.id.btn_agree:
                Log.i(TAG,"同意授权");
                // Agreeing is refused until the box is ticked; the toast tells the user the links
                // can be opened before ticking.
                if (CheckBox_Agreement.isChecked()){
                    mAgreeListener.OnAgree();
                    WeiXin_Privacy_Clause.this.dismiss();
                }else {
                    Toast.makeText(mContext, "请先勾选同意《隐私政策》《用户协议》\n您也可以点一下查看内容后再勾选同意",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_disagree:
                Log.i(TAG,"不同意授权");
                mAgreeListener.OnDisagree();
                WeiXin_Privacy_Clause.this.dismiss();
                break;
        }
    }
}
