/*
 * Plain click listener that calls MyFragment.ensureStoragePermission on every tap, with no
 * debounce.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;

final class MyFragmentClickListener2 implements View.OnClickListener {
    final MyFragment fragment;

    MyFragmentClickListener2(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.ensureStoragePermission();
    }
}
