/*
 * Applies camera settings for the engine's current mode when run as a Task2, reaching the engine
 * through the owning EngineCallback. One mode sets metering and focus regions. The other reads an
 * image-type parameter and applies a preset of flash, LED power, register set and frame skip. run
 * returns 0 from the work branch.
 */
package morpho.urt.msc.mscengine;

import android.graphics.Rect;

import app.loader.RandomSource3;

public final class ScanModeTask implements Task2 {
    public final EngineCallback owner;

    public ScanModeTask(EngineCallback owner2) {
        this.owner = owner2;
    }

    @Override // morpho.urt.msc.mscengine.Task2
    public final int run() {
        return (Integer) dispatch(634198);
    }

    @Override // morpho.urt.msc.mscengine.Task2
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int w, Object... args) {
        switch (w % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7815: {
                boolean configured;
                // With no camera controller, all setup is skipped and 0 is still returned.
                if (this.owner.engine.mCameraController != null) {
                    // mHeight selects the mode, and only the two values tested here do anything;
                    // any other value leaves the controller untouched.
                    if (this.owner.engine.mHeight == 135170) {
                        // Metering and focus get the same rectangle, and settingsChanged is set
                        // alongside regionsEnabled so the controller picks up the new regions.
                        this.owner.engine.mCameraController.applyMeteringRect(new Rect(-1000, 0, 1000, 1000));
                        this.owner.engine.mCameraController.applyFocusRect(new Rect(-1000, 0, 1000, 1000));
                        this.owner.engine.mCameraController.regionsEnabled = true;
                        this.owner.engine.mCameraController.settingsChanged = true;
                    } else if (this.owner.engine.mHeight == 135175) {
                        this.owner.engine.mCameraController.regionsEnabled = false;
                        this.owner.engine.mCameraController.skipFrame = 10;
                        // The parameter read into zoom picks the preset below and is stored as
                        // zoomLevel at the end, whatever its value.
                        int zoom = this.owner.engine.GetInt32Parameter(213025);
                        this.owner.engine.mCameraController.getImageType(zoom).replace("MSC_DOC_IMAGE_TYPE_", "");
                        // The image type selects the LED and register preset
                        if (zoom == 2) {
                            this.owner.engine.mCameraController.setFlashOn(true);
                            // The two registers are read only while value202 is -1, so later runs
                            // keep the values saved on the first read.
                            if (this.owner.engine.mCameraController.value202 == -1) {
                                this.owner.engine.mCameraController.value202 = this.owner.engine.mCameraController.readRegister(1073742338);
                                this.owner.engine.mCameraController.value204 = this.owner.engine.mCameraController.readRegister(1073742340);
                            }
                            this.owner.engine.moveCameraControl(true, "manual", 8000);
                            int ledValue = this.owner.engine.GetInt32Parameter(MoveParamKeys.MSC_MOVE_POWER_UV.id);
                            // A UV power of -1 skips the LED call, leaving the LED as it was.
                            if (ledValue != -1) {
                                this.owner.engine.moveLedControl(false, true, ledValue);
                            }
                            this.owner.engine.mCameraController.writeRegisters("AUTO");
                            this.owner.engine.mCameraController.skipFrame = 10;
                            configured = true;
                        } else if (zoom == 5) {
                            this.owner.engine.mCameraController.setFlashOn(true);
                            this.owner.engine.moveCameraControl(true, "manual", 8000);
                            int ledValue2 = this.owner.engine.GetInt32Parameter(MoveParamKeys.MSC_MOVE_POWER_UV.id);
                            if (ledValue2 != -1) {
                                this.owner.engine.moveLedControl(false, true, ledValue2);
                            }
                            this.owner.engine.mCameraController.writeRegisters("DEBUG");
                            this.owner.engine.mCameraController.skipFrame = 10;
                            configured = true;
                        } else if (zoom == 3) {
                            this.owner.engine.moveLedControl(false, false, 0);
                            this.owner.engine.mCameraController.writeRegisters("AUTO");
                            this.owner.engine.mCameraController.skipFrame = 10;
                            configured = true;
                        } else if (zoom == 4) {
                            this.owner.engine.mCameraController.writeRegisters("DEBUG");
                            this.owner.engine.mCameraController.skipFrame = 10;
                            configured = true;
                        } else if (zoom != 6) {
                            this.owner.engine.resetMoveControl();
                            configured = false;
                        } else {
                            this.owner.engine.moveLedControl(false, false, 0);
                            this.owner.engine.mCameraController.writeRegisters("DEBUG");
                            this.owner.engine.mCameraController.skipFrame = 10;
                            configured = true;
                        }
                        // settingsChanged is raised only when a preset was applied, so the reset
                        // path does not signal a change.
                        if (configured) {
                            this.owner.engine.mCameraController.settingsChanged = true;
                        }
                        this.owner.engine.mCameraController.zoomLevel = zoom;
                    }
                }
                return 0;
            }
        }
        return null;
    }
}
