/*
 * Runs the home screen: the stored high score in the injected typeface, a persisted sound toggle,
 * an intro overlay, a button that opens GameActivity, and a banner ad. The component must be
 * injected before any convert or typeface use. The overlay hides right away if the intro is
 * already disabled, when tapped, or two seconds after each resume. The timed and already-disabled
 * paths record the intro as disabled, while a tap does not. onPause cancels a pending timer.
 */
package com.allatia.mns.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.allatia.mns.Injector;
import com.allatia.mns.R;
import com.allatia.mns.core.Intro;
import com.allatia.mns.tools.Convert;
import com.allatia.mns.tools.SharedPreferencesManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Milliseconds, so 2000 gives two seconds before the overlay hides.
     */
    private static final long DELAY = 2000;

    /* dependencies */
    @Inject SharedPreferencesManager sharedPreferencesManager;
    @Inject Convert convert;
    @Inject Typeface typeface;
    @Inject Intro intro;

    /* activity controls */
    private TextView highScore;
    private ImageButton enableSound;
    private AdView mAdView;
    /**
     * Stays null until an onResume starts the timer. Once set, it keeps the last subscription.
     */
    private Subscription introTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* initialize di components */
        Injector.INSTANCE.initializeMainActivityComponent(this);
        Injector.INSTANCE.getMainActivityComponent().inject(this);

        setContentView(R.layout.activity_main);

        this.highScore = this.convert.v(R.id.high_score);
        this.enableSound = this.convert.v(R.id.enable_sound);
        this.setupSoundImageButton();

        this.highScore.setTypeface(this.typeface);

        // When the intro is disabled, the no-argument hideLogo runs, which marks it disabled
        // again.
        if (this.intro.introDisabled()) {
            this.hideLogo();
        } else {
            this.findViewById(R.id.intro).setOnClickListener(this::hideLogo);
        }

        this.findViewById(R.id.main_button).setOnClickListener(this::mainButtonClick);
        this.findViewById(R.id.enable_sound).setOnClickListener(this::enableSoundButtonClick);

        this.mAdView =  this.convert.v(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        this.mAdView.loadAd(adRequest);
    }

    private void setupSoundImageButton() {
        // The icon mirrors the stored flag: false shows sound_off and true shows sound_on.
        if (!this.sharedPreferencesManager.getIsSoundEnabled()) {
            this.enableSound.setImageResource(R.drawable.sound_off);
        } else {
            this.enableSound.setImageResource(R.drawable.sound_on);
        }
    }

    /**
     * This is the tap handler. It only hides the overlay and does not call disableIntro.
     */
    final void hideLogo(View v) {
        this.findViewById(R.id.intro).setVisibility(View.GONE);
    }

    final void mainButtonClick(View v) {
        final Intent intent = new Intent(this, GameActivity.class);
        this.startActivity(intent);
    }

    final void enableSoundButtonClick(View v) {
        // The stored flag and the icon flip together, so the button always shows the state just
        // saved.
        if (!this.sharedPreferencesManager.getIsSoundEnabled()) {
            this.sharedPreferencesManager.enableSounds(true);
            this.enableSound.setImageResource(R.drawable.sound_on);
        } else {
            this.sharedPreferencesManager.enableSounds(false);
            this.enableSound.setImageResource(R.drawable.sound_off);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        /*hide intro screen */
        if (this.intro.introDisabled()) {
            this.hideLogo();
        } else {
            // The timer fires on a new thread, but observeOn moves hideLogo onto the main thread,
            // where views may be changed. Errors are only logged. Pausing cancels it.
            this.introTimer = Observable.timer(DELAY, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(error -> Log.e(TAG, String.valueOf(error)))
                    .doOnNext(i -> this.hideLogo())
                    .subscribe();
        }

        // The score is re-read on every resume, so a value stored while GameActivity ran shows on
        // return.
        this.highScore.setText(this.sharedPreferencesManager.getScores());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is null if every resume so far found the intro disabled. Unsubscribing keeps a
        // pending hideLogo from running while the activity is paused.
        if (this.introTimer != null) {
            this.introTimer.unsubscribe();
        }
    }

    /**
     * Hides the overlay and persists the disabled intro. The timer and the already-disabled path
     * use it.
     */
    private void hideLogo() {
        this.findViewById(R.id.intro).setVisibility(View.GONE);
        this.intro.disableIntro(true);
    }
}
