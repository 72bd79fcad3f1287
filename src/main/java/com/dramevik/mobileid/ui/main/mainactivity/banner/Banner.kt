/*
 * Provides a card view that inflates one layout holding a content part and a footer part. It
 * copies the information text, primary button text and primary click listener into both parts.
 * setStyle then shows one of two cards, found by id, and hides the other. The secondary button
 * exists only in the content part.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import banner.BannerIcon
import com.google.android.material.card.MaterialCardView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.CardPairBinding

class Banner : MaterialCardView {
    /**
     * The layout is inflated in the property initializer with attachToParent true. It therefore
     * becomes this card's child as soon as the super constructor returns, before any setter can be
     * called.
     */
    private var _binding: CardPairBinding? =
        CardPairBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nothing in the class ever sets _binding to null, so requireNotNull always passes here.
     */
    private val binding: CardPairBinding
        get() = requireNotNull(_binding)

    /**
     * Both constructors pass 0 as defStyleAttr, so no default card style attribute is taken from
     * the theme.
     */
    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    /**
     * Custom information text
     */
    fun setInformation(attribute: String) {
        // The same text is written to both parts, so it shows whichever card setStyle makes
        // visible.
        binding.contentBinding.titleView.text = attribute
        binding.footerBinding.titleText.text = attribute
    }

    /**
     * Custom primary button click listener
     */
    fun setPrimaryButtonAction(action: View.OnClickListener) {
        // Both primary buttons share one listener, so a tap in either layout triggers the same
        // action.
        binding.contentBinding.firstButton.setOnClickListener(action)
        binding.footerBinding.actionButton.setOnClickListener(action)
    }

    /**
     * Custom primary button text
     */
    fun setPrimaryButtonText(attribute: String) {
        binding.contentBinding.firstButton.text = attribute
        binding.footerBinding.actionButton.text = attribute
    }

    /**
     * Custom secondary button click listener
     */
    fun setSecondaryButtonAction(action: View.OnClickListener) {
        // The footer part has no secondary button, so this listener and its text apply to the
        // content part only.
        binding.contentBinding.secondButton.setOnClickListener(action)
    }

    /**
     * Custom secondary button text
     */
    fun setSecondaryButtonText(attribute: String) {
        binding.contentBinding.secondButton.text = attribute
    }

    /**
     * Shows the card layout matching the style and hides the other. Possible options:
     * [BannerIcon.SINGLE_LINE],
     * [BannerIcon.EXTENDED]
     */
    fun setStyle(attribute: BannerIcon) {
        // Both cards are looked up by id within this view's hierarchy on every call, not through
        // the binding.
        val cardExtended = findViewById<View>(R.id.cardExtended)
        val cardSingleLine = findViewById<View>(R.id.cardSingleLine)
        // Any other BannerIcon value leaves both visibilities as they currently are.
        when (attribute) {
            BannerIcon.EXTENDED -> {
                cardExtended.visibility = View.VISIBLE
                cardSingleLine.visibility = View.GONE
            }
            BannerIcon.SINGLE_LINE -> {
                cardSingleLine.visibility = View.VISIBLE
                cardExtended.visibility = View.GONE
            }
            else -> Unit
        }
    }
}
