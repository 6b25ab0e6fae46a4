/*
 * Login form page whose account field is set up either for a username or for an 11-digit mobile
 * number, chosen by the position given to newInstance. initViews inflates the layout, and
 * initValues then configures the fields and attaches the password listener, so both rely on the
 * view existing. The page reports whether the password is empty to the hosting NewLoginActivity,
 * both while typing and when the page becomes visible.
 */
package com.alrinor.bravanix.module.login.view

import android.os.Bundle
import com.alrinor.bravanix.R
import com.alrinor.bravanix.base.BaseOAFragment_V4
import com.alrinor.bravanix.utils.TextUtil
import com.alrinor.bravanix.view.new_version.CustomEditText
import common.utils.SpUtils

class LoginFragment : BaseOAFragment_V4() {
    companion object {
        private const val KEY_POSITION = "position"
        fun newInstance(position: Int): LoginFragment {
            val fragment = LoginFragment()
            val arguments = Bundle()
            arguments.putInt(KEY_POSITION, position)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onClickable(viewId: Int) {
    }

    override fun getBackgroundColor(): Int {
        return resources.getColor(R.color.white)
    }

    override fun initParmers() {
    }

    override fun initViews() {
        inject(R.layout.fragment_login)
    }

    private fun initListener() {
        val etPassword = requireView().findViewById<CustomEditText>(R.id.etPassword)
        etPassword.setEditTextListener(object : CustomEditText.EditTextListener {
            override fun afterTextChange(text: String?) {
                (activity as NewLoginActivity).setLoginButtonEnable(text != null && !TextUtil.isEmpty(text))
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            (activity as NewLoginActivity?)?.let {
                val etPassword = requireView().findViewById<CustomEditText>(R.id.etPassword)
                val content = etPassword?.editContent
                it.setLoginButtonEnable(!TextUtil.isEmpty(content))
            }
        }
    }

    override fun initValues() {
        // Missing arguments give null here, which is not 0, so such a fragment takes the mobile
        // branch. A bundle without the key gives 0 and the account branch.
        val position = arguments?.getInt(KEY_POSITION, 0)
        if (position == 0) {
            val sputil = SpUtils.getInstance()
            val lastLoginAccount = sputil.get("last_login_username", "")
            requireView().findViewById<CustomEditText>(R.id.etAccount).apply {
                cetHint = this@LoginFragment.resources.getString(R.string.input_account_hint)
                cetIcon = R.mipmap.icon_account
            }
            requireView().findViewById<CustomEditText>(R.id.etAccount).apply {
                editContent = lastLoginAccount
                inputType = CustomEditText.INPUT_TEXT
                // Int.MAX_VALUE leaves usernames effectively unlimited in length, whereas the
                // mobile branch caps input at 11 characters.
                etLength = Int.MAX_VALUE
            }
        } else {
            requireView().findViewById<CustomEditText>(R.id.etAccount).apply {
                cetHint = this@LoginFragment.resources.getString(R.string.input_mobile_hint)
                cetIcon = R.mipmap.icon_mobile
                inputType = CustomEditText.INPUT_NUMBER
                etLength = 11
            }
        }
        initListener()
    }

    /**
     * Read from the field on each access, so it always reflects the current text.
     */
    val account: String
        get() = requireView().findViewById<CustomEditText>(R.id.etAccount).editContent

    val password: String
        get() = requireView().findViewById<CustomEditText>(R.id.etPassword).editContent

    override fun releaseOnDestory() {
    }

}
