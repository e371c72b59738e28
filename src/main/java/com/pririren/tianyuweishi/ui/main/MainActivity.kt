/*
 * Hosts the main screen: four tab buttons sit over a ScrollViewPager that holds four fragments,
 * and the selected page and the highlighted button are kept in step. loadViewLayout builds the
 * tabs, then the pager, then shows page 0. processLogic checks the storage and phone permission
 * groups before an update check. Each resume sends a user with no token to login, and a back press
 * exits only when it comes within 3 seconds of the previous one.
 */
package com.pririren.tianyuweishi.ui.main

import android.Manifest
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View

import com.pririren.tianyuweishi.App
import com.pririren.tianyuweishi.R
import com.pririren.tianyuweishi.ui.account.login.LoginActivity
import com.pririren.tianyuweishi.ui.course.CourseFragment
import com.pririren.tianyuweishi.ui.discover.DiscoverFragment
import com.pririren.tianyuweishi.ui.mine.MineFragment
import com.pririren.tianyuweishi.ui.practice.PracticeFragment

import lnkj.lnlibrary.base.BaseActivity
import lnkj.lnlibrary.util.PgyUpdateUtil
import lnkj.lnlibrary.util.utilcode.PermissionUtils
import lnkj.lnlibrary.widget.CustomFragmentPagerAdapter
import lnkj.lnlibrary.widget.NativeTabButton
import lnkj.lnlibrary.widget.ScrollViewPager

class MainActivity : BaseActivity() {


    /**
     * Holds the four page fragments and is attached to the pager once in initFragment.
     */
    private var adapter: CustomFragmentPagerAdapter? = null
    private var mFragments: Array<Fragment>? = null
    /**
     * Filled by initTab, and read with !! by the page listener and setFragmentShow, so initTab
     * must run first.
     */
    private var mTabButtons: Array<NativeTabButton>? = null
    /**
     * The five int arrays below are indexed by tab position and must each have as many entries as
     * mTabButtons, or initTab goes out of bounds.
     */
    private val title = intArrayOf(R.string.main_tab1,
            R.string.main_tab0, R.string.main_tab2, R.string.main_tab3)

    private val checkImage = intArrayOf(R.mipmap.tabbar_icon_lx_sel,
            R.mipmap.tabbar_icon_class, R.mipmap.tabbar_icon_fx_sel,
            R.mipmap.tabbar_icon_me_sel)

    private val unCheckImage = intArrayOf(R.mipmap.tabbar_icon_lx_nor,
            R.mipmap.tabbar_icon_class_1, R.mipmap.tabbar_icon_fx_nor,
            R.mipmap.tabbar_icon_me_nor)
    private val checkTextColor = intArrayOf(R.color.color_select, R.color.color_select, R.color.color_select, R.color.color_select)
    private val uncheckTextColor = intArrayOf(R.color.color_unselect, R.color.color_unselect, R.color.color_unselect, R.color.color_unselect)

    override fun loadViewLayout() {
        setContentView(R.layout.activity_main)
        initTab()
        initFragment()
        setFragmentShow(0)
    }

    /**
     * When both groups are already granted, the update check runs at once. Otherwise it runs only
     * from onGranted after the request, and a denial just shows a toast.
     */
    override fun processLogic() {
        if (PermissionUtils.isGranted(Manifest.permission_group.STORAGE,
                        Manifest.permission_group.PHONE)) {
            checkUpdate()
        } else {
            PermissionUtils.permission(Manifest.permission_group.STORAGE,
                    Manifest.permission_group.PHONE
            ).callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>?) {
                    checkUpdate()
                }

                override fun onDenied(permissionsDeniedForever: MutableList<String>?, permissionsDenied: MutableList<String>?) {
                    showToast("为保证正常使用,请授权本应用获取相关权限")

                }
            }).request()
        }
    }

    private fun checkUpdate() {
        PgyUpdateUtil.checkUpdate()
    }

    override fun onResume() {
        super.onResume()
        checkUserInfo()
    }

    /**
     * Runs on every onResume, so the token is checked again each time the screen returns, not only
     * at first launch.
     */
    private fun checkUserInfo() {
        if (TextUtils.isEmpty(App.getToken())){
            gotoActivity(LoginActivity::class.java,true)
            showToast("请登录")
        }
    }

    fun initTab() {
        val tab0 = findViewById<NativeTabButton>(R.id.tab0)
        val tab1 = findViewById<NativeTabButton>(R.id.tab1)
        val tab2 = findViewById<NativeTabButton>(R.id.tab2)
        val tab3 = findViewById<NativeTabButton>(R.id.tab3)

        // The !! makes a missing tab id in activity_main fail here rather than later.
        mTabButtons = arrayOf<NativeTabButton>(tab0!!, tab1!!, tab2!!, tab3!!)

        val length = mTabButtons!!.size
        for (i in 0 until length) {
            mTabButtons!![i].setTitle(getString(title[i]))
            mTabButtons!![i].setIndex(i)
            mTabButtons!![i].setSelectedImage(ContextCompat.getDrawable(context, checkImage[i]))
            mTabButtons!![i].setUnselectedImage(ContextCompat.getDrawable(context, unCheckImage[i]))
            mTabButtons!![i].setmSelectedColorRes(checkTextColor[i])
            mTabButtons!![i].setmUnselectedColorRes(uncheckTextColor[i])
        }
    }

    fun initFragment() {
        val tab0 = PracticeFragment()
        val tab1 = CourseFragment()
        val tab2 = DiscoverFragment()
        val tab3 = MineFragment()
        mFragments = arrayOf<Fragment>(tab0, tab1, tab2, tab3)

        // The pager shows the fragment at the same index as its tab button, so index 0 pairs
        // PracticeFragment with tab0.
        adapter = CustomFragmentPagerAdapter(mFragments, supportFragmentManager)
        (findViewById<View>(R.id.sp_main) as ScrollViewPager).adapter = adapter

        (findViewById<View>(R.id.sp_main) as ScrollViewPager)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Clears every button, then highlights the one whose index matches the new
                    // page, so exactly one tab shows as selected.
                    override fun onPageSelected(position: Int) {
                        for (mTabButton in mTabButtons!!) {
                            mTabButton.setSelectedButton(false)
                        }
                        mTabButtons!![position].setSelectedButton(true)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
        (findViewById<View>(R.id.sp_main) as ScrollViewPager).offscreenPageLimit = 4
    }

    /**
     * Switches page without animation and sets the button highlight directly, so the highlight
     * does not depend on the page listener.
     */
    fun setFragmentShow(index: Int) {
        (findViewById<View>(R.id.sp_main) as ScrollViewPager).setCurrentItem(index, false)

        for (mTabButton in mTabButtons!!) {
            mTabButton.setSelectedButton(false)
        }
        mTabButtons!![index].setSelectedButton(true)
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private var lastTime: Long = 0
    override fun onBackPressed() {
        // For example, a press at t stores t, and a press at t+2000 gives 2000, which is not over
        // 3000, so the activity closes.
        if (System.currentTimeMillis() - lastTime > 3000) {
            showToast("再按一次退出")
            lastTime = System.currentTimeMillis()
            return;
        }
        super.onBackPressed()
    }

}
