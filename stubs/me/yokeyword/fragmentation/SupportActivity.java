// Stand-in for Fragmentation (not served by the registry): the base activity; it loads a root fragment
// into a container and routes Back through onBackPressedSupport.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, Fragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Unlike Fragmentation, no fragment gets to consume Back before the stack pops.
        onBackPressedSupport();
    }

    /** Pops the fragment back stack, or finishes the activity when it has nothing to pop. */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
