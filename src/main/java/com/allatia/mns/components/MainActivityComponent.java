/*
 * Declares one injection point, the main activity, served by the main module under @ForActivity.
 */
package com.allatia.mns.components;

import com.allatia.mns.activities.ForActivity;
import com.allatia.mns.activities.MainActivity;
import com.allatia.mns.modules.MainActivityModule;

import dagger.Component;

@ForActivity
@Component(modules = MainActivityModule.class)
public interface MainActivityComponent {
    void inject(MainActivity mainActivity);
}
