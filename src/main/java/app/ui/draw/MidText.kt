/*
 * Renders text through Material3 Text with a bottom padding of spacing, via two MidText overloads
 * (AnnotatedString and String) and error, header and subtitle wrappers that call the matching
 * overload with a fixed TextStyles style and their own colour. Each function receives the Compose
 * composer and two flag words. In changed, each parameter has a 3-bit slot starting at bit 1; in
 * changed1, the bits mark which parameters were left to their defaults. Each function merges these
 * into a dirty word and skips its body when every slot reads "same" and the composer allows it.
 * Otherwise it fills in defaults, calls down with re-packed flags, and then registers a restart
 * lambda with its arguments.
 */
package app.ui.draw

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose.TextStyles
import com.dramevik.mobileid.common.ui.R

// Bottom padding applied below every text.
val spacing: Dp = 4.dp

/**
 * Draws an AnnotatedString through Text with modifier padded at the bottom by spacing. In
 * changed1, bits 2, 4, 8 and 32 default modifier, color, textAlign and onTextLayout. Bits 1 and 16
 * only mark text and textStyle as fixed in dirty; no value is substituted for them. Unless bit 2
 * is set, the caller must pass a non-null modifier, because it is dereferenced with !! before
 * padding.
 */
@Composable
fun MidText(
  text: AnnotatedString,
  modifier: Modifier?,
  color: Long,
  textAlign: TextAlign?,
  textStyle: TextStyle,
  onTextLayout: Function1<TextLayoutResult, Unit>?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  // These mutable copies let the defaults block replace caller values, and the restart lambda at
  // the end receives them with any defaults applied.
  var modifier: Modifier? = modifier
  var color: Long = color
  var textAlign: TextAlign? = textAlign
  var onTextLayout: Function1<TextLayoutResult, Unit>? = onTextLayout
  // Opens a restartable group under this key; every path, including the skip path, reaches
  // endRestartGroup below.
  val restarted: Composer = composer.startRestartGroup(-1710666817)
  // A slot is filled only when the caller left it at 0 (uncertain). For text (mask 14), a default
  // gives 6 (fixed). Otherwise composer.changed gives 4 when the value differs from the last
  // composition and 2 when it matches.
  var dirty: Int = changed
  if (changed1 and 1 !=0) {
    dirty = dirty or 6
  } else if (changed and 14 == 0) {
    dirty = dirty or (if (restarted.changed(text)) 4 else 2)
  }
  // Modifier uses mask 112 (bits 4–6): 48 when defaulted, otherwise 32 for changed or 16 for same.
  if (changed1 and 2 !=0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or (if (restarted.changed(modifier)) 32 else 16)
  }
  // A defaulted color is not compared and records 128 (same) here; that slot is cleared again once
  // the resource colour is read below.
  if (changed and 896 == 0) {
    dirty = dirty or (if (changed1 and 4 == 0 && restarted.changed(color)) 256 else 128)
  }
  // textAlign sits in bits 10–12 (mask 7168), textStyle in bits 13–15 (57344) and onTextLayout in
  // bits 16–18 (458752). The lambda is compared with changedInstance, so only identity counts for
  // it.
  if (changed1 and 8 !=0) {
    dirty = dirty or 3072
  } else if (changed and 7168 == 0) {
    dirty = dirty or (if (restarted.changed(textAlign)) 2048 else 1024)
  }
  if (changed1 and 16 !=0) {
    dirty = dirty or 24576
  } else if (changed and 57344 == 0) {
    dirty = dirty or (if (restarted.changed(textStyle)) 16384 else 8192)
  }
  if (changed1 and 32 !=0) {
    dirty = dirty or 196608
  } else if (changed and 458752 == 0) {
    dirty = dirty or (if (restarted.changedInstance(onTextLayout)) 131072 else 65536)
  }
  // 74898 = 2+16+128+1024+8192+65536 is "same" in all six slots, and 374491 masks those bits plus
  // bit 0 and each slot's top bit. Example: all unchanged gives dirty 74898, which masks to 74898,
  // so the body is skipped while the composer is skipping. If text changed, 4 replaces 2, dirty
  // becomes 74900 and masks to 74896, so the body runs. A set bit 0 in changed also forces the
  // body.
  if (dirty and 374491 != 74898 || !restarted.skipping) {
    // Default expressions are evaluated inside a defaults group that the composer tracks
    // separately.
    restarted.startDefaults()
    // Defaults are computed on a fresh call (bit 0 of changed clear) or when the runtime reports
    // stored defaults invalid.
    if (changed and 1 == 0 || restarted.defaultsInvalid) {
      if (changed1 and 2 !=0) {
        modifier = Modifier
      }
      if (changed1 and 4 !=0) {
        // colorResource reads the colour during composition, so its value is not known to be
        // unchanged. Clearing bits 7–9 passes color to Text as uncertain instead of the "same"
        // recorded earlier.
        color = colorResource(R.color.gray_dark, restarted, 0)
        dirty = dirty and 896.inv()
      }
      if (changed1 and 8 !=0) {
        textAlign = null
      }
      if (changed1 and 32 !=0) {
        // Text receives NoOpScopeLambda.instance in place of a defaulted onTextLayout, so the null
        // passed by the wrappers in this file never reaches it.
        onTextLayout = NoOpScopeLambda.instance
      }
    } else {
      // On a restart with valid defaults the group's contents are skipped. The colour slot is
      // still cleared when color is defaulted, so the flags sent to Text match the fresh path.
      restarted.skipToGroupEnd()
      if (changed1 and 4 !=0) {
        dirty = dirty and 896.inv()
      }
    }
    restarted.endDefaults()
    // Trace start and end are emitted only while a trace is running, and they are paired around
    // the Text call.
    if (isTraceInProgress()) {
      traceEventStart(
        -1710666817,
        dirty,
        -1,
        "com.dramevik.mobileid.ui.compose.components.MidText (MidText.kt:37)"
      )
    }
    // text (14) and color (896) keep their slots, and textAlign's bits 10–12 shift left by 18 to
    // bits 28–30. In the second word, onTextLayout's bits 16–18 move to 19–21 and textStyle's bits
    // 13–15 move to 22–24. No modifier bits are forwarded because padding builds a new modifier,
    // so that slot reads uncertain.
    Text(
      text = text,
      modifier = modifier!!.padding(bottom = spacing),
      color = color,
      textAlign = textAlign,
      onTextLayout = onTextLayout,
      style = textStyle,
      composer = restarted,
      changed = (dirty and 14) or (dirty and 896) or (dirty shl 18 and 1879048192),
      changed1 = (dirty shl 3 and 3670016) or (dirty shl 9 and 29360128),
      changed2 = 65016,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    // Nothing relevant changed and skipping is allowed, so the previously emitted content is kept
    // as is.
    restarted.skipToGroupEnd()
  }
  // A null scope means the runtime has nothing to restart here, so no lambda is registered.
  val endRestartGroup: ScopeUpdateScope? = restarted.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  // The lambda gets the current arguments and the caller's original flag words, so the runtime can
  // call this function again for this scope alone.
  endRestartGroup.updateScope(
    NegatedFlagsLambda(text, modifier, color, textAlign, textStyle, onTextLayout, changed, changed1)
  )
}

/**
 * Follows the AnnotatedString overload step for step for a plain String. It differs only in using
 * UnitLambda.instance as the default callback and in how it packs the textStyle and onTextLayout
 * flags for Text.
 */
@Composable
fun MidText(
  str: String,
  modifier: Modifier?,
  color: Long,
  textAlign: TextAlign?,
  textStyle: TextStyle,
  onTextLayout: Function1<TextLayoutResult, Unit>?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var modifier: Modifier? = modifier
  var color: Long = color
  var textAlign: TextAlign? = textAlign
  var onTextLayout: Function1<TextLayoutResult, Unit>? = onTextLayout
  val restarted: Composer = composer.startRestartGroup(447738473)
  var dirty: Int = changed
  if (changed1 and 1 !=0) {
    dirty = dirty or 6
  } else if (changed and 14 == 0) {
    dirty = dirty or (if (restarted.changed(str)) 4 else 2)
  }
  if (changed1 and 2 !=0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or (if (restarted.changed(modifier)) 32 else 16)
  }
  if (changed and 896 == 0) {
    dirty = dirty or (if (changed1 and 4 == 0 && restarted.changed(color)) 256 else 128)
  }
  if (changed1 and 8 !=0) {
    dirty = dirty or 3072
  } else if (changed and 7168 == 0) {
    dirty = dirty or (if (restarted.changed(textAlign)) 2048 else 1024)
  }
  if (changed1 and 16 !=0) {
    dirty = dirty or 24576
  } else if (changed and 57344 == 0) {
    dirty = dirty or (if (restarted.changed(textStyle)) 16384 else 8192)
  }
  if (changed1 and 32 !=0) {
    dirty = dirty or 196608
  } else if (changed and 458752 == 0) {
    dirty = dirty or (if (restarted.changedInstance(onTextLayout)) 131072 else 65536)
  }
  // Uses the same six-slot skip test as the AnnotatedString overload: 74898 means every slot reads
  // "same".
  if (dirty and 374491 != 74898 || !restarted.skipping) {
    restarted.startDefaults()
    if (changed and 1 == 0 || restarted.defaultsInvalid) {
      if (changed1 and 2 !=0) {
        modifier = Modifier
      }
      if (changed1 and 4 !=0) {
        color = colorResource(R.color.gray_dark, restarted, 0)
        dirty = dirty and 896.inv()
      }
      if (changed1 and 8 !=0) {
        textAlign = null
      }
      if (changed1 and 32 !=0) {
        // This default callback is what MidTextError, MidTextHeader and MidTextSubtitle end up
        // with, since each passes onTextLayout flagged as defaulted.
        onTextLayout = UnitLambda.instance
      }
    } else {
      restarted.skipToGroupEnd()
      if (changed1 and 4 !=0) {
        dirty = dirty and 896.inv()
      }
    }
    restarted.endDefaults()
    if (isTraceInProgress()) {
      traceEventStart(
        447738473,
        dirty,
        -1,
        "com.dramevik.mobileid.ui.compose.components.MidText (MidText.kt:18)"
      )
    }
    // Here onTextLayout's bits 16–18 pass unshifted, while textStyle's bits 13–15 shift by 6 to
    // 19–21, unlike the packing in the AnnotatedString call.
    Text(
      text = str,
      modifier = modifier!!.padding(bottom = spacing),
      color = color,
      textAlign = textAlign,
      onTextLayout = onTextLayout,
      style = textStyle,
      composer = restarted,
      changed = (dirty and 14) or (dirty and 896) or (dirty shl 18 and 1879048192),
      changed1 = (dirty and 458752) or (dirty shl 6 and 3670016),
      changed2 = 32248,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    restarted.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = restarted.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  endRestartGroup.updateScope(
    ComposableCallLambda(str, modifier, color, textAlign, textStyle, onTextLayout, changed, changed1)
  )
}

/**
 * Shows a String in TextStyles.errorStyle and the accent_error colour by delegating to the String
 * MidText. Only str and modifier are exposed, each with one flag slot.
 */
@Composable
fun MidTextError(
  str: String,
  modifier: Modifier?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var modifier: Modifier? = modifier
  val restarted: Composer = composer.startRestartGroup(-292396457)
  var dirty: Int = changed
  if (changed1 and 1 !=0) {
    dirty = dirty or 6
  } else if (changed and 14 == 0) {
    dirty = dirty or (if (restarted.changed(str)) 4 else 2)
  }
  if (changed1 and 2 !=0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or (if (restarted.changed(modifier)) 32 else 16)
  }
  // Example: str and modifier both unchanged give dirty 2+16 = 18, and 18 and 91 = 18, so the body
  // is skipped while the composer is skipping. A changed str gives 4+16 = 20, which masks to 16,
  // so the body runs.
  if (dirty and 91 != 18 || !restarted.skipping) {
    // The empty Modifier is substituted directly, without a defaults group.
    if (changed1 and 2 !=0) {
      modifier = Modifier
    }
    if (isTraceInProgress()) {
      traceEventStart(
        -292396457,
        dirty,
        -1,
        "com.dramevik.mobileid.ui.compose.components.MidTextError (MidText.kt:120)"
      )
    }
    // changed keeps the str and modifier slots and adds 24576, the value 3 in textStyle's bits
    // 13–15, for the shared style; color's slot stays 0. changed1 = 40 = 8+32 marks textAlign and
    // onTextLayout as defaulted, so MidText supplies its own values instead of the nulls passed
    // here.
    MidText(
      str = str,
      modifier = modifier,
      color = colorResource(R.color.accent_error, restarted, 0),
      textAlign = null,
      textStyle = TextStyles.errorStyle,
      onTextLayout = null,
      composer = restarted,
      changed = (dirty and 14) or 24576 or (dirty and 112),
      changed1 = 40,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    restarted.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = restarted.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  // The restart lambda carries only str, modifier and the original flag words.
  endRestartGroup.updateScope(
    ComposableIntFlagLambda(str, modifier, changed, changed1)
  )
}

/**
 * Forwards an AnnotatedString to MidText with TextStyles.bodyStyle. Its defaults match MidText's:
 * empty Modifier, gray_dark colour and null textAlign.
 */
@Composable
fun MidTextHeader(
  text: AnnotatedString,
  modifier: Modifier?,
  color: Long,
  textAlign: TextAlign?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var modifier: Modifier? = modifier
  var color: Long = color
  var textAlign: TextAlign? = textAlign
  val restarted: Composer = composer.startRestartGroup(562399505)
  var dirty: Int = changed
  if (changed1 and 1 !=0) {
    dirty = dirty or 6
  } else if (changed and 14 == 0) {
    dirty = dirty or (if (restarted.changed(text)) 4 else 2)
  }
  if (changed1 and 2 !=0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or (if (restarted.changed(modifier)) 32 else 16)
  }
  if (changed and 896 == 0) {
    dirty = dirty or (if (changed1 and 4 == 0 && restarted.changed(color)) 256 else 128)
  }
  if (changed1 and 8 !=0) {
    dirty = dirty or 3072
  } else if (changed and 7168 == 0) {
    dirty = dirty or (if (restarted.changed(textAlign)) 2048 else 1024)
  }
  // Four-slot skip test: 1170 = 2+16+128+1024 is "same" in each slot, and 5851 masks those bits
  // plus bit 0 and each slot's top bit.
  if (dirty and 5851 != 1170 || !restarted.skipping) {
    restarted.startDefaults()
    if (changed and 1 == 0 || restarted.defaultsInvalid) {
      if (changed1 and 2 !=0) {
        modifier = Modifier
      }
      if (changed1 and 4 !=0) {
        color = colorResource(R.color.gray_dark, restarted, 0)
        dirty = dirty and 896.inv()
      }
      if (changed1 and 8 !=0) {
        textAlign = null
      }
    } else {
      restarted.skipToGroupEnd()
      if (changed1 and 4 !=0) {
        dirty = dirty and 896.inv()
      }
    }
    restarted.endDefaults()
    if (isTraceInProgress()) {
      traceEventStart(
        562399505,
        dirty,
        -1,
        "com.dramevik.mobileid.ui.compose.components.MidTextHeader (MidText.kt:72)"
      )
    }
    // The four slots pass through in place, textStyle is flagged fixed (24576), and changed1 = 32
    // defaults only onTextLayout. textAlign is passed as given, null included.
    MidText(
      text = text,
      modifier = modifier,
      color = color,
      textAlign = textAlign,
      textStyle = TextStyles.bodyStyle,
      onTextLayout = null,
      composer = restarted,
      changed = (dirty and 14) or 24576 or (dirty and 112) or (dirty and 896) or (dirty and 7168),
      changed1 = 32,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    restarted.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = restarted.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  endRestartGroup.updateScope(
    ComposableDelegateLambda(text, modifier, color, textAlign, changed, changed1)
  )
}

/**
 * String counterpart of the header above; it forwards to the String MidText with the same flag
 * packing and defaults.
 */
@Composable
fun MidTextHeader(
  str: String,
  modifier: Modifier?,
  color: Long,
  textAlign: TextAlign?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var modifier: Modifier? = modifier
  var color: Long = color
  var textAlign: TextAlign? = textAlign
  val restarted: Composer = composer.startRestartGroup(1424023105)
  var dirty: Int = changed
  if (changed1 and 1 !=0) {
    dirty = dirty or 6
  } else if (changed and 14 == 0) {
    dirty = dirty or (if (restarted.changed(str)) 4 else 2)
  }
  if (changed1 and 2 !=0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or (if (restarted.changed(modifier)) 32 else 16)
  }
  if (changed and 896 == 0) {
    dirty = dirty or (if (changed1 and 4 == 0 && restarted.changed(color)) 256 else 128)
  }
  if (changed1 and 8 !=0) {
    dirty = dirty or 3072
  } else if (changed and 7168 == 0) {
    dirty = dirty or (if (restarted.changed(textAlign)) 2048 else 1024)
  }
  if (dirty and 5851 != 1170 || !restarted.skipping) {
    restarted.startDefaults()
    if (changed and 1 == 0 || restarted.defaultsInvalid) {
      if (changed1 and 2 !=0) {
        modifier = Modifier
      }
      if (changed1 and 4 !=0) {
        color = colorResource(R.color.gray_dark, restarted, 0)
        dirty = dirty and 896.inv()
      }
      if (changed1 and 8 !=0) {
        textAlign = null
      }
    } else {
      restarted.skipToGroupEnd()
      if (changed1 and 4 !=0) {
        dirty = dirty and 896.inv()
      }
    }
    restarted.endDefaults()
    if (isTraceInProgress()) {
      traceEventStart(
        1424023105,
        dirty,
        -1,
        "com.dramevik.mobileid.ui.compose.components.MidTextHeader (MidText.kt:56)"
      )
    }
    // A defaulted color reaches MidText as uncertain because its slot was cleared after
    // colorResource.
    MidText(
      str = str,
      modifier = modifier,
      color = color,
      textAlign = textAlign,
      textStyle = TextStyles.bodyStyle,
      onTextLayout = null,
      composer = restarted,
      changed = (dirty and 14) or 24576 or (dirty and 112) or (dirty and 896) or (dirty and 7168),
      changed1 = 32,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    restarted.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = restarted.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  endRestartGroup.updateScope(
    ComposableFlagsLambda(str, modifier, color, textAlign, changed, changed1)
  )
}

/**
 * Forwards an AnnotatedString to MidText using TextStyles.errorStyle, the same style as
 * MidTextError, with a gray_medium_dark default colour.
 */
@Composable
fun MidTextSubtitle(
  text: AnnotatedString,
  modifier: Modifier?,
  color: Long,
  textAlign: TextAlign?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var modifier: Modifier? = modifier
  var color: Long = color
  var textAlign: TextAlign? = textAlign
  val restarted: Composer = composer.startRestartGroup(1840246876)
  var dirty: Int = changed
  if (changed1 and 1 !=0) {
    dirty = dirty or 6
  } else if (changed and 14 == 0) {
    dirty = dirty or (if (restarted.changed(text)) 4 else 2)
  }
  if (changed1 and 2 !=0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or (if (restarted.changed(modifier)) 32 else 16)
  }
  if (changed and 896 == 0) {
    dirty = dirty or (if (changed1 and 4 == 0 && restarted.changed(color)) 256 else 128)
  }
  if (changed1 and 8 !=0) {
    dirty = dirty or 3072
  } else if (changed and 7168 == 0) {
    dirty = dirty or (if (restarted.changed(textAlign)) 2048 else 1024)
  }
  if (dirty and 5851 != 1170 || !restarted.skipping) {
    restarted.startDefaults()
    if (changed and 1 == 0 || restarted.defaultsInvalid) {
      if (changed1 and 2 !=0) {
        modifier = Modifier
      }
      if (changed1 and 4 !=0) {
        // This default differs from MidText's gray_dark, and its slot is cleared for the same
        // reason as in MidText.
        color = colorResource(R.color.gray_medium_dark, restarted, 0)
        dirty = dirty and 896.inv()
      }
      if (changed1 and 8 !=0) {
        textAlign = null
      }
    } else {
      restarted.skipToGroupEnd()
      if (changed1 and 4 !=0) {
        dirty = dirty and 896.inv()
      }
    }
    restarted.endDefaults()
    if (isTraceInProgress()) {
      traceEventStart(
        1840246876,
        dirty,
        -1,
        "com.dramevik.mobileid.ui.compose.components.MidTextSubtitle (MidText.kt:104)"
      )
    }
    // The flag packing matches MidTextHeader's; only the style and the default colour differ.
    MidText(
      text = text,
      modifier = modifier,
      color = color,
      textAlign = textAlign,
      textStyle = TextStyles.errorStyle,
      onTextLayout = null,
      composer = restarted,
      changed = (dirty and 14) or 24576 or (dirty and 112) or (dirty and 896) or (dirty and 7168),
      changed1 = 32,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    restarted.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = restarted.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  endRestartGroup.updateScope(
    ComposableNegatedLambda(text, modifier, color, textAlign, changed, changed1)
  )
}

/**
 * String counterpart of the subtitle above: errorStyle, a gray_medium_dark default colour, and the
 * String MidText.
 */
@Composable
fun MidTextSubtitle(
  str: String,
  modifier: Modifier?,
  color: Long,
  textAlign: TextAlign?,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  var modifier: Modifier? = modifier
  var color: Long = color
  var textAlign: TextAlign? = textAlign
  val restarted: Composer = composer.startRestartGroup(1147537046)
  var dirty: Int = changed
  if (changed1 and 1 !=0) {
    dirty = dirty or 6
  } else if (changed and 14 == 0) {
    dirty = dirty or (if (restarted.changed(str)) 4 else 2)
  }
  if (changed1 and 2 !=0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or (if (restarted.changed(modifier)) 32 else 16)
  }
  if (changed and 896 == 0) {
    dirty = dirty or (if (changed1 and 4 == 0 && restarted.changed(color)) 256 else 128)
  }
  if (changed1 and 8 !=0) {
    dirty = dirty or 3072
  } else if (changed and 7168 == 0) {
    dirty = dirty or (if (restarted.changed(textAlign)) 2048 else 1024)
  }
  if (dirty and 5851 != 1170 || !restarted.skipping) {
    restarted.startDefaults()
    if (changed and 1 == 0 || restarted.defaultsInvalid) {
      if (changed1 and 2 !=0) {
        modifier = Modifier
      }
      if (changed1 and 4 !=0) {
        color = colorResource(R.color.gray_medium_dark, restarted, 0)
        dirty = dirty and 896.inv()
      }
      if (changed1 and 8 !=0) {
        textAlign = null
      }
    } else {
      restarted.skipToGroupEnd()
      if (changed1 and 4 !=0) {
        dirty = dirty and 896.inv()
      }
    }
    restarted.endDefaults()
    if (isTraceInProgress()) {
      traceEventStart(
        1147537046,
        dirty,
        -1,
        "com.dramevik.mobileid.ui.compose.components.MidTextSubtitle (MidText.kt:88)"
      )
    }
    // changed1 = 32 leaves MidText to supply onTextLayout, while color and textAlign arrive as
    // resolved here.
    MidText(
      str = str,
      modifier = modifier,
      color = color,
      textAlign = textAlign,
      textStyle = TextStyles.errorStyle,
      onTextLayout = null,
      composer = restarted,
      changed = (dirty and 14) or 24576 or (dirty and 112) or (dirty and 896) or (dirty and 7168),
      changed1 = 32,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    restarted.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = restarted.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  // The restart lambda receives the values left after defaulting, together with the caller's
  // original changed and changed1.
  endRestartGroup.updateScope(
    ComposableStringLambda(str, modifier, color, textAlign, changed, changed1)
  )
}
