package app.platform.client.core.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * 活动基类
 */
public class BaseActivity extends FragmentActivity {
}
