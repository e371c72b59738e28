/*
 * Base of the app's MVP screens. onCreate inflates getLayoutId(), binds the ButterKnife views and
 * creates the presenter named by the second type argument, with this screen attached. Before the
 * first resume it calls onFirstIn and then initView_Bindings; onReady runs on every resume,
 * onPaused on every pause, and onDestroyed before the presenter is detached.
 */
package lnkj.lnlibrary.helper.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import lnkj.lnlibrary.util.utilcode.PermissionUtils;
import lnkj.lnlibrary.util.utilcode.Utils;

public abstract class MVPBaseActivity<V extends BaseView, P extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Registers the library's top-activity tracking before this screen is created.
        Utils.getApp();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mPresenter = newPresenter(getClass());
        mPresenter.attachView((V) this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onFirstIn(savedInstanceState);
        initView_Bindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onReady();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyed();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    /** finish true closes this screen after starting the next one. */
    public void gotoActivity(Class<?> cls, boolean finish) {
        gotoActivity(cls, finish, null);
    }

    /** The bundle goes into the intent's extras. */
    public void gotoActivity(Class<?> cls, boolean finish, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    /**
     * Creates the presenter from the second type argument of the nearest generic superclass of
     * the screen class (MVPBaseActivity, MVPBaseFragment or one of the list bases).
     */
    @SuppressWarnings("unchecked")
    static <P> P newPresenter(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            screen = screen.getSuperclass();
            type = screen.getGenericSuperclass();
        }
        Type presenter = ((ParameterizedType) type).getActualTypeArguments()[1];
        try {
            return (P) ((Class<?>) presenter).newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create presenter " + presenter, e);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void onFirstIn(Bundle savedInstanceState);

    protected abstract void initView_Bindings();

    protected abstract void onReady();

    protected abstract void onPaused();

    protected abstract void onDestroyed();
}
