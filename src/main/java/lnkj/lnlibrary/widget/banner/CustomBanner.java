/*
 * The banner placed in the practice list's layout: the youth Banner itself.
 */
package lnkj.lnlibrary.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class CustomBanner extends Banner {

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
