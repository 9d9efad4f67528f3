/*
 * Draws a uniformly distributed double in the range [0, d) from the shared defaultRandom source.
 */
package app.random;

import java.io.Serializable;

import checks.NullChecks;

public final class SerializableRandom extends RandomHolder implements Serializable {
	public SerializableRandom(int i) {
	}

	public final double nextDoubleUntil(double d) {
		double from = 0.0;
		RandomSource randomSource = defaultRandom;
		randomSource.getClass();
		int i = 0;
		// Writing the check as !(d > 0) also catches NaN, so zero, negative and NaN bounds all
		// throw the "Random range is empty" error.
		if (!(d > from)) {
			Double from2 = 0.0;
			Double untilValue = d;
			NullChecks.checkNotNullParameter(from2, "from");
			NullChecks.checkNotNullParameter(untilValue, "until");
			String message = "Random range is empty: [" + from2 + ", " + untilValue + ").";
			throw new IllegalArgumentException(message.toString());
		}
		double dA = d - from;
		if (Double.isInfinite(dA) && !Double.isInfinite(from) && !Double.isNaN(from) && !Double.isInfinite(d) && !Double.isNaN(d)) {
			i = 1;
		}
		if (i != 0) {
			// The range overflows a double, so the two halves are scaled separately
			double dNextDouble = randomSource.random().nextDouble();
			double d2 = d / 2;
			double d3 = from / 2;
			double d4 = dNextDouble * (d2 - d3);
			from = from + d4 + d4;
		} else {
			// This scales nextDouble, which lies in [0, 1), by the width of the range.
			from += randomSource.random().nextDouble() * dA;
		}
		// Rounding can make the result equal d. In that case it is lowered to the largest double
		// below d, which keeps the upper bound exclusive; for d = 1.0 that value is
		// 0.9999999999999999.
		return from >= d ? Math.nextAfter(d, Double.NEGATIVE_INFINITY) : from;
	}
}
