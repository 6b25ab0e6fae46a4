/*
 * Callback for the end of a network call or its failure.
 */
package common.base;

public interface INet {
    void onNetEnd();

    void onNetFail(String erroBeanCode, String erroBeanU);
}
