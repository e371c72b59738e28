/*
 * The presenter side of the library's MVP: the base screens attach their view when they create
 * the presenter and detach it when they are destroyed.
 */
package lnkj.lnlibrary.helper.mvp;

public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
