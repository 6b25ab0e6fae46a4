package cn.zalsafen.alrinor.alrinor_manager.base

/**
 * What every screen of the manager module shows while a request runs and when it fails.
 */
interface IView {

    /**
     * request() pairs each showLoading with a hideLoading, whatever the outcome.
     */
    fun showLoading()

    fun hideLoading()

    /**
     * The server's or the network's message; may be null when the answer carries none.
     */
    fun showError(errorMsg: String?)
}
