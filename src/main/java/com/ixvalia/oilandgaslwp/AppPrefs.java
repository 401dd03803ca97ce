package com.ixvalia.oilandgaslwp;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
  private static final String VIBRATE_PREF = "lzgeje6x5ch2shcyo3bq";
  private static final String SOUND_PREF = "8uy34j3i8v4fj6t2utdv";
  private static final String SPEED_PREF = "ravqncoj82wmo0glsuje";
  private static final String FEATURE_ONE_PREF = "yz4mn8b6i1k6r5mg5kvf";
  private static final String FEATURE_TWO_PREF = "f284e033vsv3klhlt6nc";
  private static final String FEATURE_THREE_PREF = "dulplhu7e58cc7b1lcac";
  private static final String FEATURE_COUNT_PREF = "mpn5a3h6lvrl5i6nks1r";
  private static final String INSTALL_TIME_PREF = "hdmwb1t0xo45rg0ly8sp";

  private static final String APP_PREF = "b3g94z03yjsjngl3f46i";

  private SharedPreferences prefs;
  private SharedPreferences.Editor editor;

  private static AppPrefs instance = null;

  private boolean soundEnabled;
  private boolean vibrationEnabled;
  private int speedLevel;
  private boolean featureOneEnabled;
  private boolean featureTwoEnabled;
  private boolean featureThreeEnabled;
  private int enabledFeatureCount;
  private long installTime;

  private AppPrefs() {
  }

  public static AppPrefs getInstance() {
    if (instance == null) {
      instance = new AppPrefs();
    }
    return instance;
  }

  public void setSpeedLevel(int speedLevel) {
    this.speedLevel = speedLevel;
    editor.putInt(SPEED_PREF, this.speedLevel);
    editor.commit();
  }

  public void setInstallTime(long installTime) {
    this.installTime = installTime;
    editor.putLong(INSTALL_TIME_PREF, this.installTime);
    editor.commit();
  }

  public void load(Context context) {
    if (prefs == null) {
      prefs = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);

      editor = prefs.edit();

      // sound enabled.
      soundEnabled = prefs.getBoolean(SOUND_PREF, true);

      // vibrations enabled.
      vibrationEnabled = prefs.getBoolean(VIBRATE_PREF, true);

      // speed level
      speedLevel = prefs.getInt(SPEED_PREF, 45);

      // features
      featureOneEnabled = prefs.getBoolean(FEATURE_ONE_PREF, true);
      featureTwoEnabled = prefs.getBoolean(FEATURE_TWO_PREF, false);
      featureThreeEnabled = prefs.getBoolean(FEATURE_THREE_PREF, false);
      enabledFeatureCount = prefs.getInt(FEATURE_COUNT_PREF, 1);

      // install time; stored on first run
      long now = System.currentTimeMillis();
      installTime = prefs.getLong(INSTALL_TIME_PREF, now);
      if (installTime == now) {
        setInstallTime(installTime);
      }
    }
  }

  public void setSoundEnabled(boolean soundEnabled) {
    this.soundEnabled = soundEnabled;
    editor.putBoolean(SOUND_PREF, this.soundEnabled);
    editor.commit();
  }

  public void setFeatures(boolean one, boolean two, boolean three) {
    enabledFeatureCount = 0;
    if (one) enabledFeatureCount++;
    if (two) enabledFeatureCount++;
    if (three) enabledFeatureCount++;

    featureOneEnabled = one;
    featureTwoEnabled = two;
    featureThreeEnabled = three;
    editor.putBoolean(FEATURE_ONE_PREF, featureOneEnabled);
    editor.putBoolean(FEATURE_TWO_PREF, featureTwoEnabled);
    editor.putBoolean(FEATURE_THREE_PREF, featureThreeEnabled);
    editor.putInt(FEATURE_COUNT_PREF, enabledFeatureCount);
    editor.commit();
  }

  public void setVibrationEnabled(boolean vibrationEnabled) {
    this.vibrationEnabled = vibrationEnabled;
    editor.putBoolean(VIBRATE_PREF, this.vibrationEnabled);
    editor.commit();
  }

  public boolean isSoundEnabled() {
    return soundEnabled;
  }

  public boolean isVibrationEnabled() {
    return vibrationEnabled;
  }

  public int getSpeedLevel() {
    return speedLevel;
  }

  public boolean isFeatureOneEnabled() {
    return featureOneEnabled;
  }

  public boolean isFeatureTwoEnabled() {
    return featureTwoEnabled;
  }

  public boolean isFeatureThreeEnabled() {
    return featureThreeEnabled;
  }

  public int getEnabledFeatureCount() {
    return enabledFeatureCount;
  }

  public long getInstallTime() {
    return installTime;
  }
}
