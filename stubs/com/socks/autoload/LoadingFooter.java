// Stand-in for AutoLoadListView (com.socks.autoload): the list footer that shows whether the next
// page is loading or the list has reached its end.
package com.socks.autoload;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingFooter {

    public enum State {
        Idle, TheEnd, Loading
    }

    private final LinearLayout view;
    private final ProgressBar progress;
    private final TextView text;
    private State state = State.Idle;

    public LoadingFooter(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        progress = new ProgressBar(context);
        view.addView(progress, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
        text = new TextView(context);
        text.setPadding((int) (8 * density), 0, 0, 0);
        view.addView(text);
        setState(State.Idle);
    }

    public View getView() {
        return view;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case Loading:
                view.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                text.setText("加载中...");
                break;
            case TheEnd:
                view.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                text.setText("没有更多了");
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
