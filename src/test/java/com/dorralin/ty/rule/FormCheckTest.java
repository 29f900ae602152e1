/*
 * Pins down the form rules the screens depend on: phone numbers, passwords, repeated passwords and
 * verification codes, checked through the DytUtil helpers and the matching LoginModel and
 * ForgetModel checks, which must agree with them on the password and code cases. Runs under
 * Robolectric with no server fixture.
 */
package com.dorralin.ty.rule;

import com.dorralin.ty.presenter.model.ForgetModel;
import com.dorralin.ty.presenter.model.LoginModel;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.presenter.type.PwdType;
import com.dorralin.ty.presenter.type.VerifyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorralin.ty.utils.DytUtil.checkPhoneType;
import static com.dorralin.ty.utils.DytUtil.checkPwdType;
import static com.dorralin.ty.utils.DytUtil.checkRePwdType;
import static com.dorralin.ty.utils.DytUtil.checkVerifyType;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FormCheckTest {

    @Test
    public void phones() {
        assertEquals(PhoneType.OK, checkPhoneType("13800000000"));
        assertEquals(PhoneType.OK, checkPhoneType("19912345678"));
        // Both null and empty give NULL rather than NOT_PHONE.
        assertEquals(PhoneType.NULL, checkPhoneType(null));
        assertEquals(PhoneType.NULL, checkPhoneType(""));
        // Rejected: second digit 2, first digit 2, ten or twelve digits, a letter, an inner space,
        // and a "+86" prefix.
        for (String bad : new String[]{"12800000000", "23800000000", "1380000000", "138000000001",
                "1380000000a", "138 0000000", "+8613800000000"}) {
            assertEquals(bad, PhoneType.NOT_PHONE, checkPhoneType(bad));
        }
        // The login model applies the phone rule to the user field, so a plain name comes back
        // NOT_PHONE.
        assertEquals(PhoneType.NOT_PHONE, new LoginModel().checkUser("zhangwei"));
    }

    @Test
    public void passwords() {
        LoginModel login = new LoginModel();
        // Six to sixteen letters or digits pass, either case: "abc123" has 6 and
        // "abcdefgh12345678" has 16.
        for (String ok : new String[]{"abc123", "ABCdef", "abcdefgh12345678"}) {
            assertEquals(ok, PwdType.OK, checkPwdType(ok));
            assertEquals(ok, PwdType.OK, login.checkPwd(ok));
        }
        assertEquals(PwdType.NULL, checkPwdType(""));
        assertEquals(PwdType.NULL, login.checkPwd(""));
        // Five and seventeen characters fail, as do a space, an underscore and non-Latin
        // characters.
        for (String bad : new String[]{"abc12", "abcdefgh123456789", "abc 123", "abc_123", "密码abc123"}) {
            assertEquals(bad, PwdType.NOT_PWD, checkPwdType(bad));
            assertEquals(bad, PwdType.NOT_PWD, login.checkPwd(bad));
        }
        // The comparison is case-sensitive; an empty repeat gives NULL, but an empty first
        // password with a filled repeat gives NOT_SAME.
        assertEquals(PwdType.OK, checkRePwdType("abc123", "abc123"));
        assertEquals(PwdType.NULL, checkRePwdType("abc123", ""));
        assertEquals(PwdType.NOT_SAME, checkRePwdType("abc123", "abc124"));
        assertEquals(PwdType.NOT_SAME, checkRePwdType("abc123", "ABC123"));
        assertEquals(PwdType.NOT_SAME, checkRePwdType("", "abc123"));
    }

    @Test
    public void verifyCodes() {
        ForgetModel forget = new ForgetModel();
        // Exactly four digits pass; a leading zero is kept as a digit.
        assertEquals(VerifyType.OK, checkVerifyType("0427"));
        assertTrue(forget.checkVerify("0427"));
        assertEquals(VerifyType.NULL, checkVerifyType(""));
        assertEquals(VerifyType.NULL, checkVerifyType(null));
        assertFalse(forget.checkVerify(""));
        // Three or five digits, a letter, and a leading space all fail; the model's check is false
        // for empty, too short and too long.
        for (String bad : new String[]{"042", "04271", "04a7", " 427"}) {
            assertEquals(bad, VerifyType.NOT_VERIFY, checkVerifyType(bad));
        }
        assertFalse(forget.checkVerify("042"));
        assertFalse(forget.checkVerify("04271"));
    }
}
