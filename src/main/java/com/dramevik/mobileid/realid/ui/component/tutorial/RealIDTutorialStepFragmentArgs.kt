/*
 * Carries the tutorial step's navigation arguments: a required DocumentInformation, string
 * resource ids for title, subtitle and button text, and an animation asset path, each of the last
 * four with a default. Reading goes through the companion's dispatch, which rebuilds an instance
 * from a Bundle or a SavedStateHandle. It fills defaults for absent optional keys and throws when
 * documentInformation is absent or null. Writing goes through the instance's dispatch2, which
 * stores every field under its property name. Both dispatchers pick a branch from the code's
 * remainder modulo a value from RandomSource3.nextInt3(), taken on each call, and return null when
 * nothing matches.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import app.loader.RandomSource3
import navargs.BundleArgsHelper

/**
 * Property order is the positional order of every constructor call in the dispatchers, and three
 * of the properties are Int resource ids, so reordering them would silently swap values without a
 * type error.
 */
data class RealIDTutorialStepFragmentArgs(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
    val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
    val animation: String = "lottie/default_document_scan_tutorial_animation.json",
    val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text,
) : NavArgs {

    /**
     * A null dispatch2 result makes this non-null cast throw NullPointerException, and a result of
     * another type throws ClassCastException.
     */
    fun toBundle(): Bundle {
        return dispatch2(710536) as Bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return dispatch2(252436) as SavedStateHandle
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDTutorialStepFragmentArgs {
            // These casts fail the same way as toBundle's when dispatch returns null or another
            // type.
            return dispatch(271139, bundle) as RealIDTutorialStepFragmentArgs
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDTutorialStepFragmentArgs {
            return dispatch(364630, savedStateHandle) as RealIDTutorialStepFragmentArgs
        }

        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
                17 -> {
                    // copy with defaults: each set bit of the mask keeps the source's value
                    val source = os[0] as RealIDTutorialStepFragmentArgs
                    // Mask example: 3 (bits 1 and 2) keeps the source's documentInformation and
                    // title and takes subtitle, animation and buttonText from os[3], os[4] and
                    // os[5]. A slot whose bit is set is never cast, so it may hold anything.
                    val mask = os[6] as Int
                    return RealIDTutorialStepFragmentArgs(
                        if ((mask and 1) != 0) source.documentInformation else os[1] as DocumentInformation,
                        if ((mask and 2) != 0) source.title else os[2] as Int,
                        if ((mask and 4) != 0) source.subtitle else os[3] as Int,
                        if ((mask and 8) != 0) source.animation else os[4] as String,
                        if ((mask and 16) != 0) source.buttonText else os[5] as Int,
                    )
                }

                18 -> {
                    val bundle = os[0] as Bundle
                    val __title: Int
                    // Presence of title is checked through BundleArgsHelper with this class passed
                    // in, while the other optional keys use Bundle.containsKey directly.
                    if (BundleArgsHelper.containsKey(RealIDTutorialStepFragmentArgs::class.java, bundle, "title")) {
                        // Bundle.getInt yields 0 when the stored value is not an Int, so a
                        // mistyped entry becomes id 0 instead of the default.
                        __title = bundle.getInt("title")
                    } else {
                        __title = R.string.mid_wl_real_id_default_document_tutorial_title
                    }
                    val __subtitle: Int
                    if (bundle.containsKey("subtitle")) {
                        __subtitle = bundle.getInt("subtitle")
                    } else {
                        __subtitle = R.string.mid_wl_real_id_default_document_tutorial_subtitle
                    }
                    val __animation: String
                    if (bundle.containsKey("animation")) {
                        // A present key holding null is rejected, whereas an absent key falls back
                        // to the default asset path.
                        __animation = bundle.getString("animation")
                            ?: throw IllegalArgumentException("Argument \"animation\" is marked as non-null but was passed a null value.")
                    } else {
                        __animation ="lottie/default_document_scan_tutorial_animation.json"
                    }
                    val __buttonText: Int
                    if (bundle.containsKey("buttonText")) {
                        __buttonText = bundle.getInt("buttonText")
                    } else {
                        __buttonText = R.string.mid_wl_real_id_tutorial_button_text
                    }
                    // documentInformation has no default, so a Bundle without it can never produce
                    // an instance.
                    if (!bundle.containsKey("documentInformation")) {
                        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
                    } else {
                        // The empty branches only confirm that DocumentInformation implements
                        // Parcelable or Serializable, because the same check guards writing. The
                        // check depends on the class alone, never on the bundle.
                        when {
                            Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {

                            }
                            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {

                            }
                            else -> {
                                throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        }
                        // The indexed read returns whatever object is stored: a value of another
                        // type fails the cast with ClassCastException, and a stored null becomes
                        // IllegalArgumentException.
                        val __documentInformation = bundle["documentInformation"] as DocumentInformation?
                            ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
                        return RealIDTutorialStepFragmentArgs(__documentInformation, __title, __subtitle, __animation, __buttonText)
                    }
                }

                19 -> {
                    val savedStateHandle = os[0] as SavedStateHandle
                    val __title: Int
                    // Unlike the Bundle branch, a present key holding null is an error for the Int
                    // arguments too, since get<Int> returns a nullable value.
                    if (savedStateHandle.contains("title")) {
                        __title = savedStateHandle.get<Int>("title")
                            ?: throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
                    } else {
                        __title = R.string.mid_wl_real_id_default_document_tutorial_title
                    }
                    val __subtitle: Int
                    if (savedStateHandle.contains("subtitle")) {
                        __subtitle = savedStateHandle.get<Int>("subtitle")
                            ?: throw IllegalArgumentException("Argument \"subtitle\" of type reference does not support null values")
                    } else {
                        __subtitle = R.string.mid_wl_real_id_default_document_tutorial_subtitle
                    }
                    val __animation: String
                    if (savedStateHandle.contains("animation")) {
                    __animation = savedStateHandle.get<String>("animation")
                        ?: throw IllegalArgumentException("Argument \"animation\" is marked as non-null but was passed a null value")
                    } else {
                    __animation = "lottie/default_document_scan_tutorial_animation.json"
                    }
                    val __buttonText: Int
                    if (savedStateHandle.contains("buttonText")) {
                        __buttonText = savedStateHandle.get<Int>("buttonText")
                            ?: throw IllegalArgumentException("Argument \"buttonText\" of type reference does not support null values")
                    } else {
                        __buttonText = R.string.mid_wl_real_id_tutorial_button_text
                    }
                    // documentInformation is required here just as in the Bundle branch, and the
                    // same interface check follows.
                    if (!savedStateHandle.contains("documentInformation")) {
                        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
                    } else {
                        when {
                            Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {

                            }
                            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {

                            }
                            else -> {
                                throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        }
                        val __documentInformation = savedStateHandle.get<DocumentInformation>("documentInformation")
                            ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
                        return RealIDTutorialStepFragmentArgs(__documentInformation, __title, __subtitle, __animation, __buttonText)
                    }
                }

                else -> {
                    return null
                }
            }
        }

    } // end of the `companion object` class definition

    /**
     * On the instance side, each property can be read by two codes. One code builds a fresh
     * instance from five positional arguments, two serialize into a Bundle or a SavedStateHandle,
     * and three defer to the data-class equals, hashCode and toString.
     */
    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
            1, 9 -> return documentInformation
            2, 11 -> return title
            3, 10 -> return subtitle
            4, 7 -> return animation
            5, 8 -> return buttonText
            6 -> {
                // os must hold documentInformation, title, subtitle, animation and buttonText in
                // that order, and a wrong type fails with ClassCastException.
                return RealIDTutorialStepFragmentArgs(
                    os[0] as DocumentInformation,
                    os[1] as Int,
                    os[2] as Int,
                    os[3] as String,
                    os[4] as Int,
                )
            }

            12 -> {
                // Every field is written even when it equals its default, so the result never
                // relies on a reader's defaults.
                val result = Bundle()
                result.putInt("title", title)
                result.putInt("subtitle", subtitle)
                result.putString("animation", animation)
                result.putInt("buttonText", buttonText)

                when {
                    // Parcelable is tested first, so a DocumentInformation that implements both
                    // interfaces is stored as a Parcelable.
                    Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {
                        result.putParcelable("documentInformation", documentInformation as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {
                        result.putSerializable("documentInformation", documentInformation as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            DocumentInformation::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
                return result
            }

            13 -> {
                // Keys match those the companion's SavedStateHandle branch reads, and that branch
                // requires documentInformation to be present.
                val result = SavedStateHandle()
                result["title"] = title
                result["subtitle"] = subtitle
                result["animation"] = animation
                result["buttonText"] = buttonText

                when {
                    Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {
                        result["documentInformation"] = documentInformation as Parcelable
                    }
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {
                        result["documentInformation"] = documentInformation as Serializable
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            DocumentInformation::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
                return result
            }

            // Data-class equality compares all five properties, and os[0] may be any object or
            // null.
            4180 -> return this == os[0]
            5774 -> return hashCode()
            8505 -> return toString()
            else -> { return null }
        }
    }

    /**
     * Public entry point that spreads os unchanged into dispatch2.
     */
    fun uJ(i: Int, vararg os: Any?): Any? {
        return dispatch2(i, *os)
    } // end of the `uJ()` method definition

}
