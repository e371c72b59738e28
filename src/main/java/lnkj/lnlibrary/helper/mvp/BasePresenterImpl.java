/*
 * Base of every presenter: holds the attached view in mView, which is null once the screen has
 * been destroyed, so replies that arrive later check it first.
 */
package lnkj.lnlibrary.helper.mvp;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
