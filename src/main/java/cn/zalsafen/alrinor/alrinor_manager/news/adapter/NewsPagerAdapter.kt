/*
 * Turns a list of news types into ViewPager pages: each position gets a NewsListFragment built
 * from that type's id, and the tab title is the type's name.
 */
package cn.zalsafen.alrinor.alrinor_manager.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsTypeBean
import cn.zalsafen.alrinor.alrinor_manager.news.fragment.NewsListFragment

class NewsPagerAdapter(fragmentManager: FragmentManager, private val typeList: List<NewsTypeBean>):
        FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // A type with a null id throws here.
        return NewsListFragment.getInstance(typeList[position].id!!)
    }

    override fun getCount(): Int {
        return typeList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return typeList[position].name
    }
}
