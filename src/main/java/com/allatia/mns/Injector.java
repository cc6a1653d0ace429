/*
 * Holds the app's two injection components in a single enum instance, so both activities reach
 * them through INSTANCE. Each activity must call its initialize method and then its getter, in
 * that order. A getter returns null until its initialize method has run. Each initialize call
 * replaces the component built before it.
 */
package com.allatia.mns;

import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.activities.MainActivity;
import com.allatia.mns.components.DaggerGameActivityComponent;
import com.allatia.mns.components.DaggerMainActivityComponent;
import com.allatia.mns.components.GameActivityComponent;
import com.allatia.mns.components.MainActivityComponent;
import com.allatia.mns.modules.CoreModule;
import com.allatia.mns.modules.GameActivityModule;
import com.allatia.mns.modules.MainActivityModule;

public enum Injector
{
    INSTANCE;

    private GameActivityComponent gameActivityComponent;
    private MainActivityComponent mainActivityComponent;

    public void initializeMainActivityComponent(final MainActivity context) {
        this.mainActivityComponent = DaggerMainActivityComponent.builder().mainActivityModule(new MainActivityModule(context)).build();
    }

    public void initializeGameActivityComponent(final GameActivity context) {
        // The game component gets two modules, GameActivityModule and CoreModule, both built from
        // the same activity.
        this.gameActivityComponent = DaggerGameActivityComponent.builder().gameActivityModule(new GameActivityModule(context)).coreModule(new CoreModule(context)).build();
    }

    public MainActivityComponent getMainActivityComponent() {
        return this.mainActivityComponent;
    }

    public GameActivityComponent getGameActivityComponent() {
        return this.gameActivityComponent;
    }
}
