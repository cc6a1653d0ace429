/*
 * Dagger module that, for the game activity, supplies a level built on a new paths factory and the
 * text paint used for on-screen drawing. Both bindings carry the @ForActivity scope, and the paint
 * loads its font from the activity's application assets.
 */
package com.allatia.mns.modules;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.allatia.mns.activities.ForActivity;
import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.core.Level;
import com.allatia.mns.core.pathsFactory.PathsFactory;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;

@Module
public class CoreModule {
    private static final float FONT_SIZE = 65;
    private GameActivity context;
    public CoreModule(GameActivity context){
        this.context = context;
    }

    @ForActivity
    @Provides
    public Level provideLevelGenerator(){
        return new Level(new PathsFactory());
    }
    @ForActivity
    @Provides
    public Paint providePaint(){
        // Fonts come from the application's assets, so the file must sit at fonts/njnaruto.ttf
        // inside them.
        AssetManager am = context.getApplicationContext().getAssets();
        Typeface typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "njnaruto.ttf"));
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ff9800"));
        paint.setTextSize(FONT_SIZE);
        paint.setStyle(Paint.Style.FILL);
        // Anti-aliasing smooths glyph edges at the 65 px text size set above.
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        return paint;
    }
}
