/*
 * Dagger module for the game activity that exposes the activity itself as the Context, a view
 * pager adapter built on it, a new game thread and a preferences manager. The preferences file
 * name and private mode match the main activity's module, so both screens read and write the same
 * stored score and sound setting.
 */
package com.allatia.mns.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.allatia.mns.activities.ForActivity;
import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.adapters.GameViewPagerAdapter;
import com.allatia.mns.tools.SharedPreferencesManager;
import com.allatia.mns.views.GameThread;

import dagger.Module;
import dagger.Provides;

@Module
public class GameActivityModule {
    private final GameActivity context;

    public GameActivityModule(GameActivity context){
        this.context = context;
    }

    @ForActivity
    @Provides
    public Context provideContext(){
        return context;
    }

    @ForActivity
    @Provides
    public GameViewPagerAdapter provideGameViewPagerAdapter(){
        return new GameViewPagerAdapter(context);
    }

    @ForActivity
    @Provides
    public GameThread provideGameThread(){
        // The constructor does no setup; the draw and tick listeners must be set on the thread
        // before it is started.
        return new GameThread();
    }

    @ForActivity
    @Provides
    public SharedPreferencesManager provideSharedPreferencesManager(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("ANCIENT_DAGGER", Context.MODE_PRIVATE);
        // The editor is created once here and is reused by the manager for every write it makes.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return new SharedPreferencesManager(sharedPreferences, editor);
    }
}
