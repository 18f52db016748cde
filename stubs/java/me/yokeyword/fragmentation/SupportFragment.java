// Stand-in for Fragmentation's SupportFragment (Fragmentation is not served): start() opens a page over
// the host activity's content with a back stack, pop() returns, onLazyInitView runs when the page first shows.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean lazyInitDone;
    private Bundle savedState;

    public void start(ISupportFragment toFragment) {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment shown : manager.getFragments()) {
            if (!shown.isHidden()) {
                transaction.hide(shown);
            }
        }
        // In this stub the page goes over the whole activity content, with no enter animation;
        // Fragmentation adds it to the container of the fragment that calls start and animates it.
        transaction.add(android.R.id.content, (Fragment) toFragment).addToBackStack(null).commit();
    }

    public void pop() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyInit();
    }

    private void tryLazyInit() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (!f.getUserVisibleHint() || f.isHidden()) {
                return;
            }
        }
        if (!isResumed()) {
            return;
        }
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).tryLazyInit();
            }
        }
    }
}
