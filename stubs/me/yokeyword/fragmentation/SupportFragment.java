// Stand-in for Fragmentation (not served by the registry): the base fragment; gxP (lazy init) runs
// the first time the fragment is visible, U3D each time it becomes visible.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean lazyInitDone;
    private Bundle savedState;

    /** Lazy init: the first time the fragment is visible. */
    public void gxP(@Nullable Bundle savedInstanceState) {
    }

    /** The fragment became visible. */
    public void U3D() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) dispatchVisible();
    }

    private void dispatchVisible() {
        if (!lazyInitDone) {
            lazyInitDone = true;
            gxP(savedState);
        }
        U3D();
    }
}
