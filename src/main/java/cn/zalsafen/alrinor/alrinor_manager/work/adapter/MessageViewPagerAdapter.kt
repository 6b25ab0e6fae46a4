/*
 * Supplies a ViewPager with two fixed pages, app messages and company notices, together with their
 * tab titles. The fragments are created once in init and looked up by position. titleList,
 * fragmentList and getCount must stay the same length, because position indexes both lists
 * directly.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cn.zalsafen.alrinor.alrinor_manager.work.fragment.MessageAppFragment
import cn.zalsafen.alrinor.alrinor_manager.work.fragment.MessageCompanyFragment

class MessageViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    private val titleList = listOf("应用消息", "企业通知")
    private val fragmentList = mutableListOf<Fragment>()

    init {
        fragmentList.add(MessageAppFragment.getInstance())
        fragmentList.add(MessageCompanyFragment.getInstance())
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }

    /**
     * Fixed at 2, matching the two entries in each list.
     */
    override fun getCount(): Int {
        return 2
    }
}
