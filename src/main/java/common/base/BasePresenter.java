/*
 * Empty public base class with no fields, methods or behaviour of its own.
 */
package common.base;

public class BasePresenter {
}
