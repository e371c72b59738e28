/*
 * Asks for run-time permissions. Permission groups are expanded into the permissions the
 * manifest declares (STORAGE: read and write external storage; PHONE: read phone state). request
 * asks the top activity through ActivityCompat for those not yet granted; the base screens pass
 * the answer back through onRequestPermissionsResult, and the callback hears granted or denied.
 * With a rationale listener, a permission the user has refused before is first explained, and the
 * request goes on only if the listener calls again(true).
 */
package lnkj.lnlibrary.util.utilcode;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PermissionUtils {
    private static final int REQUEST_CODE_BASE = 0x4c00;
    private static final SparseArray<PermissionUtils> pending = new SparseArray<>();
    private static int nextRequest;

    private final List<String> permissions;
    private OnRationaleListener rationaleListener;
    private FullCallback callback;

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);
    }

    public interface ShouldRequest {
        void again(boolean again);
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private PermissionUtils(String... permissions) {
        this.permissions = expand(permissions);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : expand(permissions)) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        rationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        final List<String> denied = denied(permissions);
        final Activity activity = Utils.getTopActivity();
        if (denied.isEmpty() || activity == null) {
            report(activity);
            return;
        }
        if (rationaleListener != null) {
            for (String permission : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationaleListener.rationale(new ShouldRequest() {
                        @Override
                        public void again(boolean again) {
                            if (again) {
                                ask(activity, denied);
                            } else {
                                report(activity);
                            }
                        }
                    });
                    return;
                }
            }
        }
        ask(activity, denied);
    }

    /**
     * The base screens hand every permission answer to this. Empty results mean the request was
     * cancelled (another request interrupted it): that is neither a grant nor a denial.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils request = pending.get(requestCode);
        if (request != null) {
            pending.remove(requestCode);
            if (grantResults.length > 0) {
                request.report(activity);
            }
        }
    }

    private void ask(Activity activity, List<String> denied) {
        int requestCode = REQUEST_CODE_BASE + (nextRequest++ & 0xff);
        pending.put(requestCode, this);
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    /** Tells the callback what is granted now. */
    private void report(Activity activity) {
        if (callback == null) {
            return;
        }
        List<String> denied = denied(permissions);
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions));
            return;
        }
        List<String> deniedForever = new ArrayList<>();
        for (String permission : denied) {
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedForever.add(permission);
            }
        }
        callback.onDenied(deniedForever, denied);
    }

    private static List<String> denied(List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static List<String> expand(String... names) {
        Set<String> result = new LinkedHashSet<>();
        for (String name : names) {
            if ("android.permission-group.STORAGE".equals(name)) {
                result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if ("android.permission-group.PHONE".equals(name)) {
                result.add(Manifest.permission.READ_PHONE_STATE);
            } else {
                result.add(name);
            }
        }
        return new ArrayList<>(result);
    }
}
