/*
 * Binds a CardItemModel to a card layout: the model's title fills the label, its icon fills the
 * accent image, and its accented flag sets an indicator's visibility, the label's typeface, and
 * the stroke, tint and text colours. Each override except uJ passes a fixed id to
 * dispatchBindingCall. That method picks a case by the remainder against a divisor built from
 * RandomSource3.nextInt3(). Its cases store the model, mark or reset dirty bits, report pending
 * work, and apply the model to the views. Apart from its initial value, mDirtyFlags is read and
 * written only under the instance lock.
 */
package com.dortavan.eid.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.ViewBindingAdapters;
import com.google.android.material.card.MaterialCardView;
import app.loader.RandomSource3;
import cards.CardItemModel;

public class CardItemBindingImpl extends PrivacySelectionWalletItemBinding {

    @androidx.annotation.NonNull
    public final MaterialCardView cardView;
    /**
     * Bit 0x1 marks a new card model and 0x2 a full invalidation. Starting at -1 sets every bit,
     * so the first bindings pass writes all views even before any model is set.
     */
    public long mDirtyFlags = -1L;

    public CardItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The layout has four bound views in binding slots 0 to 3 and no id-only views, hence the
        // size 4 and the two null tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, null));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because the model is a plain object: nothing is observed, so
        // views change only after an explicit set or invalidation.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Clearing these tags removes the markers that mapBindings read to find the views.
        this.iconView.setTag(null);
        this.accentIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.labelView.setTag(null);
        // Storing this instance under the dataBinding tag lets a later lookup on the root view
        // return it instead of building another binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchBindingCall(18709);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)dispatchBindingCall(775976);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return (boolean)dispatchBindingCall(84157, variableId, variable);
    }

    @Override
    public void setCardModel(@androidx.annotation.Nullable CardItemModel CardModel) {
        dispatchBindingCall(158958, CardModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)dispatchBindingCall(93502, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatchBindingCall(74795);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchBindingCall(id, args);
    }

    private Object dispatchBindingCall(int id, Object... args) {
        Boolean ret = null;
        // Java's % keeps the sign of the dividend, so the positive fixed ids give a remainder of
        // zero or more. A remainder with no case below goes to the parent's uJ.
        int callId = id % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (callId) {
            case 3: {
                long dirtyFlags;
                // Snapshot and reset happen under one lock. A setter that marks a bit after the
                // snapshot leaves that bit set for another pass instead of losing it.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }

                // The model is read once into a local, so the whole pass works on one object even
                // if the field is replaced meanwhile.
                CardItemModel propertyUtils = this.cardModel;
                // Both low bits feed the same views, so a new model (0x1) or an invalidation (0x2)
                // each refresh all four views.
                long changedFlags = dirtyFlags & 0x3L;

                String propertyUtilsTitle = null;
                Drawable propertyUtilsIcon = null;
                // 1 when accented, also used as the typeface style (bold)
                int propertyUtilsAccented = 0;
                int cardViewWithAccentedStrokeAttrInt2130838516StrokeAttrInt2130733786;
                int accentIconTintViewAttrInt2130838516AccentIconTintViewAttrInt2130733785;
                int propertyUtilsAccentedLabelViewAttrInt2130838516LabelViewAttrInt2130733785;
                if (changedFlags != 0) {
                    // With no model, accented stays 0 and title stays null, so the indicator is
                    // hidden, the label is cleared and the unaccented colours are used.
                    if (propertyUtils != null) {
                        // read cardModel.accented
                        propertyUtilsAccented = propertyUtils.accented ? 1 : 0;
                        // read cardModel.title
                        propertyUtilsTitle = propertyUtils.title;
                        // read cardModel.icon
                        propertyUtilsIcon = propertyUtils.icon;
                    } else {
                        propertyUtilsIcon = null;
                    }
                    if (changedFlags != 0) {
                        // These higher bits record only which colour branch was taken; the later
                        // write step tests just 0x3.
                        if (propertyUtilsAccented != 0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                    }

                    // Each view gets one colour resource when accented and another otherwise. The
                    // card stroke's unaccented resource differs from the one shared by the icon
                    // tint and label text.
                    cardViewWithAccentedStrokeAttrInt2130838516StrokeAttrInt2130733786 = (propertyUtilsAccented != 0) ? ViewDataBinding.getColorFromResource(cardView, 2131100516) : ViewDataBinding.getColorFromResource(cardView, 2131099786);
                    accentIconTintViewAttrInt2130838516AccentIconTintViewAttrInt2130733785 = (propertyUtilsAccented != 0) ? ViewDataBinding.getColorFromResource(accentIcon, 2131100516) : ViewDataBinding.getColorFromResource(accentIcon, 2131099785);
                    propertyUtilsAccentedLabelViewAttrInt2130838516LabelViewAttrInt2130733785 = (propertyUtilsAccented != 0) ? ViewDataBinding.getColorFromResource(labelView, 2131100516) : ViewDataBinding.getColorFromResource(labelView, 2131099785);
                } else {
                    propertyUtilsTitle = null;
                    propertyUtilsAccentedLabelViewAttrInt2130838516LabelViewAttrInt2130733785 = 0;
                    cardViewWithAccentedStrokeAttrInt2130838516StrokeAttrInt2130733786 = 0;
                    accentIconTintViewAttrInt2130838516AccentIconTintViewAttrInt2130733785 = 0;
                }
                // For example, setting a model whose accented is true leaves dirty 0x1. The
                // indicator is shown, the label turns bold, and all three colours come from the
                // accented resource.
                if ((dirtyFlags & 0x3L) != 0) {
                    ViewBindingAdapters.bindVisibility(this.iconView, propertyUtilsAccented != 0);
                    this.accentIcon.setImageDrawable(propertyUtilsIcon);
                    this.cardView.setStrokeColor(ColorStateList.valueOf(cardViewWithAccentedStrokeAttrInt2130838516StrokeAttrInt2130733786));
                    this.labelView.setTypeface(null, propertyUtilsAccented);
                    TextViewBindingAdapter.setText(this.labelView, propertyUtilsTitle);
                    this.labelView.setTextColor(propertyUtilsAccentedLabelViewAttrInt2130838516LabelViewAttrInt2130733785);
                    // setImageTintList exists only from API 21, so on older builds the accent icon
                    // keeps its drawable untinted.
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        this.accentIcon.setImageTintList(ColorStateList.valueOf(accentIconTintViewAttrInt2130838516AccentIconTintViewAttrInt2130733785));
                    }
                }
                break;
            }
            // Work is pending while any bit remains in mDirtyFlags; the bindings pass clears them
            // all.
            case 9:
                synchronized (this) {
                    ret = mDirtyFlags != 0;
                }
                break;
            // This assigns rather than ORs: 0x2 alone covers every view, so dropping a pending 0x1
            // loses nothing.
            case 11:
                synchronized (this) {
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            // The arguments are unboxed and discarded. With no observed fields, no change is ever
            // reported.
            case 12: {
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                ret = false;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Only variable id 25 is accepted. Any other id leaves the binding untouched and
                // returns false.
                if (25 == variableId) {
                    setCardModel((CardItemModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                ret = handled;
                break;
            }
            // The model is stored before 0x1 is set. Observers of id 25 are then notified and a
            // rebind is scheduled, so the next pass reads the new model.
            case 25:
                this.cardModel = (CardItemModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                // Unmatched cases forward the reduced id, not the original one, to the parent's
                // uJ.
                return super.uJ(callId, args);
        }
        return ret;
    }
}
