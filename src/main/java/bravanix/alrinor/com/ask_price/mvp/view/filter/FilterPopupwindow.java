/*
 * Declares an empty class with no fields or methods.
 */
package bravanix.alrinor.com.ask_price.mvp.view.filter;

public class FilterPopupwindow {
}
