/*
 * Corrects errors in place in an array of received symbols, working in the field b_2.f with
 * polynomials of type c_2. decode computes twoS syndrome values and returns 0 at once when all are
 * zero. Otherwise runEuclidean yields a locator and an evaluator polynomial. findErrorLocations
 * scans field elements for hits on the locator, findErrorMagnitudes derives a value for each, and
 * each value is combined into the symbol at its mapped index. decode returns the number of
 * positions found and throws d_2 when the data cannot be made consistent.
 */
package b6;

import j5.d_2;

public final class ReedSolomonDecoder {

    private final b_2 field = b_2.f;

    public int decode(int[] received, int twoS, int[] erasurePositions) throws d_2 {
        c_2 poly = new c_2(field, received);
        int[] syndromeCoefficients = new int[twoS];
        boolean hasNonZeroSyndrome = false;
        // Fills the array back to front: i = twoS goes to index 0 and i = 1 to index twoS - 1, so
        // with twoS = 4 the order is 4, 3, 2, 1.
        for (int i = twoS; i > 0; i--) {
            int eval = poly.b(field.c(i));
            syndromeCoefficients[twoS - i] = eval;
            if (eval != 0) {
                hasNonZeroSyndrome = true;
            }
        }
        // With every syndrome zero there is nothing to correct, and received is left untouched.
        if (!hasNonZeroSyndrome) {
            return 0;
        }
        c_2 knownErrorLocatorPoly = field.d();
        if (erasurePositions != null) {
            for (int erasurePosition : erasurePositions) {
                int erasureLocator = field.c(received.length - 1 - erasurePosition);
                knownErrorLocatorPoly = knownErrorLocatorPoly.g(new c_2(field, new int[]{field.j(0, erasureLocator), 1}));
            }
        }
        c_2 syndrome = new c_2(field, syndromeCoefficients);
        c_2[] sigmaOmega = runEuclidean(field.b(twoS, 1), syndrome, twoS);
        c_2 errorLocatorPoly = sigmaOmega[0];
        int[] errorPositions = findErrorLocations(errorLocatorPoly);
        int[] errorMagnitudes = findErrorMagnitudes(sigmaOmega[1], errorLocatorPoly, errorPositions);
        for (int i = 0; i < errorPositions.length; i++) {
            // The index counts back from the last element by field.h of the location. A negative
            // result means a location beyond the array, so decoding fails instead of writing out
            // of bounds.
            int position = received.length - 1 - field.h(errorPositions[i]);
            if (position < 0) {
                throw d_2.a();
            }
            received[position] = field.j(received[position], errorMagnitudes[i]);
        }
        return errorPositions.length;
    }

    private c_2[] runEuclidean(c_2 rInit, c_2 a, int R) throws d_2 {
        if (rInit.d() < a.d()) {
            c_2 temp = a;
            a = rInit;
            rInit = temp;
        }
        c_2 rLast = a;
        c_2 r = rInit;
        c_2 tLast = field.f();
        c_2 t = field.d();
        while (true) {
            c_2 rLastTmp = rLast;
            rLast = r;
            r = rLastTmp;
            c_2 tLastTmp = tLast;
            tLast = t;
            t = tLastTmp;
            // Keeps reducing while the current remainder's degree is at least R / 2; example: with
            // R = 10, a remainder of degree 4 ends the loop.
            if (r.d() >= R / 2) {
                if (!r.e()) {
                    c_2 q = field.f();
                    int dltInverse = field.g(r.c(r.d()));
                    while (rLast.d() >= r.d() && !rLast.e()) {
                        int degreeDiff = rLast.d() - r.d();
                        int scale = field.i(rLast.c(rLast.d()), dltInverse);
                        q = q.a(field.b(degreeDiff, scale));
                        rLast = rLast.j(r.h(degreeDiff, scale));
                    }
                    t = q.g(tLast).j(t).i();
                } else {
                    throw d_2.a();
                }
            } else {
                int sigmaTildeAtZero = tLast.c(0);
                if (sigmaTildeAtZero != 0) {
                    int inverse = field.g(sigmaTildeAtZero);
                    return new c_2[]{tLast.f(inverse), r.f(inverse)};
                }
                throw d_2.a();
            }
        }
    }

    private int[] findErrorLocations(c_2 errorLocator) throws d_2 {
        int numErrors = errorLocator.d();
        int[] result = new int[numErrors];
        int e = 0;
        // Tries field elements from 1 up to field.e() - 1, stopping early once numErrors hits are
        // recorded; each hit i is stored as field.g(i).
        for (int i = 1; i < field.e() && e < numErrors; i++) {
            if (errorLocator.b(i) == 0) {
                result[e] = field.g(i);
                e++;
            }
        }
        if (e != numErrors) {
            throw d_2.a();
        }
        return result;
    }

    private int[] findErrorMagnitudes(c_2 errorEvaluator, c_2 errorLocator, int[] errorLocations) {
        int errorLocatorDegree = errorLocator.d();
        int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
        // Coefficient i moves to index degree - i and is combined with i by field.i; for degree 3,
        // coefficient 1 lands at index 2 and coefficient 3 at index 0.
        for (int i = 1; i <= errorLocatorDegree; i++) {
            formalDerivativeCoefficients[errorLocatorDegree - i] = field.i(i, errorLocator.c(i));
        }
        c_2 formalDerivative = new c_2(field, formalDerivativeCoefficients);
        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            int xiInverse = field.g(errorLocations[i]);
            int numerator = field.j(0, errorEvaluator.b(xiInverse));
            int denominator = field.g(formalDerivative.b(xiInverse));
            result[i] = field.i(numerator, denominator);
        }
        return result;
    }
}
