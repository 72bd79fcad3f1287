/*
 * Connects the passport review-document layout to a ReviewDocumentViewModel. Five LiveData values
 * (scanned photo, example image, loading flag, two messages) and the view model's started and pass
 * state are pushed into the labels, icons, images and loader, and five buttons are wired to
 * numbered click callbacks. Every public method forwards a request id to dispatchInternal, whose
 * switch holds the actual work. State is shared through mDirtyFlags: change handlers and
 * setViewModel set bits, and the rebind case clears the field under a lock and refreshes only the
 * views whose bits were set.
 */
package com.dramevik.mobileid.realid.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;

import animations.ExpandableViewAnimationKtKt;
import app.loader.RandomSource3;
import navigation.NavigationCommand;

public class FragmentReviewDocumentBindingImpl extends FragmentReviewDocumentBinding implements com.dramevik.mobileid.realid.generated.callback.ViewClickCallback.ClickHandler {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots: content at 17, the three
     * feedback sections at 18 to 20 and the preview button row at 21. The constructor reads those
     * same positions from the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.reviewDocumentFeedbackContainerFirstSection, 18);
        sViewsWithIds.put(R.id.reviewDocumentFeedbackContainerSecondSection, 19);
        sViewsWithIds.put(R.id.reviewDocumentFeedbackContainerThirdSection, 20);
        sViewsWithIds.put(R.id.preview_buttons_container, 21);
    }
    // views
    @NonNull
    public final FrameLayout container;
    /**
     * These views are known only to this class and are read from fixed slots in the constructor:
     * container is slot 0 (the layout root), glare label and icon 5 and 6, focus label and icon 7
     * and 8, corners label 9.
     */
    @NonNull
    public final AppCompatTextView glareLabel;
    @NonNull
    public final AppCompatImageView glareIcon;
    @NonNull
    public final AppCompatTextView focusLabel;
    @NonNull
    public final AppCompatImageView focusIcon;
    @NonNull
    public final AppCompatTextView cornersLabel;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener continueClickListener;
    /**
     * Each listener is a ViewClickCallback built in the constructor with its own number (close 1,
     * rotate 2, retake 3, confirm 4, continue 5). That number is the sourceId the click branch of
     * dispatchInternal switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener rotateClickListener;
    @Nullable
    public final android.view.View.OnClickListener retakeClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;

    // ViewDataBinding flag field
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's views into a 22-slot array, using sViewsWithIds for the
     * id-only views. The array is then handed to the array-taking constructor.
     */
    public FragmentReviewDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentReviewDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData sources this binding observes, matching registration
        // slots 0 to 4 in the rebind case. The superclass takes its views from slots 17, 15, 13,
        // 10, 4, 3, 1, 16, 21, 14, 18, 19, 20, 11, 2 and 12, in its own parameter order.
        super(bindingComponent, root, 5
                , (android.widget.ScrollView) bindings[17]
                , (android.widget.Button) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.dramevik.mobileid.ui.LoaderView) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.Button) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.Button) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.Button) bindings[12]
        );
        // Clears the layout tag on each bound view once mapBindings has placed that view in the
        // array.
        this.primaryButton.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.firstContainer.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.loaderView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.glareLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.glareLabel.setTag(null);
        this.glareIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.glareIcon.setTag(null);
        this.focusLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.focusLabel.setTag(null);
        this.focusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.focusIcon.setTag(null);
        this.cornersLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.cornersLabel.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.thirdText.setTag(null);
        this.fourthButton.setTag(null);
        // Tagging the root with this binding lets a later lookup on the root view find this
        // instance rather than binding again.
        root.setTag(bindinglib.R.id.dataBinding, this);
        // listeners
        this.continueClickListener = new com.dramevik.mobileid.realid.generated.callback.ViewClickCallback(this, 5);
        this.closeClickListener = new com.dramevik.mobileid.realid.generated.callback.ViewClickCallback(this, 1);
        this.rotateClickListener = new com.dramevik.mobileid.realid.generated.callback.ViewClickCallback(this, 2);
        this.retakeClickListener = new com.dramevik.mobileid.realid.generated.callback.ViewClickCallback(this, 3);
        this.confirmClickListener = new com.dramevik.mobileid.realid.generated.callback.ViewClickCallback(this, 4);
        // Invalidation runs last, so the listener fields already hold their callbacks when the
        // first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(84152);
    }

    // the remainder of the request id selects the binding operation to run
    private Object dispatchInternal(int __benignRecursionHandler3, Object... values) {
        // The divisor mixes a fixed constant with RandomSource3.nextInt3(), so which case a
        // request id reaches depends on that call's result.
        int id1 = __benignRecursionHandler3 % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (id1) {
            case 3: {
                long dirtyFlags;
                // The flags are snapshotted and zeroed under the lock. A change that arrives while
                // views are being updated therefore sets fresh bits for the next pass instead of
                // being lost. Bit meanings: 0x1 scanned photo, 0x2 example image, 0x4 loading
                // flag, 0x8 good-job message, 0x10 photo message, 0x20 view model replaced, 0x40
                // full refresh.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                // The view model is read once into a local so every block below works on the same
                // instance. A null view model leaves every value at its default: false, 0 or null.
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel passportReviewDocumentFragmentViewModel = this.viewModel;
                boolean isStarted = false;
                boolean isPassed = false;
                int focusColor = 0;
                int glareColor = 0;
                int cornersColor = 0;
                boolean isLoadingValue = false;
                Bitmap scannedPhotoValue = null;
                Drawable exampleDrawable = null;
                java.lang.String goodJobMessage = null;
                java.lang.String photoMessage = null;
                // 0x7f is the union of all seven bits. Each block below tests its own bit plus
                // 0x60, so replacing the view model or a full refresh re-reads everything.
                // Example: a loading-flag change alone leaves 0x4, so only the 0x64 blocks run and
                // only loaderView is touched.
                if ((dirtyFlags & 0x7fL) != 0) {
                    if ((dirtyFlags & 0x61L) != 0) {
                        androidx.lifecycle.MutableLiveData<Bitmap> scannedPhotoLiveData = null;
                        if (passportReviewDocumentFragmentViewModel != null) {
                            scannedPhotoLiveData = passportReviewDocumentFragmentViewModel.getScannedPhoto();
                        }

                        // Observes the scanned-photo LiveData as local field 0. A later change
                        // arrives through onFieldChange with localFieldId 0 and ends by setting
                        // bit 0x1.
                        updateLiveDataRegistration(0, scannedPhotoLiveData);
                        if (scannedPhotoLiveData != null) {
                            scannedPhotoValue = scannedPhotoLiveData.getValue();
                        }
                    }

                    if ((dirtyFlags & 0x60L) != 0) {
                        if (passportReviewDocumentFragmentViewModel != null) {
                            // isStarted and isEnabled are plain getters with no LiveData
                            // registration. A change to either reaches the screen only after the
                            // view model is set again or the binding is fully invalidated.
                            isStarted = passportReviewDocumentFragmentViewModel.isStarted();
                            isPassed = passportReviewDocumentFragmentViewModel.isEnabled();
                        }

                        if ((dirtyFlags & 0x60L) != 0) {
                            if (isPassed) {
                                dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                            } else {
                                dirtyFlags |= 0x80L | 0x200L | 0x800L;
                            }
                        }

                        // A single pass/fail value colours all three labels: accent_success when
                        // isPassed is true, accent_error otherwise.
                        focusColor = getColorFromResource(this.focusLabel, isPassed ? R.color.accent_success
                                : R.color.accent_error);
                        glareColor = getColorFromResource(this.glareLabel, isPassed ? R.color.accent_success
                                : R.color.accent_error);
                        cornersColor = getColorFromResource(this.cornersLabel, isPassed ? R.color.accent_success
                                : R.color.accent_error);
                    }

                    if ((dirtyFlags & 0x62L) != 0) {
                        androidx.lifecycle.LiveData<Drawable> exampleImageLive = null;
                        if (passportReviewDocumentFragmentViewModel != null) {
                            exampleImageLive = passportReviewDocumentFragmentViewModel.getExampleImageLive();
                        }

                        // Registered as local field 1, so a new example drawable sets bit 0x2 and
                        // reaches firstImage on the next pass.
                        updateLiveDataRegistration(1, exampleImageLive);
                        if (exampleImageLive != null) {
                            exampleDrawable = exampleImageLive.getValue();
                        }
                    }

                    if ((dirtyFlags & 0x64L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLive = null;
                        if (passportReviewDocumentFragmentViewModel != null) {
                            loadingLive = passportReviewDocumentFragmentViewModel.isLoadingLive();
                        }

                        updateLiveDataRegistration(2, loadingLive);
                        // safeUnbox turns a missing LiveData or a null value into false, so the
                        // loader stays hidden in those cases.
                        isLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                    }

                    if ((dirtyFlags & 0x68L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> goodJobMessageLive = null;
                        if (passportReviewDocumentFragmentViewModel != null) {
                            goodJobMessageLive = passportReviewDocumentFragmentViewModel.getGoodJobMessageLive();
                        }

                        // Slots 3 and 4 both hold String LiveData. The slot number, not the type,
                        // decides which handler in the field-change case runs.
                        updateLiveDataRegistration(3, goodJobMessageLive);
                        if (goodJobMessageLive != null) {
                            goodJobMessage = goodJobMessageLive.getValue();
                        }
                    }

                    if ((dirtyFlags & 0x70L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> modelPhotoMessageLive = null;
                        if (passportReviewDocumentFragmentViewModel != null) {
                            modelPhotoMessageLive = passportReviewDocumentFragmentViewModel.getPhotoMessageLive();
                        }

                        updateLiveDataRegistration(4, modelPhotoMessageLive);
                        if (modelPhotoMessageLive != null) {
                            photoMessage = modelPhotoMessageLive.getValue();
                        }
                    }
                }

                // Listeners never change, so they are attached only on a full refresh (bit 0x40).
                // The initial -1 flag value has every bit set, so the first pass includes it.
                if ((dirtyFlags & 0x40L) != 0) {
                    this.primaryButton.setOnClickListener(this.continueClickListener);
                    this.firstText.setOnClickListener(this.closeClickListener);
                    this.secondButton.setOnClickListener(this.confirmClickListener);
                    this.thirdButton.setOnClickListener(this.rotateClickListener);
                    this.fourthButton.setOnClickListener(this.retakeClickListener);
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    this.firstImage.setImageDrawable(exampleDrawable);
                }

                if ((dirtyFlags & 0x61L) != 0) {
                    // A null bitmap (no view model, or no value yet) is passed to the adapter
                    // as-is.
                    app.bindingadapters.ImageViewBindingAdaptersKt.setBitmap(this.secondImage, scannedPhotoValue);
                }

                if ((dirtyFlags & 0x60L) != 0) {
                    // The feedback container's visibility follows isStarted. The three labels and
                    // two icons switch text, colour and tint together on isPassed.
                    binding.ViewBindingAdapters.bindVisibility(this.firstContainer, isStarted);
                    this.glareLabel.setTextColor(glareColor);
                    this.glareLabel.setText(isPassed ? this.glareLabel.getResources().getString(R.string.mid_wl_real_id_document_capture_review_no_glare_shadows)
                                                     : this.glareLabel.getResources().getString(R.string.mid_wl_real_id_document_capture_review_glare_shadows));
                    app.bindingadapters.TintBindingAdapters.setTint(this.glareIcon, isPassed);
                    this.focusLabel.setTextColor(focusColor);
                    this.focusLabel.setText(isPassed ? this.focusLabel.getResources().getString(R.string.mid_wl_real_id_document_capture_review_in_focus)
                                                     : this.focusLabel.getResources().getString(R.string.mid_wl_real_id_document_capture_review_not_in_focus));
                    app.bindingadapters.TintBindingAdapters.setTint(this.focusIcon, isPassed);
                    this.cornersLabel.setTextColor(cornersColor);
                    this.cornersLabel.setText(isPassed ? this.cornersLabel.getResources().getString(R.string.mid_wl_real_id_document_capture_review_all_corners_visible)
                                                       : this.cornersLabel.getResources().getString(R.string.mid_wl_real_id_document_capture_review_clipped_corners));
                }

                if ((dirtyFlags & 0x68L) != 0) {
                    // Both message views accept null text when the view model or its LiveData is
                    // missing.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, goodJobMessage);
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    binding.ViewBindingAdapters.bindVisibility(this.loaderView, isLoadingValue);
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, photoMessage);
                }
            }
            break;
            case 9: {
                // Reports pending work while any dirty bit remains; the rebind pass clears all of
                // them to zero.
                synchronized (this) {
                    if (this.mDirtyFlags != 0L) {
                        return (Boolean) (true);
                    } else {
                        return (Boolean) (false);
                    }
                }
            }
            case 11: {
                synchronized (this) {
                    // Full invalidation replaces the flags with 0x40 rather than OR-ing it in.
                    // Every masked block includes 0x40, so the next pass refreshes all views, and
                    // requestRebind schedules that pass.
                    this.mDirtyFlags = 64;
                }
                requestRebind();
            }
            break;
            case 12: {
                // Arguments arrive as localFieldId, the observed object and fieldId, in the order
                // onFieldChange passes them. localFieldId is the slot given to
                // updateLiveDataRegistration: 0 photo, 1 example image, 2 loading, 3 good-job
                // message, 4 photo message.
                final int localFieldId = (int) values[0];
                final java.lang.Object object = (java.lang.Object) values[1];
                final int fieldId = (int) values[2];
                switch (localFieldId) {
                    case 0:
                        return onBitmapChanged((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
                    case 1:
                        return onDrawableChanged((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
                    case 2:
                        return onFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                    case 3:
                        return onSecondaryTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                    case 4:
                        return onFocusTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                }
                // An unknown slot returns false, meaning no rebind is needed.
                return (Boolean) (false);
            }
            case 16: {
                final int variableId = (int) values[0];
                final java.lang.Object variable = (java.lang.Object) values[1];
                // Only the viewModel variable id is accepted; false tells the caller the variable
                // does not belong to this layout.
                if (com.dramevik.mobileid.realid.BindingIds.viewModel == variableId) {
                    setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel) variable);
                    return (Boolean) (true);
                } else {
                    return (Boolean) (false);
                }
            }
            case 25: {
                // Stores the view model and sets bit 0x20, which every data mask in the rebind
                // pass includes, so all values are re-read from the new model. The listener block
                // is skipped because it tests only 0x40. notifyPropertyChanged informs observers
                // of the bindable viewModel.
                this.viewModel = (com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel) values[0];
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(com.dramevik.mobileid.realid.BindingIds.viewModel);
                super.requestRebind();
            }
            break;
            case 105: {
                final androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> LiveData = (androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) values[0];
                final int localFieldId = (int) values[1];
                // Each of the five per-type handlers sets the single dirty bit of its LiveData,
                // here 0x1 for the bitmap. It returns true only when the field id equals
                // BindingIds.any; any other id returns false and leaves the flags unchanged.
                if (localFieldId == com.dramevik.mobileid.realid.BindingIds.any) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return (Boolean) (true);
                }
                return (Boolean) (false);
            }
            case 106: {
                final androidx.lifecycle.LiveData<java.lang.String> LiveData2 = (androidx.lifecycle.LiveData<java.lang.String>) values[0];
                final int localFieldId = (int) values[1];
                // String handler that sets bit 0x10, which drives the photo-message text in
                // thirdText.
                if (localFieldId == com.dramevik.mobileid.realid.BindingIds.any) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return (Boolean) (true);
                }
                return (Boolean) (false);
            }
            case 107: {
                final androidx.lifecycle.LiveData<java.lang.String> LiveData3 = (androidx.lifecycle.LiveData<java.lang.String>) values[0];
                final int localFieldId = (int) values[1];
                // The other String handler sets bit 0x8, which drives the good-job message in
                // secondText.
                if (localFieldId == com.dramevik.mobileid.realid.BindingIds.any) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return (Boolean) (true);
                }
                return (Boolean) (false);
            }
            case 108: {
                final androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> LiveData4 = (androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) values[0];
                final int localFieldId = (int) values[1];
                // Drawable handler; bit 0x2 refreshes firstImage.
                if (localFieldId == com.dramevik.mobileid.realid.BindingIds.any) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return (Boolean) (true);
                }
                return (Boolean) (false);
            }
            case 109: {
                final androidx.lifecycle.LiveData<java.lang.Boolean> LiveData5 = (androidx.lifecycle.LiveData<java.lang.Boolean>) values[0];
                final int localFieldId = (int) values[1];
                // Boolean handler; bit 0x4 refreshes loaderView visibility.
                if (localFieldId == com.dramevik.mobileid.realid.BindingIds.any) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return (Boolean) (true);
                }
                return (Boolean) (false);
            }
            case 2044: {
                // Clicks arrive with the sourceId fixed when each ViewClickCallback was built; no
                // branch uses the view argument.
                final int sourceId = (int) values[0];
                final android.view.View view = (android.view.View) values[1];
                switch (sourceId) {
                    case 1: {
                        // Close (source 1, on firstText) toggles the expandable feedback container
                        // and does not touch the view model.
                        ExpandableViewAnimationKtKt.toggleAnimation(this.firstContainer);
                    }
                    break;
                    case 2: {
                        // Rotate (source 2) does nothing without a view model. Otherwise it reads
                        // the scanned photo and builds a filtered copy rotated 90 degrees; for
                        // example, a 1200×800 bitmap becomes 800×1200.
                        final com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel passportReviewDocumentFragmentViewModel = this.viewModel;
                        final boolean javaObjectNotEmpty = passportReviewDocumentFragmentViewModel == null ? false : true;
                        if (javaObjectNotEmpty) {
                            androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> getValue = passportReviewDocumentFragmentViewModel.getScannedPhoto();
                            android.graphics.Bitmap gandalfRotatedImageValue = getValue.getValue();
                            if (gandalfRotatedImageValue != null) {
                                android.graphics.Matrix matrix = new android.graphics.Matrix();
                                matrix.postRotate(90);
                                android.graphics.Bitmap rotatedBitmap = android.graphics.Bitmap.createBitmap(gandalfRotatedImageValue, 0, 0, gandalfRotatedImageValue.getWidth(), gandalfRotatedImageValue.getHeight(), matrix, true);
                                gandalfRotatedImageValue = rotatedBitmap;
                            }
                            // Writing back through setValue fires the LiveData observer and sets
                            // bit 0x1, so secondImage shows the rotated bitmap after the next
                            // pass. An absent bitmap is written back as null.
                            getValue.setValue(gandalfRotatedImageValue);
                        }
                    }
                    break;
                    case 3: {
                        // Retake (source 3) only toggles the animation on firstImage; it does not
                        // touch the view model.
                        ExpandableViewAnimationKtKt.toggleAnimation(firstImage);
                    }
                    break;
                    case 4: {
                        final com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel passportReviewDocumentFragmentViewModel = this.viewModel;
                        final boolean javaObjectNotEmpty = passportReviewDocumentFragmentViewModel == null ? false : true;
                        if (javaObjectNotEmpty) {
                            // Confirm (source 4) emits ShowErrorEvent through the view model, and
                            // only when one is set.
                            passportReviewDocumentFragmentViewModel.emit(NavigationCommand.ShowErrorEvent.INSTANCE);
                        }
                    }
                    break;
                    case 5: {
                        final com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel passportReviewDocumentFragmentViewModel = this.viewModel;
                        final boolean javaObjectNotEmpty = passportReviewDocumentFragmentViewModel == null ? false : true;
                        if (javaObjectNotEmpty) {
                            // Continue (source 5) emits a navigation event built from the view
                            // model's document information, a true flag and its legal-presence
                            // setting.
                            passportReviewDocumentFragmentViewModel.emit(new NavigationCommand.NavigateEvent(com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentFragmentDirections.Companion.action(passportReviewDocumentFragmentViewModel.getDocumentInformation(),
                                    true, passportReviewDocumentFragmentViewModel.isLegalPresenceFlow())));
                        }
                    }
                    break;
                }
            }
            break;
            default:
                // Remainders with no case here are passed to the superclass's uJ as the remainder
                // id1, not as the original request id.
                return super.uJ(id1, values);
        }

        // Branches that break out return null. Callers that cast the result to boolean rely on
        // reaching a case that returns a Boolean.
        return null;
    }

    @Override
    public void executeBindings() {
        dispatchInternal(850762);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchInternal(785325);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object __benignRecursionHandler) {
        return (boolean) dispatchInternal(121553, variableId, __benignRecursionHandler);
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel ViewModel) {
        dispatchInternal(719898, ViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Forwards the three arguments in the order the field-change case unpacks them: slot,
        // observed object, field id.
        return (boolean) dispatchInternal(12, localFieldId, object, fieldId);
    }
    /**
     * The five on-changed helpers forward the LiveData and fieldId to the per-type handlers that
     * set dirty bits. Each is called only from the field-change case.
     */
    private boolean onBitmapChanged(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelBitmap, int fieldId) {
        return (boolean) dispatchInternal(74897, modelBitmap, fieldId);
    }

    private boolean onFocusTextChanged(androidx.lifecycle.LiveData<java.lang.String> modelFocusText, int fieldId) {
        return (boolean) dispatchInternal(738677, modelFocusText, fieldId);
    }

    private boolean onSecondaryTextChanged(androidx.lifecycle.LiveData<java.lang.String> modelSecondaryText, int fieldId) {
        return (boolean) dispatchInternal(841517, modelSecondaryText, fieldId);
    }

    private boolean onDrawableChanged(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> modelDrawable, int fieldId) {
        return (boolean) dispatchInternal(551699, modelDrawable, fieldId);
    }
    private boolean onFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> modelFlag, int fieldId) {
        return (boolean) dispatchInternal(476908, modelFlag, fieldId);
    }
    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // Entry point for every ViewClickCallback; sourceId selects the action in the click
        // branch.
        dispatchInternal(310561, sourceId, view);
    }

    @Override
    public Object uJ(int __benignRecursionHandler, Object... values) {
        // Public route into dispatchInternal with a caller-chosen request id. It is the same
        // method the default branch calls on the superclass.
        return dispatchInternal(__benignRecursionHandler, values);
    }
}
