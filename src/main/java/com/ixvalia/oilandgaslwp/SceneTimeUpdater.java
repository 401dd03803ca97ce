package com.ixvalia.oilandgaslwp;

//Writes the seconds between scene changes into their label.
class SceneTimeUpdater implements Runnable {
  final SettingsActivity activity;

  SceneTimeUpdater(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.sceneTimeLabel.setText(activity.getString(
        R.string.sec_between_scene_change, activity.sceneChangeTime));
  }
}
