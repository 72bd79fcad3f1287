/*
 * Declares the abstract binding for the full-screen document layout. It holds the layout's views
 * as final fields and two bindable state variables, and leaves the setters to a subclass. The
 * static bind and inflate entry points and the two getters each pass a numeric call code to a
 * dispatcher. The dispatcher takes the remainder of that code against a divisor computed at run
 * time from RandomSource3 and switches on it. Static codes that land on cases 31 to 33 reach the
 * data binding library with the activity_full_screen_document layout. Instance codes that land on
 * 24 or 25 return a state field, and any other index is handed to the superclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController;
import com.dramevik.mobileid.ui.view.DriverLicenseStatusView;

import app.loader.RandomSource3;
import renderpage.DocumentViewModel;
import com.dortavan.eid.R;

public abstract class ActivityFullScreenDocumentBinding extends androidx.databinding.O_2 {

	/**
	 * Public and not final, so it stays null until something assigns it; getUiState reads it back
	 * through the dispatcher.
	 */
	@Bindable
	public DocumentViewModel uiState;
	@Bindable
	public FullScreenDocumentLoaderController renderState;
	@NonNull
	public final ImageView image;
	@NonNull
	public final MaterialButton actionButton;
	@NonNull
	public final LoaderView loader;
	/**
	 * innerBinding, container and title are marked nullable, so code using them must check for
	 * null; the other views are marked non-null.
	 */
	@Nullable
	public final TextViewBinding innerBinding;
	@Nullable
	public final LinearLayout container;
	@NonNull
	public final TabLayout tabs;
	@Nullable
	public final MaterialTextView title;
	@NonNull
	public final DriverLicenseStatusView licenseStatus;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final SealAnimationView sealAnimation;
	@NonNull
	public final ViewPager2 pager;

	public ActivityFullScreenDocumentBinding(Object bindingComponent, View root, int localFieldId, ImageView image, MaterialButton actionButton, LoaderView loader, TextViewBinding innerBinding, LinearLayout container, TabLayout tabs, MaterialTextView title, DriverLicenseStatusView licenseStatus, ConstraintLayout rootLayout, SealAnimationView sealAnimation, ViewPager2 pager) {
		super(bindingComponent, root, localFieldId);
		this.image = image;
		this.actionButton = actionButton;
		this.loader = loader;
		this.innerBinding = innerBinding;
		this.container = container;
		this.tabs = tabs;
		this.title = title;
		this.licenseStatus = licenseStatus;
		this.rootLayout = rootLayout;
		this.sealAnimation = sealAnimation;
		this.pager = pager;
	}

	/**
	 * The result is whatever dispatchStatic returns for this code: the bind case, or null when the
	 * reduced code matches no case.
	 */
	public static ActivityFullScreenDocumentBinding bind(@NonNull View view) {
		return (ActivityFullScreenDocumentBinding) dispatchStatic(532924, view);
	}

	@NonNull
	public static ActivityFullScreenDocumentBinding inflate(@NonNull LayoutInflater inflater) {
		return (ActivityFullScreenDocumentBinding) dispatchStatic(308549, inflater);
	}

	@NonNull
	public static ActivityFullScreenDocumentBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is boxed into the varargs array and unboxed by position in
		// dispatchStatic, so the three arguments must keep this order.
		return (ActivityFullScreenDocumentBinding) dispatchStatic(373993, inflater, parent, attachToParent);
	}

	@Override
	public Object uJ(int m, Object... a) {
		return dispatchInstance(m, a);
	}

	private Object dispatchInstance(int m, Object... a) {
		// The call code is reduced by the runtime key to pick the member
		int index = m % (0xebdd660 ^ RandomSource3.nextInt3());
		// When neither case matches, the superclass receives the reduced index, not the original
		// code.
		switch (index) {
			case 24: {
				return this.renderState;
			}
			case 25: {
				return this.uiState;
			}
		}
		return super.uJ(index, a);
	}

	public static Object dispatchStatic(int m, Object... a) {
		// Unlike the instance dispatcher, this switch has no superclass fallback; an index outside
		// 31 to 33 ends at the return null below.
		switch (m % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 31: {
				View view = (View) a[0];
				// Binds a view that has already been inflated, using the default binding
				// component; the cast assumes the library returns this class for that layout.
				return (ActivityFullScreenDocumentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_full_screen_document);
			}
			case 32: {
				LayoutInflater inflater = (LayoutInflater) a[0];
				// Inflates with no parent and without attaching, so the caller has to add the
				// returned root view itself.
				return (ActivityFullScreenDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_screen_document, null, false, DataBindingUtil.getDefaultComponent());
			}
			case 33: {
				LayoutInflater inflater = (LayoutInflater) a[0];
				ViewGroup parent = (ViewGroup) a[1];
				boolean attachToParent = (Boolean) a[2];
				return (ActivityFullScreenDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_screen_document, parent, attachToParent, DataBindingUtil.getDefaultComponent());
			}
		}
		return null;
	}

	@Nullable
	public DocumentViewModel getUiState() {
		// Yields uiState only when the code reduces to 25; any other index returns the
		// superclass's result, cast to DocumentViewModel.
		return (DocumentViewModel) dispatchInstance(906878);
	}

	public abstract void setUiState(@Nullable DocumentViewModel uiState);

	@Nullable
	public FullScreenDocumentLoaderController getRenderState() {
		return (FullScreenDocumentLoaderController) dispatchInstance(635756);
	}

	public abstract void setRenderState(@Nullable FullScreenDocumentLoaderController renderState);
}
