package com.valvitra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valvitra.godchat.databinding.NavBarBinding;

/**
 * One row of the user menu, from layout nav_bar: the icon at the left, the title, and an arrow.
 */
public class nav_bar extends LinearLayout {
    private final NavBarBinding binding;

    public nav_bar(Context context) {
        this(context, null);
    }

    public nav_bar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NavBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAttributeSet(int iconRes, String title) {
        binding.back.setImageResource(iconRes);
        binding.title.setText(title);
    }
}
