/*
 * The view side of the library's MVP: presenters reach the screen's context through it. Each
 * screen's contract extends it with its own callbacks.
 */
package lnkj.lnlibrary.helper.mvp;

import android.content.Context;

public interface BaseView {
    Context getContext();
}
