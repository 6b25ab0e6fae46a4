/*
 * A Keyboard built from the given XML layout resource, adding nothing to the base class.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.inputmethodservice.Keyboard;

public class CalcuatorKeyBoard extends Keyboard{

    public CalcuatorKeyBoard(Context context, int xmlLayoutResId){
        super( context, xmlLayoutResId);
    }
}
