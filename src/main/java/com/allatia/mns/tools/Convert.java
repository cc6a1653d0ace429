/*
 * Shortcut for finding views by id in an activity and casting them to the requested type.
 */
package com.allatia.mns.tools;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import javax.inject.Inject;

public class Convert {
    /**
     * Static, so every Convert instance shares the context passed to the latest constructor call.
     */
    private static Context context;

    @Inject
    public Convert(Context context){
        Convert.context = context;
    }

    /**
     * The caller's target type drives an unchecked cast; a wrong type fails with
     * ClassCastException where the result is used.
     */
    public <T> T v(int id) {
        return (T) ((AppCompatActivity) context).findViewById(id);
    }

    /**
     * The context must be an AppCompatActivity or the cast fails.
     */
    public static View v(Context context, int id){
        return ((AppCompatActivity) context).findViewById(id);
    }
}
