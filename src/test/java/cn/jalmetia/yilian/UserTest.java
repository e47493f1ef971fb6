/*
 * Exercises the account screens against the server the harness runs: login, sign-up, password
 * reset, the profile tab, each field the profile screen edits, logout, and a phone change called
 * directly on the interactors. Most steps fill a binding's fields, click, and expect one toast
 * through clickToast. Inputs are fed one problem at a time, in the order the screen reports them.
 * A screen that opens another is followed by taking the next started intent from the Robolectric
 * shadow and opening it, and results are handed back with receiveResult. freshPhone supplies
 * unregistered numbers, newUser a logged-in user, and server.lastVerifyCode the code issued for a
 * phone under a given code type.
 */
package cn.jalmetia.yilian;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.view.MainActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.ForgetPasswordActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.LoginActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.ModifyEmailActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.ModifyNickNameActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.ModifyPasswordActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.RegistActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.UserInfoActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.fragment.ForgetPassword1Fragment;
import cn.jalmetia.yilian.app.templatetab.view.user.fragment.ForgetPassword2Fragment;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity_Table;
import cn.jalmetia.yilian.core.data.network.api.ApiHeader;
import cn.jalmetia.yilian.core.domain.interactor.system.GetVerifyCode;
import cn.jalmetia.yilian.core.domain.interactor.user.UpdateCellphone;
import cn.jalmetia.yilian.core.domain.model.User;
import cn.jalmetia.yilian.databinding.ActivityModifyPasswordBinding;
import cn.jalmetia.yilian.databinding.ActivityRegistBinding;
import cn.jalmetia.yilian.databinding.FragmentForgetPassword1Binding;
import cn.jalmetia.yilian.databinding.FragmentForgetPassword2Binding;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens against the server stand-in. */
public class UserTest extends ShopHarness {
    /**
     * The toast for a password that breaks the length or character-mix rule; both sign-up and
     * password change expect this exact text.
     */
    static final String RULE = "请输入正确规则的密码：密码长度6~10位，数字、字母、字符至少包含两种";

    /**
     * Builds an 11-digit number starting with 13 from the clock. floorMod keeps the offset in
     * 0..899999999 even when nanoTime is negative, so the added part runs from 100000000 to
     * 999999999; an offset of 5 gives 13100000005. Two calls are only likely, not certain, to
     * differ.
     */
    static String freshPhone() {
        return "13" + (100000000L + Math.floorMod(System.nanoTime(), 900000000L));
    }

    /**
     * Opens a new login screen with both fields filled but does not press login, so callers can
     * check the input errors first.
     */
    static LoginActivity login(String phone, String password) {
        LoginActivity a = open(LoginActivity.class, null);
        a.getBinding().etPhone.setText(phone);
        a.getBinding().etPassword.setText(password);
        return a;
    }

    /** Login and its input checks; only 20102 shows the server's message. */
    @Test
    public void loginChecksInputThenStoresTheUser() {
        // Starts logged out so the login assertions at the end see only the login made here.
        App.getInstance().logout();
        LoginActivity a = login("", "abc123");
        clickToast(a.getBinding().btnLogin, "请输入手机号码");
        // Ten digits starting with 2 fails the phone format check.
        a.getBinding().etPhone.setText("2380000000");
        clickToast(a.getBinding().btnLogin, "请输入正确的手机号码");
        a.getBinding().etPhone.setText("13800000000");
        a.getBinding().etPassword.setText("");
        clickToast(a.getBinding().btnLogin, "请输入密码");
        // A wrong password for an existing number gets past the local checks, and the toast then
        // carries the server's message text.
        a.getBinding().etPassword.setText("abc124");
        clickToast(a.getBinding().btnLogin, "用户名/密码错误");
        // A refused login must leave no user logged in.
        assertFalse(AppContext.getInstance().getAuthority().isLoginIn());

        a.getBinding().etPassword.setText("abc123");
        a.getBinding().btnLogin.performClick();
        // The login screen closes only after a successful login, so waiting for it to finish waits
        // for the login.
        await(a::isFinishing);
        String token = AppContext.getInstance().getAccessToken();
        assertTrue(AppContext.getInstance().getAuthority().isLoginIn());
        // The same token must reach the API header and the stored preference, not just the app
        // context.
        assertEquals(token, ApiHeader.getInstance().getAccessToken());
        assertEquals(token, App.getInstance().getAppPreference().getString("access_token"));
        // Finding the user row by this token shows the entity was saved with it.
        UserEntity saved = SQLite.select().from(UserEntity.class).where(UserEntity_Table.accessToken.eq(token)).querySingle();
        assertEquals("演示用户", saved.getNickName());
    }

