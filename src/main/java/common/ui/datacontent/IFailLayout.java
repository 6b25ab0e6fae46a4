package common.ui.datacontent;

import android.view.View;

/**
 * A layout that can show a load-failure view, with a reload button, in place of its content.
 */
public interface IFailLayout {

    void showFailView();

    void setOnClickReloadButton(OnClickReloadButtonListener listener);

    /**
     * Used the next time the fail view is shown; null or empty keeps the current text.
     */
    void setFailMessage(String failMessage);

    interface OnClickReloadButtonListener {
        void onClick(View reloadButton);
    }
}
