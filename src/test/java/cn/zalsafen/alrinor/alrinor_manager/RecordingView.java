package cn.zalsafen.alrinor.alrinor_manager;

import cn.zalsafen.alrinor.alrinor_manager.base.IView;

import java.util.ArrayList;
import java.util.List;

/** What a screen was told while a presenter ran: its errors, and the beans its callbacks got. */
class RecordingView implements IView {
    final List<String> errors = new ArrayList<>();
    final List<Object> results = new ArrayList<>();

    /**
     * Loading calls are not recorded; only errors and results are.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String errorMsg) {
        errors.add(errorMsg);
    }

    /**
     * Unchecked: a wrong T shows up as a ClassCastException where the caller assigns the result,
     * and an empty list throws IndexOutOfBoundsException.
     */
    @SuppressWarnings("unchecked")
    <T> T last() {
        return (T) results.get(results.size() - 1);
    }
}
