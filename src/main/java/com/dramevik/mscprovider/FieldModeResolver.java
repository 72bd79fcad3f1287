/*
 * Decides whether a feature rule is mandatory, optional or disabled for one document side, reached
 * through an operation-code dispatch.
 */
package com.dramevik.mscprovider;

import app.capture5.FeatureMode;
import app.loader.RandomSource3;

public final class FieldModeResolver {
    public static Object dispatch(int op, Object... args) {
        Object result = null;
        switch (op % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 1 -> { // Resolve the effective mode for a single rule.
                DocumentSideRules rules = (DocumentSideRules) args[0];
                FeatureRule rule = (FeatureRule) args[1];
                // Capture features take priority, so a rule in both lists is MANDATORY; a null
                // list counts as not containing the rule, and a rule in neither list is DISABLED.
                result = rules.getCaptureFeatures() != null && rules.getCaptureFeatures().contains(rule) ? FeatureMode.MANDATORY : rules.getOptionalFeatures() != null && rules.getOptionalFeatures().contains(rule) ? FeatureMode.OPTIONAL : FeatureMode.DISABLED;
            }

        }
        return result;
    }

    public static final FeatureMode resolveMode(DocumentSideRules rules, FeatureRule rule) {
        return (FeatureMode) dispatch(458102, rules, rule);
    }
}
