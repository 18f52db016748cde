/*
 * Forwards clicks on a view bound in MinaFragment to the fragment's onViewClicked.
 * DebouncingOnClickListener ignores clicks that arrive right after one it accepted.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MinaHeadClickListener extends DebouncingOnClickListener {
    private final MinaFragment_ViewBinding binding;
    private final MinaFragment fragment;

    public MinaHeadClickListener(MinaFragment_ViewBinding binding, MinaFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so a fast double tap acts once.
        this.fragment.onViewClicked(view);
    }
}
