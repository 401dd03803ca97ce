/*
 * Seek bar listener that copies each progress change into SettingsActivity.sceneChangeTime and
 * then posts SceneTimeUpdater to the UI thread so the label shows the new value.
 */
package com.ixvalia.oilandgaslwp;

import android.widget.SeekBar;

//The seek bar's progress becomes the seconds between scene changes.
class SceneTimeSeekListener implements SeekBar.OnSeekBarChangeListener {
  final SettingsActivity activity;
  final SceneTimeUpdater updater;

  SceneTimeSeekListener(SettingsActivity activity, SceneTimeUpdater updater) {
    this.activity = activity;
    this.updater = updater;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is ignored, so progress set from code is stored too, and progress 0 stores 0
    // seconds.
    activity.sceneChangeTime = progress;
    activity.runOnUiThread(updater);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
