/*
 * Pages login fragments, one per title; titleList sets both the page count and the page labels.
 */
package com.alrinor.bravanix.module.login.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alrinor.bravanix.module.login.view.LoginFragment

class LoginPagerAdapter(
    fragmentManager: FragmentManager,
    private val titleList: List<String>
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Makes a new LoginFragment for the index; FragmentPagerAdapter calls this only for pages it
     * has not created yet.
     */
    override fun getItem(position: Int): Fragment {
        return LoginFragment.newInstance(position)
    }

    override fun getCount() = titleList.size

    override fun getPageTitle(position: Int) = titleList[position]
}
