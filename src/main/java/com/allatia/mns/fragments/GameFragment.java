/*
 * Runs one game round on screen. Once the activity exists, it reads the display size, hooks the
 * surface view's holder and touch callbacks, and registers itself as the listener of the injected
 * scores, target, background, environment, enemy and game thread, giving each the screen size and
 * asking it to build its bitmaps. Those objects call back here with bitmaps, matrices, paths and
 * hit regions, and the fragment passes them to the surface view for drawing; each game thread tick
 * moves the target and environment. Touches go to the score logic, a hit adds score, each score
 * schedules the next paths, and game over blocks touch and shows an overlay.
 */
package com.allatia.mns.fragments;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allatia.mns.Injector;
import com.allatia.mns.R;
import com.allatia.mns.core.Background;
import com.allatia.mns.core.Enemy;
import com.allatia.mns.core.Environment;
import com.allatia.mns.core.Level;
import com.allatia.mns.core.Scores;
import com.allatia.mns.core.Sounds;
import com.allatia.mns.core.Target;
import com.allatia.mns.core.pathsFactory.paths.abstractions.PathAbstract;
import com.allatia.mns.interfaces.BackgroundInterface;
import com.allatia.mns.interfaces.EnemyInterface;
import com.allatia.mns.interfaces.EnvironmentAddonsInterface;
import com.allatia.mns.interfaces.GameTickThreadInterface;
import com.allatia.mns.interfaces.TargetInterface;
import com.allatia.mns.tools.Convert;
import com.allatia.mns.views.GameSurfaceView;
import com.allatia.mns.views.GameThread;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One object implements every callback interface, so the same instance is passed as the listener
 * to all collaborators and to the game thread.
 */
