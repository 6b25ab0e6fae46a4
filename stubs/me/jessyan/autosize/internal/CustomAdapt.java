// Stand-in for AndroidAutoSize (me.jessyan.autosize): an activity or fragment that sets its own
// design size for the screen-size adaptation.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True when the design size is a width, false when it is a height. */
    boolean isBaseOnWidth();

    /** The design width (or height) in dp. */
    float getSizeInDp();
}
