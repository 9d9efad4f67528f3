/*
 * Immutable description of one currency: its code, symbol and name, plus the prefix, suffix and
 * separator strings and the decimal-place count kept for it. Every field takes part in equals,
 * hashCode and toString, so two entries that differ only in thousandSeparator are distinct.
 */
package app.entity;

import androidx.activity.f_2;

public final class CurrencyEntity {
    public final String code;
    /**
     * The only field not passed to wc.d_2.m in the constructor. Any int is stored, including zero
     * or negative values.
     */
    public final int decimalPlaces;
    public final String decimalSeparator;
    public final String name;
    public final String negPrefix;
    public final String negSuffix;
    public final String posPrefix;
    public final String posSuffix;
    public final String symbol;
    public final String thousandSeparator;

    /**
     * Nine String parameters come in a row, with suffixes before prefixes (negSuffix, posSuffix,
     * negPrefix, posPrefix). A mix-up still compiles, so callers must match this exact order.
     */
    public CurrencyEntity(String code, String symbol, String name, String negSuffix, String posSuffix, String negPrefix, String posPrefix, String decimalSeparator, String thousandSeparator, int decimalPlaces) {
        wc.d_2.m(code, "code");
        wc.d_2.m(symbol, "symbol");
        wc.d_2.m(name, "name");
        wc.d_2.m(negSuffix, "negSuffix");
        wc.d_2.m(posSuffix, "posSuffix");
        wc.d_2.m(negPrefix, "negPrefix");
        wc.d_2.m(posPrefix, "posPrefix");
        wc.d_2.m(decimalSeparator, "decimalSeparator");
        wc.d_2.m(thousandSeparator, "thousandSeparator");
        this.code = code;
        this.symbol = symbol;
        this.name = name;
        this.negSuffix = negSuffix;
        this.posSuffix = posSuffix;
        this.negPrefix = negPrefix;
        this.posPrefix = posPrefix;
        this.decimalSeparator = decimalSeparator;
        this.thousandSeparator = thousandSeparator;
        this.decimalPlaces = decimalPlaces;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CurrencyEntity)) {
                return false;
            }
            CurrencyEntity currencyEntity = (CurrencyEntity) obj;
            // Fields are compared in constructor order and the check stops at the first mismatch.
            // decimalPlaces is compared as a plain int.
            if (!wc.d_2.d(this.code, currencyEntity.code) || !wc.d_2.d(this.symbol, currencyEntity.symbol) || !wc.d_2.d(this.name, currencyEntity.name) || !wc.d_2.d(this.negSuffix, currencyEntity.negSuffix) || !wc.d_2.d(this.posSuffix, currencyEntity.posSuffix) || !wc.d_2.d(this.negPrefix, currencyEntity.negPrefix) || !wc.d_2.d(this.posPrefix, currencyEntity.posPrefix) || !wc.d_2.d(this.decimalSeparator, currencyEntity.decimalSeparator) || !wc.d_2.d(this.thousandSeparator, currencyEntity.thousandSeparator) || this.decimalPlaces != currencyEntity.decimalPlaces) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The code hash times 31 is folded through f_2.c with each of the eight following strings
        // in declaration order, each with 31. Integer.hashCode(decimalPlaces) is the value itself,
        // so for 2 decimal places the final step adds 2.
        return Integer.hashCode(this.decimalPlaces) + f_2.c(this.thousandSeparator, f_2.c(this.decimalSeparator, f_2.c(this.posPrefix, f_2.c(this.negPrefix, f_2.c(this.posSuffix, f_2.c(this.negSuffix, f_2.c(this.name, f_2.c(this.symbol, this.code.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Fields are appended in constructor order, ending with decimalPlaces and a closing
        // parenthesis.
        StringBuilder builder = new StringBuilder("CurrencyEntity(code=");
        builder.append(this.code);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", negSuffix=");
        builder.append(this.negSuffix);
        builder.append(", posSuffix=");
        builder.append(this.posSuffix);
        builder.append(", negPrefix=");
        builder.append(this.negPrefix);
        builder.append(", posPrefix=");
        builder.append(this.posPrefix);
        builder.append(", decimalSeparator=");
        builder.append(this.decimalSeparator);
        builder.append(", thousandSeparator=");
        builder.append(this.thousandSeparator);
        builder.append(", decimalPlaces=");
        builder.append(this.decimalPlaces);
        builder.append(')');
        return builder.toString();
    }
}