    /** Sign-up: code, password rule, 10004 for an empty code, 20101, sign-up logs in; login closes on return. */
    @Test
    public void registerFromLogin() {
        App.getInstance().logout();
        LoginActivity login = open(LoginActivity.class, null);
        login.getBinding().tvRegist.performClick();
        // Sign-up is started for a result, which the login screen receives at the end of the test.
        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        RegistActivity r = open(RegistActivity.class, next);
        ActivityRegistBinding b = r.getBinding();
        clickToast(b.btnGetVerifyCode, "请输入手机号码");
        b.etPhone.setText("13800000000");
        // 13800000000 already exists on the server, so asking for a code for it is refused.
        clickToast(b.btnGetVerifyCode, "该手机号码已被注册");
        String phone = freshPhone();
        b.etPhone.setText(phone);
        clickToast(b.btnRegist, "请设置登录密码");
        b.etPassword.setText("abcdef");
        // Six letters break the rule that needs at least two kinds of character.
        clickToast(b.btnRegist, RULE);
        b.etPassword.setText("abc123");
        // No code has been requested yet, so the empty code field gets the code error from the
        // server.
        clickToast(b.btnRegist, "手机验证码错误");

        clickToast(b.btnGetVerifyCode, "验证码已发送");
        // After sending, the button counts down and stays disabled until the countdown ends.
        assertTrue(b.btnGetVerifyCode.getText().toString().endsWith("秒后重发"));
        assertFalse(b.btnGetVerifyCode.isEnabled());
        // Type 1 is the code type the sign-up request used, so this is the code the server
        // expects.
        b.etVerifyCode.setText(server.lastVerifyCode(phone, 1));
        clickToast(b.btnRegist, "注册成功");
        assertTrue(r.isFinishing());
        assertTrue(AppContext.getInstance().getAuthority().isLoginIn());

        // Even a cancelled result closes the login screen once sign-up has logged the user in.
        shadowOf(login).receiveResult(next, Activity.RESULT_CANCELED, null);
        assertTrue(login.isFinishing());
    }

    /** Password reset: two steps, their checks, then the new password logs in. */
    @Test
    public void resetForgottenPassword() {
        // A new user's phone is kept, then the user is logged out so the reset runs from the login
        // screen.
        String phone = newUser().getCellphone();
        App.getInstance().logout();
        LoginActivity login = open(LoginActivity.class, null);
        login.getBinding().tvForgetPassword.performClick();
        ForgetPasswordActivity f = open(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        // Step one is the fragment in frame_container; its binding gives the fields to fill.
        FragmentForgetPassword1Binding s1 = ((ForgetPassword1Fragment) f.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container)).getBinding();
        clickToast(s1.next, "请输入手机号");
        s1.etPhone.setText("1380000");
        clickToast(s1.next, "请输入正确的手机号");
        s1.etPhone.setText(phone);
        // A valid phone with no code stops at the code check before any code is sent.
        clickToast(s1.next, "请输入验证码");
        clickToast(s1.btnGetVerifyCode, "验证码已发送");
        // The prefixed x turns the real type-2 code into a wrong one.
        s1.etVerifyCode.setText("x" + server.lastVerifyCode(phone, 2));
        clickToast(s1.next, "手机验证码错误");
        s1.etVerifyCode.setText(server.lastVerifyCode(phone, 2));
        // The correct code leads to step two, which is polled for below instead of being read at
        // once.
        s1.next.performClick();

        ForgetPassword2Fragment step2 = await(() -> {
            // Pending fragment transactions are run first so findFragmentById sees the
            // replacement; returning null keeps await polling.
            f.getSupportFragmentManager().executePendingTransactions();
            Object s = f.getSupportFragmentManager().findFragmentById(R.id.frame_container);
            return s instanceof ForgetPassword2Fragment ? (ForgetPassword2Fragment) s : null;
        });
        FragmentForgetPassword2Binding s2 = step2.getBinding();
        clickToast(s2.done, "请设置新密码");
        s2.etPassword.setText("xyz789");
        clickToast(s2.done, "请确认新密码");
        s2.etRePassword.setText("xyz788");
        clickToast(s2.done, "两次输入密码不一致");
        s2.etRePassword.setText("xyz789");
        clickToast(s2.done, "密码重置成功");
        // The view model holds a modal progress after the reset request has run.
        assertNotNull(step2.getViewModel().getModalProgress());
        assertTrue(f.isFinishing());

        // Logging in with the new password shows the reset reached the server.
        LoginActivity again = login(phone, "xyz789");
        again.getBinding().btnLogin.performClick();
        await(again::isFinishing);
    }

