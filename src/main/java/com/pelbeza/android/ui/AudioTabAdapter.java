/*
 * Fragment pager adapter base that can pause audio in every tracked page that is an
 * AudioPlayerBaseFragment.
 */
package com.pelbeza.android.ui;

import android.util.SparseArray;

import com.pelbeza.android.base_ui.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class AudioTabAdapter extends FragmentStatePagerAdapter {

    protected final SparseArray<BaseFragment> fragments = new SparseArray<>();

    public AudioTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void stopPlayingAudio() {
        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment fragment = fragments.get(i);
            // SparseArray.get looks up by key i and returns null for keys with no fragment; those
            // and non-audio fragments are skipped.
            if (fragment != null && fragment instanceof AudioPlayerBaseFragment) {
                ((AudioPlayerBaseFragment) fragment).stopPlayingAudio();
            }
        }
    }
}
