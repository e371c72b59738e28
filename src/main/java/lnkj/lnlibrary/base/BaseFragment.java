/*
 * Base of the fragments that are not MVP: the view comes from getLayout, and processLogic runs
 * once it exists.
 */
package lnkj.lnlibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayout(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processLogic();
    }

    protected abstract View getLayout(LayoutInflater inflater);

    protected abstract void processLogic();
}
