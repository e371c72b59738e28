/*
 * Base of the app's MVP fragments. onCreateView inflates getLayoutId(), binds the ButterKnife
 * views and creates the presenter named by the second type argument (once per instance), with
 * this fragment attached. Each time the view is created it calls onFirstIn and then
 * initView_Bindings; onReady runs on every resume, onPaused on every pause, and onDestroyed
 * before the presenter is detached.
 */
package lnkj.lnlibrary.helper.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class MVPBaseFragment<V extends BaseView, P extends BasePresenterImpl<V>> extends Fragment implements BaseView {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        if (mPresenter == null) {
            mPresenter = MVPBaseActivity.newPresenter(getClass());
        }
        mPresenter.attachView((V) this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstIn(savedInstanceState);
        initView_Bindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        onReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroyed();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    /** finish true closes the host activity; the bundle goes into the intent's extras. */
    public void gotoActivity(Class<?> cls, boolean finish, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish && getActivity() != null) {
            getActivity().finish();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void onFirstIn(Bundle savedInstanceState);

    protected abstract void initView_Bindings();

    protected abstract void onReady();

    /** Empty by default: not every fragment needs it. */
    protected void onPaused() {
    }

    protected abstract void onDestroyed();
}
