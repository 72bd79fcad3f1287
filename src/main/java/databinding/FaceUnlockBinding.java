package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;

import facesdk.R;

/**
 * View binding of the face unlock screen's layout (fragment_face_unlock): the views that
 * FaceUnlockFragment looks up.
 */
public final class FaceUnlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final FrameLayout contentView;
  @NonNull
  public final SceneView captureSurface;
  @NonNull
  public final View overlayView;
  @NonNull
  public final ProgressBar loadingIndicator;

  private FaceUnlockBinding(@NonNull FrameLayout root) {
    this.root = root;
    this.contentView = root.findViewById(R.id.contentView);
    this.captureSurface = root.findViewById(R.id.captureSurface);
    this.overlayView = root.findViewById(R.id.overlayView);
    this.loadingIndicator = root.findViewById(R.id.loadingIndicator);
  }

  /** Inflates fragment_face_unlock, not attached to [parent] (the fragment's host adds it). */
  @NonNull
  public static FaceUnlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_face_unlock, parent, false);
    return new FaceUnlockBinding((FrameLayout) root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
