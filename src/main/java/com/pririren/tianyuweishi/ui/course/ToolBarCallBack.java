/*
 * Callback with no-argument show and hide calls for a toolbar.
 */
package com.pririren.tianyuweishi.ui.course;

public interface ToolBarCallBack {
    void show();

    void hide();
}
