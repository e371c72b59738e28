/*
 * A fragment that inflates fragment_test and runs nothing in processLogic.
 */
package com.pririren.tianyuweishi.ui.main

import android.view.LayoutInflater
import android.view.View

import com.pririren.tianyuweishi.R

import lnkj.lnlibrary.base.BaseFragment

class TestFragment : BaseFragment() {
    override fun getLayout(inflater: LayoutInflater?): View {
        // Inflates with a null parent, so the layout is not attached to any container here.
        return inflater!!.inflate(R.layout.fragment_test,null)
    }

    override fun processLogic() {
    }

}