    /** Logged out the profile tab offers login; logged in it leads to the user's details. */
    @Test
    public void profileShowsTheUser() {
        App.getInstance().logout();
        MainActivity main = open(MainActivity.class, null);
        tab(main, "profile");
        // Logged out, the tab shows the unlogin layout, and clicking it starts LoginActivity.
        await(() -> main.findViewById(R.id.ll_unlogin_layout).isShown());
        main.findViewById(R.id.ll_unlogin_layout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        User u = newUser();
        // A new MainActivity is opened after newUser so the tab starts from the logged-in state.
        MainActivity m2 = open(MainActivity.class, null);
        tab(m2, "profile");
        // Both conditions are awaited together, so the wait ends only once the nickname has been
        // drawn in the profile layout.
        await(() -> m2.findViewById(R.id.ll_profile_layout).isShown()
                && screen(m2.getWindow().getDecorView()).contains(u.getNickName()));
        m2.findViewById(R.id.ll_profile_layout).performClick();
        Intent next = shadowOf(m2).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity info = open(UserInfoActivity.class, next);
        await(() -> screen(info.getWindow().getDecorView()).contains(u.getCellphone())
                && screen(info.getWindow().getDecorView()).contains(u.getNickName()));
    }

    /** Avatar: camera, crop, upload; cancelling the camera leaves everything as it was. */
    @Test
    public void changeAvatar() {
        newUser();
        // Registered before the screen opens, so the media store authority resolves to
        // MediaScanner when the camera flow calls it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        UserInfoActivity a = open(UserInfoActivity.class, null);
        // Waits until the view model holds the user before the avatar row is clicked.
        await(() -> a.getViewModel().getUserObserver().get());
        a.getBinding().layoutUserInfo.performClick();
        a.findViewById(R.id.btn_camare).performClick();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output file must already exist when the camera is launched; its path is the failure
        // message.
        assertTrue(output.getPath(), new File(output.getPath()).exists());
        // A cancelled camera result must start no crop.
        shadowOf(a).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        a.getBinding().layoutUserInfo.performClick();
        a.findViewById(R.id.btn_camare).performClick();
        camera = shadowOf(a).getNextStartedActivityForResult().intent;
        // An OK camera result with no data intent is enough to start the crop.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop asks for a 256-pixel-wide result, so a 256x256 bitmap is returned in its data
        // extra.
        assertEquals(256, crop.getIntExtra("outputX", 0));
        Bitmap cropped = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        awaitToast("修改成功");
        String avatar = a.getViewModel().getUserObserver().get().getAvatar();
        // The stored avatar URL must point under avatars/ on the server, which shows the cropped
        // image was uploaded.
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "avatars/"));
    }

    /**
     * The phone's media store, which the platform asks to scan the camera's output file once it
     * could create it; it answers with the file's own URI.
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * The reply is built from arg alone, taken as a file path; the method name and extras are
         * ignored.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        /**
         * onCreate returns true so the provider can be set up; the other operations do nothing and
         * return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Nickname from the profile screen; empty is refused, a server refusal is silent. */
    @Test
    public void changeNickname() throws Exception {
        newUser();
        UserInfoActivity info = open(UserInfoActivity.class, null);
        await(() -> info.getViewModel().getUserObserver().get());
        info.getBinding().layoutNickName.performClick();
        ModifyNickNameActivity a = open(ModifyNickNameActivity.class, shadowOf(info).getNextStartedActivity());
        a.getBinding().textNickName.setText("");
        clickToast(a.getBinding().save, "请输入昵称");
        // The server refuses a name of more than twenty characters without a toast, so the latest
        // toast is still the earlier empty-name one.
        a.getBinding().textNickName.setText("一个超过二十个字的昵称一个超过二十个字的昵称");
        a.getBinding().save.performClick();
        // The sleep gives the request time to answer before checking that no new toast appeared
        // and the screen is still open.
        Thread.sleep(800);
        await(() -> true);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.getBinding().textNickName.setText("小明");
        clickToast(a.getBinding().save, "修改成功");
        assertTrue(a.isFinishing());
        // A new profile screen must show the changed name, so the change was stored and not only
        // displayed.
        UserInfoActivity back = open(UserInfoActivity.class, null);
        await(() -> screen(back.getWindow().getDecorView()).contains("小明"));
    }

    /** E-mail with its format rule. */
    @Test
    public void changeEmail() {
        newUser();
        UserInfoActivity info = open(UserInfoActivity.class, null);
        await(() -> info.getViewModel().getUserObserver().get());
        info.getBinding().layoutEmail.performClick();
        ModifyEmailActivity a = open(ModifyEmailActivity.class, shadowOf(info).getNextStartedActivity());
        a.getBinding().textEmail.setText("");
        clickToast(a.getBinding().save, "请输入邮箱");
        // ming@mail, with no dot in its domain, is refused, while the full address below passes.
        a.getBinding().textEmail.setText("ming@mail");
        clickToast(a.getBinding().save, "请输入正确格式的邮箱");
        a.getBinding().textEmail.setText("xiao.ming@mail.example.com");
        clickToast(a.getBinding().save, "修改成功");
        // A new profile screen must show the new address.
        UserInfoActivity back = open(UserInfoActivity.class, null);
        await(() -> screen(back.getWindow().getDecorView()).contains("xiao.ming@mail.example.com"));
    }

    /** Password change: the checks in order, a wrong old password (20103) says so, then the change. */
    @Test
    public void changePassword() throws Exception {
        String phone = newUser().getCellphone();
        UserInfoActivity info = open(UserInfoActivity.class, null);
        info.getBinding().layoutPassword.performClick();
        ModifyPasswordActivity a = open(ModifyPasswordActivity.class, shadowOf(info).getNextStartedActivity());
        ActivityModifyPasswordBinding b = a.getBinding();
        // Each row holds the old password, the new one, the confirmation and the expected toast.
        // The rows run from the first empty field to the rule check, in the order the screen
        // reports them.
        String[][] cases = {{"", "", "", "原密码不能为空"}, {"abc123", "", "", "新密码不能为空"},
                {"abc123", "new456", "", "确认密码不能为空"}, {"abc123", "new456", "new457", "两次输入密码不一致"},
                {"abc123", "abcdef", "abcdef", RULE}};
        for (String[] c : cases) {
            b.password.setText(c[0]);
            b.newPassword.setText(c[1]);
            b.newPasswordConfirmation.setText(c[2]);
            clickToast(b.save, c[3]);
        }
        // All local checks pass, so the wrong old password reaches the server and the screen stays
        // open.
        b.password.setText("abc124");
        b.newPassword.setText("new456");
        b.newPasswordConfirmation.setText("new456");
        clickToast(b.save, "原始密码错误");
        assertFalse(a.isFinishing());
        b.password.setText("abc123");
        clickToast(b.save, "密码修改成功");
        assertTrue(a.isFinishing());

        // Logging out and back in with the new password shows the change reached the server.
        App.getInstance().logout();
        LoginActivity l = login(phone, "new456");
        l.getBinding().btnLogin.performClick();
        await(l::isFinishing);
    }

    /** Logout from the profile screen clears the token everywhere; the stored user stays. */
    @Test
    public void logout() {
        newUser();
        String token = AppContext.getInstance().getAccessToken();
        UserInfoActivity info = open(UserInfoActivity.class, null);
        await(() -> info.getViewModel().getUserObserver().get());
        info.getBinding().logout.performClick();
        // The profile screen closes right after logout.
        assertTrue(info.isFinishing());
        assertFalse(AppContext.getInstance().getAuthority().isLoginIn());
        assertNull(AppContext.getInstance().getAccessToken());
        // Once logged out, the API header holds an empty string rather than null.
        assertEquals("", ApiHeader.getInstance().getAccessToken());
        assertTrue(cn.jalmetia.yilian.app.utils.tools.StringUtil.isEmpty(App.getInstance().getAppPreference().getString("access_token")));
        // The user row saved under the old token is still there after logout.
        assertNotNull(SQLite.select().from(UserEntity.class).where(UserEntity_Table.accessToken.eq(token)).querySingle());
    }

    /** Changing the phone number (API only): a code for the new number (type 4), then the change. */
    @Test
    public void changeCellphoneThroughTheInteractor() {
        newUser();
        String phone = freshPhone();
        // Requests a code of type 4 for the new number through the interactor; result gives the
        // interactor's value.
        result(new GetVerifyCode(phone, 4));
        // The issued code is read back from the server and used to move the logged-in user to the
        // new number.
        User changed = result(new UpdateCellphone(phone, server.lastVerifyCode(phone, 4)));
        assertEquals(phone, changed.getCellphone());
    }
}
