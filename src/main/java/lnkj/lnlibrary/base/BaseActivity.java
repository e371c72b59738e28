/*
 * Base of the screens that are not MVP (MainActivity): onCreate calls loadViewLayout, which sets
 * the content and views, and then processLogic.
 */
package lnkj.lnlibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import lnkj.lnlibrary.util.utilcode.PermissionUtils;
import lnkj.lnlibrary.util.utilcode.Utils;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers the library's top-activity tracking before this screen is created.
        Utils.getApp();
        super.onCreate(savedInstanceState);
        loadViewLayout();
        processLogic();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    /** finish true closes this screen after starting the next one. */
    public void gotoActivity(Class<?> cls, boolean finish) {
        startActivity(new Intent(this, cls));
        if (finish) {
            finish();
        }
    }

    protected abstract void loadViewLayout();

    protected abstract void processLogic();
}
