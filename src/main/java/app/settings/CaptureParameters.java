package app.settings;

import capture2.CaptureSettings;

/**
 * The settings a document capture configuration builds on: the base capture settings (camera,
 * overlay, timeout, debug options) and its own members reached by call id.
 */
public interface CaptureParameters extends CaptureSettings {
    Object callMember(int id, Object... args);
}
