package app.display;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import text.StringFormat;
import app.loader.RandomSource3;
import dl.Encryptor;
import dl.MatchResult;
import dl.Strings;
import dl.Substrings;
import al.SequenceHelper;
import kotlin.Pair;

public final class DescriptionResolver extends TemplateResolver {

    public static final DescriptionResolver instance = new DescriptionResolver();
    public static final List documentKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"documentClassDescriptions", "restrictionDescriptions", "endorsementDescriptions", "formattedDescriptions"});

    public static Object formatDescriptions(int opcode, Object... args) {
        // The switch key is the opcode taken modulo a value mixed with RandomSource3.nextInt3(),
        // so which case runs depends on that value as well as on the opcode passed in.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7:
                String categoryKey = (String) args[0];
                String descriptionKey = (String) args[1];
                String format = (String) args[2];
                Map values = (Map) args[3];
                // The format string is a list of "|"-separated directives, for example
                // "fmt:Classes: %s|codeDelim: - |valueDelim:, ". Order does not matter, and the
                // first part with each prefix wins.
                Iterable parts = Strings.split(format, new String[]{"|"}, 0, 6);
                Iterator iter = parts.iterator();
                Object matched;
                // Scans for the first part starting with "fmt:". If there is none, matched stays
                // null and no output template is used.
                do {
                    if (!iter.hasNext()) {
                        matched = null;
                        break;
                    }
                    Object next = iter.next();
                    String part = (String) next;
                    matched = Strings.startsWith(part, "fmt:") ? next : null;
                } while (matched == null);
                String fmtSpec = (String) matched;
                String fmt = fmtSpec != null ? StringHelper.removeSubstring(fmtSpec, "fmt:") : null;
                // Each directive is searched with a fresh iterator over the same split parts, so
                // parts can be in any order.
                Iterator iter2 = parts.iterator();
                Object matched2;
                do {
                    if (!iter2.hasNext()) {
                        matched2 = null;
                        break;
                    }
                    Object next = iter2.next();
                    String part = (String) next;
                    matched2 = Strings.startsWith(part, "codeDelim:") ? next : null;
                } while (matched2 == null);
                String codeDelimSpec = (String) matched2;
                // With no codeDelim part, PairJoiner receives null as its delimiter.
                String codeDelim = codeDelimSpec != null ? StringHelper.removeSubstring(codeDelimSpec, "codeDelim:") : null;
                Iterator iter3 = parts.iterator();
                Object matched3;
                do {
                    if (!iter3.hasNext()) {
                        matched3 = null;
                        break;
                    }
                    Object next = iter3.next();
                    String part = (String) next;
                    matched3 = Strings.startsWith(part, "valueDelim:") ? next : null;
                } while (matched3 == null);
                String valueDelimSpec = (String) matched3;
                String valueDelim = valueDelimSpec != null ? StringHelper.removeSubstring(valueDelimSpec, "valueDelim:") : null;
                // A missing category key gives an empty string, which splits to no entries and
                // leads to "NONE".
                String categoryValue = TemplateResolver.lookupOrEmpty(categoryKey, values);
                String[] categories = StringDecoder.splitList(categoryValue);
                int emptyCount = categories.length;
                String result;
                // Any category list with zero entries gives the literal "NONE" instead of an empty
                // join.
                if ((emptyCount == 0 ? 1 : 0) != 0) {
                    result = "NONE";
                } else {
                    String descriptionValue = TemplateResolver.lookupOrEmpty(descriptionKey, values);
                    String[] descriptions = StringDecoder.splitList(descriptionValue);
                    int descCount = descriptions.length;
                    String[] descs;
                    // If no descriptions are stored, every category is paired with a placeholder
                    // text, so the pair list keeps one entry per category.
                    if ((descCount == 0 ? 1 : 0) != 0) {
                        int count = categories.length;
                        descs = new String[count];
                        for (int i = 0; i < count; i++) {
                            descs[i] = "No description available";
                        }
                    } else {
                        descs = descriptions;
                    }
                    // Categories and descriptions are paired by position. When both lists are
                    // present, their lengths are not checked against each other here.
                    List pairs = kotlin.collections.q_2.rq(categories, descs);
                    // The pairs are joined with valueDelim, or with no separator if that directive
                    // is absent. PairJoiner formats each pair using codeDelim.
                    result = kotlin.collections.u_2.I4(pairs, valueDelim != null ? valueDelim : "", null, null, new PairJoiner(codeDelim), 30);
                }
                // Without a "fmt:" directive the whole result is dropped and an empty string is
                // returned, even when categories exist.
                return fmt != null ? Strings.replace(fmt, "%s", result) : "";
        }
        return null;
    }

    @Override
    public final String parseValue(String key, String value, Map values) {
        return (String) resolveDescription(729223, key, value, values);
    }

    @Override
    public final boolean accepts(String key) {
        return (Boolean) resolveDescription(9351, key);
    }

    private Object resolveDescription(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                String key = (String) args[0];
                String value = (String) args[1];
                Map values = (Map) args[2];
                String category;
                // Switches on hashCode, then confirms with equals. A colliding key that is not one
                // of the known names is returned unchanged.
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
                            // For formattedDescriptions the value itself is the directive list.
                            // Its fmt template may hold placeholders such as <descPairsClasses>.
                            Iterable parts = Strings.split(value, array, 0, 6);
                            Iterator iter = parts.iterator();
                            Object matched;
                            do {
                                if (!iter.hasNext()) {
                                    matched = null;
                                    break;
                                }
                                Object next = iter.next();
                                String part = (String) next;
                                matched = Strings.startsWith(part, "fmt:") ? next : null;
                            } while (matched == null);
                            String fmtSpec = (String) matched;
                            String fmt = fmtSpec != null ? StringHelper.removeSubstring(fmtSpec, "fmt:") : null;
                            // A missing fmt here becomes an empty template, so the method returns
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
                                matchedCode = Strings.startsWith(part, "codeDelim:") ? next : null;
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
                                matchedValue = Strings.startsWith(part, "valueDelim:") ? next : null;
                            } while (matchedValue == null);
                            String valueDelimSpec = (String) matchedValue;
                            // Collects every non-greedy <...> token in the template, in order of
                            // appearance. Duplicate tokens appear once per occurrence.
                            Iterable matches = SequenceHelper.asIterable(Encryptor.findAll(new Encryptor("<(.*?)>"), fmt, 0, 2, null));
                            List placeholders = new ArrayList(kotlin.collections.u_2.F4(matches));
                            for (Object match : matches) {
                                placeholders.add(((MatchResult) match).getValue());
                            }
                            List newValues = new ArrayList(kotlin.collections.u_2.F4(placeholders));
                            for (Object ph : placeholders) {
                                String phValue = (String) ph;
                                String keyOnly = Strings.removeSuffix(Substrings.substringAfter(phValue, "<"), ">");
                                // Builds a sub-format for the nested lookup. Only a single %s is
                                // in the pattern, so only codeDelimSpec is used; the extra
                                // arguments are ignored.
                                String subFmt = StringFormat.format("fmt:%s|", codeDelimSpec, "|", valueDelimSpec);
                                // Strips the angle brackets a second time. This has an effect only
                                // if the name itself was wrapped in nested brackets.
                                String keyOnly2 = Strings.removeSuffix(Substrings.substringAfter(keyOnly, "<"), ">");
                                String newVal;
                                // unknown placeholders are replaced by their bare name
                                switch (keyOnly2.hashCode()) {
                                    case -1898061250:
                                        if (keyOnly2.equals("descPairsClasses")) {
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
                            // Placeholders and their replacements are zipped by index. Each is
                            // applied to the running template, so an earlier replacement's output
                            // can be rewritten by a later one.
                            Iterator reduceIter = kotlin.collections.F_2.r4(placeholders, newValues).iterator();
                            while (reduceIter.hasNext()) {
                                Object pairObj = reduceIter.next();
                                Pair pair = (Pair) pairObj;
                                String acc = fmt;
                                String a1 = (String) pair.first;
                                String a2 = (String) pair.second;
                                fmt = Strings.replace(acc, a1, a2);
                            }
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
                // Plain description keys use the stored value as the format directive list for
                // their category.
                return lookupDescription(category, key, value, values);
            case 2:
                String categoryKey = (String) args[0];
                // Only the four names in documentKeys are accepted by this resolver.
                return documentKeys.contains(categoryKey);
        }
        return null;
    }

    public static String lookupDescription(String categoryKey, String descriptionKey, String format, Map values) {
        return (String) formatDescriptions(280477, categoryKey, descriptionKey, format, values);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return resolveDescription(opcode, args);
    }
}
