package app.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.ui.activity.MainActivity;

import app.TestSupport;
import me.yokeyword.fragmentation.SupportFragment;
import com.yuanyou.yjw.crudeoilplatform.R;

import java.util.List;

import org.robolectric.shadows.ShadowWebView;

/** Reading the home area's screens in tests. */
final class HomeScreen {
    private HomeScreen() {
    }

    /** The page shown on top (the last one opened; Glide's own fragments are skipped). */
    static Fragment top(MainActivity a) {
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        for (int i = pages.size() - 1; ; i--) {
            if (pages.get(i) instanceof SupportFragment) {
                return pages.get(i);
            }
        }
    }

    static String shown(View v) {
        return TestSupport.screen(v, "");
    }

    /** The HTML last loaded into the page's web view. */
    static String web(Fragment page) {
        ViewGroup wv = page.getView() == null ? null : page.getView().findViewById(R.id.wv_webContentView);
        if (wv == null) {
            return "";
        }
        ShadowWebView.LoadData data = shadowOf((android.webkit.WebView) wv.getChildAt(0)).getLastLoadData();
        return data == null ? "" : data.data;
    }

    static RecyclerView list(MainActivity a) {
        return top(a).getView().findViewById(R.id.rv_list);
    }

    static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static float sp(TextView title) {
        return title.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, title.getResources().getDisplayMetrics());
    }

    /** Taps the top page's back button and waits until the page before is shown again. */
    static void back(MainActivity a) {
        Fragment page = top(a);
        page.getView().findViewById(R.id.ibtn_topOut).performClick();
        TestSupport.waitUntil(() -> top(a) != page && !top(a).isHidden());
    }
}
