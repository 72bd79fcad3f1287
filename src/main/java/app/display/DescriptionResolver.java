/*
 * Turns pipe-separated code and description fields from a value map into formatted description
 * text. parseValue and accepts route through resolveDescription. The three category description
 * keys are looked up directly, while formattedDescriptions expands each <name> placeholder in its
 * template through a nested lookup. lookupDescription feeds formatDescriptions, which reads fmt:,
 * codeDelim: and valueDelim: directives from a format string, pairs each code with its description
 * and joins the pairs into the template. The class has no instance fields, and one shared instance
 * is exposed.
 */
package app.display;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.loader.RandomSource3;
import com.dramevik.mid.aamva.encoder.common.MapFieldsKtKt;
import app.utils.StringExtensionsKtKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class DescriptionResolver extends TemplateResolver {

    public static final DescriptionResolver instance = new DescriptionResolver();
    /**
     * Keys that accepts recognises: the three category description keys plus
     * formattedDescriptions, which is the only one handled as a template of placeholders.
     */
    public static final List documentKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"documentClassDescriptions", "restrictionDescriptions", "endorsementDescriptions", "formattedDescriptions"});

    /**
     * args are the category key, the description key, the format string and the value map, in that
     * order.
     */
    public static Object formatDescriptions(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7:
                String categoryKey = (String) args[0];
                String descriptionKey = (String) args[1];
                String format = (String) args[2];
                Map values = (Map) args[3];
                // The format is split on every "|". Each directive is the first part that starts
                // with its prefix, so a repeated directive after the first is ignored.
                Iterable parts = StringsKt.split(format, new String[]{"|"}, false, 0);
                Iterator iter = parts.iterator();
                Object matched;
                do {
                    if (!iter.hasNext()) {
                        matched = null;
                        break;
                    }
                    Object next = iter.next();
                    String part = (String) next;
                    matched = StringsKt.startsWith(part, "fmt:", false) ? next : null;
                } while (matched == null);
                String fmtSpec = (String) matched;
                // A missing fmt: part leaves fmt null, and the method then returns an empty string
                // whatever the codes are.
                String fmt = fmtSpec != null ? StringExtensionsKtKt.removeSubstring(fmtSpec, "fmt:") : null;
                Iterator iter2 = parts.iterator();
                Object matched2;
                do {
                    if (!iter2.hasNext()) {
                        matched2 = null;
                        break;
                    }
                    Object next = iter2.next();
                    String part = (String) next;
                    matched2 = StringsKt.startsWith(part, "codeDelim:", false) ? next : null;
                } while (matched2 == null);
                String codeDelimSpec = (String) matched2;
                // codeDelim is handed to PairJoiner and may be null when the directive is absent.
                String codeDelim = codeDelimSpec != null ? StringExtensionsKtKt.removeSubstring(codeDelimSpec, "codeDelim:") : null;
                Iterator iter3 = parts.iterator();
                Object matched3;
                do {
                    if (!iter3.hasNext()) {
                        matched3 = null;
                        break;
                    }
                    Object next = iter3.next();
                    String part = (String) next;
                    matched3 = StringsKt.startsWith(part, "valueDelim:", false) ? next : null;
                } while (matched3 == null);
                String valueDelimSpec = (String) matched3;
                String valueDelim = valueDelimSpec != null ? StringExtensionsKtKt.removeSubstring(valueDelimSpec, "valueDelim:") : null;
                // Codes come from the category field and descriptions from the description field,
                // each split into parts by splitPipes.
                String categoryValue = TemplateResolver.lookupOrEmpty(categoryKey, values);
                String[] categories = MapFieldsKtKt.splitPipes(categoryValue);
                int emptyCount = categories.length;
                String result;
                // Having no codes at all yields the text NONE, which is still placed into the fmt
                // template.
                if ((emptyCount == 0 ? 1 : 0) != 0) {
                    result = "NONE";
                } else {
                    String descriptionValue = TemplateResolver.lookupOrEmpty(descriptionKey, values);
                    String[] descriptions = MapFieldsKtKt.splitPipes(descriptionValue);
                    int descCount = descriptions.length;
                    String[] descs;
                    // With no descriptions, each code gets the same fallback text so the zip below
                    // still pairs every code; for codes [A, B] the list becomes two copies of that
                    // text.
                    if ((descCount == 0 ? 1 : 0) != 0) {
                        int count = categories.length;
                        descs = new String[count];
                        for (int i = 0; i < count; i++) {
                            descs[i] = "No description available";
                        }
                    } else {
                        descs = descriptions;
                    }
                    // zip stops at the shorter array, so codes [A, B, C] with descriptions [x, y]
                    // keep only the pairs (A, x) and (B, y).
                    List pairs = ArraysKt.zip(categories, descs);
                    // Pairs are joined with valueDelim, or with nothing when it is absent. The
                    // limit of -1 means no truncation, so the "..." marker is never used, and
                    // PairJoiner renders each pair.
                    result = CollectionsKt.joinToString(pairs, valueDelim != null ? valueDelim : "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new PairJoiner(codeDelim));
                }
                // Every "%s" in fmt is replaced by the joined text; for fmt "Codes: %s" and joined
                // text J the result is "Codes: J".
                return fmt != null ? StringsKt.replace(fmt, "%s", result, false) : "";
        }
        return null;
    }

    /**
     * Keys that resolveDescription does not handle come back as the key itself, not the value;
     * handled keys use the value as their format or template.
     */
    @Override
    public final String parseValue(String key, String value, Map values) {
        return (String) resolveDescription(729223, key, value, values);
    }

    /**
     * True only for the four keys in documentKeys.
     */
    @Override
    public final boolean accepts(String key) {
        return (Boolean) resolveDescription(9351, key);
    }

    /**
     * The opcode selects the branch through its remainder modulo a value mixed with
     * RandomSource3.nextInt3(); an unmatched remainder returns null.
     */
    private Object resolveDescription(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                String key = (String) args[0];
                String value = (String) args[1];
                Map values = (Map) args[2];
                String category;
                // The hashCode switch followed by equals matches exact key strings; a different
                // string with a colliding hash falls back to returning the key.
                switch (key.hashCode()) {
                    case -905450060:
                        if (!key.equals("documentClassDescriptions")) {
                            return key;
                        }
                        category = "documentClasses";
                        break;
                    case 418498259:
                        if (key.equals("formattedDescriptions")) {
                            String[] array = {"|"};
                            // The template is split like a format string, but codeDelim and
                            // valueDelim are kept with their prefixes so they can be embedded
                            // again in the sub-format.
                            Iterable parts = StringsKt.split(value, array, false, 0);
                            Iterator iter = parts.iterator();
                            Object matched;
                            do {
                                if (!iter.hasNext()) {
                                    matched = null;
                                    break;
                                }
                                Object next = iter.next();
                                String part = (String) next;
                                matched = StringsKt.startsWith(part, "fmt:", false) ? next : null;
                            } while (matched == null);
                            String fmtSpec = (String) matched;
                            String fmt = fmtSpec != null ? StringExtensionsKtKt.removeSubstring(fmtSpec, "fmt:") : null;
                            // A missing fmt: part makes the template empty, so this branch returns
                            // an empty string.
                            if (fmt == null) {
                                fmt = "";
                            }
                            Iterator iter2 = parts.iterator();
                            Object matchedCode;
                            do {
                                if (!iter2.hasNext()) {
                                    matchedCode = null;
                                    break;
                                }
                                Object next = iter2.next();
                                String part = (String) next;
                                matchedCode = StringsKt.startsWith(part, "codeDelim:", false) ? next : null;
                            } while (matchedCode == null);
                            String codeDelimSpec = (String) matchedCode;
                            Iterator iter3 = parts.iterator();
                            Object matchedValue;
                            do {
                                if (!iter3.hasNext()) {
                                    matchedValue = null;
                                    break;
                                }
                                Object next = iter3.next();
                                String part = (String) next;
                                matchedValue = StringsKt.startsWith(part, "valueDelim:", false) ? next : null;
                            } while (matchedValue == null);
                            String valueDelimSpec = (String) matchedValue;
                            // The lazy pattern matches each shortest <...> run, so "<a> and <b>"
                            // yields the placeholders "<a>" and "<b>", with their brackets kept
                            // for the later replacement.
                            Iterable matches = SequencesKt.asIterable(new Regex("<(.*?)>").findAll(fmt, 0));
                            List placeholders = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
                            for (Object match : matches) {
                                placeholders.add(((MatchResult) match).getValue());
                            }
                            List newValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(placeholders, 10));
                            // A sub-format is built for each placeholder. A directive missing from
                            // the template is written into it as the text "null", which matches no
                            // prefix in the nested call, so it counts as absent there.
                            for (Object ph : placeholders) {
                                String phValue = (String) ph;
                                // Strips everything up to the first "<" and a trailing ">",
                                // turning "<descPairsClasses>" into "descPairsClasses".
                                String keyOnly = StringsKt.removeSuffix(StringsKt.substringAfter(phValue, "<", phValue), ">");
                                // Builds a sub-format for the nested lookup: a "%s" output
                                // template followed by the codeDelim and valueDelim directives.
                                String subFmt = String.format("fmt:%s|%s%s%s", "%s", codeDelimSpec, "|", valueDelimSpec);
                                // Stripping again leaves a name without "<" unchanged, because
                                // substringAfter returns its fallback, the string itself, when the
                                // delimiter is absent.
                                String keyOnly2 = StringsKt.removeSuffix(StringsKt.substringAfter(keyOnly, "<", keyOnly), ">");
                                String newVal;
                                // unknown placeholders are replaced by their bare name
                                switch (keyOnly2.hashCode()) {
                                    case -1898061250:
                                        if (keyOnly2.equals("descPairsClasses")) {
                                            // The nested call's fmt is just "%s", so it returns
                                            // the joined pairs or NONE; for the directives
                                            // "codeDelim:=" and "valueDelim:; " the sub-format is
                                            // "fmt:%s|codeDelim:=|valueDelim:; ".
                                            newVal = lookupDescription("documentClasses", "documentClassDescriptions", subFmt, values);
                                            break;
                                        }
                                        newVal = keyOnly;
                                        break;
                                    case -1109374193:
                                        if (keyOnly2.equals("descPairsRestrictions")) {
                                            newVal = lookupDescription("restrictions", "restrictionDescriptions", subFmt, values);
                                            break;
                                        }
                                        newVal = keyOnly;
                                        break;
                                    case 1950673645:
                                        if (keyOnly2.equals("descPairsEndorsements")) {
                                            newVal = lookupDescription("endorsements", "endorsementDescriptions", subFmt, values);
                                            break;
                                        }
                                        newVal = keyOnly;
                                        break;
                                    default:
                                        newVal = keyOnly;
                                        break;
                                }
                                newValues.add(newVal);
                            }
                            // Each placeholder is replaced in turn across the whole template. A
                            // placeholder used twice is replaced at both places by its first pair,
                            // and its second pair then finds nothing to replace.
                            Iterator reduceIter = CollectionsKt.zip(placeholders, newValues).iterator();
                            while (reduceIter.hasNext()) {
                                Object pairObj = reduceIter.next();
                                Pair pair = (Pair) pairObj;
                                String acc = fmt;
                                String a1 = (String) pair.getFirst();
                                String a2 = (String) pair.getSecond();
                                fmt = StringsKt.replace(acc, a1, a2, false);
                            }
                            // For the template "Classes: <descPairsClasses>" the result is
                            // "Classes: " followed by the nested lookup's text.
                            return fmt;
                        }
                        return key;
                    case 908005859:
                        if (!key.equals("restrictionDescriptions")) {
                            return key;
                        }
                        category = "restrictions";
                        break;
                    case 1526627141:
                        if (!key.equals("endorsementDescriptions")) {
                            return key;
                        }
                        category = "endorsements";
                        break;
                    default:
                        // keys without descriptions are returned unchanged
                        return key;
                }
                // Only category keys reach here. The value is passed as the format, so it must
                // carry a fmt: directive or the result is empty.
                return lookupDescription(category, key, value, values);
            case 2:
                // A membership test against documentKeys; any other key, including one that
                // differs only in case, gives false.
                String categoryKey = (String) args[0];
                return documentKeys.contains(categoryKey);
        }
        return null;
    }

    /**
     * Used by both the category branch and the placeholder expansion; it passes its four arguments
     * unchanged to formatDescriptions.
     */
    public static String lookupDescription(String categoryKey, String descriptionKey, String format, Map values) {
        return (String) formatDescriptions(280477, categoryKey, descriptionKey, format, values);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Routes every opcode into resolveDescription, so calls through the base dispatch reach
        // this class's branches.
        return resolveDescription(opcode, args);
    }
}