public class GameFragment extends Fragment implements TargetInterface, SurfaceHolder.Callback,
    View.OnTouchListener, GameTickThreadInterface, BackgroundInterface,
    EnvironmentAddonsInterface, View.OnClickListener, EnemyInterface {

  private GameSurfaceView gameSurfaceView;
  @Inject Level level;
  @Inject Convert convert;
  @Inject GameThread gameThread;
  @Inject Scores scores;
  private TextView scoresTextView;
  @Inject Target target;
  @Inject Background background;
  @Inject Sounds sounds;
  @Inject Environment environment;
  private static final String TAG = GameFragment.class.getSimpleName();
  /**
   * Milliseconds used both to delay the path subscription after a score and to delay enabling the
   * game-over tap.
   */
  private static final long DELAY = 1500;
  /**
   * Created only in showGameOver, so it stays null until the game-over overlay appears.
   */
  private Subscription onClickSetter;
  /**
   * Replaced on every score; it is the latest path subscription, which pause and targetUnHit
   * cancel.
   */
  private Subscription pathSetter;
  @Inject Enemy enemy;

  /**
   * Stores the given integer in the argument bundle under the key "val".
   */
  public static GameFragment init(int val) {
    GameFragment gameFragment = new GameFragment();
    Bundle args = new Bundle();
    args.putInt("val", val);
    gameFragment.setArguments(args);
    return gameFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @Inject fields; they stay null until this runs, and onActivityCreated depends on
    // them.
    Injector.INSTANCE.getGameActivityComponent().inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_game, container, false);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    // Full-screen pixel width and height; each collaborator gets these same dimensions through
    // setDims.
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    gameSurfaceView = convert.v(R.id.game_surface_view);
    // Registering this callback makes surfaceCreated, which starts the game thread, run once the
    // surface exists.
    gameSurfaceView.getHolder().addCallback(this);
    gameSurfaceView.setOnTouchListener(this);
    scoresTextView = convert.v(R.id.scores_text_view);
    scores.setTargetInterface(this);
    // The thread draws into the surface view and sends its tick callback to this fragment.
    gameThread.setGameDrawThreadListener(gameSurfaceView);
    gameThread.setGameTickThreadListener(this);
    target.setTargetInterface(this);
    // Dimensions are set before each init call, so the bitmaps are built for the current screen
    // size.
    target.setDims(displayMetrics.widthPixels, displayMetrics.heightPixels);
    target.initTargetBitmap();
    background.setBackgroundInterface(this);
    background.setDims(displayMetrics.widthPixels, displayMetrics.heightPixels);
    background.initAnimation();
    environment.setEnvironmentAddonsInterface(this);
    environment.setDims(displayMetrics.widthPixels, displayMetrics.heightPixels);
    environment.initCloud();
    enemy.setEnemyInterface(this);
    enemy.setDims(displayMetrics.widthPixels, displayMetrics.heightPixels);
    enemy.initBuffer();
  }

  @Override public void onResume() {
    super.onResume();
    sounds.playStartSound();
  }

  @Override public void onPause() {
    super.onPause();
    // Clears the thread's running flag before the reference is dropped.
    gameThread.setRunning(false);
    gameThread = null;
    pathSetter.unsubscribe();
    // only set once the game over screen has been shown
    if (onClickSetter != null) {
      onClickSetter.unsubscribe();
    }
    // Ends the activity whenever it is paused, so a round never resumes after the user leaves.
    getActivity().finish();
    System.gc();
  }

  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    // Score handling runs off the UI thread, on a copy, since the framework recycles the event once
    // onTouch returns. Returning false leaves the touch event unconsumed.
    MotionEvent event = MotionEvent.obtain(motionEvent);
    new Thread(() -> scores.updateScoreState(event)).start();
    return false;
  }

  @Override public void targetHit() {
    // Plays the hit animation, adds to the score, then plays the hit sound.
    target.releaseAtHitAnim();
    scores.addScores();
    sounds.playHitSound();
  }

  @Override public void targetUnHit() {
    scores.gameOver();
    // Cancels any path still waiting to be set, and removing the listener stops further touches
    // from reaching the score logic.
    pathSetter.unsubscribe();
    gameSurfaceView.setOnTouchListener(null);
  }

  @Override public void setBackground(Bitmap scaledPitch) {
    gameSurfaceView.setBackground(scaledPitch);
  }

  @Override public void setTargetImage(Bitmap target) {
    gameSurfaceView.setBitmaps(target);
  }

  @Override public void setEnvironment(Bitmap environment) {
    gameSurfaceView.setEnvironmentalAddons(environment);
  }

  @Override public void cloudInProgress(Matrix addonMatrix) {
    gameSurfaceView.setAddonMatrix(addonMatrix);
  }

  @Override public void surfaceCreated(SurfaceHolder surfaceHolder) {
    gameThread.setRunning(true);
    gameThread.start();
  }

  @Override public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width,
    int height) {

  }

  @Override public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
  }

  @Override public void tick() {
    // The position is updated before the hit box, so the box follows the target's new place in the
    // same tick.
    target.calculateTargetPosition();
    target.calculateHitBox();
    environment.calculateAddonPosition();
  }

  @Override public void targetInProgress(Matrix targetMatrix) {
    gameSurfaceView.setTargetMatrix(targetMatrix);
  }

  @Override public void contourInProgress(RectF rectF, Region region, float left, float top,
    float right, float bottom) {
    // The view gets the rectangle and bounds for drawing, while scores gets only the region, used
    // for touch tests.
    gameSurfaceView.setHitboxInProgress(rectF, left, top, right, bottom);
    scores.setRegion(region);
  }

  @Override public void speedBoost() {
    target.speedBoost();
  }

  @Override public void setPath(Path scaledPath) {
    gameSurfaceView.setPath(scaledPath);
  }

  /**
   * Every score subscribes again: after 1500 ms each emitted path is set on the target on the main
   * thread. On completion the score lock and click counter are reset and the enemy animation
   * starts. The subscription is kept so that pausing or a miss cancels a path still due.
   */
  @Override public void scoreAdded(int score) {
    gameSurfaceView.updateScore(score);
    pathSetter = level.paths()
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .delaySubscription(DELAY, TimeUnit.MILLISECONDS)
        .doOnError(e -> Log.e(TAG, String.valueOf(e)))
        .doOnNext((PathAbstract path) -> target.setPath(path))
        .doOnCompleted(() -> nextPath())
        .subscribe();
  }

  /**
   * Runs when the path sequence completes; it unlocks scoring, zeroes the click counter and starts
   * the enemy animation.
   */
  private void nextPath() {
    scores.resetScoreLock();
    scores.resetClickCounter();
    enemy.startAnimation();
  }

  @Override public void gameOver(int score) {
    // Posting to the main looper runs showGameOver on the UI thread, whatever thread called this
    // method.
    new Handler(getActivity().getMainLooper()).post(() -> showGameOver(score));
    gameThread.setRunning(false);
    sounds.playGameOver();
    gameSurfaceView.setOnTouchListener(null);
  }

  public void showGameOver(int score) {
    getActivity().findViewById(R.id.game_over).setVisibility(View.VISIBLE);
    // The overlay's click listener is attached only after 1500 ms, so a tap during that time does
    // nothing.
    onClickSetter = Observable.timer(DELAY, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(e -> Log.e(TAG, String.valueOf(e)))
        .doOnNext(tick -> getActivity().findViewById(R.id.game_over).setOnClickListener(this))
        .subscribe();
    // Shows the final score passed in from gameOver.
    scoresTextView.setText(String.valueOf(score));
  }

  @Override public void onClick(View v) {
    // Any tap on the overlay, once enabled, closes the activity.
    getActivity().finish();
  }

  @Override public void setEnemy(Bitmap bitmap) {
    gameSurfaceView.setEnemy(bitmap);
  }

  @Override public void setEnemyMatrix(Matrix enemyMatrix) {
    gameSurfaceView.setEnemyMatrix(enemyMatrix);
  }
}
