/*
 * Callbacks that mirror the Activity lifecycle, plus configuration-change and state-saving hooks,
 * and a generic dispatch that takes an integer opcode with any arguments and returns an Object.
 */
package app.lifecycle2;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Allows to monitor Activity lifecycle events
 *
 */
public interface LifecycleListener {

  void onCreate(@Nullable Bundle savedInstanceState);

  void onConfigurationChanged(@Nullable Configuration newConfig);

  void onStart();

  void onResume();

  void onPause();

  void onSaveInstanceState(@Nullable Bundle outState);

  void onStop();

  void onDestroy();

  Object dispatch(int opcode, Object... args);
}
