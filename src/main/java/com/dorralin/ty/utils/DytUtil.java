package com.dorralin.ty.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorralin.common_util.util.CommonUtil;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.PwdType;
import com.dorralin.ty.presenter.type.VerifyType;

import java.nio.charset.Charset;

/**
 * desc : 表单校验、链接编码、拨号与分享
 */

public class DytUtil {

    private static final String HEX = "0123456789ABCDEF";

    /**
     * Mainland mobile number: 11 digits, "1" then 3 to 9, e.g. 13812345678.
     */
    public static PhoneType checkPhoneType(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return PhoneType.NULL;
        }
        return phone.matches("^1[3-9]\\d{9}$") ? PhoneType.OK : PhoneType.NOT_PHONE;
    }

    /**
     * Same rule as the login form: CommonUtil.isPwd.
     */
    public static PwdType checkPwdType(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return PwdType.NULL;
        }
        return CommonUtil.isPwd(pwd) ? PwdType.OK : PwdType.NOT_PWD;
    }

    /**
     * Checks the repeated password: NULL when empty, NOT_SAME when it differs from pwd.
     */
    public static PwdType checkRePwdType(String pwd, String rePwd) {
        if (TextUtils.isEmpty(rePwd)) {
            return PwdType.NULL;
        }
        return rePwd.equals(pwd) ? PwdType.OK : PwdType.NOT_SAME;
    }

    /**
     * Verification codes are 4 digits.
     */
    public static VerifyType checkVerifyType(String verify) {
        if (TextUtils.isEmpty(verify)) {
            return VerifyType.NULL;
        }
        return verify.matches("^\\d{4}$") ? VerifyType.OK : VerifyType.NOT_VERIFY;
    }

    /**
     * Percent-encodes (UTF-8) the non-ASCII characters and the spaces of url, leaving the rest as
     * it is, e.g. "/img/北京 1.jpg" gives "/img/%E5%8C%97%E4%BA%AC%201.jpg". A null url throws
     * NullPointerException.
     */
    public static String getEncodeUrl(String url) {
        Charset utf8 = Charset.forName("UTF-8");
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < url.length()) {
            char c = url.charAt(i);
            if (c > 0x7F || c == ' ') {
                // Encode the whole run at once so surrogate pairs stay together.
                int end = i + 1;
                while (end < url.length() && (url.charAt(end) > 0x7F || url.charAt(end) == ' ')) {
                    end++;
                }
                for (byte b : url.substring(i, end).getBytes(utf8)) {
                    sb.append('%').append(HEX.charAt((b >> 4) & 0xF)).append(HEX.charAt(b & 0xF));
                }
                i = end;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Height in pixels of the system status bar, 0 when the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Dials phone directly. The caller must hold CALL_PHONE (see BaseActivity.requestPermission).
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * Shares title, text and url as plain text through the system chooser. A blank text is left
     * out.
     */
    public static void share(Activity activity, String url, String title, String text) {
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            content.append(title).append('\n');
        }
        if (text != null && text.trim().length() > 0) {
            content.append(text.trim()).append('\n');
        }
        content.append(url);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content.toString());
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
