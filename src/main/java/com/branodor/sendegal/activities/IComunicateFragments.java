/*
 * Callbacks that fragments use to make their host activity swap screens, adjust the toolbar and
 * bottom bar, open search, gate back navigation or show the tutorial.
 */
package com.branodor.sendegal.activities;

import androidx.fragment.app.Fragment;

public interface IComunicateFragments {

    void onChangeFragment( Fragment fragment, boolean back);
    void showNavigationView(final boolean show);
    void enableNavigationClickListener(final boolean enable);
    void updateActionBar(final String title, boolean searchVisible, final int actionBarType);
    void openDrawerSearch();
    void setBack(boolean backEnable);


    void showTutorial();
}
