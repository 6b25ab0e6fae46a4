package com.alrinor.bravanix.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import common.utils.KeyBoardUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

  /**
   * 获取不为null的字符串
   */
  public static String getNotNullString(String str) {
    if (isEmpty(str)) {
      return "";
    } else {
      return str;
    }

  }

  public static boolean isNumeric(String str) {
    // Accepts optional "+", digits and an optional fraction, e.g. "+12.5" matches, "-1" and ".5"
    // do not. A null str throws.
    Pattern pattern = Pattern.compile("^[+]?[0-9]+(\\.[0-9]+)?$");// 非负数字（可带小数）的正则表达式
    Matcher match = pattern.matcher(str);
    if (match.matches() == false) {
      return false;
    } else {
      return true;
    }
  }

  public static boolean isEmpty(String str) {
    // The literal text "null" in any case counts as empty, as well as null and "".
    if ("null".equalsIgnoreCase(str)) {
      return true;
    }
    return TextUtils.isEmpty(str);
  }

  /**
   * 设置搜索高亮
   *
   * @param str 原文本
   * @param matcherStr 要高亮的关键字
   * @param color 高亮颜色
   */
  public static SpannableStringBuilder matcherSearchContent(String str, String[] matcherStr,
                                                            @ColorInt int color) {
    String[] orginalMatcherStrArr = new String[matcherStr.length];
    System.arraycopy(matcherStr, 0, orginalMatcherStrArr, 0, matcherStr.length);
    SpannableStringBuilder builder = new SpannableStringBuilder(str);
    for (int i = 0; i < orginalMatcherStrArr.length; i++) {
      // Only "*", "(" and ")" are escaped here; matching below quotes the original keyword so every
      // character is taken literally.
      if (orginalMatcherStrArr[i].contains("*") || orginalMatcherStrArr[i].contains("(")
          || orginalMatcherStrArr[i].contains(")")) {
        char[] matcherCharArray = orginalMatcherStrArr[i].toCharArray();
        String str1 = "";
        for (int j = 0; j < matcherCharArray.length; j++) {
          if (matcherCharArray[j] == '*' || matcherCharArray[j] == '(' || matcherCharArray[j] == ')') {
            str1 = str1 + "\\" + String.valueOf(matcherCharArray[j]);
          } else {
            str1 = str1 + String.valueOf(matcherCharArray[j]);
          }
        }
        orginalMatcherStrArr[i] = str1;
      }
    }
    for (int i = 0; i < orginalMatcherStrArr.length; i++) {
      // Every match of every keyword is coloured; matches of different keywords may overlap.
      Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(matcherStr[i])); //正则表达式 不区分大小写
      Matcher matcher = pattern.matcher(str);
      while (matcher.find()) { //字符串介绍处理高亮
        builder.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    }
    return builder;
  }

  /**
   * 设置搜索高亮
   *
   * @param str 原文本
   * @param matcherStr 要高亮的关键字
   * @param COLOR 高亮颜色资源
   */
  public static SpannableStringBuilder matcherSearchContent(Context mContext, String str,
                                                            String[] matcherStr, @ColorRes int COLOR) {

    return matcherSearchContent(str, matcherStr, mContext.getResources().getColor(COLOR));
  }

  /**
   * 用font标签高亮html中出现的关键字
   *
   * @param html 原文本
   * @param list 关键字
   * @param sb 结果
   * @param color 不带#的颜色值
   */
  public static StringBuffer hightText(String html, List<String> list, StringBuffer sb,
                                       String color) {
    // html.length() marks "no keyword found"; any real match index is smaller.
    int indexFirst = html.length();

    String firstStr = "";
    int len = list.size();
    // Walks backwards so removing keywords absent from html does not shift indices not yet
    // visited. The caller's list is changed.
    for (int i = len - 1; i >= 0; i--) {
      String gjz = list.get(i);
      int index = html.indexOf(gjz);
      if (index == -1 || gjz.isEmpty()) {
        list.remove(i);
      } else { //处理游标位置在顺序最前面的关键字
        // Strict less-than keeps, at an equal position, the keyword with the lowest list index.
        if (index < indexFirst) {
          indexFirst = index;
          firstStr = gjz;
        }
      }
    }
    if (indexFirst == html.length()) {//没有包含任何关键字
      sb.append(html);
      return sb;
    }
    String htmlStart = html.substring(0, indexFirst);
    sb.append(htmlStart);
    sb.append("<font color='").append("#").append(color).append("'>");
    String htmlKey = html.substring(indexFirst, indexFirst + firstStr.length());
    sb.append(htmlKey);
    sb.append("</font>");
    String htmlEnd = html.substring(indexFirst + firstStr.length(), html.length());
    // Recurses on the rest of the text; keywords already removed stay out, so each level scans
    // less. An empty keyword is removed like an absent one.
    hightText(htmlEnd, list, sb, color);

    return sb;
  }


  /**
   * 使用默认颜色高亮关键字
   */
  public static StringBuffer hightText(String html, List<String> list, StringBuffer sb) {
    String color = "75c2c9";
    return hightText(html, list, sb, color);
  }

  /**
   * @描述：弹出软键盘
   * @方法名：showSoftInputFromWindow
   */
  public static void showSoftInputFromWindow(Activity activity, EditText editText) {
    // The EditText must be focusable and focused before showSoftInput has an effect.
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();
    InputMethodManager inputManager = (InputMethodManager) activity
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(editText, 0);
    KeyBoardUtils.openKeybord(editText, activity);

  }

  /**
   * @描述： 隐藏软键盘
   * @方法名：hideSoftKeyboard
   */

  public static void hideSoftKeyboard(Activity activity) {
    View view = activity.getCurrentFocus();
    if (view != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) activity
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      // HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly.
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    }

  }

  /**
   * @描述：判断键盘是否显示
   * @方法名：isSoftShowing
   */
  public static boolean isSoftShowing(Activity activity) {
    // The same rule as SoftKeyboardUtils: a gap of more than a third of the window is the keyboard,
    // so a navigation bar or other inset is not.
    return SoftKeyboardUtils.isSoftShowing(activity);
  }

}
