package common.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab host whose tabs are fragments, on the support library's FragmentTabHost.
 */
@SuppressWarnings("deprecation")
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {

    /**
     * Only the attribute constructor exists, so the class is built from layouts.
     */
    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
