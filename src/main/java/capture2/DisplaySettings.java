/*
 * Declares display options for a capture screen: hint and title text, plus flash and sound
 * switches, each with a getter and a setter.
 */
package capture2;

import settings.BaseSettings;

public interface DisplaySettings extends BaseSettings {
    String getHint();

    String getTitle();

    void setHint(String hint);

    void setTitle(String title);

    boolean isFlashEnabled();

    boolean isSoundEnabled();

    void setFlashEnabled(boolean z);

    void setSoundEnabled(boolean z);

    @Override
    Object uJ(int i, Object... objArr);
}
