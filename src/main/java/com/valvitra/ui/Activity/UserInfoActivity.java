/*
 * Inflates the user information layout through its view binding and sets the binding's root as the
 * screen's content; the binding is not stored in a field.
 */
package com.valvitra.ui.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvitra.godchat.databinding.ActivityUserinfoBinding;

/**
 * The user's information screen, opened from the user page.
 */
public class UserInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityUserinfoBinding.inflate(getLayoutInflater()).getRoot());
    }
}
