/*
 * Evaluates a flat formula left to right with BigDecimal. It keeps a running sum of finished terms
 * and the current product term, so multiplication binds tighter than + and -.
 */
package com.alrinor.bravanix.utils;

import java.math.BigDecimal;

/**
 * 计算器键盘输入的算式求值：数字与 + - * ，乘法优先，如 "2*3+1.5" 得 7.5
 */
public class FormulaCalculator {

    private FormulaCalculator() {
    }

    /**
     * @return 计算结果（去掉末尾多余的0）；算式不完整或为空时返回null
     */
    public static String calculate(String formula) {
        if (formula == null) {
            return null;
        }
        // Spaces are ignored, so "2 * 3" is read as "2*3".
        String text = formula.replace(" ", "");
        if (text.isEmpty()) {
            return null;
        }
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal term = null;
        int sign = 1;
        char pendingOp = 0;
        int i = 0;
        while (i < text.length()) {
            int start = i;
            // A minus at the start or right after an operator is the number's sign, so "5*-2"
            // gives -10 and "5--3" gives 8.
            if (text.charAt(i) == '-' && (i == 0 || isOperator(text.charAt(i - 1)))) {
                i++;
            }
            while (i < text.length() && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) {
                i++;
            }
            BigDecimal number;
            try {
                // An empty or malformed number, as in "+3", "1..2" or "-", throws here, and the
                // whole formula yields null.
                number = new BigDecimal(text.substring(start, i));
            } catch (NumberFormatException e) {
                return null;
            }
            // Trace for "10-2*3": 10 is added with sign +1 at '-'. Term 2 then becomes 6 at the
            // end and is added with sign -1, giving 4.
            term = pendingOp == '*' ? term.multiply(number) : number;
            if (i == text.length()) {
                break;
            }
            char op = text.charAt(i);
            // Any other character, such as '/' or '(', makes the formula invalid.
            if (!isOperator(op)) {
                return null;
            }
            if (op == '*') {
                pendingOp = '*';
            } else {
                sum = sum.add(term.multiply(BigDecimal.valueOf(sign)));
                sign = op == '-' ? -1 : 1;
                pendingOp = 0;
                term = null;
            }
            i++;
            // A trailing operator, as in "5+", means the formula is incomplete.
            if (i == text.length()) {
                return null;
            }
        }
        if (term == null) {
            return null;
        }
        sum = sum.add(term.multiply(BigDecimal.valueOf(sign)));
        BigDecimal result = sum.stripTrailingZeros();
        // stripTrailingZeros can give a negative scale, for example turning 100 into 1E+2.
        // Resetting the scale to 0 makes it print "100".
        if (result.scale() < 0) {
            result = result.setScale(0);
        }
        return result.toPlainString();
    }

    private static boolean isOperator(char c) {
        return c == '+' || c == '-' || c == '*';
    }
}
