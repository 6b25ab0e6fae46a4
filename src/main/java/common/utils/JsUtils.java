/*
 * A small recursive-descent evaluator. executeJs wraps the script in a one-use Parser, reads one
 * expression, requires that nothing is left over, then formats the double. The three parse levels
 * set the precedence: expression handles + and -, term handles *, / and %, and factor handles
 * signs, brackets and literals. Each level folds left to right. Every parse failure is an
 * IllegalArgumentException, caught in executeJs, and the callback runs before executeJs returns,
 * on the calling thread.
 */
package common.utils;

import android.content.Context;

import java.math.BigDecimal;

/**
 * Evaluates the arithmetic scripts of calculated form fields, e.g. "(1.5+2)*3" gives "10.5":
 * numbers, + - * / %, unary signs and brackets, with JavaScript's double arithmetic. A script it
 * cannot evaluate, or a result that is no finite number, gives "NaN".
 */
public class JsUtils {

    private final Context context;

    public JsUtils(Context context) {
        this.context = context;
    }

    /**
     * A null script is parsed as empty text, which fails for want of a number and so reports
     * "NaN". A null callback just drops the result.
     */
    public void executeJs(String js, IResultCallback callback) {
        String result;
        try {
            Parser parser = new Parser(js == null ? "" : js);
            double value = parser.parseExpression();
            // Parsing stops at the first character it cannot use, so without this check "2 3" or
            // "2)" would give "2" instead of "NaN".
            parser.expectEnd();
            result = format(value);
        } catch (IllegalArgumentException e) {
            result = "NaN";
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    private static String format(double value) {
        // Division by zero ends here: 1/0 is Infinity, and 0/0 or 5%0 is NaN, all reported as
        // "NaN".
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "NaN";
        }
        if (value == 0) {
            return "0";
        }
        // BigDecimal.valueOf goes through Double.toString, so 3.0 becomes "3" after stripping and
        // 0.1+0.2 shows as "0.30000000000000004". toPlainString keeps 1e21 out of exponent form.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public interface IResultCallback {
        void onResult(String string);
    }

    private static class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s;
        }

        /**
         * Each operand is a whole term, so "2+3*4" is 2+12 = 14, and the loop folds left, so
         * "8-3-2" is (8-3)-2 = 3.
         */
        double parseExpression() {
            double value = parseTerm();
            while (true) {
                skipSpaces();
                if (eat('+')) {
                    value += parseTerm();
                } else if (eat('-')) {
                    value -= parseTerm();
                } else {
                    return value;
                }
            }
        }

        private double parseTerm() {
            double value = parseFactor();
            while (true) {
                skipSpaces();
                if (eat('*')) {
                    value *= parseFactor();
                } else if (eat('/')) {
                    value /= parseFactor();
                } else if (eat('%')) {
                    value %= parseFactor();
                } else {
                    return value;
                }
            }
        }

        /**
         * A sign recurses and binds only to its own factor, so "--2" is 2.
         */
        private double parseFactor() {
            skipSpaces();
            if (eat('+')) {
                return parseFactor();
            }
            if (eat('-')) {
                return -parseFactor();
            }
            if (eat('(')) {
                double value = parseExpression();
                skipSpaces();
                if (!eat(')')) {
                    throw new IllegalArgumentException("missing ) at " + pos);
                }
                return value;
            }
            int start = pos;
            // Digits and dots are taken greedily, so "1.2.3" is cut as one literal that
            // Double.parseDouble rejects, giving "NaN".
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                pos++;
            }
            // An exponent is read only after at least one digit or dot, so "e5" alone is no
            // number. "2e" with no exponent digits is passed on and rejected by the parse.
            if (pos < s.length() && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E') && pos > start) {
                pos++;
                if (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                    pos++;
                }
                while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                    pos++;
                }
            }
            if (start == pos) {
                throw new IllegalArgumentException("number expected at " + pos);
            }
            try {
                return Double.parseDouble(s.substring(start, pos));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
        }

        void expectEnd() {
            skipSpaces();
            if (pos < s.length()) {
                throw new IllegalArgumentException("unexpected '" + s.charAt(pos) + "' at " + pos);
            }
        }

        private boolean eat(char c) {
            if (pos < s.length() && s.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void skipSpaces() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }
    }
}
