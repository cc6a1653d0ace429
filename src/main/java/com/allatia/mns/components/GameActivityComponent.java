/*
 * Declares the game screen's injection points under @ForActivity, backed by the game and core
 * modules. There are nine inject methods, reaching from the activity and fragment down to the
 * surface view and the core game objects. Each one fills the fields of an object that was already
 * created.
 */
package com.allatia.mns.components;

import com.allatia.mns.activities.ForActivity;
import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.core.Background;
import com.allatia.mns.core.Enemy;
import com.allatia.mns.core.Environment;
import com.allatia.mns.core.Scores;
import com.allatia.mns.core.Sounds;
import com.allatia.mns.core.Target;
import com.allatia.mns.fragments.GameFragment;
import com.allatia.mns.modules.CoreModule;
import com.allatia.mns.modules.GameActivityModule;
import com.allatia.mns.views.GameSurfaceView;

import dagger.Component;

@ForActivity
@Component(modules = {GameActivityModule.class, CoreModule.class})
public interface GameActivityComponent {
    void inject(GameActivity gameActivity);
    void inject(GameFragment gameFragment);
    void inject(GameSurfaceView gameSurfaceView);
    void inject(Background background);
    void inject(Enemy enemy);
    void inject(Environment environment);
    void inject(Scores scores);
    void inject(Sounds sounds);
    void inject(Target target);
}
