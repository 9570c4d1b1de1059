/*
 * Shows the user agreement and privacy terms; tapping the back text view finishes the activity.
 */
package com.valvitra.ui.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.valvitra.godchat.R;

/*
* 用户协议及隐私保护条款
* */
public class ServiceAgreementActivity extends Activity{

    private static final String TAG = "ServiceAgreementActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        TextView tv_back = (TextView) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_Privacy_Clause =(TextView)findViewById(R.id.tv_Privacy_Clause);
        // ScrollingMovementMethod lets the privacy text scroll inside its own TextView when it is
        // longer than the view.
        tv_Privacy_Clause.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
