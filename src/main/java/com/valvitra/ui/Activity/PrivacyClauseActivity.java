/*
 * Shows the privacy clause in a scrollable TextView, picking one of two layouts by the running
 * package name, with a back label that finishes the activity.
 */
package com.valvitra.ui.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.valvitra.godchat.R;

public class PrivacyClauseActivity extends Activity {
    private static final String TAG = "PrivacyClauseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //根据包名显示对应的隐私条款页面
        String PackageName = getPackageName();
        if(PackageName.equals("com.valvitra.godchat")) {
            setContentView(R.layout.activity_privacy_clause);
        } else if (PackageName.equals("com.valvitra.house")) {
            setContentView(R.layout.activity_privacy_clause_house);
        }
        // tv_back and tv_Privacy_Clause are looked up in whichever layout was set, so both layouts
        // need these ids.
        TextView title_back  = (TextView)findViewById((R.id.tv_back));
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置 TextView 的内容可以滚动
        TextView Privacy_Clause  = (TextView) findViewById(R.id.tv_Privacy_Clause);
        // Lets the TextView scroll its own long text without an enclosing ScrollView.
        Privacy_Clause.setMovementMethod(ScrollingMovementMethod.getInstance());  //使得文本可以滚动

    }

}
