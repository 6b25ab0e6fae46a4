/*
 * Binds a fragment's root view to the list helper by finding the empty-state frame layout and the
 * auto-loading list view by resource id, then setting up listeners.
 */
package common.listdata.impl;

import android.view.View;

import com.common.R;
import com.socks.autoload.AutoLoadListView;

import common.base.BasicAdapter;
import common.listdata.IFragmentListHelper;
import common.ui.datacontent.SimpleEmptyFrameLayout;

public abstract class FragmentListHelperImpl<W, E extends BasicAdapter<W>> extends
		ViewListHelperImpl<W, E> implements IFragmentListHelper<W, E> {

	@Override
	public void initWidgets(View view) {
		simpleEmptyFrameLayout = (SimpleEmptyFrameLayout) view
				.findViewById(R.id.globalFrameLayout);
		autoLoadListView = (AutoLoadListView) view.findViewById(R.id.autoLoadListView);
		// This runs after both lookups, so listener setup that reads these fields sees them
		// assigned.
		initListener();
	}


}
