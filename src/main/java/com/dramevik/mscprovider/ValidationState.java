/*
 * Tracks which features have been accepted on a primary and a secondary capture side and checks
 * them against each side's rules. The static convert method builds CaptureSideRules from
 * DocumentSideRules, dropping NONE and OCR from both feature lists. getResult and getStatus route
 * through evaluate with fixed keys: one summarises the optional features captured per side, and
 * the other returns a status of 3, 2 or 1. The public fields are mutable, and the methods shown
 * only read them.
 */
package com.dramevik.mscprovider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ValidationState {
    @NonNull
    public int state = 1;
    @Nullable
    public ArrayList requiredIds;
    @Nullable
    public CaptureSideRules primaryRule;
    public boolean hasPrimary;
    @Nullable
    public CaptureSideRules secondaryRule;
    public boolean hasSecondary;
    @NonNull
    public ArrayList acceptedPrimary = new ArrayList();
    @NonNull
    public ArrayList acceptedSecondary = new ArrayList();
    public boolean finished;
    public boolean locked;

    public static Object convert(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 4: {
                DocumentSideRules captureSide = (DocumentSideRules) args[0];
                List captureFeatures = captureSide.getCaptureFeatures();
                // A null feature list stays null instead of being filtered, and CaptureSideRules
                // receives it as null.
                if (captureFeatures != null) {
                    captureFeatures = filterRelevant(captureFeatures);
                }
                List optionalFeatures = captureSide.getOptionalFeatures();
                if (optionalFeatures != null) {
                    optionalFeatures = filterRelevant(optionalFeatures);
                }
                CaptureSideRules captureSideRules = new CaptureSideRules((ArrayList) captureFeatures, (ArrayList) optionalFeatures);
                return captureSideRules;
            }
            case 5: {
                List features = (List) args[0];
                ArrayList relevantFeatures = new ArrayList();
                // Surviving features keep their order, and duplicates are kept.
                for (Object element : features) {
                    FeatureRule feature = (FeatureRule) element;
                    // NONE and OCR are not kept
                    if (feature != FeatureRule.NONE && feature != FeatureRule.OCR) {
                        relevantFeatures.add(element);
                    }
                }
                return relevantFeatures;
            }
            default:
                return null;
        }
    }

    public static ArrayList filterRelevant(List features) {
        return (ArrayList) convert(299173, new Object[]{features});
    }

    public static CaptureSideRules fromResult(DocumentSideRules result) {
        return (CaptureSideRules) convert(878810, new Object[]{result});
    }

    private Object evaluate(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                CaptureSideRules primaryRule = this.primaryRule;
                List primaryOptional = null;
                if (primaryRule != null) {
                    primaryOptional = primaryRule.getOptional();
                }
                List primaryCaptured = null;
                if (primaryOptional != null) {
                    // Kotlin's intersect keeps the optional list's order and drops duplicates:
                    // optional [A, B, C] with accepted [C, A] gives [A, C].
                    primaryCaptured = CollectionsKt.toList(CollectionsKt.intersect(primaryOptional, acceptedPrimary));
                }
                // An empty intersection becomes null, so a side with nothing captured reports null
                // rather than an empty list.
                if (primaryCaptured == null || primaryCaptured.isEmpty()) {
                    primaryCaptured = null;
                }

                CaptureSideRules secondaryRule = this.secondaryRule;
                List secondaryOptional = null;
                if (secondaryRule != null) {
                    secondaryOptional = secondaryRule.getOptional();
                }
                List secondaryCaptured = null;
                if (secondaryOptional != null) {
                    secondaryCaptured = CollectionsKt.toList(CollectionsKt.intersect(secondaryOptional, acceptedSecondary));
                }
                // This gives the secondary side the same treatment: null stays null and an empty
                // list becomes null.
                if (secondaryCaptured != null && secondaryCaptured.isEmpty()) {
                    secondaryCaptured = null;
                }
                return new OptionalFeaturesCaptured(primaryCaptured, secondaryCaptured);
            }
            case 2: {
                ArrayList requiredIds = this.requiredIds;
                // A non-null requiredIds fully present on both sides gives 3. An empty but
                // non-null list passes containsAll trivially and also gives 3.
                if (requiredIds != null && acceptedSecondary.containsAll(requiredIds)
                        && acceptedPrimary.containsAll(requiredIds)) {
                    return 3;
                }
                // A second route to 3: secondary [A] with primary [A, B] qualifies, but an empty
                // secondary list never does.
                if (!acceptedSecondary.isEmpty() && acceptedPrimary.containsAll(acceptedSecondary)) {
                    return 3;
                }

                CaptureSideRules primaryRule = this.primaryRule;
                List primaryMandatory = null;
                if (primaryRule != null) {
                    primaryMandatory = primaryRule.getMandatory();
                }
                boolean primaryMandatoryOk;
                // A missing rule or a null mandatory list counts as satisfied.
                if (primaryMandatory == null) {
                    primaryMandatoryOk = true;
                }
                else {
                    primaryMandatoryOk = acceptedPrimary.containsAll(primaryMandatory);
                }

                CaptureSideRules secondaryRule = this.secondaryRule;
                List secondaryMandatory = null;
                if (secondaryRule != null) {
                    secondaryMandatory = secondaryRule.getMandatory();
                }
                boolean secondaryMandatoryOk;
                if (secondaryMandatory == null) {
                    secondaryMandatoryOk = true;
                }
                else {
                    secondaryMandatoryOk = acceptedSecondary.containsAll(secondaryMandatory);
                }

                requiredIds = this.requiredIds;
                boolean requiredIdsOk;
                if (requiredIds == null) {
                    requiredIdsOk = true;
                }
                else {
                    // ok if any side has required ids
                    boolean primaryContainsIds = acceptedPrimary.containsAll(requiredIds);
                    boolean secondaryContainsIds = acceptedSecondary.containsAll(requiredIds);
                    requiredIdsOk = primaryContainsIds || secondaryContainsIds;
                }
                // For example, primary mandatory [A] with accepted [A, B], no secondary rule and
                // null requiredIds gives 2. Failing any one condition drops the result to 1.
                if (primaryMandatoryOk && secondaryMandatoryOk && requiredIdsOk) {
                    return 2;
                }
                return 1;
            }
            default:
                return null;
        }
    }

    @NonNull
    public final OptionalFeaturesCaptured getResult() {
        return (OptionalFeaturesCaptured) evaluate(1, new Object[]{});
    }

    @NonNull
    public final int getStatus() {
        // evaluate boxes the status as an Integer, and this cast unboxes it.
        return (int) (evaluate(65445, new Object[]{}));
    }

    public Object dispatch(int key, Object... args) {
        return evaluate(key, args);
    }
}
