package com.facebook.login.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;

import java.util.Collections;

/**
 * Stand-in for the Facebook SDK's LoginButton (see stubs/signin/README.md). A tap runs the listener set with
 * setOnClickListener first, then starts LoginManager's sign-in from the fragment given by setFragment, as the
 * real button does.
 */
public class LoginButton extends Button {
    private OnClickListener externalListener;
    private Fragment fragment;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("Continue with Facebook");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF1877F2);
        super.setOnClickListener(this::logIn);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        externalListener = listener;
    }

    private void logIn(View view) {
        if (externalListener != null) {
            externalListener.onClick(view);
        }
        // Without setFragment this throws NullPointerException, whereas the SDK button then signs
        // in from its activity.
        LoginManager.Companion.getInstance().logInWithReadPermissions(fragment, Collections.emptyList());
    }
}
