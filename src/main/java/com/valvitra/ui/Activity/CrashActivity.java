package com.valvitra.ui.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.valvitra.godchat.R;

/**
 * Shown by CrashHandler after an uncaught exception, with the exception's message.
 */
public class CrashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        TextView crashMessage = findViewById(R.id.crashMessage);
        crashMessage.setText(getIntent().getStringExtra("exceptionOfCrash"));
    }
}
