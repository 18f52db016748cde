/*
 * Starts the app's main screen by placing a MainFragment in the window's content area.
 */
package com.valnerix.yjw.crudeoilplatform.ui.activity;

import android.os.Bundle;

import app.platform.client.core.ui.BaseActivity;
import app.ui.account.MainFragment;

/**
 * 启动页: 显示主页
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start. After recreation the fragment manager restores the earlier
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commit();
        }
    }
}
