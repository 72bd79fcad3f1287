package com.dramevik.mid.error.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dortavan.eid.R;
import com.dramevik.mid.error.databinding.ActivityErrorInfoBinding;
import com.dramevik.mobileid.view.DynamicInfoButtonsView;

import kotlin.Unit;

/**
 * Information screen for errors and missing permissions: an illustration, an error code, a title, a
 * description, an extra text and a row of buttons. Started by itself with {@link #start} (the texts
 * come in the intent, with one button that closes it), or extended by screens that fill it in onCreate.
 */
public class ErrorInfoActivity extends AppCompatActivity {

    private static final String EXTRA_ERROR_CODE = "error_info_error_code";
    private static final String EXTRA_TITLE = "error_info_title";
    private static final String EXTRA_MESSAGE = "error_info_message";
    private static final String EXTRA_ICON = "error_info_icon";
    private static final String EXTRA_BUTTON_TEXT = "error_info_button_text";

    /** The illustration shown above the texts. */
    public enum Illustration {
        MAN(R.drawable.error_default);

        public final int value;

        Illustration(@DrawableRes int value) {
            this.value = value;
        }
    }

    /** The kind of error; a settings error shows the settings illustration. */
    public enum ErrorType {
        SETTINGS(R.drawable.ic_warning),
        MAN(R.drawable.error_default);

        public final int value;

        ErrorType(@DrawableRes int value) {
            this.value = value;
        }
    }

    /** The visibility of the row of buttons: the default (man illustration) screen shows its buttons. */
    public enum Buttons {
        MAN(View.VISIBLE);

        public final int value;

        Buttons(int value) {
            this.value = value;
        }
    }

    /** The icon of a screen started with {@link #start}. */
    public enum IconType {
        ICON_ERROR(R.drawable.ic_error),
        ICON_CANCEL(R.drawable.ic_warning_fatal);

        public final int value;

        IconType(@DrawableRes int value) {
            this.value = value;
        }
    }

    private ImageView imageView;
    private TextView errorCodeView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView detailsView;
    private DynamicInfoButtonsView buttonsView;
    private ActivityErrorInfoBinding binding;

    public static String errorExtraKey() {
        return EXTRA_ERROR_CODE;
    }

    public static Intent createIntent(Context context, int errorCode, @Nullable String title,
                                      @Nullable String message, @Nullable IconType icon, int flags,
                                      @Nullable String buttonText) {
        Intent intent = new Intent(context, ErrorInfoActivity.class);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_ICON, (icon == null ? IconType.ICON_ERROR : icon).value);
        intent.putExtra(EXTRA_BUTTON_TEXT, buttonText);
        intent.addFlags(flags);
        return intent;
    }

    public static void start(Context context, int errorCode, @Nullable String title, @Nullable String message,
                             @Nullable IconType icon, int flags, @Nullable String buttonText) {
        context.startActivity(createIntent(context, errorCode, title, message, icon, flags, buttonText));
    }

    public static void start(Context context, int errorCode, @Nullable String title, @Nullable String message,
                             @Nullable IconType icon, int flags) {
        start(context, errorCode, title, message, icon, flags, null);
    }

    public static void start(Context context, int errorCode, @Nullable String title, @Nullable String message) {
        start(context, errorCode, title, message, null, 0, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErrorInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imageView = findViewById(R.id.errorInfoImage);
        errorCodeView = findViewById(R.id.errorInfoCode);
        titleView = findViewById(R.id.errorInfoTitle);
        descriptionView = findViewById(R.id.errorInfoDescription);
        detailsView = findViewById(R.id.errorInfoDetails);
        buttonsView = findViewById(R.id.errorInfoButtons);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_MESSAGE)) {
            // Started by itself: the texts come in the intent, and its one button closes the screen.
            setErrorCode(intent.getIntExtra(EXTRA_ERROR_CODE, 0));
            setErrorTitle(intent.getStringExtra(EXTRA_TITLE));
            setErrorDescription(intent.getStringExtra(EXTRA_MESSAGE));
            setIllustration(intent.getIntExtra(EXTRA_ICON, IconType.ICON_ERROR.value));
            String buttonText = intent.getStringExtra(EXTRA_BUTTON_TEXT);
            buttonsView.addButton(buttonText != null ? buttonText : getString(R.string.mid_wl_okay), () -> {
                finish();
                return Unit.INSTANCE;
            });
        }
    }

    public DynamicInfoButtonsView getButtonsView() {
        return buttonsView;
    }

    public ActivityErrorInfoBinding getBinding() {
        return binding;
    }

    public void setButtonsVisibility(int visibility) {
        buttonsView.setVisibility(visibility);
    }

    /** Shows the error code under the illustration; 0 hides it. */
    public void setErrorCode(int errorCode) {
        if (errorCode == 0) {
            errorCodeView.setVisibility(View.GONE);
        } else {
            errorCodeView.setText(String.valueOf(errorCode));
            errorCodeView.setVisibility(View.VISIBLE);
        }
    }

    public void setIllustration(@DrawableRes int illustration) {
        imageView.setImageResource(illustration);
        imageView.setVisibility(View.VISIBLE);
    }

    public void applyErrorType(ErrorType type) {
        setIllustration(type.value);
    }

    public void setErrorTitle(@Nullable CharSequence title) {
        showText(titleView, title);
    }

    public void setErrorDescription(@Nullable CharSequence description) {
        showText(descriptionView, description);
    }

    public void setErrorDescription(@Nullable CharSequence description, @ColorRes int color) {
        descriptionView.setTextColor(ContextCompat.getColor(this, color));
        setErrorDescription(description);
    }

    /** The extra text under the description, such as where in the settings to go. */
    public void applyDetails(@Nullable CharSequence details) {
        showText(detailsView, details);
    }

    private static void showText(TextView view, @Nullable CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
