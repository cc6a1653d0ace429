/*
 * Dagger module for the main activity that supplies the activity as Context, a view-lookup helper,
 * a preferences manager and the custom font. The preferences come from the same file that
 * GameActivityModule opens, so a high score saved during play is readable here.
 */
package com.allatia.mns.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.allatia.mns.activities.ForActivity;
import com.allatia.mns.activities.MainActivity;
import com.allatia.mns.tools.Convert;
import com.allatia.mns.tools.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;

@Module
public class MainActivityModule {
    private static final String NAME = "com.allatia.ancientdagger";
    private final MainActivity context;

    public MainActivityModule(MainActivity context){
        this.context = context;
    }

    @ForActivity
    @Provides
    public Context provideContext(){
        return context;
    }

    @ForActivity
    @Provides
    public Convert provideConvert(){ return new Convert(context); }

    @ForActivity
    @Provides
    public SharedPreferencesManager provideSharedPreferencesManager(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("ANCIENT_DAGGER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return new SharedPreferencesManager(sharedPreferences, editor);
    }

    @ForActivity
    @Provides
    public Typeface provideTypeface(){
        AssetManager am = context.getApplicationContext().getAssets();
        // Loads the same font file as CoreModule's paint, so text drawn in the game and text set
        // with this typeface share one face.
        return Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "njnaruto.ttf"));
    }
}
