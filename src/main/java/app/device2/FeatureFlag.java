/*
 * Parses a textual version interval and tests whether an OsInfo falls inside it. The constructor
 * sets the bound and inclusiveness fields once. '[' and ']' mark inclusive ends, '<' and '>' mark
 * exclusive ones, and '*' marks an open bound or the whole range. contains and toString then only
 * read those fields.
 */
package app.device2;

import androidx.annotation.NonNull;
import androidx.annotation.NonNull;

public final class FeatureFlag {
	public OsInfo lowerBound = null;
	public OsInfo upperBound = null;
	public boolean any = false;
	public boolean lowerInclusive = true;
	public boolean upperInclusive = true;
	
	/**
	 * Creates a version interval from given expression
	 *
	 * @param expression Expression for the interval
	 */
	public FeatureFlag(@NonNull String expression) {
		// A null or blank expression is rejected with NullPointerException rather than
		// IllegalArgumentException.
		if (expression == null || expression.trim().length() == 0)
			throw new NullPointerException("Interval expression cannot be null nor empty!");
		
		expression = expression.trim();
		if ("*".equals(expression)) {
			this.any = true;
			return;
		}
		if (expression.charAt(0) == '[') {
			this.lowerInclusive = true;
		} else if (expression.charAt(0) == '<') {
			this.lowerInclusive = false;
		} else {
			throw new IllegalArgumentException("Invalid version interval: "+expression);
		}
		
		int index = expression.length() - 1;
		if (expression.charAt(index) == ']') {
			this.upperInclusive = true;
		} else if (expression.charAt(index) == '>') {
			this.upperInclusive = false;
		} else {
			throw new IllegalArgumentException("Invalid version interval: "+expression);
		}
		
		// The text between the brackets must split into exactly two parts; for example "<*,2.0]"
		// yields a null lower bound and an inclusive upper bound built from "2.0".
		String[] bounds = expression.substring(1, index).split(",");
		if (bounds.length != 2)
			throw new IllegalArgumentException("Invalid version interval: "+expression);
		
		if (!"*".equals(bounds[0]))
			this.lowerBound = new OsInfo(bounds[0]);
		if (!"*".equals(bounds[1]))
			this.upperBound = new OsInfo(bounds[1]);
	}
	
	public final boolean contains(@NonNull OsInfo version) {
		// A null version counts as inside every interval.
		if (version == null || this.any) return true;
		
		if (this.lowerBound != null) {
			boolean match = this.lowerInclusive ? version.isAtLeast(this.lowerBound) : version.isNewerThan(this.lowerBound);
			if (!match) return false;
		}
		
		if (this.upperBound != null) {
			// The comparison is reversed here: the bound is checked against the version, so an
			// inclusive end means the version is at most the bound.
			boolean match = this.upperInclusive ? this.upperBound.isAtLeast(version) : this.upperBound.isNewerThan(version);
			return match;
		}
		
		return true;
	}
	
	@NonNull @Override public final String toString() {
		StringBuilder buffer = new StringBuilder();
		if (this.any) {
			buffer.append('*');
		} else {
			buffer.append(this.lowerInclusive ? '[' : '<');
			if (this.lowerBound != null) {
				buffer.append(this.lowerBound.toString());
			} else {
				buffer.append('*');
			}
			buffer.append(',');
			if (this.upperBound != null) {
				buffer.append(this.upperBound.toString());
			} else {
				buffer.append('*');
			}
			buffer.append(this.upperInclusive ? ']' : '>');
		}
		return buffer.toString();
	}
}
