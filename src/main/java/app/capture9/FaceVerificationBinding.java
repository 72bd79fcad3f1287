package app.capture9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import facesdk.R;

/**
 * View binding of the face verification screen's layout (fragment_face_verification): the views
 * that FaceVerificationFragment and its capture start look up.
 */
public final class FaceVerificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final FrameLayout captureContainer;
  @NonNull
  public final View whiteHeadOverlay;
  @NonNull
  public final FrameLayout progressBarBackground;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final Toolbar toolbar;

  private FaceVerificationBinding(@NonNull FrameLayout root) {
    this.root = root;
    this.captureContainer = root.findViewById(R.id.captureContainer);
    this.whiteHeadOverlay = root.findViewById(R.id.whiteHeadOverlay);
    this.progressBarBackground = root.findViewById(R.id.progressBarBackground);
    this.progressBar = root.findViewById(R.id.progressBar);
    this.toolbar = root.findViewById(R.id.toolbar);
  }

  @NonNull
  public static FaceVerificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FaceVerificationBinding((FrameLayout) root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
