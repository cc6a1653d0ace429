/*
 * Checks dependency injection on both screens by reflection. It launches the menu and opens the
 * game. Every @Inject field must then be non-null on the menu activity, the game activity, its
 * game fragment, the game surface view and six named parts of the fragment. It also checks the
 * wiring between parts: the target's context is the game activity itself, and scores and sounds
 * hold the same preferences manager.
 */
package com.allatia.mns.components;

import android.app.Activity;

import com.allatia.mns.Device;
import com.allatia.mns.R;
import com.allatia.mns.fragments.GameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import javax.inject.Inject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    @Test
    public void bothScreensGetEveryInjectedFieldFromTheirComponents() throws Exception {
        Device.setUp();
        ActivityController<Activity> menu = Device.launch();
        injected(menu.get());
        Activity game = Device.play(menu).get();
        injected(game);
        GameFragment fragment = Device.gameFragment(game);
        injected(fragment);
        injected(game.findViewById(R.id.game_surface_view));
        // These names must match the fragment's declared fields exactly, or field() throws
        // NoSuchFieldException.
        for (String part : new String[]{"scores", "target", "background", "sounds", "environment", "enemy"}) {
            injected(field(fragment, part));
        }

        assertSame(game, field(field(fragment, "target"), "context"));
        assertSame(field(field(fragment, "scores"), "sharedPreferencesManager"), field(field(fragment, "sounds"), "sharedPreferencesManager"));
    }

    /** Checks that every @Inject field of the object, its superclasses' included, is set. */
    private static void injected(Object object) throws IllegalAccessException {
        // Walks up to Object because getDeclaredFields returns only the fields of one class, not
        // inherited ones.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(object));
                }
            }
        }
    }

    private static Object field(Object object, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the runtime class, so a field a superclass declares is
        // not found here.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
