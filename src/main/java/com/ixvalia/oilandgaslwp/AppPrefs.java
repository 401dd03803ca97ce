/*
 * Caches the app's settings in one process-wide object backed by a private SharedPreferences file.
 * load(Context) must run before any setter, because it creates the preferences and the editor that
 * the setters write through. It reads each value once, with a default, and any later call returns
 * at once. Each setter updates its cached field and then commits to disk, while the getters return
 * only the cached fields.
 */
package com.ixvalia.oilandgaslwp;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
  /**
   * These key strings only need to stay stable, because renaming one makes the stored value
   * unreachable and its default comes back.
   */
  private static final String BLIZZARD_PREF = "lzgeje6x5ch2shcyo3bq";
  private static final String DROP_STAR_PREF = "8uy34j3i8v4fj6t2utdv";
  private static final String SCENE_CHANGE_TIME_PREF = "ravqncoj82wmo0glsuje";
  private static final String SCENE_ONE_PREF = "yz4mn8b6i1k6r5mg5kvf";
  private static final String SCENE_TWO_PREF = "f284e033vsv3klhlt6nc";
  private static final String SCENE_THREE_PREF = "dulplhu7e58cc7b1lcac";
  private static final String SCENE_COUNT_PREF = "mpn5a3h6lvrl5i6nks1r";
  private static final String INSTALL_TIME_PREF = "hdmwb1t0xo45rg0ly8sp";

  private static final String APP_PREF = "b3g94z03yjsjngl3f46i";

  private SharedPreferences prefs;
  private SharedPreferences.Editor editor;

  /**
   * Shared instance, created on the first getInstance call and kept for the life of the process.
   */
  private static AppPrefs instance = null;

  private boolean dropStarOnTap;
  private boolean blizzardEnabled;
  private int sceneChangeTime;
  private boolean sceneOneEnabled;
  private boolean sceneTwoEnabled;
  private boolean sceneThreeEnabled;
  /**
   * Kept in step with the three scene flags by setScenes rather than worked out on each read.
   */
  private int enabledSceneCount;
  private long installTime;

  private AppPrefs() {
  }

  public static AppPrefs getInstance() {
    if (instance == null) {
      instance = new AppPrefs();
    }
    return instance;
  }

  /**
   * The value is in seconds, as load's default of 45 shows.
   */
  public void setSceneChangeTime(int sceneChangeTime) {
    this.sceneChangeTime = sceneChangeTime;
    editor.putInt(SCENE_CHANGE_TIME_PREF, this.sceneChangeTime);
    // commit() writes synchronously, so every setter blocks until its value is on disk.
    editor.commit();
  }

  public void setInstallTime(long installTime) {
    this.installTime = installTime;
    editor.putLong(INSTALL_TIME_PREF, this.installTime);
    editor.commit();
  }

  public void load(Context context) {
    // Only the first call reads from disk, so a second load with another Context changes nothing.
    if (prefs == null) {
      prefs = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);

      editor = prefs.edit();

      // drop star on tap.
      dropStarOnTap = prefs.getBoolean(DROP_STAR_PREF, true);

      // blizzard enabled.
      blizzardEnabled = prefs.getBoolean(BLIZZARD_PREF, true);

      // seconds between scene changes
      sceneChangeTime = prefs.getInt(SCENE_CHANGE_TIME_PREF, 45);

      // scenes
      sceneOneEnabled = prefs.getBoolean(SCENE_ONE_PREF, true);
      sceneTwoEnabled = prefs.getBoolean(SCENE_TWO_PREF, false);
      sceneThreeEnabled = prefs.getBoolean(SCENE_THREE_PREF, false);
      // A default of 1 matches the flag defaults, where only scene one is on.
      enabledSceneCount = prefs.getInt(SCENE_COUNT_PREF, 1);

      // install time; stored on first run
      long now = System.currentTimeMillis();
      // If the key is absent, getLong returns now, which the check below treats as a first run and
      // stores. For example, with no key and now equal to 5000, installTime becomes 5000 and is
      // saved. Later runs read back 5000.
      installTime = prefs.getLong(INSTALL_TIME_PREF, now);
      if (installTime == now) {
        setInstallTime(installTime);
      }
    }
  }

  public void setDropStarOnTap(boolean dropStarOnTap) {
    this.dropStarOnTap = dropStarOnTap;
    editor.putBoolean(DROP_STAR_PREF, this.dropStarOnTap);
    editor.commit();
  }

  /**
   * Recounts from scratch, so (true, false, true) gives 2 and all false gives 0.
   */
  public void setScenes(boolean one, boolean two, boolean three) {
    enabledSceneCount = 0;
    if (one) enabledSceneCount++;
    if (two) enabledSceneCount++;
    if (three) enabledSceneCount++;

    sceneOneEnabled = one;
    sceneTwoEnabled = two;
    sceneThreeEnabled = three;
    editor.putBoolean(SCENE_ONE_PREF, sceneOneEnabled);
    editor.putBoolean(SCENE_TWO_PREF, sceneTwoEnabled);
    editor.putBoolean(SCENE_THREE_PREF, sceneThreeEnabled);
    editor.putInt(SCENE_COUNT_PREF, enabledSceneCount);
    // One commit writes all four values together.
    editor.commit();
  }

  public void setBlizzardEnabled(boolean blizzardEnabled) {
    this.blizzardEnabled = blizzardEnabled;
    editor.putBoolean(BLIZZARD_PREF, this.blizzardEnabled);
    editor.commit();
  }

  public boolean isDropStarOnTap() {
    return dropStarOnTap;
  }

  public boolean isBlizzardEnabled() {
    return blizzardEnabled;
  }

  public int getSceneChangeTime() {
    return sceneChangeTime;
  }

  public boolean isSceneOneEnabled() {
    return sceneOneEnabled;
  }

  public boolean isSceneTwoEnabled() {
    return sceneTwoEnabled;
  }

  public boolean isSceneThreeEnabled() {
    return sceneThreeEnabled;
  }

  public int getEnabledSceneCount() {
    return enabledSceneCount;
  }

  public long getInstallTime() {
    return installTime;
  }
}
